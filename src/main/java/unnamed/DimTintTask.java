/*
 * Runnable that sets the held tile's tint to translucent black; Tile.shake schedules it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class DimTintTask implements Runnable {

	private Tile tile;

	DimTintTask(Tile tile) {
		this.tile = tile;
	}
	
	@Override
	public final void run() {
		tile.tint = Color.valueOf("0000004D");
	}

}
