/*
 * A continuation frame for SuspendRefresher's suspending refresh. On resume it stores the result,
 * sets the top bit of stateFlags and re-enters owner.refreshSession with itself.
 */
package app.tv.session;

import continuations.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {

  public Object lastResult;
  public int stateFlags;
  public final SuspendRefresher owner;

  public TokenRefreshContinuation(SuspendRefresher owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.lastResult = result;
    this.stateFlags |= Integer.MIN_VALUE;
    return owner.refreshSession(this);
  }

}
