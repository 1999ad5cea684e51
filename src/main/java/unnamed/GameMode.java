package unnamed;

/**
 * States of PuzzleScreen.screenState. 0 means none (setUpLevel), so every state is non-zero.
 */
final class GameMode
{
	static final int PLAYING = 1;
	static final int OVERLAY = 2;
	static final int WON = 3;
	static final int LOST = 4;
	static final int SOLUTION_SHOWN = 5;
	static final int ENDED = 6;
	static final int RESTARTING = 7;
	static final int LEAVING = 8;

	private GameMode()
	{
	}
}
