/*
 * Handles touches on one segment cell of a BonusBoard. It first decides, from the game mode and
 * step counters, whether the touch counts. An accepted touch flips the cell's type, updates the
 * board's digitChoices for the cell's position, has the board decode its number again and
 * refreshes the move counters. A rejected touch only shakes the cell.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class DigitCellListener extends InputListener {
    private BonusBoard board;
    private StatusBanner cell;
    private MainGame game;
    /**
     * Digit position of the cell, indexing board.digitChoices.
     */
    private int row;
    /**
     * Segment id the cell was built for, indexing board.digitResults.
     */
    private int column;

    DigitCellListener(BonusBoard board, StatusBanner cell, MainGame game, int row, int column) {
        this.board = board;
        this.cell = cell;
        this.game = game;
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        BonusBoard gameBoard = board;
        StatusBanner cell = this.cell;
        boolean isValid = false;
        
        // Mode "R" removes segments, so it matches types 1 and 10; mode "A" adds them and matches
        // types 0 and 11. An active cell matches either mode.
        if (gameBoard.game.pendingMessage.equals("R") && (cell.type == 1 || cell.type == 10 || cell.active)) {
            isValid = true;
        }
        
        if (gameBoard.game.pendingMessage.equals("A") && (cell.type == 0 || cell.type == 11 || cell.active)) {
            isValid = true;
        }
        
        // In "M" every touch passes. Otherwise a touch needs a mode match while stepsMade is below
        // stepLimit, or a positive toggleState. Type 99 never passes outside "M".
        if (gameBoard.game.pendingMessage.equals("M")) {
            isValid = true;
        } else if ((isValid && gameBoard.game.stepsMade < gameBoard.game.stepLimit && cell.type != 99)
                || (cell.toggleState > 0 && cell.type != 99)) {
            isValid = true;
        } else {
            cell.shake();
            isValid = false;
        }

        if (isValid) {
            // Vibrates for 25 milliseconds when the player's profile allows it.
            if (game.profile.vibraEnabled) {
                Gdx.input.vibrate(25);
            }
            AudioManager audioManager = AudioManager.INSTANCE;
            AudioManager.playSound(GameAssets.instance.soundEffects.pickSound, board.random.randomFloat(0.8f, 1.5f));
            
            // Types 1 and 10 toggle a lit segment out of the position's set and back; types 0 and
            // 11 toggle an unlit one in and out. remove gets an Integer so the id is removed by
            // value, not taken as a list index.
            if (game.pendingMessage.equals("R")) {
                if (this.cell.type == 1) {
                    this.cell.setType(10);
                    this.board.digitChoices[row].remove(Integer.valueOf(this.cell.layout));
                } else if (this.cell.type == 10) {
                    this.cell.setType(1);
                    this.board.digitChoices[row].add(this.cell.layout);
                }
            } else if (game.pendingMessage.equals("M")) {
                // Mode "M" handles all four types and counts net removals in oneMarks and net
                // additions in zeroMarks.
                if (this.cell.type == 1) {
                    ++this.board.oneMarks;
                    this.cell.setType(10);
                    this.board.digitChoices[row].remove(Integer.valueOf(this.cell.layout));
                } else if (this.cell.type == 10) {
                    --this.board.oneMarks;
                    this.cell.setType(1);
                    this.board.digitChoices[row].add(this.cell.layout);
                } else if (this.cell.type == 0) {
                    ++this.board.zeroMarks;
                    this.cell.setType(11);
                    this.board.digitChoices[row].add(this.cell.layout);
                } else if (this.cell.type == 11) {
                    --this.board.zeroMarks;
                    this.cell.setType(0);
                    this.board.digitChoices[row].remove(Integer.valueOf(this.cell.layout));
                }
            } else if (game.pendingMessage.equals("A")) {
                if (this.cell.type == 11) {
                    this.cell.setType(0);
                    this.board.digitChoices[row].remove(Integer.valueOf(this.cell.layout));
                } else if (this.cell.type == 0) {
                    this.cell.setType(11);
                    this.board.digitChoices[row].add(this.cell.layout);
                }
            }

            // Runs for every accepted touch, including one accepted through toggleState whose type
            // the current mode leaves unchanged.
            ++this.board.moveCount;
            this.board.digitResults[column] = this.cell.toggle();
            Gdx.app.log("allMovesOnCurrentNumber: ", "" + this.board.moveCount);
            // Must follow the digitChoices update, since computeResult reads those lists.
            this.board.computeResult();
            this.board.totalSteps = 0;

            for (int i = 0; i < this.board.digitResults.length; i++) {
                this.board.totalSteps += this.board.digitResults[i];
            }

            Gdx.app.log("chnMovesOnCurrentNumber: ", "" + this.board.totalSteps);
        }
        // Returning false tells scene2d that this listener wants no touchUp or drag events for the
        // touch.
        return false;
    }
}
