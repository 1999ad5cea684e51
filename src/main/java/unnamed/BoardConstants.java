package unnamed;

public final class BoardConstants {

	/**
	 * Style read by BoardPanel; BOARD_TYPES lists only this one.
	 */
	public static final int DEFAULT_STYLE = 1;
		
	protected BoardConstants() {
		// Disallow instantiation
	}

	// All board types
	private static final int[] BOARD_TYPES = {DEFAULT_STYLE};
			
};
