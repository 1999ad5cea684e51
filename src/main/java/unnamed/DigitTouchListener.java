/*
 * Handles a touch on one segment button of a number board. It gates the touch with
 * DigitBoard.canApply, then flips the button's type according to game.pendingMessage. It keeps
 * board.selected[column] in step with the new type and, in "M", also the board's tensCount and
 * unitsCount. After any accepted touch it counts the move, stores toggle() in cellStates,
 * recomputes the board's result and totals cellStates into digitSum.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class DigitTouchListener extends InputListener {
    private MainGame game;
    private StatusBanner cell;
    /**
     * The segment id, used as the second index of cellStates.
     */
    private int position;
    private int column;
    private DigitBoard board;

    DigitTouchListener(DigitBoard board, StatusBanner classicButton, MainGame game, int digitIndex, int layout) {
        this.board = board;
        this.cell = classicButton;
        this.game = game;
        this.column = digitIndex;
        this.position = layout;
    }

    /**
     * Returning false declines the touch, so scene2d sends this listener no touchUp or
     * touchDragged for it.
     */
    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (DigitBoard.canApply(this.board, this.cell)) {
            if (this.game.profile.vibraEnabled) {
                Gdx.input.vibrate(25);
            }
            if (this.game.pendingMessage.equals("R")) {
                if (this.cell.type == 1) {
                    this.cell.setType(10);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pickSound, board.random.randomFloat(0.8f, 1.5f));
                    // Integer.valueOf makes remove drop the segment id by value; remove(int) would
                    // treat it as a list index.
                    board.selected[column].remove(Integer.valueOf(this.cell.layout));
                } else if (this.cell.type == 10) {
                    this.cell.setType(1);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pick0Sound, board.random.randomFloat(0.8f, 1.5f));
                    board.selected[column].add(this.cell.layout);
                }
            } else if (this.game.pendingMessage.equals("M")) {
                // "M" allows every direction: lit segments (1 and 10) count in tensCount and unlit
                // ones (0 and 11) in unitsCount, and each count is undone when the segment is
                // toggled back.
                if (this.cell.type == 1) {
                    board.tensCount++;
                    this.cell.setType(10);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pickSound, board.random.randomFloat(0.8f, 1.5f));
                    board.selected[column].remove(Integer.valueOf(this.cell.layout));
                } else if (this.cell.type == 10) {
                    board.tensCount--;
                    this.cell.setType(1);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pick0Sound, board.random.randomFloat(0.8f, 1.5f));
                    board.selected[column].add(this.cell.layout);
                } else if (this.cell.type == 0) {
                    board.unitsCount++;
                    this.cell.setType(11);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pick0Sound, board.random.randomFloat(0.8f, 1.5f));
                    board.selected[column].add(this.cell.layout);
                } else if (this.cell.type == 11) {
                    board.unitsCount--;
                    this.cell.setType(0);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pickSound, board.random.randomFloat(0.8f, 1.5f));
                    board.selected[column].remove(Integer.valueOf(this.cell.layout));
                }
            } else if (this.game.pendingMessage.equals("A")) {
                if (this.cell.type == 11) {
                    this.cell.setType(0);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pickSound, board.random.randomFloat(0.8f, 1.5f));
                    board.selected[column].remove(Integer.valueOf(this.cell.layout));
                } else if (this.cell.type == 0) {
                    this.cell.setType(11);
                    AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pick0Sound, board.random.randomFloat(0.8f, 1.5f));
                    board.selected[column].add(this.cell.layout);
                }
            }
            // Runs for every accepted touch, even when no type branch matched.
            board.moveCount++;
            board.cellStates[column][position] = cell.toggle();
            // selected was updated above, so updateResult(false) reads the new segment set.
            board.updateResult(false);
            // digitSum is rebuilt from zero over all columns rather than adjusted by the single
            // change.
            board.digitSum = 0;
            for (int row = 0; row < board.cellStates.length; row++) {
                for (int col = 0; col < board.cellStates[row].length; col++) {
                    board.digitSum += board.cellStates[row][col];
                }
            }
            Gdx.app.log("chnMovesOnCurrentNumber: ", "" + board.digitSum);
        }
        return false;
    }
}
