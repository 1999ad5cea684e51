/*
 * Immutable MediaResult carrying one Status; unlike the one in FailedResult, this field is final.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusMediaResult implements MediaResult {
   private final Status status;

   public StatusMediaResult(Status status) {
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
