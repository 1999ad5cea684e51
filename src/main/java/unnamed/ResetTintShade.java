/*
 * Sets the owner's tint to black at about 50% alpha when run inside an action.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ResetTintShade implements Runnable
{
      private MarkerActor owner;
      
      ResetTintShade(MarkerActor owner) {
         this.owner = owner;
        }
         public final void run()
         {
            this.owner.tint = Color.valueOf("00000080");
         }
}
