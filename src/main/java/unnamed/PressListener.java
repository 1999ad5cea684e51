/*
 * Touch listener that calls goBack on its PuzzleScreen at every touch-down and returns false, so
 * the rest of that touch isn't routed here.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class PressListener extends InputListener {

	private PuzzleScreen target;
	
	PressListener(PuzzleScreen target) {
		this.target = target;
	}
	
	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		target.goBack();
		return false;
		
	}

}
