/*
 * Runs one of ten one-argument actions chosen by caseId, using three captured objects. Cases 0–3
 * start an effect and return the object that later undoes it. Case 4 applies one animation step
 * with clamping to bounds, and case 5 tests drop targets during a tree traversal. Cases 6–8 place
 * a child during layout, and the default filters candidates in a focus search. The typed
 * constructors fix caseId and store their arguments into first, second and third in the slots
 * invoke's cases read, which is not always the parameter order.
 */
package app.effects;

import android.view.DragEvent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import f3.h0_2;

import g1.p_2;

import i1.e0_2;
import i1.m0_2;
import i1.o1_2;
import i1.p1_2;

import j1.k1;
import j1.u_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.animation.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import o.v_2;
import o.w_2;

import p0.r_2;

import y.q0_2;
import y.x0_2;

public final class EffectLambda extends Lambda implements Function1 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectLambda(Object first, Object second, Object third, int caseId) {
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the owner in first and the dispatcher in second, the slots case 1 casts them from.
     */
    public EffectLambda(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, c.d_2 callback) {
        super(1);
        this.caseId = 1;
        this.second = dispatcher;
        this.first = owner;
        this.third = callback;
    }

    /**
     * Casts onFound to Lambda so the default case can later invoke it as a Function1 filter.
     */
    public EffectLambda(r_2 source, p0.h_2 owner, Function1 onFound) {
        super(1);
        this.caseId = 9;
        this.first = source;
        this.second = owner;
        this.third = (Lambda) onFound;
    }

