/*
 * Clicking the background gives it a random color. Four utils.randomFloat(0, 1) draws set red,
 * green, blue and alpha, so the alpha can also come out low and leave the background faint.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RandomColorListener extends ClickListener {
   private LevelScreen levelScreen;

   RandomColorListener(LevelScreen levelScreen) {
      this.levelScreen = levelScreen;
   }

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.levelScreen.backgroundActor.setColor(this.levelScreen.utils.randomFloat(0.0F, 1.0F), this.levelScreen.utils.randomFloat(0.0F, 1.0F), this.levelScreen.utils.randomFloat(0.0F, 1.0F), this.levelScreen.utils.randomFloat(0.0F, 1.0F));
	}
}
