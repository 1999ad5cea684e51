/*
 * Handles clicks on the toggle bar of an operator board. It acts only on a click that is not on
 * "=", not during a running action and accepted by DigitBoard.canApply. Such a click flips the
 * bar's type by game.pendingMessage, swaps the board's sign between + and - or x and /, counts the
 * move and sets digitSum from both bars.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OperatorClickListener extends ClickListener {
    private DigitBoard board;
    private StatusBanner button;
    private String operator;
    /**
     * The board's baseBar, whose phase feeds digitSum.
     */
    private StatusBanner equalsButton;
    private MainGame game;

    OperatorClickListener(DigitBoard board, String operator, StatusBanner button, MainGame game, StatusBanner equalsButton) {
        this.board = board;
        this.operator = operator;
        this.button = button;
        this.game = game;
        this.equalsButton = equalsButton;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // hasActions is checked before canApply, so a bar that is still shaking or animating is
        // ignored without being shaken again.
        if (!this.operator.equals("=") && !this.button.hasActions() && DigitBoard.canApply(this.board, this.button)) {
            if (this.game.profile.vibraEnabled) {
                Gdx.input.vibrate(25);
            }
            AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.pick0Sound, 1.0f);
            // Unlike a segment touch, these type changes update no selected list; only "M" adjusts
            // tensCount and unitsCount.
            if (this.game.pendingMessage.equals("R")) {
                if (this.button.type == 1) {
                    this.button.setType(10);
                } else if (this.button.type == 10) {
                    this.button.setType(1);
                }
            } else if (this.game.pendingMessage.equals("M")) {
                if (this.button.type == 1) {
                    this.board.tensCount++;
                    this.button.setType(10);
                } else if (this.button.type == 10) {
                    this.board.tensCount--;
                    this.button.setType(1);
                } else if (this.button.type == 0) {
                    this.board.unitsCount++;
                    this.button.setType(11);
                } else if (this.button.type == 11) {
                    this.board.unitsCount--;
                    this.button.setType(0);
                }
            } else if (this.game.pendingMessage.equals("A")) {
                if (this.button.type == 11) {
                    this.button.setType(0);
                } else if (this.button.type == 0) {
                    this.button.setType(11);
                }
            }

            // After a swap exactly one flag is set; a board with no flag set keeps its operator.
            if (this.board.isPlus) {
                this.board.operator = "-";
                this.board.isPlus = false;
                this.board.isMinus = true;
                this.board.isTimes = false;
                this.board.isDivide = false;
            } else if (this.board.isMinus) {
                this.board.operator = "+";
                this.board.isPlus = true;
                this.board.isMinus = false;
                this.board.isTimes = false;
                this.board.isDivide = false;
            } else if (this.board.isTimes) {
                this.board.operator = "/";
                this.board.isPlus = false;
                this.board.isMinus = false;
                this.board.isTimes = false;
                this.board.isDivide = true;
            } else if (this.board.isDivide) {
                this.board.operator = "x";
                this.board.isPlus = false;
                this.board.isMinus = false;
                this.board.isTimes = true;
                this.board.isDivide = false;
            }

            this.board.moveCount++;
            // updateResult(true) only sets tickCount to 2, so result stays as it was.
            this.board.updateResult(true);
            // digitSum is replaced here, not added to.
            this.board.digitSum = this.equalsButton.phase + this.button.toggle();
        }
    }
}
