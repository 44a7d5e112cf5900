/*
 * Carries a suspended call's state for a ResumeOwner: invokeSuspend saves the value it is resumed
 * with in result, sets the sign bit of label and re-enters owner.resume with null and this object.
 */
package app.onboarding;

import continuations.CoroutineContinuation;

import coroutines.ContinuationBase;

import support.ResumeOwner;

/** Continuation state for a suspending call on {@link ResumeOwner}. */
public final class ThirdResumeState extends ContinuationBase {
    public final ResumeOwner owner;
    public int label;
    public Object result;

    public ThirdResumeState(ResumeOwner resumeOwner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
