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

        // Ignored while image or controlGroup still animate, so a reset cannot overlap running
        // actions.
        if (!screen.image.hasActions() && !screen.controlGroup.hasActions()) {
            screen.showOverlay(3);
            // A null levelType throws here; an unknown type skips all resets but still hides the
            // label and button below.
            if (screen.levelType.equals("S") || screen.levelType.equals("T")) {
                for (int i = 0; i < screen.puzzleBoard.cells.size(); i++) {
                    String substring;
                    final PuzzleBoard puzzleBoard = screen.puzzleBoard;
                    // Reads the single character at (row, col); col must be below that row
                    // string's length, or substring throws.
                    substring = puzzleBoard.state[puzzleBoard.cells.get(i).row].substring(
                            puzzleBoard.cells.get(i).col, puzzleBoard.cells.get(i).col + 1);
                    // "1" maps to state 123 and "0" to 321; any other character leaves the cell
                    // unchanged.
                    if (substring.equals("1")) {
                        screen.puzzleBoard.cells.get(i).setState(123);
                    } else if (substring.equals("0")) {
                        screen.puzzleBoard.cells.get(i).setState(321);
                    }
                }
            } else if (screen.levelType.equals("N")) {
                screen.numberFader.reset();
                // levelParams needs at least two entries; a null operator makes the String switch
                // throw, and an unknown one skips restyling.
                switch (screen.levelParams[1]) {
                    case "+":
                        // Every button is restyled; the -135 degree turn applies only while the
                        // times or divide flag is set.
                        for (int i = 0; i < screen.numberBoard.buttons.size(); i++) {
                            screen.numberBoard.buttons.get(i).setStyle(123);
                            if (screen.numberBoard.isTimes || screen.numberBoard.isDivide) {
                                screen.numberBoard.buttons.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "x":
                        // Every button is restyled; the 135 degree turn applies only while the
                        // plus or minus flag is set.
                        for (int i = 0; i < screen.numberBoard.buttons.size(); i++) {
                            screen.numberBoard.buttons.get(i).setStyle(123);
                            if (screen.numberBoard.isPlus || screen.numberBoard.isMinus) {
                                screen.numberBoard.buttons.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                    case "-":
                        // Only buttons 0 and 1 are restyled, so a list with exactly one button
                        // throws; rotation still covers every button.
                        for (int i = 0; i < screen.numberBoard.buttons.size(); i++) {
                            screen.numberBoard.buttons.get(0).setStyle(123);
                            screen.numberBoard.buttons.get(1).setStyle(123);
                            if (screen.numberBoard.isTimes || screen.numberBoard.isDivide) {
                                screen.numberBoard.buttons.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "/":
                        for (int i = 0; i < screen.numberBoard.buttons.size(); i++) {
                            screen.numberBoard.buttons.get(0).setStyle(123);
                            screen.numberBoard.buttons.get(1).setStyle(123);
                            if (screen.numberBoard.isPlus || screen.numberBoard.isMinus) {
                                screen.numberBoard.buttons.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                }
                screen.numberPanel.reset();
                DigitBoard row4Board = screen.resultBoard;
                // Result buttons are always restyled, whichever operator was given.
                for(int i=0; i<row4Board.buttons.size(); i++) {
                    screen.resultBoard.buttons.get(i).setStyle(123);
                }
                screen.numberStatus.reset();
            } else if (screen.levelType.equals("L")) {

                screen.equationFader.reset();
                // Here the add and sub flags trigger the -135 degree turn, and the mul and div
                // flags the 135 degree turn.
                switch (screen.levelParams[1]) {
                    case "+" :
                        for(int i=0; i<screen.equationRow.items.size(); i++) {
                            screen.equationRow.items.get(i).setStyle(123);
                            if (screen.equationRow.addFlag || screen.equationRow.subFlag) {
                                screen.equationRow.items.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "x" :
                        for(int i=0; i<screen.equationRow.items.size(); i++) {
                            screen.equationRow.items.get(i).setStyle(123);
                            if (screen.equationRow.mulFlag || screen.equationRow.divFlag) {
                                screen.equationRow.items.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                    case "-" :
                        // Only items 0 and 1 are restyled, so a single-item row throws; rotation
                        // still covers every item.
                        for(int i=0; i<screen.equationRow.items.size(); i++) {
                            screen.equationRow.items.get(0).setStyle(123);
                            screen.equationRow.items.get(1).setStyle(123);
                            if (screen.equationRow.addFlag || screen.equationRow.subFlag) {
                                screen.equationRow.items.get(i).rotateBy(-135.0f);
                            }
                        }
                        break;
                    case "/" :
                        for(int i=0; i<screen.equationRow.items.size(); i++) {
                            screen.equationRow.items.get(0).setStyle(123);
                            screen.equationRow.items.get(1).setStyle(123);
                            if (screen.equationRow.mulFlag || screen.equationRow.divFlag) {
                                screen.equationRow.items.get(i).rotateBy(135.0f);
                            }
                        }
                        break;
                }
                screen.equationPanel.reset();
                EquationRow equationRow = screen.resultRow;
                for(int i=0; i<equationRow.items.size(); i++) {
                    screen.resultRow.items.get(i).setStyle(123);
                }
                screen.equationStatus.reset();
            }
            // Hidden for every level type, including unrecognised ones.
            screen.label.setVisible(false);
            screen.actionButton.setVisible(false);
        }

        return false;
    }
}
