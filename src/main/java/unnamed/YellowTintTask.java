/*
 * Runnable that sets the held tile's tint to an opaque colour; setState(11) queues it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class YellowTintTask implements Runnable {

	private Tile tile;

	YellowTintTask(Tile tile) {
		this.tile = tile;
	}
	
	@Override
	public final void run() {
		tile.tint = Color.valueOf("f0ff00FF");
	}

}
