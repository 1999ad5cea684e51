/*
 * Runnable that resets the held tile's tint to opaque white; setState(1) queues it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class WhiteTintTask implements Runnable {

	private Tile tile;

	WhiteTintTask(Tile tile) {
		this.tile = tile;
	}
	
	@Override
	public final void run() {
		tile.tint = Color.valueOf("FFFFFF");
	}

}
