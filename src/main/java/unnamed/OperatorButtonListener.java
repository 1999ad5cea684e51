package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * A drag across either stick of an operator turns both sticks by 135 degrees: + and - become x
 * and /, and back. The turn counts as one step (baseBar.phase), as OperatorClickListener's tap
 * counts the other one (toggleBar.toggleState).
 */
final class OperatorButtonListener extends DragListener
{
	private DigitBoard board;
	private MainGame game;
	private String operator;
	private StatusBanner baseBar;
	private StatusBanner toggleBar;

	OperatorButtonListener(DigitBoard board, MainGame game, String operator, StatusBanner baseBar, StatusBanner toggleBar)
	{
		this.board = board;
		this.game = game;
		this.operator = operator;
		this.baseBar = baseBar;
		this.toggleBar = toggleBar;
	}

	@Override
	public void dragStart(InputEvent event, float x, float y, int pointer)
	{
		// The tap listener of the same stick must not fire when this drag is released.
		event.getStage().cancelTouchFocusExcept(this, event.getListenerActor());
		if (operator.equals("=") || baseBar.hasActions() || toggleBar.hasActions()
				|| !DigitBoard.canApply(board, baseBar))
		{
			return;
		}
		float turn;
		if (board.isPlus || board.isMinus)
		{
			turn = -135f;
			board.isTimes = board.isPlus;
			board.isDivide = board.isMinus;
			board.isPlus = false;
			board.isMinus = false;
			board.operator = board.isTimes ? "x" : "/";
		}
		else if (board.isTimes || board.isDivide)
		{
			turn = 135f;
			board.isPlus = board.isTimes;
			board.isMinus = board.isDivide;
			board.isTimes = false;
			board.isDivide = false;
			board.operator = board.isPlus ? "+" : "-";
		}
		else
		{
			return;
		}
		if (game.profile.vibraEnabled)
		{
			Gdx.input.vibrate(25);
		}
		AudioManager.playSound(GameAssets.instance.soundEffects.pickSound, 1.0f);
		baseBar.addAction(Actions.rotateBy(turn, 0.3f));
		toggleBar.addAction(Actions.rotateBy(turn, 0.3f));
		baseBar.phase = 1 - baseBar.phase;
		baseBar.toggle();
		board.target = baseBar.phase;
		board.digitSum = baseBar.phase + toggleBar.toggleState;
		board.moveCount++;
		game.adsShown = true;
		board.updateResult(true);
	}
}
