/*
 * Builds one part of an equation out of marker actors and tracks which markers the player has
 * selected. One constructor makes a two-marker operator symbol driven by OperatorDragListener and
 * PuzzleClickListener. The other lays out six markers for a number from shapeTable and
 * operatorTable, attaches a SymbolCellListener to each and fills grid with the markers that start
 * selected. Those listeners edit grid and call evaluateResult, which decodes grid into result and
 * sets game.tickCount. The remaining methods restyle, rotate or recolor the markers in cells.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

public final class EquationRow
{

    /**
     * Net count of initially selected markers switched off in mode "M"; SymbolCellListener keeps
     * it and zeroMarks, which counts markers switched on.
     */
    public int oneMarks;
    public int value;
    ViewUtils random = new ViewUtils();
    private Group boardGroup = new Group();
    public int moveCount = 0;
    public int totalSteps = 0;
    private int[] digitResults = new int[9];
    public int zeroMarks = 0;
    /**
     * Holds shapeIndex after the number constructor, then the decoded value, with 100 for an
     * invalid grid.
     */
    public int result = 0;
    public ArrayList<MarkerActor> cells;
    /**
     * Maps a shapeTable entry to the marker ids of one slot: entries 0 and 1 give one id, 5 gives
     * the pair {4, 5} and 10 the pair {8, 9}.
     */
    private int[][] operatorTable;
    /**
     * Row k lists the operatorTable entry of each of five slots for shape k; rows 0 and 14 also
     * serve as the two built layouts.
     */
    private int[][] shapeTable;
    /**
     * Five slots by up to two markers; a nonzero entry marks a selected marker, and evaluateResult
     * reads only these values.
     */
    int[][] grid;
    /**
     * Last toggle() return for each marker, summed into totalSteps by SymbolCellListener.
     */
    int[][] cellResults;
    MainGame game;
    public String symbol;
    /**
     * The flag for the built symbol is set once by the symbol constructor; applyOperatorStyle
     * reads the flags to choose a rotation.
     */
    public boolean isPlus;
    public boolean isMinus;
    public boolean isTimes;
    public boolean isDivide;

    // Tells whether the current game mode lets the given marker be toggled; shakes it otherwise.
    // The same test as DigitBoard.canApply and SymbolCellListener, on a marker.
    static boolean canApply(EquationRow row, MarkerActor cell) {
        MainGame game = row.game;
        boolean allowed = true;
        boolean modeMatches = game.pendingMessage.equals("R") && (cell.kind == 1 || cell.kind == 10 || cell.active);
        if (game.pendingMessage.equals("A") && (cell.kind == 0 || cell.kind == 11 || cell.active)) {
            modeMatches = true;
        }
        if (game.pendingMessage.equals("M")) {
            // Unless the marker is active with counter 1, mode "M" rejects a marker of kind other
            // than 1 and 11 once hintCount has no surplus over moveCount. It rejects a kind-1
            // marker once hintCount, or hintCount plus bonusCount, reaches stepLimit. E.g.
            // hintCount 3 and moveCount 3 reject a kind-0 marker.
            if ((!cell.active || cell.counter != 1)
                    && (game.hintCount - game.moveCount <= 0 && cell.kind != 1 && cell.kind != 11
                    || game.hintCount >= game.stepLimit && cell.kind == 1
                    || game.hintCount + game.bonusCount >= game.stepLimit && cell.kind == 1)) {
                cell.shake();
                allowed = false;
            }
        } else if ((!modeMatches || game.stepsMade >= game.stepLimit || cell.kind == 99) && (cell.toggleState <= 0 || cell.kind == 99)) {
            cell.shake();
            allowed = false;
        }
        return allowed;
    }

    public EquationRow(MainGame game, String symbol) {
        new ArrayList<>();
        this.cells = new ArrayList<>();
        this.operatorTable = new int[][]{{0}, {1}, {0}, {0}, {0}, {4, 5}, {0}, {0}, {0}, {0}, {8, 9}};
        this.shapeTable = new int[][]{{1, 5, 1, 1, 1}, {1, 0, 0, 0, 0}, {0, 0, 1, 1, 0}, {0, 0, 1, 1, 1}, {1, 5, 0, 0, 0}, {0, 5, 0, 0, 0}, {0, 5, 1, 0, 0}, {0, 5, 1, 1, 0}, {0, 5, 1, 1, 1}, {1, 10, 0, 0, 0}, {0, 10, 0, 0, 0}, {0, 10, 1, 0, 0}, {0, 10, 1, 1, 0}, {0, 10, 1, 1, 1}, {1, 10, 1, 1, 1}};
        this.grid = new int[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};
        this.cellResults = new int[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};
        this.symbol = symbol;
        this.game = game;
        MarkerActor first;
        MarkerActor second;
        // Every branch builds exactly two markers, so applyOperatorStyle can address cells 0 and
        // 1; an unknown symbol builds the "+" pair without setting any flag.
        switch (symbol) {
            case "=":
                first = new MarkerActor(0.0f, 0.0f, 1, 1);
                second = new MarkerActor(0.0f, 0.6f, 1, 1);
                // Halves both "=" markers in each dimension.
                first.setSize(first.getWidth() * 0.5f, first.getHeight() * 0.5f);
                second.setSize(second.getWidth() * 0.5f, second.getHeight() * 0.5f);
                break;
            case "-":
                first = new MarkerActor(0.0f, 0.0f, 1, 0);
                second = new MarkerActor(90.0f, 0.0f, 0, 0);
                this.isMinus = true;
                break;
            case "+":
                first = new MarkerActor(0.0f, 0.0f, 1, 0);
                second = new MarkerActor(90.0f, 0.0f, 1, 0);
                this.isPlus = true;
                break;
            case "x":
                first = new MarkerActor(225.0f, 0.0f, 1, 0);
                second = new MarkerActor(-45.0f, 0.0f, 1, 0);
                this.isTimes = true;
                break;
            case "/":
                first = new MarkerActor(225.0f, -0.02f, 1, 0);
                second = new MarkerActor(-45.0f, 0.02f, 0, 0);
                this.isDivide = true;
                break;
            default:
                first = new MarkerActor(0.0f, 0.0f, 1, 0);
                second = new MarkerActor(90.0f, 0.0f, 1, 0);
                break;
        }

        // Only the first marker is active, which canApply and the listeners treat as matching any
        // mode.
        first.active = true;
        PuzzleClickListener clickListener = new PuzzleClickListener(this, symbol, second, game, first);
        OperatorDragListener dragListener = new OperatorDragListener(this, game, symbol, first, second);
        first.addListener(dragListener);
        second.addListener(dragListener);
        // Both markers take drags; only the second takes clicks.
        second.addListener(clickListener);
        this.cells.add(first);
        this.cells.add(second);
        this.boardGroup.addActor(first);
        this.boardGroup.addActor(second);
        this.boardGroup.setSize(first.getWidth(), first.getWidth() * 0.5f);
    }

    public EquationRow(MainGame game, int shapeIndex, int operatorSlot, boolean active) {
        new ArrayList<>();
        this.cells = new ArrayList<>();
        this.operatorTable = new int[][]{{0}, {1}, {0}, {0}, {0}, {4, 5}, {0}, {0}, {0}, {0}, {8, 9}};
        this.shapeTable = new int[][]{{1, 5, 1, 1, 1}, {1, 0, 0, 0, 0}, {0, 0, 1, 1, 0}, {0, 0, 1, 1, 1}, {1, 5, 0, 0, 0}, {0, 5, 0, 0, 0}, {0, 5, 1, 0, 0}, {0, 5, 1, 1, 0}, {0, 5, 1, 1, 1}, {1, 10, 0, 0, 0}, {0, 10, 0, 0, 0}, {0, 10, 1, 0, 0}, {0, 10, 1, 1, 0}, {0, 10, 1, 1, 1}, {1, 10, 1, 1, 1}};
        this.grid = new int[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};
        this.cellResults = new int[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};
        this.game = game;
        this.result = shapeIndex;
        MarkerActor markerActor = null;
        int slotRow = 0;
        float bankX = 0.0F;
        new ArrayList<>();

        for (int i = 0; i < this.digitResults.length; ++i) {
            this.digitResults[i] = 0;
        }

        // Slot 1 selects layout row 14, with the pair {8, 9}; any other value keeps row 0, with
        // the pair {4, 5}.
        switch (operatorSlot) {
            case 0:
                slotRow = 0;
                break;
            case 1:
                slotRow = 14;
                break;
            default:
                break;
        }

        // shapeTable is rebuilt per instance, so rewriting shape 1 to a lone slot-2 marker affects
        // only this row, and only for shapeIndex 1 and highlightDigit(1, ...).
        if (!active) {
            for (int i = 0; i < this.shapeTable[1].length; ++i) {
                if (i == 2) {
                    this.shapeTable[1][i] = 1;
                } else {
                    this.shapeTable[1][i] = 0;
                }
            }
        }

        int targetRow = 0;

        // Creates markers slot by slot, one for a single slot and two for the pair, six in all;
        // cells keeps this order, which highlightDigit relies on.
        for (int index : this.shapeTable[slotRow]) {
            for (int j = 0; j < this.operatorTable[index].length; ++j) {
                int selected = 0;
                // bankX is 0 for slot 0 and 48 or 102 for the pair; the pair's second marker keeps
                // the first's value, and later markers get 150 or 152.
                if (this.operatorTable[index][j] == 4) {
                    bankX = 48.0F;
                } else if (this.operatorTable[index][j] == 8) {
                    bankX = 102.0F;
                }

                // a segment starts selected when it belongs to the target shape of this row
                if ((j > 0 && (j <= 0 || this.operatorTable[this.shapeTable[shapeIndex][targetRow]].length <= 1) || this.operatorTable[index][j] != this.operatorTable[this.shapeTable[shapeIndex][targetRow]][j])) {
                    selected = 0;
                } else {
                    this.grid[targetRow][j] = this.operatorTable[index][j];
                    selected = 1;
                }

                markerActor = new MarkerActor(this.operatorTable[index][j], selected, targetRow, bankX);
                if (this.operatorTable[index][j] == 5) {
                    bankX = 150.0F;
                } else if (this.operatorTable[index][j] == 9) {
                    bankX = 152.0F;
                }

                this.boardGroup.addActor(markerActor);
                this.cells.add(markerActor);
                markerActor.addListener(new SymbolCellListener(this, markerActor, game, targetRow, j));
            }

            ++targetRow;
        }

        // Sizes from the last marker built; the loop always builds six, so markerActor is set
        // here.
        this.boardGroup.setSize(markerActor.span + markerActor.spacing * 3.0F, markerActor.span * 0.5F);
    }

    /**
     * Restyles the two operator markers: "-" and "/" give cell 0 kind 55 and cell 1 kind 56, while
     * "+" and "x" give both kind 55. Each marker rotates by 135 degrees when the new operator and
     * the built symbol fall in different groups, {+, -} versus {x, /}. The flags keep their
     * constructor values, so each call compares with the built symbol. Any other operator string
     * changes nothing.
     */
    public final void applyOperatorStyle(String operator) {
        switch (operator) {
            case "-":
                for (int i = 0; i < this.cells.size(); ++i) {
                    this.cells.get(0).applyKind(55);
                    this.cells.get(1).applyKind(56);
                    if (this.isTimes || this.isDivide) {
                        this.cells.get(i).rotateBy(135.0F);
                    }
                }

                return;
            case "x":
                for (int i = 0; i < this.cells.size(); ++i) {
                    this.cells.get(i).applyKind(55);
                    if (this.isPlus || this.isMinus) {
                        this.cells.get(i).rotateBy(-135.0F);
                    }
                }

                return;
            case "+":
                for (int i = 0; i < this.cells.size(); ++i) {
                    this.cells.get(i).applyKind(55);
                    if (this.isTimes || this.isDivide) {
                        this.cells.get(i).rotateBy(135.0F);
                    }
                }

                return;
            case "/":
                for (int i = 0; i < this.cells.size(); ++i) {
                    this.cells.get(0).applyKind(55);
                    this.cells.get(1).applyKind(56);
                    if (this.isPlus || this.isMinus) {
                        this.cells.get(i).rotateBy(-135.0F);
                    }
                }

                return;
        }
    }

    /**
     * Applies kind 55, the shown style used by the other methods, to every marker.
     */
    public final void showSolution() {
        for (int i = 0; i < this.cells.size(); ++i) {
            this.cells.get(i).applyKind(55);
        }

    }

    /**
     * Sets every marker to kind 56, then gives kind 55 to those in shape digitValue. Digit 1 with
     * selectedDigit 4 or 9 lights only cell 0. Otherwise i walks the cells in layout order: cell 0
     * for slot 0, cells 1 and 2 for the pair, cells 3 to 5 for slots 2 to 4. E.g. digitValue 7
     * lights cells 1 to 4.
     */
    public final void highlightDigit(int digitValue, int selectedDigit) {
        int i;
        for (i = 0; i < this.cells.size(); ++i) {
            this.cells.get(i).applyKind(56);
        }

        if (digitValue == 1 && (selectedDigit == 4 || selectedDigit == 9)) {
            this.cells.get(0).applyKind(55);
        } else {
            i = 0;

            for (int j = 0; j < this.shapeTable[digitValue].length; ++j) {
                for (int k = 0; k < this.operatorTable[this.shapeTable[digitValue][j]].length; ++k) {
                    // A pair slot whose target entry is 0 maps to a one-id operatorTable row, so i
                    // advances twice here to step over both pair cells.
                    if (j == 1 && this.shapeTable[digitValue][1] == 0) {
                        ++i;
                    } else if (this.shapeTable[digitValue][j] != 0 && j != 1) {
                        this.cells.get(i).applyKind(55);
                    } else if (j == 1 && this.shapeTable[digitValue][1] != 0) {
                        this.cells.get(1).applyKind(55);
                        this.cells.get(2).applyKind(55);
                    }
                    ++i;
                }
            }
        }

    }

    public final void resetHighlights() {
        for (int i = 0; i < this.cells.size(); ++i) {
            this.cells.get(i).applyKind(321);
        }

    }

    /**
     * A win sets tickCount to 2 and leaves result alone. Otherwise grid is decoded into result.
     * Example: a pair {4, 5} with grid[2..4] = {1, 1, 0} and grid[0][0] = 0 gives 5 + 2 = 7. A
     * pair {8, 9} with only grid[0][0] set gives 10 - 1 = 9.
     */
    public final void evaluateResult(boolean won) {
        if (won) {
            this.game.tickCount = 2;
        } else {
            int result = 0;
            boolean error = false;
            // With both pair markers set, the pair gives 5 or 10. Slot 0 alone then subtracts one,
            // while slots 2 to 4 add their values; slot 0 together with any of them is invalid.
            if (this.grid[1][0] > 0 && this.grid[1][1] > 0) {
                if (this.grid[1][0] == 4 && this.grid[1][1] == 5) {
                    result = 5;
                } else if (this.grid[1][0] == 8 && this.grid[1][1] == 9) {
                    result = 10;
                }

                if (this.grid[0][0] > 0 && this.grid[2][0] == 0 && this.grid[3][0] == 0 && this.grid[4][0] == 0) {
                    --result;
                    error = false;
                } else if (this.grid[0][0] == 0) {
                    result += this.grid[2][0] + this.grid[3][0] + this.grid[4][0];
                    error = false;
                } else if (this.grid[0][0] > 0 && (this.grid[2][0] > 0 || this.grid[3][0] > 0 || this.grid[4][0] > 0)) {
                    error = true;
                }
            } else if (this.grid[1][0] > 0 || this.grid[1][1] > 0) {
                error = true;
            } else if (this.grid[1][0] == 0 && this.grid[1][1] == 0) {
                result = this.grid[0][0] + this.grid[2][0] + this.grid[3][0] + this.grid[4][0];
                if (result > 3) {
                    error = true;
                }
            }

            // Empty single slots together with an unset first pair marker are invalid, so an empty
            // row gives 100 rather than 0.
            if (this.grid[0][0] == 0 && this.grid[1][0] == 0 && this.grid[2][0] == 0 && this.grid[3][0] == 0 && this.grid[4][0] == 0) {
                error = true;
            }

            // 100 marks an invalid configuration
            if (error) {
                result = 100;
            }

            this.result = result;
            this.game.tickCount = 1;
        }

    }

    /**
     * Sets selected markers (kinds 1 and 11) to kind 99, which canApply and the listeners reject
     * outside mode "M", and every other marker to kind 77.
     */
    public final void refresh() {
        for (int i = 0; i < this.cells.size(); ++i) {
            if (this.cells.get(i).kind == 1 || this.cells.get(i).kind == 11) {
                this.cells.get(i).applyKind(99);
            } else {
                this.cells.get(i).applyKind(77);
            }
        }

    }

    /**
     * The color and size setters only store a value on each marker.
     */
    public final void setPrimaryColor(Color color) {
        for (int i = 0; i < this.cells.size(); ++i) {
            MarkerActor cell = this.cells.get(i);
            cell.topColor = color;
        }

    }

    public final void setSecondaryColor(Color color) {
        for (int i = 0; i < this.cells.size(); ++i) {
            MarkerActor cell = this.cells.get(i);
            cell.bottomColor = color;
        }

    }

    public final void setTextSize(int mode) {
        for (int i = 0; i < this.cells.size(); ++i) {
            MarkerActor cell = this.cells.get(i);
            cell.variant = mode;
        }
    }

    public final Group getBoardGroup() {
        return this.boardGroup;
    }
}
