/*
 * Handles touches on one number marker of an EquationRow. It checks the game mode and counters the
 * same way EquationRow.canApply does. An accepted touch toggles the marker's kind, writes the
 * change into the row's grid and has the row decode its value again; a rejected touch only shakes
 * the marker.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SymbolCellListener extends InputListener {
    private EquationRow board;
    private MarkerActor cell;
    private MainGame game;
    /**
     * Slot index and position within the slot, addressing grid and cellResults.
     */
    private int row;
    private int column;

    SymbolCellListener(EquationRow board, MarkerActor cell, MainGame game, int row, int column) {
        this.board = board;
        this.cell = cell;
        this.game = game;
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        MainGame boardGame = this.board.game;
        boolean modeMatch = false;
        boolean isValid = true;
        
        // "R" matches kinds 1 and 10, "A" matches kinds 0 and 11; an active marker matches either.
        if (boardGame.pendingMessage.equals("R") && (cell.kind == 1 || cell.kind == 10 || cell.active)) {
            modeMatch = true;
        }
        
        if (boardGame.pendingMessage.equals("A") && (cell.kind == 0 || cell.kind == 11 || cell.active)) {
            modeMatch = true;
        }
        
        // In "M" an active marker with counter 1 always passes. Otherwise the hint, bonus and move
        // counters are checked against stepLimit, with kinds 1 and 11 getting looser checks.
        if (boardGame.pendingMessage.equals("M")) {
            if (cell.active && cell.counter == 1) {
                isValid = true;
            } else if ((boardGame.hintCount - boardGame.moveCount > 0 || (cell.kind == 1 || cell.kind == 11))
                     && (boardGame.hintCount < boardGame.stepLimit || cell.kind != 1)
                     && (boardGame.hintCount + boardGame.bonusCount < boardGame.stepLimit || cell.kind != 1)) {
                isValid = true;
            } else {
                cell.shake();
                isValid = false;
            }
        } else if ((!modeMatch || boardGame.stepsMade >= boardGame.stepLimit || cell.kind == 99)
                 && (cell.toggleState <= 0 || cell.kind == 99)) {
            cell.shake();
            isValid = false;
        }

        if (isValid) {
            if (game.profile.vibraEnabled) {
                Gdx.input.vibrate(25);
            }
            AudioManager audioManager = AudioManager.INSTANCE;
            AudioManager.playSound(GameAssets.instance.soundEffects.pickSound, board.random.randomFloat(0.8f, 1.5f));
            
            // Switching a marker on writes its side into grid, and switching it off writes 0.
            // evaluateResult sums single-slot values and compares the pair with 4, 5, 8 and 9, so
            // the decoded value depends on side holding those ids.
            if (game.pendingMessage.equals("R")) {
                if (cell.kind == 1) {
                    cell.applyKind(10);
                    this.board.grid[row][column] = 0;
                } else if (cell.kind == 10) {
                    cell.applyKind(1);
                    this.board.grid[row][column] = cell.side;
                }
            } else if (game.pendingMessage.equals("M")) {
                if (cell.kind == 1) {
                    ++this.board.oneMarks;
                    cell.applyKind(10);
                    this.board.grid[row][column] = 0;
                } else if (cell.kind == 10) {
                    --this.board.oneMarks;
                    cell.applyKind(1);
                    this.board.grid[row][column] = cell.side;
                } else if (cell.kind == 0) {
                    ++this.board.zeroMarks;
                    cell.applyKind(11);
                    this.board.grid[row][column] = cell.side;
                } else if (cell.kind == 11) {
                    --this.board.zeroMarks;
                    cell.applyKind(0);
                    this.board.grid[row][column] = 0;
                }
            } else if (game.pendingMessage.equals("A")) {
                if (cell.kind == 11) {
                    cell.applyKind(0);
                    this.board.grid[row][column] = 0;
                } else if (cell.kind == 0) {
                    cell.applyKind(11);
                    this.board.grid[row][column] = cell.side;
                }
            }

            // Every accepted touch counts as a move, even when the marker's kind has no branch in
            // the current mode.
            ++this.board.moveCount;
            this.board.cellResults[row][column] = cell.toggle();
            // Passing false decodes grid into board.result again and sets game.tickCount to 1.
            this.board.evaluateResult(false);
            this.board.totalSteps = 0;

            // Rebuilds totalSteps from all ten cellResults entries; slots with one marker keep 0
            // in their second column.
            for (int i = 0; i < this.board.cellResults.length; i++) {
                for (int j = 0; j < this.board.cellResults[i].length; j++) {
                    this.board.totalSteps += this.board.cellResults[i][j];
                }
            }
        }
        // Returning false tells scene2d that this listener wants no touchUp or drag events for the
        // touch.
        return false;
    }
}
