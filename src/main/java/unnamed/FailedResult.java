/*
 * Result holding only the Status a MediaRequest fails with, built by createFailedResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class FailedResult implements MediaResult {
   private Status status;

   FailedResult(Status status) {
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
