/*
 * Runnable that sets the owning banner's tint; shake pairs it with DimTask to flicker.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ShadeTask implements Runnable {
	
	private StatusBanner owner;
	
	ShadeTask(StatusBanner owner) {
		this.owner = owner;
	}
	
	public final void run() {
		this.owner.tint = Color.valueOf("00000080");
	}
	
}
