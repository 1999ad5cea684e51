/*
 * Sets the owner's tint to opaque magenta when run inside an action sequence.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ResetTintMagenta implements Runnable
{
      private MarkerActor owner;
      
      ResetTintMagenta(MarkerActor owner) {
         this.owner = owner;
        }
         public final void run()
         {
            this.owner.tint = Color.valueOf("e700d9FF");
         }
}
