/*
 * Runnable that sets the owning banner's tint to the same color type 55 animates.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class MagentaTintTask implements Runnable {
	
	private StatusBanner owner;
	
	MagentaTintTask(StatusBanner owner) {
		this.owner = owner;
	}
	
	public final void run() {
		this.owner.tint = Color.valueOf("e700d9FF");
	}
	
}
