/*
 * Builds a touchable seven-segment display as a scene2d Group of StatusBanner buttons, and reads
 * back the number the player has formed on it. A board shows either a number, with seven buttons
 * per digit column in the order of patterns[8], or a two-bar operator sign. DigitTouchListener
 * gates each touch with canApply, flips a button's type and keeps selected (the segment ids
 * currently on in each column) in step. It then calls updateResult, which matches each column's
 * selection against patterns and stores the value in result. setValue and resetButtons repaint the
 * buttons from a value or from the starting digits, and the colour and style setters push one
 * value to every button.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

public final class DigitBoard {
    /**
     * Source of the randomFloat values that DigitTouchListener passes with its touch sounds.
     */
    ViewUtils random = new ViewUtils();

    /**
     * Digits drawn by setValue; the first entry may be a marker (-100, -1 for a minus, or the
     * mode) rather than a digit.
     */
    private int[] numberDigits;

    /**
     * In mode "M", tensCount counts lit segments (type 1) the player has turned off, and
     * unitsCount counts unlit segments turned on; both listeners adjust them in each direction.
     */
    public int tensCount;

    private Group group = new Group();
    /**
     * moveCount rises once for each toggle that passes canApply; digitSum is the cellStates total
     * after a segment touch, and OperatorClickListener overwrites it with its own two-bar sum.
     */
    public int moveCount = 0;
    public int digitSum = 0;
    public int target;
    public int unitsCount = 0;
    /**
     * Starting value of each column, most significant first; in mode 99 column 1 holds the marker
     * 99 rather than a digit.
     */
    private int[] digits;
    /**
     * Starts as the constructor's number and is replaced by updateResult(false); 100 means the
     * columns form no number.
     */
    public int result = 0;
    /**
     * Reused by updateResult to hold one pattern at a time for comparison.
     */
    private ArrayList<Integer> scratch = new ArrayList();
    /**
     * Seven buttons per column on number boards, so column c owns indices 7c to 7c+6; two bars on
     * operator boards.
     */
    public ArrayList<StatusBanner> buttons = new ArrayList();
    /**
     * Segment ids currently on in each column, which are the buttons the listener has set to type
     * 1 or 11.
     */
    ArrayList<Integer>[] selected;
    /**
     * Last toggle() value per [column][segment id]; a width of 9 lets ids up to 8 index it
     * directly.
     */
    int[][] cellStates;
    // Segment lists of the digits 0-9; entry 8 holds every segment.
    private int[][] patterns = new int[][]{{8, 4, 6, 1, 2, 3}, {6, 3}, {8, 6, 5, 1, 2}, {8, 6, 5, 3, 2}, {4, 5, 6, 3}, {8, 4, 5, 3, 2}, {8, 4, 5, 1, 3, 2}, {8, 6, 3}, {8, 4, 5, 6, 1, 2, 3}, {8, 4, 5, 6, 2, 3}};
    /**
     * Only the level == 1000 branch of updateResult reads these; it maps them to -44 and -88.
     */
    private int[][] specialPatterns = new int[][]{{4, 5, 6, 1}, {8, 4, 5, 6, 1, 2, 3}};
    /**
     * The operator and the four flags are set together; OperatorClickListener swaps + with - and x
     * with /, and "=" or an unknown operator leaves every flag false.
     */
    public String operator;
    public boolean isPlus;
    public boolean isMinus;
    public boolean isTimes;
    public boolean isDivide;
    MainGame game;

    // Tells whether the current game mode lets the given segment be toggled; shakes it otherwise.
    static boolean canApply(DigitBoard board, StatusBanner button) {
        boolean allowed = true;
        // In "R" only the lit-side types 1 and 10 match, and in "A" only the unlit-side types 0
        // and 11; an active button matches in both.
        boolean modeMatches = board.game.pendingMessage.equals("R") && (button.type == 1 || button.type == 10 || button.active);
        if (board.game.pendingMessage.equals("A") && (button.type == 0 || button.type == 11 || button.active)) {
            modeMatches = true;
        }
        if (board.game.pendingMessage.equals("M")) {
            // In mode "M" an active button in phase 1 always passes. Any other is refused for a
            // type other than 1 or 11 once moveCount reaches hintCount. A type 1 button is refused
            // once hintCount, or hintCount plus bonusCount, reaches stepLimit.
            if ((!button.active || button.phase != 1)
                    && (board.game.hintCount - board.game.moveCount <= 0 && button.type != 1 && button.type != 11
                    || board.game.hintCount >= board.game.stepLimit && button.type == 1
                    || board.game.hintCount + board.game.bonusCount >= board.game.stepLimit && button.type == 1)) {
                button.shake();
                allowed = false;
            }
        } else if ((!modeMatches || board.game.stepsMade >= board.game.stepLimit || button.type == 99) && (button.toggleState <= 0 || button.type == 99)) {
            button.shake();
            allowed = false;
        }
        return allowed;
    }

    /**
     * Modes 1 and 99 add a column: mode 1 puts a blank column 0 before the number, and mode 99
     * puts the number in column 0 and the 99 marker after it. Otherwise there is one column per
     * decimal digit.
     */
    public DigitBoard(MainGame game, int number, int mode) {
        this.game = game;
        this.result = number;
        if (mode == 1) {
            this.digits = new int[digitCount(number) + 1];
        } else if (mode == 99) {
            this.digits = new int[digitCount(number) + 1];
        } else {
            this.digits = new int[digitCount(number)];
        }
        this.selected = new ArrayList[this.digits.length];
        int digitIndex;
        if (mode == 1) {
            this.digits[1] = number;
            this.digits[0] = 0;
            this.selected[1] = new ArrayList();
            this.selected[0] = new ArrayList();
        } else if (mode == 99) {
            this.digits[1] = 99;
            this.digits[0] = number;
            this.selected[1] = new ArrayList();
            this.selected[0] = new ArrayList();
        } else {
            // Fills from the last column with number % 10, so the most significant digit lands in
            // column 0; for example, 305 gives {3, 0, 5}.
            for (digitIndex = this.digits.length - 1; digitIndex >= 0; --digitIndex) {
                this.digits[digitIndex] = number % 10;
                number /= 10;
                this.selected[digitIndex] = new ArrayList();
            }
        }

        // Java zero-fills new arrays, and the loop below restates that every cell starts at 0.
        this.cellStates = new int[this.digits.length][9];
        for (digitIndex = 0; digitIndex < this.cellStates.length; ++digitIndex) {
            for (int j = 0; j < this.cellStates[digitIndex].length; ++j) {
                this.cellStates[digitIndex][j] = 0;
            }
        }

        StatusBanner button = null;
        // Each segment of patterns[8] gets a button, lit (type 1) if the column's digit uses it
        // and unlit (type 0) otherwise. Lit ids also go into selected, so updateResult starts from
        // the digit shown.
        for (digitIndex = 0; digitIndex < this.digits.length; ++digitIndex) {
            int[] allSegments = this.patterns[8];
            int segmentCount = allSegments.length;

            for (int s = 0; s < segmentCount; ++s) {
                int layout = allSegments[s];
                // In the marker column, segment 5 starts as type 1 and in selected, and every
                // other segment starts as type 0.
                if (digitIndex == 1 && mode == 99 && this.digits[1] == 99) {
                    if (layout == 5) {
                        button = new StatusBanner(layout, 1, 1, this.digits.length, -1);
                        this.selected[digitIndex].add(5);
                    } else {
                        button = new StatusBanner(layout, 0, 1, this.digits.length, -1);
                    }
                } else {
                    int[] digitSegments = this.patterns[this.digits[digitIndex]];
                    int digitSegmentCount = digitSegments.length;
                    boolean lit = false;

                    for (int k = 0; k < digitSegmentCount; ++k) {
                        int p = digitSegments[k];
                        if (layout == p) {
                            // In mode 1, column 0 holds 0 but is drawn blank: its matches stay
                            // type 0, are not added to selected, and lit stays false.
                            if (mode == 1 && digitIndex == 0) {
                                button = new StatusBanner(layout, 0, digitIndex, this.digits.length, -1);
                            } else {
                                button = new StatusBanner(layout, 1, digitIndex, this.digits.length, -1);
                                this.selected[digitIndex].add(layout);
                                lit = true;
                            }
                            break;
                        }
                    }

                    if (!lit) {
                        button = new StatusBanner(layout, 0, digitIndex, this.digits.length, -1);
                    }
                }

                this.buttons.add(button);
                // Each listener receives its column and segment id, which it uses to index
                // selected and cellStates.
                button.addListener(new DigitTouchListener(this, button, game, digitIndex, layout));
                this.group.addActor(button);
            }
        }

        // Width fits one button plus padding on both sides per column, and height fits two button
        // sizes and three paddings, all read from the last button created.
        float width = (button.size + button.padding * 2.0F) * this.digits.length;
        float heght = button.size * 2.0F + button.padding * 3.0F;
        this.group.setSize(width, heght);
    }

    /**
     * Builds an operator board of two bars. baseBar is marked active, which lets canApply match it
     * in "R" and "A". toggleBar alone carries OperatorClickListener, whose clicks swap the sign.
     * "-" differs from "+" only in toggleBar's last argument (0 instead of 1), and "/" uses the
     * "x" arguments with small offsets and also passes 0 there.
     */
    public DigitBoard(MainGame game, String operator) {
        this.operator = operator;
        this.game = game;
        StatusBanner baseBar;
        StatusBanner toggleBar;
        switch (operator) {
            case "=":
                baseBar = new StatusBanner(0.0F, 0.2F, 1);
                toggleBar = new StatusBanner(0.0F, 1.35F, 1);
                break;
            case "+":
                baseBar = new StatusBanner(0.0F, 0.0F, 1);
                toggleBar = new StatusBanner(90.0F, 0.0F, 1);
                this.isPlus = true;
                break;
            case "-":
                baseBar = new StatusBanner(0.0F, 0.0F, 1);
                toggleBar = new StatusBanner(90.0F, 0.0F, 0);
                this.isMinus = true;
                break;
            case "x":
                baseBar = new StatusBanner(225.0F, 0.0F, 1);
                toggleBar = new StatusBanner(-45.0F, 0.0F, 1);
                this.isTimes = true;
                break;
            case "/":
                baseBar = new StatusBanner(225.0F, -0.02F, 1);
                toggleBar = new StatusBanner(-45.0F, 0.02F, 0);
                this.isDivide = true;
                break;
            // Unknown operators are built like "+" but set no flag, so a click leaves their
            // operator unchanged.
            default:
                baseBar = new StatusBanner(0.0F, 0.0F, 1);
                toggleBar = new StatusBanner(90.0F, 0.0F, 1);
        }

        baseBar.active = true;
        OperatorClickListener buttonListener = new OperatorClickListener(this, operator, toggleBar, game, baseBar);
        OperatorButtonListener listener = new OperatorButtonListener(this, game, operator, baseBar, toggleBar);
        baseBar.addListener(listener);
        toggleBar.addListener(listener);
        toggleBar.addListener(buttonListener);
        this.buttons.add(baseBar);
        this.buttons.add(toggleBar);
        this.group.addActor(baseBar);
        this.group.addActor(toggleBar);
        this.group.setSize(baseBar.getWidth(), baseBar.getWidth());
    }

    /**
     * Compares the lists as sets: equal sizes plus containsAll ignore order, so a selection {3, 6}
     * matches pattern {6, 3}, the digit 1.
     */
    private static boolean sameContents(List<?> firstCollection, List<?> secondCollection) {
        return firstCollection.size() == secondCollection.size() && firstCollection.containsAll(secondCollection);
    }

    /**
     * Repaints up to two columns from value: every button becomes type 56, then the segments of
     * each shown digit become 55. With mode -1 a negative value shows a minus (segment 5) and its
     * magnitude; mode -9 leaves the first column dark; any other mode draws mode in the first
     * column.
     */
    public final void setValue(int value, int mode) {
        boolean isNegative = false;
        if (value < 0) {
            isNegative = true;
        }

        if (mode == -9) {
            this.numberDigits = new int[]{-100, value};
        } else if (mode != -1) {
            this.numberDigits = new int[]{mode, value};
        } else if (isNegative) {
            this.numberDigits = new int[]{-1, -value};
        } else {
            // For example, 42 gives {4, 2}, and 7 gives {7}, drawn in buttons 0 to 6.
            this.numberDigits = new int[digitCount(value)];

            for (int i = this.numberDigits.length - 1; i >= 0; --i) {
                this.numberDigits[i] = value % 10;
                value /= 10;
            }
        }

        for (int i = 0; i < this.buttons.size(); ++i) {
            this.buttons.get(i).setType(56);
        }

        // Buttons 0-6 serve the first column and 7-13 every later one; offset becomes 7 after the
        // first column, or for a negative value, whose magnitude is the second entry. For example,
        // -7 gives {-1, 7}: segment 5 lit in 0-6, and segments 8, 6, 3 lit in 7-13.
        int offset = 0;

        for (int digitIndex = 0; digitIndex < this.numberDigits.length; ++digitIndex) {
            int[] allSegments = this.patterns[8];
            int segmentCount = allSegments.length;

            for (int s = 0; s < segmentCount; ++s) {
                int val = allSegments[s];
                if (digitIndex == 0 && isNegative) {
                    if (val == 5) {
                        for (int j = 0; j < 7; ++j) {
                            if (this.buttons.get(j).layout == val) {
                                this.buttons.get(j).setType(55);
                                break;
                            }
                        }
                    }
                } else if (mode != -9 || digitIndex != 0) {
                    int[] digitSegments = this.patterns[this.numberDigits[digitIndex]];
                    int digitSegmentCount = digitSegments.length;

                    for (int k = 0; k < digitSegmentCount; ++k) {
                        int p = digitSegments[k];
                        if (val == p) {
                            if (isNegative || digitIndex > 0) {
                                offset = 7;
                            }

                            for (int i = offset; i < offset + 7; ++i) {
                                if (this.buttons.get(i).layout == val) {
                                    this.buttons.get(i).setType(55);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the buttons toward the starting digits: 321 goes on every button first, then 123 on
     * those matched below.
     */
    public final void resetButtons() {
        int i;
        for (i = 0; i < this.buttons.size(); ++i) {
            this.buttons.get(i).setType(321);
        }

        for (i = 0; i < this.digits.length; ++i) {
            int[] allSegments = this.patterns[8];
            int segmentCount = allSegments.length;

            for (int s = 0; s < segmentCount; ++s) {
                int val = allSegments[s];
                // The 99 marker of mode 99 shows only segment 5, as in the constructor.
                int[] digitSegments = this.digits[i] == 99 ? new int[] {5} : this.patterns[this.digits[i]];
                int digitSegmentCount = digitSegments.length;

                for (int k = 0; k < digitSegmentCount; ++k) {
                    int p = digitSegments[k];
                    if (val == p) {
                        for (int j = 0; j < 7; ++j) {
                            if (this.buttons.get(j).layout == val) {
                                this.buttons.get(j).setType(123);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }

    }

    /**
     * Counts decimal digits by comparing against powers of ten: 305 gives 3 and 0 gives 1, any
     * negative number is below 10 and gives 1, and values from 1,000,000,000 up keep the initial
     * 10.
     */
    private static int digitCount(int number) {
        int digits = 10;
        if (number < 100_000) {
            if (number < 100) {
                if (number < 10) {
                    digits = 1;
                } else {
                    digits = 2;
                }
            } else if (number < 1000) {
                digits = 3;
            } else if (number < 10_000) {
                digits = 4;
            } else {
                digits = 5;
            }
        } else if (number < 10_000_000) {
            if (number < 1_000_000) {
                digits = 6;
            } else {
                digits = 7;
            }
        } else if (number < 100_000_000) {
            digits = 8;
        } else if (number < 1_000_000_000) {
            digits = 9;
        }
        return digits;
    }

    /**
     * With keepResult true, this only sets game.tickCount to 2 and leaves result alone. Otherwise
     * it reads every column, combines the columns into result and sets tickCount to 1. number
     * starts at 100, the value kept when the columns form no number.
     */
    public final void updateResult(boolean keepResult) {
        int number = 100;

        if (keepResult) {
            this.game.tickCount = 2;
        } else {
            // Value of each digit read from its selected segments, 100 when it forms no digit.
            int[] digitValues = new int[this.digits.length];
            for (int i = 0; i < this.digits.length; ++i) {
                digitValues[i] = 100;
                // The ten patterns are distinct sets, so at most one p matches a column.
                for (int p = 0; p < this.patterns.length; ++p) {
                    this.scratch.clear();
                    for (int segment : this.patterns[p]) {
                        this.scratch.add(segment);
                    }
                    if (sameContents(this.selected[i], this.scratch)) {
                        digitValues[i] = p;
                    }
                }
            }

            // Breaking out of resolve leaves number at 100.
            resolve:
            {
                // Here -444 needs column 1 to hold only segment 5 while column 0 matches a special
                // pattern, and later hits overwrite earlier ones. For example, column 0 {4, 5, 6,
                // 1} first gives -44, and then column 1 turns it into -444.
                if (this.game.level == 1000) {
                    number = 100;
                    for (int value = 0; value < this.digits.length; ++value) {
                        digitValues[value] = 100;

                        for (int i = 0; i < this.specialPatterns.length; ++i) {
                            this.scratch.clear();
                            for (int patternValue : this.specialPatterns[i]) {
                                this.scratch.add(patternValue);
                            }

                            if (sameContents(this.selected[value], this.scratch)) {
                                if (this.scratch.size() == 7) {
                                    number = -88;
                                } else if (this.scratch.size() == 4) {
                                    number = -44;
                                }
                            } else if (value == 1 && this.selected[1].size() == 1 && this.selected[1].get(0) == 5 && sameContents(this.selected[0], this.scratch)) {
                                number = -444;
                            }
                        }
                    }
                } else if (this.digits.length > 1) {
                    // A lone segment 5 in column 0 is a minus on column 1, so a minus then 7 gives
                    // -7; a minus before 0 leaves 100.
                    boolean isNegative = false;
                    if (this.selected[0].size() == 1 && this.selected[0].get(0) == 5 && digitValues[1] != 100) {
                        digitValues[1] = -digitValues[1];
                        Gdx.app.log("je minus ", digitValues[1] + " ja");
                        isNegative = true;
                    }

                    if (isNegative) {
                        if (digitValues[1] != 0) {
                            number = digitValues[1];
                        }
                    } else if (digitValues[1] != 100 && this.selected[0].isEmpty()) {
                        number = digitValues[1];
                    } else if (digitValues[0] == 100 || !this.selected[1].isEmpty()) {
                        for (int value = 0; value < this.digits.length; ++value) {
                            if (digitValues[value] == 100) {
                                break resolve;
                            }
                        }

                        if (this.digits.length == 2) {
                            number = digitValues[0] * 10 + digitValues[1];
                        } else if (this.digits.length == 3) {
                            number = digitValues[0] * 100 + digitValues[1] * 10 + digitValues[2];
                        } else {
                            number = digitValues[0];
                        }
                    } else {
                        // Column 0 forms a digit and column 1 is empty, so column 0 alone is the
                        // value.
                        number = digitValues[0];
                    }
                } else {
                    // A single column reads directly, or as 100 if it forms no digit.
                    number = digitValues[0];
                }
            }

            this.result = number;
            this.game.tickCount = 1;
        }
    }

    /**
     * Selected segments (types 1 and 11) become 99, which canApply refuses outside "M"; all other
     * buttons become 77.
     */
    public final void refreshStates() {
        for (int i = 0; i < this.buttons.size(); ++i) {
            if (this.buttons.get(i).type != 1 && this.buttons.get(i).type != 11) {
                this.buttons.get(i).setType(77);
            } else {
                this.buttons.get(i).setType(99);
            }
        }
    }

    /**
     * Puts the same tint on every button; setTextColor and setStyle below do likewise for
     * secondaryTint and variant.
     */
    public final void setButtonColor(Color color) {
        for (int i = 0; i < this.buttons.size(); ++i) {
            this.buttons.get(i).primaryTint = color;
        }

    }

    public final void setTextColor(Color color) {
        for (int i = 0; i < this.buttons.size(); ++i) {
            this.buttons.get(i).secondaryTint = color;
        }

    }

    public final void setStyle(int val) {
        for (int i = 0; i < this.buttons.size(); ++i) {
            this.buttons.get(i).variant = val;
        }
    }

    public final Group getGroup() {
        return this.group;
    }
}
