/*
 * Resets the owning banner's tint to white when a scene2d run action fires.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ColorResetTask implements Runnable {
	
	private StatusBanner owner;
	
	ColorResetTask(StatusBanner owner) {
		this.owner = owner;
	}
	
	public final void run() {
		this.owner.tint = Color.valueOf("FFFFFF");
	}
	
}
