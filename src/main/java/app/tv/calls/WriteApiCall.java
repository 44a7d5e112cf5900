/*
 * An API call that runs the RemoteOperation held by its ApiCallSpec against the request's
 * RequestData, and passes the TaskCompletionSource for the operation to complete. Whether missing
 * features auto-resolve, and which features are required, both come straight from the spec. A
 * DeadObjectException is rethrown untouched, other RemoteExceptions become a status result, and
 * runtime exceptions are set on the source. updateCompletion records the source in the request's
 * map and then posts a delivery to the task's queue.
 */
package app.tv.calls;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.appset.TaggedHolder;

import tasks.CompletionState;
import tasks.DeliveryRunnable;
import tasks.TaskCompletionSource;
import tasks.TaskDefaults;

import executors.CallbackExecutor;

import features.Feature;

import apicalls.RequestData;
import apicalls.ResolvableStatusResult;
import apicalls.StatusResult;

import java.util.Map;

public final class WriteApiCall extends BaseApiCall {

  public final TaskCompletionSource completionSource;

  public final ApiCallSpec callSpec;

  public final ErrorFactory errorFactory;

  public WriteApiCall(
      int bindingFlags,
      ApiCallSpec callSpec,
      TaskCompletionSource completionSource,
      ErrorFactory errorFactory) {
    super(bindingFlags);
    this.completionSource = completionSource;
    this.callSpec = callSpec;
    this.errorFactory = errorFactory;

    // Rejects binding flag 2 together with autoResolve, so new WriteApiCall(2,
    // specWithAutoResolve, source, factory) throws before the call can be used.
    if (bindingFlags == 2 && callSpec.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final boolean shouldAutoResolve(ApiCallRequest api) {
    return this.callSpec.autoResolve;
  }

  @Override
  public final Feature[] getRequiredFeatures(ApiCallRequest api) {
    // spec.features must actually hold a Feature[], or this cast throws ClassCastException.
    return (Feature[]) this.callSpec.features;
  }

  @Override
  public final void onStatus(Status status) {
    this.errorFactory.getClass();
    // A status that carries a resolution becomes a resolvable result.
    StatusResult result = status.f != null ? new ResolvableStatusResult(status) : new StatusResult(status);
    this.completionSource.setResult(result);
  }

  @Override
  public final void onException(Exception exception) {
    this.completionSource.setResult(exception);
  }

  @Override
  public final void doExecute(ApiCallRequest api) throws DeadObjectException {
    TaskCompletionSource source = this.completionSource;

    try {
      // The operation sits two levels down: spec.operation is itself an ApiCallSpec whose
      // operation field is the RemoteOperation. A failing cast throws ClassCastException, which
      // the RuntimeException branch sets on the source.
      ApiCallSpec spec = this.callSpec;
      RequestData client = api.data;
      ((RemoteOperation) ((ApiCallSpec) spec.operation).operation).accept(client, source);
    } catch (DeadObjectException ex) {
      // Rethrown without first reporting a status, unlike ListenerRemovalCall, which reports
      // before rethrowing.
      throw ex;
    } catch (RemoteException ex) {
      this.onStatus(BaseApiCall.statusFromException(ex));
    } catch (RuntimeException ex) {
      source.setResult(ex);
    }
  }

  @Override
  public final void updateCompletion(TaggedHolder apiCallRequest, boolean taskCompletionStatus) {
    ((Map) apiCallRequest.second).put(this.completionSource, taskCompletionStatus);
    // The flag has already been stored under this source in the request's map (its second slot)
    // before the delivery is built.
    CompletionState task = this.completionSource.state;
    // The holder tagged 23 carries the request holder and this source. It is wrapped in a
    // DeliveryRunnable on the default callback executor and posted to the state's queue, and
    // flush() is called on the same state right after.
    TaggedHolder completionListener = new TaggedHolder(23, apiCallRequest, this.completionSource, false);
    task.getClass();
    CallbackExecutor executor = TaskDefaults.executor;
    DeliveryRunnable delivery = new DeliveryRunnable(executor, completionListener);
    task.queue.post(delivery);
    task.flush();
  }

}
