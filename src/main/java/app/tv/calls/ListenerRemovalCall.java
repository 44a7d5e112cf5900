/*
 * An API call, created with binding flag 4, that completes its TaskCompletionSource with
 * Boolean.FALSE. doExecute calls unregisterListener. A DeadObjectException or other
 * RemoteException is turned into a status through onStatus, which wraps it in a StatusResult; a
 * RuntimeException is set on the source directly. unregisterListener sets the shared completion
 * state only if it is not already done, and only the call that sets it dispatches the queue.
 */
package app.tv.calls;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.appset.TaggedHolder;

import tasks.CompletionState;
import tasks.TaskCompletionSource;

import features.Feature;

import apicalls.StatusResult;

public final class ListenerRemovalCall extends BaseApiCall {

  public final TaskCompletionSource completionSource;

  public ListenerRemovalCall(TaskCompletionSource completionSource) {
    super(4);
    this.completionSource = completionSource;
  }

  @Override
  public final boolean shouldAutoResolve(ApiCallRequest api) {
    // Returns false only when the listener map holds nothing under the null key; any value stored
    // there makes this throw ClassCastException.
    if (api.listeners.get(null) != null) {
      throw new ClassCastException();
    }
    return false;
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiCallRequest api) {
    if (api.listeners.get(null) != null) {
      throw new ClassCastException();
    }
    // A null array means the call reports no required features.
    return null;
  }

  @Override
  public final void onStatus(Status status) {
    StatusResult result = new StatusResult(status);
    this.completionSource.setResult(result);
  }

  @Override
  public final void onException(Exception exception) {
    this.completionSource.setResult(exception);
  }

  @Override
  public final void doExecute(ApiCallRequest api) throws DeadObjectException {

    try {
      this.unregisterListener(api);
    } catch (DeadObjectException ex) {
      // DeadObjectException is a subclass of RemoteException, so it has to be caught first; it is
      // reported as a status and then rethrown, whereas other RemoteExceptions are only reported.
      this.onStatus(BaseApiCall.statusFromException(ex));
      throw ex;
    } catch (RemoteException ex) {
      this.onStatus(BaseApiCall.statusFromException(ex));
    } catch (RuntimeException ex) {
      this.completionSource.setResult(ex);
    }
  }

  /**
   * Unlike WriteApiCall, records nothing in the request's map and posts no listener.
   */
  @Override
  public final void updateCompletion(TaggedHolder apiCallRequest, boolean taskCompletionStatus) {
  }

  public final void unregisterListener(ApiCallRequest api) throws RemoteException {
    // Removes the null-key entry; a non-null removed value throws ClassCastException before the
    // task is touched.
    if (api.listeners.remove(null) != null) {
      throw new ClassCastException();
    }

    Boolean result = Boolean.FALSE;

    CompletionState task = this.completionSource.state;

    // Completes the task only once; later calls leave the first result in place.
    synchronized (task.lock) {
      if (task.done) return;

      task.done = true;
      task.result = result;
    }

    // Runs outside the lock, so queued listeners never execute while task.lock is held.
    task.queue.dispatch(task);
  }
}
