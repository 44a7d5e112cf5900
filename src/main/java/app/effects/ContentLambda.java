/*
 * Adapts a two-argument call (composer, change flags) into one of six fixed calls chosen by
 * caseId. Each call gets the three captured objects, cast to the types it expects, plus the
 * composer. The captured objects are set once in a constructor and only read in invoke. caseId
 * must match the types stored, since a mismatch fails with ClassCastException at the cast when
 * invoke runs, not at construction. Only case 4 reads the change flags, to decide whether to skip.
 */
package app.effects;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import i1.f1;

import j1.g1_2;
import j1.u_2;
import j1.w0_2;

import k0.l_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final int caseId;
    public final Object content;
    public final Function callback;
    public final Object state;

    public ContentLambda(Object content, Object state, Function callback, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.content = content;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Fixes caseId to 4, so invoke takes the branch that can skip, and otherwise calls g1_2.a with
     * these three arguments and 0 as its last argument.
     */
    public ContentLambda(u_2 owner, w0_2 provided, Function2 body) {
        super(2);
        this.caseId = 4;
        this.content = owner;
        this.state = provided;
        this.callback = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Unboxed before the switch, so a second argument that is not a Number fails in every
        // case, even though only case 4 reads the value.
        int changed = ((Number) changedArg).intValue();
        Function callback = this.callback;
        Object state = this.state;
        Object content = this.content;
        switch (this.caseId) {
            case 0:
                b7.a_2.c((Lifecycle.Event) content, (LifecycleOwner) state, (Function0) callback, (Composer) composerArg, y.d_2.N(7));
                return unit;
            case 1:
                a.a_2.c((g3.g_2) content, (e2.n_2) state, (g0.a_2) callback, (Composer) composerArg, y.d_2.N(385));
                return unit;
            case 2:
                x3.a_2.d((f3.h_2) content, (h0.c_2) state, (g0.a_2) callback, (Composer) composerArg, 457);
                return unit;
            case 3:
                h8.d_2.g((f3.b0_2) content, (l_2) state, (Function1) callback, (Composer) composerArg, 49);
                return unit;
            case 4:
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd keeps what was produced before instead of calling g1_2.a
                    // again; e.g. changed = 6 gives 6 & 3 = 2, so the call is skipped whenever the
                    // composer reports that skipping is allowed.
                    composer.skipToGroupEnd();
                } else {
                    g1_2.a((u_2) content, (w0_2) state, (Function2) callback, composer, 0);
                }
                return unit;
            // Any caseId outside 0–4, including a negative one, lands here and casts content to
            // f1.
            default:
                g1_2.a((f1) content, (w0_2) state, (Function2) callback, (Composer) composerArg, y.d_2.N(1));
                return unit;
        }
    }
}
