/*
 * Implements the cleanup half of a disposable effect. dispose reads kind and removes whatever
 * second (or the entries first holds) describes from where it was registered: a lifecycle's
 * observer list, an application context's component callbacks, or a collection field on first.
 * EffectLambda builds kinds 0 and 3 from the same objects it registered, so first and second must
 * keep that pairing. kind is never checked against the types held, so a mismatch throws
 * ClassCastException only when dispose runs.
 */
package app.effects;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import f3.h0_2;

import g3.k_2;

import j1.p0_2;

import java.util.Iterator;
import java.util.List;

import app.animation.n0_2;
import app.animation.r0_2;
import app.animation.x_2;

import kotlin.jvm.functions.Function1;

import r.m_2;

import y.q0_2;

/** Undoes what the matching effect registered, selected by {@code kind}. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((b.g_2) this.second);
                return;
            case 1:
                ((k_2) ((h0_2) this.first)).b().b((f3.h_2) this.second);
                return;
            case 2:
                ((f3.h_2) this.first).k.removeObserver((b.g_2) this.second);
                return;
            case 3:
                // Reads the list held by first when dispose runs rather than at registration, so
                // entries added after the effect started are also passed to b().b.
                Iterator it = ((List) ((q0_2) this.first).getValue()).iterator();
                while (it.hasNext()) {
                    ((g3.f_2) ((h0_2) this.second)).b().b((f3.h_2) it.next());
                }
                return;
            case 4:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((p0_2) this.second);
                return;
            case 5:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((j1.q0_2) this.second);
                return;
            case 6:
                ((k.z_2) this.first).a.m((x_2) this.second);
                return;
            case 7:
                ((r0_2) this.first).g.remove((n0_2) this.second);
                return;
            default:
                ((m_2) this.first).d.remove((Function1) this.second);
                return;
        }
    }
}
