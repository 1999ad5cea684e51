package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Decides on touch-down, by game.pendingMessage mode, whether a tap changes the tile or shakes it.
 */
final class TileTouchListener extends InputListener {
	
	private Tile tile;
	private MainGame game;
	
	TileTouchListener(Tile tile, MainGame game) {
		this.tile = tile;
		this.game = game;
	}
	
	@Override
	public final boolean touchDown(InputEvent event, float x, final float y, int pointer, int button) {
		
		boolean valid = false;
		boolean execute = false;

		// "R" mode accepts tiles in state 1 or 10
		if (game.pendingMessage.equals("R")) {
			if(tile.state==1||tile.state==10){
				valid = true;
			}
		}

		// "A" mode accepts tiles in state 0 or 11
		if (game.pendingMessage.equals("A")) {
			if (tile.state == 0||tile.state == 11) {
				valid = true;
			}
		}
		
		if (game.pendingMessage.equals("M")) {
			// Shake if the move limit is used up for this tile
			if (game.hintCount - game.moveCount <= 0 && (tile.state!=1&&tile.state!=11)||game.hintCount>=game.stepLimit&&tile.state==1) {
				// Shake animation
				tile.shake();
			} else {
				execute = true;
			}
		} else {
			// Proceed only for uncovered tiles that are valid below the limit or already toggled
			if ((!valid || game.stepsMade >= game.stepLimit || tile.state == 99) && (tile.toggled <= 0 || tile.state == 99)) {
				tile.shake();
			} else {
				execute = true;
			}	
		}
	
		if(execute){
			
			// Vibrate
			if (game.profile.vibraEnabled) {
				Gdx.input.vibrate(25);
			}
			
			// Play select sound
			AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pickSound, 1.0F);
		
			// Reverse toggle if required
			if(game.pendingMessage.equals("R")){
				if(this.tile.state==1){
					this.tile.setState(10);
				}else if (this.tile.state==10){
					this.tile.setState(1);
				}
			}
			
			// Toggle either tile pair in "M" mode
			if(game.pendingMessage.equals("M")){
				if(this.tile.state==1){
					this.tile.firstFlag = 1;
					this.tile.setState(10);
				}else if (this.tile.state==10){
					this.tile.firstFlag = 0;
					this.tile.setState(1);
				}else if(this.tile.state==0){
					this.tile.secondFlag = 1;
					this.tile.setState(11);
				}else if (this.tile.state==11){
					this.tile.secondFlag = 0;
					this.tile.setState(0);
				}
			}
			
			// Toggle between states 0 and 11 in "A" mode
			if(game.pendingMessage.equals("A")){
				if(this.tile.state==11){
					this.tile.setState(0);
				}else if (this.tile.state==0){
					this.tile.setState(11);
				}
			}
			
			// Set toggled
			this.tile.toggled = tile.toggled == 1 ? 0 : 1;
			this.tile.lastToggle = tile.toggled;
			
			// Increase tap count
			this.tile.tapCount++;
			
			// Mark the board changed for the next check
			this.tile.game.tickCount = 1;
		}
		// Returning false leaves the touch unhandled, so no later events of it reach this
		// listener.
		return false;	
	}
}
