/*
 * Sets the owner's tint back to opaque white when run inside an action.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ResetTintWhite implements Runnable
{
      private MarkerActor owner;
      
      ResetTintWhite(MarkerActor owner) {
         this.owner = owner;
        }
         public final void run()
         {
            this.owner.tint = Color.valueOf("FFFFFF");
         }
}
