/*
 * Holds a fixed table of bonus rows and manages the profile's bonus slots. The cells table gives
 * each row an availability flag, a level, a text, a cost, a value, a price and, for some rows, a
 * badge key. The getters and createIcon read these by row index. findFreeSlot decides, partly at
 * random, which slot the level just reached may fill. setSlotValue writes a slot back and saves
 * the profile.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class LevelGrid
{
    private float spacing = 1.0f;
    private ViewUtils helper = new ViewUtils();
    /**
     * Source of the profile whose bonusSlots findFreeSlot reads.
     */
    private MainGame game;
    /**
     * There are 31 rows, read by index. Column 0 is "" for an available row and "-" otherwise.
     * Columns 2 to 6 are read by getLevel, getText, getCost, getValue and getPrice. Only the seven
     * rows with "" in column 0 have an eighth column, b0 to b6, and createIcon reads column 7 only
     * for those rows. The texts are taken from Assets.INSTANCE.strings when the grid is built, so
     * the gameplay strings must be loaded first.
     */
    public String[][] cells = {
            {"", "", "60", Assets.INSTANCE.strings.bonus1Txt, "8", "0", "2", "b0"},
            {"-", "", "60", "", "8", "0", "2"},
            {"", "", "60", Assets.INSTANCE.strings.bonus2Txt, "8", "0", "2", "b1"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus6Txt, "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus7Txt, "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus8Txt, "8", "0", "2"},
            {"", "", "60", Assets.INSTANCE.strings.bonus9Txt, "8", "0", "2", "b2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus11Txt, "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus13Txt, "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"", "", "60", Assets.INSTANCE.strings.bonus15Txt, "8", "0", "2", "b3"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus16Txt, "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus17Txt, "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus19Txt, "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", Assets.INSTANCE.strings.bonus21Txt, "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"", "", "60", Assets.INSTANCE.strings.bonus15Txt, "8", "0", "2", "b4"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"", "", "60", Assets.INSTANCE.strings.bonus26Txt, "8", "0", "2", "b5"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"-", "", "60", "", "8", "0", "2"},
            {"", "", "60", Assets.INSTANCE.strings.bonus15Txt, "8", "0", "2", "b6"}};

    public LevelGrid(MainGame game)
    {
        this.game = game;

        Group layer = new Group();

        Table layerControls = new Table();
        ViewUtils.createWrappedLabel(
                "", Color.WHITE, spacing, 800f, 1);
    }

    /**
     * Returns a bonusSlots index, or -1 when no slot is offered. Slots hold strings, and "0" marks
     * a free one.
     */
    public final int findFreeSlot(int level)
    {
        int freeslotIndex = 0;
        boolean isValidLevel;
        // Level 7 maps only to slot 0 and gets it whenever that slot is free, with no random draw.
        if(level == 7)
        {
            if(game.profile.bonusSlots[0].equals("0"))
            {
                return freeslotIndex;
            }
        }
        else
        {
            // Each block of 100 levels, for i from 0 to 9, has three windows. Levels 20 to 30 feed
            // slot i*3+1, levels 50 to 60 feed slot i*3+2, and levels 80 to 90 feed slot i*3+3.
            // For example, level 125 gives i = 1 and slot 4. A level between windows, or 1000 and
            // above, returns -1.
            for(int i = 0; i < 10; i++)
            {
                isValidLevel = false;
                if(level >= i * 100 + 20 && level <= i * 100 + 30)
                {
                    freeslotIndex = i * 3 + 1;
                    // If a window's slot lies past the end of the profile's array, the search ends
                    // with -1 instead of indexing out of bounds.
                    if(freeslotIndex >= game.profile.bonusSlots.length)
                    {
                        return -1;
                    }
                    if(game.profile.bonusSlots[freeslotIndex].equals("0"))
                    {
                        // A free slot is offered when randomInt(0, 4) returns 0, and always at the
                        // window's last level. So level 130 with slot 4 free always returns 4.
                        isValidLevel = (helper.randomInt(0, 4) == 0) || level == i * 100 + 30;
                    }
                }
                else if(level >= i * 100 + 50 && level <= i * 100 + 60)
                {
                    freeslotIndex = i * 3 + 2;
                    if(freeslotIndex >= game.profile.bonusSlots.length)
                    {
                        return -1;
                    }
                    if(game.profile.bonusSlots[freeslotIndex].equals("0"))
                    {
                        isValidLevel = (helper.randomInt(0, 4) == 0) || level == i * 100 + 60;
                    }
                }
                else if(level >= i * 100 + 80 && level <= i * 100 + 90)
                {
                    freeslotIndex = i * 3 + 3;
                    if(freeslotIndex >= game.profile.bonusSlots.length)
                    {
                        return -1;
                    }
                    if(game.profile.bonusSlots[freeslotIndex].equals("0"))
                    {
                        isValidLevel = (helper.randomInt(0, 4) == 0) || level == i * 100 + 90;
                    }
                }

                // An occupied slot or a missed draw leaves the flag false and the loop goes on.
                // The windows don't overlap, so no later i can match the same level.
                if(isValidLevel)
                {
                    return freeslotIndex;
                }
            }
        }
        return -1;
    }

    /**
     * Each getter treats an index at or past the last row as absent and returns a sentinel; the
     * index must not be negative.
     */
    public final String getText(int index)
    {
        if(index >= cells.length)
        {
            return "";
        }
        return cells[index][3];
    }

    public final int getCost(int index)
    {
        if(index >= cells.length)
        {
            return -1;
        }
        // The numeric columns hold digit strings that parseInt reads directly.
        return Integer.parseInt(cells[index][4]);
    }

    public final boolean isAvailable(int index)
    {
        if(index >= cells.length)
        {
            return false;
        }
        // Only the exact empty string marks a row as available; "-" marks it unavailable.
        return cells[index][0].equals("");
    }

    /**
     * The whole profile is saved right after each write.
     */
    public static void setSlotValue(MainGame game, int index, String str)
    {
        game.profile.bonusSlots[index] = str;
        game.profile.save();
    }

    public final Image createIcon(int index)
    {
        // The blank menu region stays the icon for rows past the end or marked "-". Otherwise the
        // row's badge key picks one of seven sprite atlas badges, so both the menu regions and the
        // gameplay atlas must be loaded.
        Image img = new Image(MenuAssets.instance.regions.blankRegionC);
        if(index < cells.length && cells[index][0].equals(""))
        {
            int i = -1;
            // The key is mapped to a number, then the number to a badge. Any other key leaves i at
            // -1, so the blank image stays.
            switch(cells[index][7])
            {
                case "b0":
                    i = 0;
                    break;
                case "b1":
                    i = 1;
                    break;
                case "b2":
                    i = 2;
                    break;
                case "b3":
                    i = 3;
                    break;
                case "b4":
                    i = 4;
                    break;
                case "b5":
                    i = 5;
                    break;
                case "b6":
                    i = 6;
                    break;
            }
            switch(i)
            {
                case 0:
                    img = new Image(Assets.INSTANCE.spriteAtlas.badge0);
                    break;
                case 1:
                    img = new Image(Assets.INSTANCE.spriteAtlas.badge1);
                    break;
                case 2:
                    img = new Image(Assets.INSTANCE.spriteAtlas.badge2);
                    break;
                case 3:
                    img = new Image(Assets.INSTANCE.spriteAtlas.badge3);
                    break;
                case 4:
                    img = new Image(Assets.INSTANCE.spriteAtlas.badge4);
                    break;
                case 5:
                    img = new Image(Assets.INSTANCE.spriteAtlas.badge5);
                    break;
                case 6:
                    img = new Image(Assets.INSTANCE.spriteAtlas.badge6);
                    break;
            }
        }
        return img;
    }

    public final int getValue(int index)
    {
        if(index >= cells.length)
        {
            return -1;
        }
        return Integer.parseInt(cells[index][5]);
    }

    public final int getLevel(int index)
    {
        if(index >= cells.length)
        {
            return -1;
        }
        // Column 2 holds "60" in every row.
        return Integer.parseInt(cells[index][2]);
    }

    public final int getPrice(int index)
    {
        if(index >= cells.length)
        {
            return -1;
        }
        return Integer.parseInt(cells[index][6]);
    }
}
