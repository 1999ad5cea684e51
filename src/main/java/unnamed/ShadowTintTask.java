/*
 * Runnable that sets the tile's tint to half-transparent black; Tile.shake alternates it with
 * DimTintTask.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ShadowTintTask implements Runnable {

	private Tile tile;

	ShadowTintTask(Tile tile) {
		this.tile = tile;
	}
	
	@Override
	public final void run() {
		tile.tint = Color.valueOf("00000080");
	}

}
