/*
 * Runnable that sets the held tile's tint to an opaque colour; setState(55) queues it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class PinkTintTask implements Runnable {

	private Tile tile;

	PinkTintTask(Tile tile) {
		this.tile = tile;
	}
	
	@Override
	public final void run() {
		tile.tint = Color.valueOf("e700d9FF");
	}

}
