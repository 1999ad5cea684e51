/*
 * Builds a row of segment cells for a number and decodes the cells the player selects back into a
 * number. The constructor splits the number into decimal digits. For every digit position it
 * creates one cell per segment id in moveTable[8], and it records the digit's own segments in
 * digitChoices. DigitCellListener edits digitChoices on each accepted touch and then calls
 * computeResult. computeResult matches each position's set against the rows of moveTable, writes
 * the value to result and sets game.tickCount to 1.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public final class BonusBoard
{

    /**
     * Net count of initially lit cells switched off in mode "M"; DigitCellListener raises and
     * lowers it, as it does zeroMarks for cells switched on.
     */
    public int oneMarks;
    ViewUtils random = new ViewUtils();
    private Group boardGroup = new Group();
    /**
     * Raised once per accepted touch and never reset in this class.
     */
    public int moveCount = 0;
    /**
     * Sum of digitResults, rebuilt by DigitCellListener after each accepted touch.
     */
    public int totalSteps = 0;
    /**
     * Indexed by segment id, not by position, so cells with the same id at different positions
     * write the same entry; ids reach 8, so nine slots suffice.
     */
    int[] digitResults = new int[9];
    public int zeroMarks = 0;
    /**
     * Holds the starting number until computeResult runs, then the decoded value, with 10000 for
     * an unreadable board.
     */
    public int result = 0;
    /**
     * Cleared and refilled for each moveTable row that computeResult compares.
     */
    private ArrayList<Integer> scratchList = new ArrayList<>();
    /**
     * Every cell in creation order: the seven ids of position 0 in moveTable[8] order, then those
     * of position 1, and so on.
     */
    public ArrayList<StatusBanner> cells = new ArrayList();
    /**
     * Row j lists the segment ids that make up digit j; row 8 holds all seven ids and doubles as
     * the candidate list for every position.
     */
    private int[][] moveTable = {
            { 8, 4, 6, 1, 2, 3 },
            { 6, 3 },
            { 8, 6, 5, 1, 2 },
            { 8, 6, 5, 3, 2 },
            { 4, 5, 6, 3 },
            { 8, 4, 5, 3, 2 },
            { 8, 4, 5, 1, 3, 2 },
            { 8, 6, 3 },
            { 8, 4, 5, 6, 1, 2, 3 },
            { 8, 4, 5, 6, 2, 3 },
    };
    MainGame game;
    private int[] digits;
    /**
     * One list of selected segment ids per position, most significant first; each starts as the
     * digit's own segments.
     */
    ArrayList<Integer>[] digitChoices;

    public BonusBoard(MainGame game, int digitCount) {
        this.game = game;
        this.result = digitCount;
        // Counts decimal digits by comparison, e.g. 472 gives 3 and 1234567 gives 7; any value
        // below 10 gives 1.
        int size = 1;
        if (digitCount < 100000) {
            if (digitCount < 100) {
                if (digitCount < 10) {
                    size = 1;
                } else {
                    size = 2;
                }
            } else if (digitCount < 1000) {
                size = 3;
            } else if (digitCount < 10000) {
                size = 4;
            } else {
                size = 5;
            }
        } else if (digitCount < 10000000) {
            if (digitCount < 1000000) {
                size = 6;
            } else {
                size = 7;
            }
        } else if (digitCount < 100000000) {
            size = 8;
        } else if (digitCount < 1000000000) {
            size = 9;
        } else {
            size = 10;
        }
        digits = new int[size];
        digitChoices = new ArrayList[digits.length];
        // Fills from the last slot so digits[0] is the most significant digit: 472 yields {4, 7,
        // 2}. Each digit then indexes moveTable, so digitCount must be non-negative.
        for (int i = digits.length - 1; i >= 0; i--) {
            digits[i] = digitCount % 10;
            digitCount /= 10;
            digitChoices[i] = new ArrayList<Integer>();
        }
        boolean isMatch;
        for (int i = 0; i < digitResults.length; i++) {
            digitResults[i] = 0;
        }
        StatusBanner cell = null;
        for (int i = 0; i < digits.length; i++) {
            // A candidate found in the digit's own row gets state 1 and joins digitChoices; every
            // other candidate gets state 0.
            for (int candidate : moveTable[8]) {
                isMatch = false;
                int[] shape = moveTable[digits[i]];
                int idx = 0;
                for (int length = shape.length; idx < length; ++idx) {
                    int match = shape[idx];
                    if (candidate == match) {
                        isMatch = true;
                        cell = new StatusBanner(candidate, 1, i, digits.length, digits.length);
                        digitChoices[i].add(candidate);
                        break;
                    }
                }
                if (!isMatch) {
                    cell = new StatusBanner(candidate, 0, i, digits.length, digits.length);
                }

                this.cells.add(cell);
                cell.addListener(new DigitCellListener(this, cell, game, i, candidate));
                this.boardGroup.addActor(cell);
            }
        }

        // Sizes the group from the last cell built; each position adds one cell width plus two
        // paddings.
        float width = (cell.size + cell.padding * 2) * (float)digits.length;
        float height = cell.size * 2;
        this.boardGroup.setSize(width, height + cell.padding * 3);
    }

    /**
     * Decodes digitChoices into result and sets game.tickCount to 1 on every path, including the
     * early return.
     */
    public final void computeResult() {
        int[] results = new int[digits.length];

        // 10000 marks a position whose selected segments form no known digit
        for (int i = 0; i < digits.length; i++) {
            results[i] = 10000;
            // A position matches row j when both hold the same number of ids and every id of the
            // row is present; a later matching row would replace an earlier one.
            for (int j = 0; j < moveTable.length; j++) {
                scratchList.clear();
                for (int k : moveTable[j]) {
                    scratchList.add(k);
                }
                List currentSet = digitChoices[i];
                if (currentSet.size() == scratchList.size() && currentSet.containsAll(scratchList)) {
                    results[i] = j;
                }
            }
        }

        int preReverse;
        // With two or more positions, an empty or minus-sign front position drops out and only
        // position 1 is read. E.g. front emptied with position 1 reading 7 gives 7; front left
        // with just segment 5 and position 1 reading 3 gives -3.
        if (digits.length > 1) {
            int rlevel = 0;

            // a lone middle segment in front acts as a minus sign
            if (digitChoices[0].size() == 1 && digitChoices[0].get(0) == 5 && results[1] != 10000) {
                results[1] = -results[1];
                rlevel = 1;
                Gdx.app.log("je minus ", results[1] + " ja");
            } else {
                rlevel = 0;
            }

            if (rlevel != 0) {
                Gdx.app.log("minus", "");
                preReverse = results[1];
            } else if (results[1] != 10000 && digitChoices[0].isEmpty()) {
                preReverse = results[1];
            } else if (results[0] == 10000 || !digitChoices[1].isEmpty()) {
                // Any unreadable position makes the whole result 10000; otherwise the digits
                // concatenate, e.g. {1, 7} gives 17.
                int k;
                for (k = 0; k < digits.length; k++) {
                    if (results[k] == 10000) {
                        preReverse = 10000;
                        result = preReverse;
                        game.tickCount = 1;
                        return;
                    }
                }

                preReverse = 0;
                for (k = 0; k < digits.length; k++) {
                    preReverse = preReverse * 10 + results[k];
                }

            } else {
                // Reached when position 0 reads a digit and position 1 is empty, so only position
                // 0 counts.
                preReverse = results[0];
            }
        }
        else
        {
            // A single position yields its digit, or 10000 when it forms none.
            preReverse = results[0];
        }

        result = preReverse;
        game.tickCount = 1;
    }

    /**
     * These setters only store a value on each cell.
     */
    public final void setPrimaryColor(Color color) {
        for (int i = 0; i < cells.size(); i++) {
            StatusBanner cell = cells.get(i);
            cell.primaryTint = color;
        }
    }

    public final void setSecondaryColor(Color color) {
        for (int i = 0; i < cells.size(); i++) {
            StatusBanner cell = cells.get(i);
            cell.secondaryTint = color;
        }
    }

    public final void setTextSize(int variant) {
        for (int i = 0; i < cells.size(); i++) {
            StatusBanner cell = cells.get(i);
            cell.variant = variant;
        }
    }

    public final Group getBoardGroup() {
        return this.boardGroup;
    }
}
