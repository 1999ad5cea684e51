/*
 * Base of media requests. execute forwards to doExecute, which subclasses override to send a
 * command to the channel, and failures are reported through FailedResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class MediaRequest extends BaseApiCall {
   /**
    * Each request owns a handler bound to itself, which is passed to the channel so that replies
    * complete this request.
    */
   RequestResultHandler requestHandler = new RequestResultHandler(this);

   @Override
   public final ApiResult createFailedResult(Status status) {
      return new FailedResult(status);
   }

   MediaRequest(ApiClient client) {
      super(client);
   }

   @Override
   protected void execute(ApiCallbacks callbacks) {
      this.doExecute();
   }

   protected void doExecute() {}

   @Override
   public final void deliverResult(Object result) {
      super.setResult((ApiResult)(MediaResult)result);
   }
}
