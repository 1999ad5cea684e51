/*
 * Runnable that replaces the owning banner's tint with one fixed color when run.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class DimTask implements Runnable {
	
	private StatusBanner owner;
	
	DimTask(StatusBanner owner) {
		this.owner = owner;
	}
	
	public final void run() {
		this.owner.tint = Color.valueOf("0000004D");
	}
	
}
