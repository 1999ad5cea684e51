/*
 * Sets the owner's tint to black at about 10% alpha when run inside an action.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ResetTintFaint implements Runnable
{
      private MarkerActor owner;
      
      ResetTintFaint(MarkerActor owner) {
         this.owner = owner;
        }
         public final void run()
         {
            this.owner.tint = Color.valueOf("0000001A");
         }
}
