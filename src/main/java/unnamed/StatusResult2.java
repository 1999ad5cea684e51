package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * MediaResult that only carries the status it was built with.
 */
public final class StatusResult2 implements MediaResult {
   private final Status status;

   public StatusResult2(Status status) {
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
