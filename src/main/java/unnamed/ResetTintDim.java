/*
 * Sets the owner's tint to black at about 30% alpha when run inside an action.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ResetTintDim implements Runnable
{
      private MarkerActor owner;
      
      ResetTintDim(MarkerActor owner) {
         this.owner = owner;
        }
         public final void run()
         {
            this.owner.tint = Color.valueOf("0000004D");
         }
}
