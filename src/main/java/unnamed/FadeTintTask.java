/*
 * Runnable that sets the owning banner's tint, the color its draw method reads, to one fixed
 * color.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class FadeTintTask implements Runnable {
	
	private StatusBanner owner;
	
	FadeTintTask(StatusBanner owner) {
		this.owner = owner;
	}
	
	public final void run() {
		this.owner.tint = Color.valueOf("0000001A");
	}
	
}
