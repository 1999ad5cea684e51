/*
 * Resets the puzzle display to its starting look on touch. The levelType picks the widgets to
 * reset: S and T use a cell board whose states come from strings, N uses five digit boards, and L
 * uses five equation rows in the same layout. The operator in levelParams[1] decides how the
 * operator widgets are reset and turned. After every branch the coin label and the continue image
 * are hidden.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ExecuteTouchListener extends InputListener {

    private PuzzleScreen screen;

    ExecuteTouchListener(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        // Ignored while answerImage or mainImage still animate, so a reset cannot overlap running
        // actions.
        if (!screen.answerImage.hasActions() && !screen.mainImage.hasActions()) {
            // The overlay is shown before any widget is reset.
            screen.showOverlay(3);
            if (screen.levelType.equals("S") || screen.levelType.equals("T")) {
                for (int i = 0; i < screen.puzzleBoard.cells.size(); i++) {
                    String substring;
                    final PuzzleBoard puzzleBoard = screen.puzzleBoard;
                    // Takes one character of the cell's state string at its slots position; for
                    // example, state "0110" with slots 1 gives "1".
                    substring = puzzleBoard.state[puzzleBoard.cells.get(i).index].substring(
                            puzzleBoard.cells.get(i).slots, puzzleBoard.cells.get(i).slots + 1);
                    // "1" maps to state 123 and "0" to 321, and any other character leaves the
                    // cell unchanged.
                    if (substring.equals("1")) {
                        screen.puzzleBoard.cells.get(i).setState(123);
                    } else if (substring.equals("0")) {
                        screen.puzzleBoard.cells.get(i).setState(321);
                    }
                }
            } else if (screen.levelType.equals("N")) {
                // The order is left, operator, right, equals, then result.
                screen.leftDigits.resetButtons();
                // An operator outside + x - / skips the operator reset but still resets the other
                // boards.
                switch (screen.levelParams[1]) {
                    case "+":
                        for (int i = 0; i < screen.opDigits.buttons.size(); i++) {
                            screen.opDigits.buttons.get(i).setType(123);
                            // Plus and minus turn -135 degrees from a times or divide position,
                            // and x and / turn +135 degrees from plus or minus.
                            if (screen.opDigits.isTimes || screen.opDigits.isDivide) {
                                screen.opDigits.buttons.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "x":
                        for (int i = 0; i < screen.opDigits.buttons.size(); i++) {
                            screen.opDigits.buttons.get(i).setType(123);
                            if (screen.opDigits.isPlus || screen.opDigits.isMinus) {
                                screen.opDigits.buttons.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                    case "-":
                        for (int i = 0; i < screen.opDigits.buttons.size(); i++) {
                            // Only buttons 0 and 1 get type 123 here, so this case needs at least
                            // two buttons.
                            screen.opDigits.buttons.get(0).setType(123);
                            screen.opDigits.buttons.get(1).setType(123);
                            if (screen.opDigits.isTimes || screen.opDigits.isDivide) {
                                screen.opDigits.buttons.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "/":
                        for (int i = 0; i < screen.opDigits.buttons.size(); i++) {
                            // As with minus, this uses indexes 0 and 1 and needs at least two
                            // buttons.
                            screen.opDigits.buttons.get(0).setType(123);
                            screen.opDigits.buttons.get(1).setType(123);
                            if (screen.opDigits.isPlus || screen.opDigits.isMinus) {
                                screen.opDigits.buttons.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                }
                screen.rightDigits.resetButtons();
                DigitBoard row4Board = screen.equalsDigits;
                for(int i=0; i<row4Board.buttons.size(); i++) {
                    // Every equals button gets type 123 unconditionally, with no rotation.
                    screen.equalsDigits.buttons.get(i).setType(123);
                }
                screen.resultDigits.resetButtons();
            } else if (screen.levelType.equals("L")) {

                screen.leftRow.resetHighlights();
                // Here the times and divide flags trigger the -135 degree turn, and the plus and minus
                // flags the 135 degree turn.
                switch (screen.levelParams[1]) {
                    case "+" :
                        for(int i=0; i<screen.opRow.cells.size(); i++) {
                            screen.opRow.cells.get(i).applyKind(123);
                            if (screen.opRow.isTimes || screen.opRow.isDivide) {
                                screen.opRow.cells.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "x" :
                        for(int i=0; i<screen.opRow.cells.size(); i++) {
                            screen.opRow.cells.get(i).applyKind(123);
                            if (screen.opRow.isPlus || screen.opRow.isMinus) {
                                screen.opRow.cells.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                    case "-" :
                        for(int i=0; i<screen.opRow.cells.size(); i++) {
                            // Only cells 0 and 1 are set here, so this needs at least two cells.
                            screen.opRow.cells.get(0).applyKind(123);
                            screen.opRow.cells.get(1).applyKind(123);
                            if (screen.opRow.isTimes || screen.opRow.isDivide) {
                                screen.opRow.cells.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "/" :
                        for(int i=0; i<screen.opRow.cells.size(); i++) {
                            screen.opRow.cells.get(0).applyKind(123);
                            screen.opRow.cells.get(1).applyKind(123);
                            if (screen.opRow.isPlus || screen.opRow.isMinus) {
                                screen.opRow.cells.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                }
                screen.rightRow.resetHighlights();
                EquationRow equationRow = screen.equalsRow;
                for(int i=0; i<equationRow.cells.size(); i++) {
                    // Every equals cell gets kind 123.
                    screen.equalsRow.cells.get(i).applyKind(123);
                }
                screen.resultRow.resetHighlights();
            }
            screen.coinsLabel.setVisible(false);
            // Only visibility changes here; continueImage's touchable state is left as it was.
            screen.continueImage.setVisible(false);
        }

        return false;
    }
}