    /**
     * Stores visibleEntries in first, the navigator in second and the pending flag in third, the
     * layout case 2 reads and that DisposeAction kind 3 expects.
     */
    public EffectLambda(q0_2 pending, q0_2 visibleEntries, g3.f_2 navigator) {
        super(1);
        this.caseId = 2;
        this.third = pending;
        this.first = visibleEntries;
        this.second = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean result;
        int kind = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                b.g_2 observer = new b.g_2((Lifecycle.Event) second, 1, (q0_2) third);
                ((LifecycleOwner) first).getLifecycle().addObserver(observer);
                return new DisposeAction(first, 0, observer);
            case 1:
                ((OnBackPressedDispatcher) second).addCallback((LifecycleOwner) first, (c.d_2) third);
                return new c.b_2(0, (c.d_2) third);
            case 2:
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                q0_2 pending = (q0_2) third;
                // The current entries are passed to the navigator's b().b only while the pending
                // flag is true. The flag is then cleared, so a rerun of the effect skips them
                // until the flag is set again.
                if (((Boolean) pending.getValue()).booleanValue()) {
                    Iterator it = ((List) ((q0_2) first).getValue()).iterator();
                    while (it.hasNext()) {
                        ((g3.f_2) ((h0_2) second)).b().b((f3.h_2) it.next());
                    }
                    pending.setValue(Boolean.FALSE);
                }
                // Returned whether or not the flag was set, so disposal always passes the list
                // current at that time.
                return new DisposeAction(first, 3, second);
            case 3:
                h0.i_2 holder = (h0.i_2) first;
                Map map = holder.b;
                Object key = this.second;
                // A key may map to only one registry at a time, so registering it again before the
                // first one is disposed throws. A new key is removed from holder.a before being
                // put into holder.b.
                boolean containsKey = map.containsKey(key);
                h0.f_2 registry = (h0.f_2) third;
                if (!containsKey) {
                    holder.a.remove(key);
                    map.put(key, registry);
                    return new h0.g_2(registry, holder, key);
                }
                throw new IllegalArgumentException(("Key " + key + " was used multiple times ").toString());
            case 4:
                k.f_2 animationScope = (k.f_2) arg;
                k.b_2 animatable = (k.b_2) first;
                k.h_2.o(animationScope, animatable.a);
                x0_2 valueState = animationScope.d;
                Object value = valueState.getValue();
                a0.a_2 converter = w0_2.a;
                k.h_2 upperBound = animatable.h;
                k.h_2 lowerBound = animatable.g;
                // Clamping runs only when either bound differs by equality from animatable.e or
                // animatable.f; when both match, the value is used as read.
                if (!Intrinsics.areEqual(lowerBound, animatable.e) || !Intrinsics.areEqual(upperBound, animatable.f)) {
                    k.j_2 vector = new k.j_2(((Number) value).floatValue());
                    int size = vector.g();
                    boolean clamped = false;
                    // Each component outside [min, max] is coerced into range; e.g. with min 0 and
                    // max 1, a component of 1.5 becomes 1 and clamped is set.
                    for (int i = 0; i < size; i++) {
                        if (vector.e(i) < lowerBound.e(i) || vector.e(i) > upperBound.e(i)) {
                            float component = vector.e(i);
                            float min = lowerBound.e(i);
                            float max = upperBound.e(i);
                            // An empty range, where min exceeds max, throws instead of picking
                            // either bound.
                            if (min > max) {
                                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
                            }
                            if (component < min) {
                                component = min;
                            } else if (component > max) {
                                component = max;
                            }
                            vector.l(component, i);
                            clamped = true;
                        }
                    }
                    // value is replaced only if some component moved, so an in-range value keeps
                    // the object read from valueState.
                    if (clamped) {
                        value = vector.a;
                    }
                }
                // Because value was read from valueState, this holds only after clamping. The
                // clamped value is then written to animatable.a.d and to second's d, scope.h is
                // set false, scope.c is invoked, and third's BooleanRef is set true, which stays
                // visible after this lambda returns.
                if (!Intrinsics.areEqual(value, valueState.getValue())) {
                    animatable.a.d.setValue(value);
                    ((k.i_2) second).d.setValue(value);
                    animationScope.h.setValue(Boolean.FALSE);
                    ((Function0) animationScope.c).invoke();
                    ((Ref.BooleanRef) third).element = true;
                }
                return unit;
            case 5:
                p1_2 node = (p1_2) arg;
                // arg is cast to two types, so each visited node must implement both.
                n0.c_2 dropTarget = (n0.c_2) arg;
                // Only drop targets currently held by the drag-and-drop manager reached from
                // second are tested, against the x and y of the drag event in third.
                if (((k1) ((u_2) e0_2.r((n0.c_2) second)).getDragAndDropManager()).b.contains(dropTarget)) {
                    DragEvent dragEvent = (DragEvent) ((a0.a_2) third).b;
                    if (h8.d_2.i(dropTarget, a.a_2.d(dragEvent.getX(), dragEvent.getY()))) {
                        ((Ref.ObjectRef) first).element = node;
                        return o1_2.CancelTraversal;
                    }
                }
                return o1_2.ContinueTraversal;
            case 6:
                g1.o_2 placementScope = (g1.o_2) arg;
                m0_2 measureScope = (m0_2) third;
                o.u_2 offsetNode = (o.u_2) first;
                // The flag s chooses g1.o_2.f over g1.o_2.d. Both receive q and r after conversion
                // through measureScope.A. Case 8 repeats this with flag u.
                if (offsetNode.s) {
                    g1.o_2.f(placementScope, (p_2) second, measureScope.A(offsetNode.q), measureScope.A(offsetNode.r));
                } else {
                    g1.o_2.d(placementScope, (p_2) second, measureScope.A(offsetNode.q), measureScope.A(offsetNode.r));
                }
                return unit;
            case 7:
                g1.o_2 placementScope2 = (g1.o_2) arg;
                v_2 pxOffsetNode = (v_2) first;
                // The result packs two ints into one long: the high 32 bits give the first and the
                // low 32 bits the second. E.g. 0x0000000A00000014 gives 10 and 20. The int cast
                // keeps the sign, so low bits 0xFFFFFFFF give -1.
                long packed = ((b2.g_2) pxOffsetNode.q.invoke((m0_2) second)).a;
                if (pxOffsetNode.r) {
                    g1.o_2.g(placementScope2, (p_2) third, (int) (packed >> 32), (int) (packed & 4294967295L));
                } else {
                    g1.o_2.h(placementScope2, (p_2) third, (int) (packed >> 32), (int) (packed & 4294967295L), null, 12);
                }
                return unit;
            case 8:
                g1.o_2 placementScope3 = (g1.o_2) arg;
                m0_2 measureScope2 = (m0_2) third;
                w_2 paddingNode = (w_2) first;
                if (paddingNode.u) {
                    g1.o_2.f(placementScope3, (p_2) second, measureScope2.A(paddingNode.q), measureScope2.A(paddingNode.r));
                } else {
                    g1.o_2.d(placementScope3, (p_2) second, measureScope2.A(paddingNode.q), measureScope2.A(paddingNode.r));
                }
                return unit;
            default:
                r_2 candidate = (r_2) arg;
                // Returns false when the candidate is the search's own source. It throws when the
                // candidate is the root held in second.d, and otherwise returns the onFound
                // verdict.
                if (!Intrinsics.areEqual(candidate, (r_2) first)) {
                    if (!Intrinsics.areEqual(candidate, ((p0.h_2) second).d)) {
                        result = ((Boolean) ((Function1) ((Lambda) third)).invoke(candidate)).booleanValue();
                    } else {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
        }
    }
}
