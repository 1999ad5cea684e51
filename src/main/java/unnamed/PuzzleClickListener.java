/*
 * Handles clicks on an operator cell of an EquationRow, following the same steps as
 * OperatorClickListener does for DigitBoard. It skips "=", cells with running actions and cells
 * refused by EquationRow.canApply. An accepted click changes the cell's kind by
 * game.pendingMessage, swaps the row's symbol between + and - or x and /, counts the move and
 * calls evaluateResult(true).
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PuzzleClickListener extends ClickListener {
    private EquationRow board;
    private MarkerActor cell;
    private String operator;
    /**
     * Its counter is added to the clicked cell's toggle() value.
     */
    private MarkerActor sourceCell;
    private MainGame game;

    PuzzleClickListener(EquationRow board, String operator, MarkerActor cell, MainGame game, MarkerActor sourceCell) {
        this.board = board;
        this.operator = operator;
        this.cell = cell;
        this.game = game;
        this.sourceCell = sourceCell;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // hasActions is checked first, so a cell in mid-animation is ignored before canApply is
        // consulted.
        if (!this.operator.equals("=") && !this.cell.hasActions() && EquationRow.canApply(this.board, this.cell)) {
            if (this.game.profile.vibraEnabled) {
                Gdx.input.vibrate(25);
            }
            AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pick0Sound, 1.0f);
            // In "R" kinds 1 and 10 swap, and in "A" kinds 0 and 11. "M" handles all four, with
            // oneMarks counting cells moved off kind 1 and zeroMarks cells moved off kind 0, each
            // undone when the cell is toggled back.
            if (this.game.pendingMessage.equals("R")) {
                if (this.cell.kind == 1) {
                    this.cell.applyKind(10);
                } else if (this.cell.kind == 10) {
                    this.cell.applyKind(1);
                }
            } else if (this.game.pendingMessage.equals("M")) {
                if (this.cell.kind == 1) {
                    this.board.oneMarks++;
                    this.cell.applyKind(10);
                } else if (this.cell.kind == 10) {
                    this.board.oneMarks--;
                    this.cell.applyKind(1);
                } else if (this.cell.kind == 0) {
                    this.board.zeroMarks++;
                    this.cell.applyKind(11);
                } else if (this.cell.kind == 11) {
                    this.board.zeroMarks--;
                    this.cell.applyKind(0);
                }
            } else if (this.game.pendingMessage.equals("A")) {
                if (this.cell.kind == 11) {
                    this.cell.applyKind(0);
                } else if (this.cell.kind == 0) {
                    this.cell.applyKind(11);
                }
            }
            // After a swap exactly one flag is set; a row with no flag set keeps its symbol.
            if (this.board.isPlus) {
                this.board.symbol = "-";
                this.board.isPlus = false;
                this.board.isMinus = true;
                this.board.isTimes = false;
                this.board.isDivide = false;
            } else if (this.board.isMinus) {
                this.board.symbol = "+";
                this.board.isPlus = true;
                this.board.isMinus = false;
                this.board.isTimes = false;
                this.board.isDivide = false;
            } else if (this.board.isTimes) {
                this.board.symbol = "/";
                this.board.isPlus = false;
                this.board.isMinus = false;
                this.board.isTimes = false;
                this.board.isDivide = true;
            } else if (this.board.isDivide) {
                this.board.symbol = "x";
                this.board.isPlus = false;
                this.board.isMinus = false;
                this.board.isTimes = true;
                this.board.isDivide = false;
            }
            // moveCount rises once per accepted click, before evaluateResult(true) runs.
            this.board.moveCount++;
            this.board.evaluateResult(true);
            // totalSteps is overwritten from the two cells here rather than accumulated.
            this.board.totalSteps = this.sourceCell.counter + this.cell.toggle();
        }
    }
}
