package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * The Roman-numeral twin of OperatorButtonListener: a drag across either marker of an operator
 * turns both by 135 degrees between + / - and x / /. The turn counts as one step (first.counter).
 */
final class OperatorDragListener extends DragListener
{
	private EquationRow row;
	private MainGame game;
	private String symbol;
	private MarkerActor first;
	private MarkerActor second;

	OperatorDragListener(EquationRow row, MainGame game, String symbol, MarkerActor first, MarkerActor second)
	{
		this.row = row;
		this.game = game;
		this.symbol = symbol;
		this.first = first;
		this.second = second;
	}

	@Override
	public void dragStart(InputEvent event, float x, float y, int pointer)
	{
		// The tap listener of the same marker must not fire when this drag is released.
		event.getStage().cancelTouchFocusExcept(this, event.getListenerActor());
		if (symbol.equals("=") || first.hasActions() || second.hasActions() || !EquationRow.canApply(row, first))
		{
			return;
		}
		float turn;
		if (row.isPlus || row.isMinus)
		{
			turn = -135f;
			row.isTimes = row.isPlus;
			row.isDivide = row.isMinus;
			row.isPlus = false;
			row.isMinus = false;
			row.symbol = row.isTimes ? "x" : "/";
		}
		else if (row.isTimes || row.isDivide)
		{
			turn = 135f;
			row.isPlus = row.isTimes;
			row.isMinus = row.isDivide;
			row.isTimes = false;
			row.isDivide = false;
			row.symbol = row.isPlus ? "+" : "-";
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
		first.addAction(Actions.rotateBy(turn, 0.3f));
		second.addAction(Actions.rotateBy(turn, 0.3f));
		first.counter = 1 - first.counter;
		first.toggle();
		row.value = first.counter;
		row.totalSteps = first.counter + second.toggleState;
		row.moveCount++;
		game.adsShown = true;
		row.evaluateResult(true);
	}
}
