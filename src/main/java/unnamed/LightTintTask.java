/*
 * Runnable that sets the held tile's tint to faint translucent black; setState(10) queues it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class LightTintTask implements Runnable {

	private Tile tile;

	LightTintTask(Tile tile) {
		this.tile = tile;
	}
	
	@Override
	public final void run() {
		tile.tint = Color.valueOf("0000001A");
	}

}
