/*
 * Builds overlay content for a game screen around one shared Label. It makes message tables chosen
 * by a numeric code, a randomly triggered rating prompt with a button, and a clickable offer icon
 * built from the profile's offer lines. Each build method starts a fresh Table but reuses the same
 * label, so text and font scale set by one call stay until another call changes them. Touches on
 * the rating button and the offer icon go to RateTouchListener and ShareOfferTouchListener, which
 * send requests through this panel's ViewUtils and game.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public final class SharePanel {
    public TextButton button;
    public Label label;
    private String bonusText;
    private int bonus;
    /**
     * Upper bound of the roll in buildChallengeTable; only a roll of 1 can open the rating prompt.
     */
    private int chance = 15;
    private float fontScale = 1;
    MainGame game;
    /**
     * Gives the random rolls here and also sends the requests; both touch listeners reach it
     * through this field.
     */
    ViewUtils random = new ViewUtils();
    private Table table;
    /**
     * buildChallengeTable sets this to true once it has created the rating button; nothing here
     * sets it back apart from the main constructor.
     */
    public boolean hasButton = false;
    /**
     * Becomes true when buildTextTable gets a code with no end message. The label is still added
     * to the table but keeps its previous text.
     */
    public boolean noText = false;

    /**
     * Sets only game and leaves label and table null. The build methods and setResultText need the
     * other constructor.
     */
    public SharePanel(MainGame game, byte dummy) {
        this.game = game;
    }

    public SharePanel(MainGame game) {
        this.game = game;
        new Group();
        table = new Table();
        hasButton = false;
        // Every build method reuses this one label, created empty and white at fontScale.
        label = (Label) ViewUtils.createWrappedLabel(
                "", Color.WHITE, fontScale, 800, Align.center);
    }

    /**
     * Maps a start code to an overlayStartMsg entry. Codes 0 and 1 share entry 1, and 15 and 16
     * share entry 6. Any unlisted code, for example 4, leaves idx at 0 and returns an empty string
     * without reading the array.
     */
    public static String getCodeText(int code) {
        int idx = 0;
        switch (code) {
            case 0:
            case 1:
                idx = 1;
                break;
            case 2:
                idx = 2;
                break;
            case 3:
                idx = 3;
                break;
            case 15:
                idx = 6;
                break;
            case 16:
                idx = 6;
                break;
            case 102:
                idx = 12;
                break;
            case 123:
                idx = 5;
                break;
            case 296:
                idx = 13;
                break;
            case 302:
                idx = 14;
                break;
            case 402:
                idx = 15;
                break;
            case 502:
                idx = 16;
                break;
            case 601:
                idx = 17;
                break;
            case 701:
                idx = 18;
                break;
            case 838:
                idx = 19;
                break;
            case 902:
                idx = 20;
                break;
        }
        return idx == 0 ? "" : Assets.INSTANCE.strings.overlayStartMsg[idx];
    }

    /**
     * Works like getCodeText but reads overlayEndMsg over a different code set, and the mapping is
     * not in order: for example, 7 gives entry 10 and 30 gives entry 4.
     */
    public final Table buildTextTable(int code) {
        int messageIndex;
        table = new Table();
        switch (code) {
            case 0:
                messageIndex = 1;
                break;
            case 1:
                messageIndex = 1;
                break;
            case 2:
                messageIndex = 2;
                break;
            case 3:
                messageIndex = 3;
                break;
            case 30:
                messageIndex = 4;
                break;
            case 10:
                messageIndex = 5;
                break;
            case 20:
                messageIndex = 6;
                break;
            case 7:
                messageIndex = 10;
                break;
            case 40:
                messageIndex = 7;
                break;
            case 50:
                messageIndex = 8;
                break;
            case 12:
                messageIndex = 9;
                break;
            default:
                messageIndex = 0;
                break;
        }
        // Entry 0 of overlayEndMsg is never read. An unknown code sets noText and leaves whatever
        // text the shared label already had.
        if (messageIndex == 0) {
            noText = true;
        } else {
            label.setText(Assets.INSTANCE.strings.overlayEndMsg[messageIndex]);
            noText = false;
        }
        label.setWrap(true);
        // Adding the label to this new table takes it away from the table built by the previous
        // call, because a scene2d actor has only one parent.
        table.add(label).width(900).padTop(60);
        return table;
    }

    /**
     * Runs only on a 1-in-chance roll (15 by default) with level above 30. Otherwise it shows
     * an empty label.
     */
    public final Table buildChallengeTable() {
        int messageIndex;
        table = new Table();
        // Both conditions must hold, so on level 30 or below the else branch runs even after a
        // winning roll.
        if (random.randomInt(1, chance) == 1 && game.level > 30) {
            // totalStars stays 0 unless the prompt is actually shown below, where it becomes 3.
            game.totalStars = 0;
            // Makes up to three passes. Each pass first makes a randomInt(1, 10) call and discards
            // the result.
            for (int i = 0; i < 3; i++) {
                random.randomInt(1, 10);
                // A rateCount of 0 always shows the prompt. A negative count shows it only when
                // randomInt(1, 5) returns 1. With a positive count all three passes continue, and
                // the table comes back empty.
                boolean showIt = game.profile.rateCount == 0;
                if (!showIt && game.profile.rateCount <= 0) if (random.randomInt(1, 5) == 1)
                    showIt = true;
                if (!showIt) continue;
                game.totalStars = 3;
                // One index picks both the message and the button caption, so overlayMsgRate and
                // overlayButtonRate need matching entries for each value randomInt(0, 2) returns.
                messageIndex = random.randomInt(0, 2);
                label.setText(Assets.INSTANCE.strings.overlayMsgRate[messageIndex]);
                label.setWrap(true);
                button = new TextButton(Assets.INSTANCE.strings.overlayButtonRate[messageIndex],
                        Assets.INSTANCE.skin);
                hasButton = true;
                button.setColor(ViewUtils.blendColors(button.getColor(), Color.valueOf("ffaa00")));
                button.addListener(new RateTouchListener(this));
                table.add(label).padBottom(40f).center().width(880);
                table.row();
                table.add(button);
                // Stops after the first prompt shown, so each call adds at most one button.
                break;
            }
        } else {
            label.setText("");
            // This smaller scale stays on the shared label for later calls, because no method here
            // sets the scale back.
            label.setFontScale(0.75f, 0.75f);
            label.setWrap(true);
            table.add(label).width(880);
        }
        return table;
    }

    /**
     * On success the text gets +1 on a new line; on failure it gets :( after a space.
     */
    public final void setResultText(boolean succeeded, String text) {
        if (succeeded) {
            label.setText(text + " \n" + "+1");
        } else {
            label.setText(text + " " + ":(");
        }
    }

    public final Stack buildShareStack() {
        int id = 1;
        int direct = 1;
        // bonus and bonusText are reset on each call, so an offer without a bonus shows no +N left
        // over from a previous call.
        bonus = 0;
        bonusText = "";
        // These default URIs, together with the like icon and the like text, remain when the
        // chosen offer line has two or fewer fields.
        String websiteUri = "https://www.facebook.com/100000000000000/";
        String uri = "fb://page/100000000000000";
        Image icon = new Image(MenuAssets.instance.regions.likeIcon);
        ViewUtils.createWrappedLabel(
                "", Color.WHITE, fontScale, 800, Align.center);
        StringBuilder text = new StringBuilder()
                .append(Assets.INSTANCE.strings.fbop1Text).append(" ")
                .append(Assets.INSTANCE.strings.fbopLiText).append(" ")
                .append(Assets.INSTANCE.strings.fbop2Text);
        int sg = random.randomInt(0, 4);
        if (game.facebookInstalled && !game.googlePlusInstalled) {
            sg = random.randomInt(0, 4);
        } else if (game.facebookInstalled && game.googlePlusInstalled) {
            sg = random.randomInt(0, 9);
        } else if (!game.facebookInstalled && game.googlePlusInstalled) {
            sg = random.randomInt(5, 9);
        } else if (!game.facebookInstalled && !game.googlePlusInstalled) {
            sg = random.randomInt(0, 9);
        }
        int r;
        // Picks one of the profile's offer lines. offers[r] must not be null, because split is
        // called on it directly.
        r = random.randomInt(0, 4);
        String line = game.profile.offers[r];
        // Fields are split on the | character. Field 0 picks the like, share or default look,
        // fields 1 and 2 are the web and app URIs, field 3 is a target click count and field 4 the
        // bonus. For example, like|w|a|3|5 with clickCounts[r] at 1 gives bonus 5 and the text +5;
        // once clickCounts[r] reaches 3, no bonus is shown.
        String[] ids = line.split("\\|");
        if (ids.length > 2) {
            switch (ids[0]) {
                case "like":
                    // r below 5 selects the normal icon and text. r of 5 or more switches to
                    // fallbackIcon and gpfoText, and further down sets direct to 2.
                    if (r < 5) {
                        icon = new Image(MenuAssets.instance.regions.likeIcon);
                        text = new StringBuilder()
                                .append(Assets.INSTANCE.strings.fbop1Text).append(" ")
                                .append(Assets.INSTANCE.strings.fbopLiText).append(" ")
                                .append(Assets.INSTANCE.strings.fbop2Text);
                        id = 1;
                    } else {
                        icon = new Image(MenuAssets.instance.regions.fallbackIcon);
                        text = new StringBuilder()
                                .append(Assets.INSTANCE.strings.fbop1Text).append(" ")
                                .append(Assets.INSTANCE.strings.gpfoText).append(" ")
                                .append(Assets.INSTANCE.strings.fbop2Text);
                        id = 1;
                    }
                    break;
                case "share":
                    if (r < 5) {
                        icon = new Image(MenuAssets.instance.regions.shareButton);
                        text = new StringBuilder()
                                .append(Assets.INSTANCE.strings.fbop1Text).append(" ")
                                .append(Assets.INSTANCE.strings.fbopShText).append(" ")
                                .append(Assets.INSTANCE.strings.fbop2Text);
                        id = 2;
                    } else {
                        icon = new Image(MenuAssets.instance.regions.fallbackIcon);
                        text = new StringBuilder()
                                .append(Assets.INSTANCE.strings.fbop1Text).append(" ")
                                .append(Assets.INSTANCE.strings.gpfoText).append(" ")
                                .append(Assets.INSTANCE.strings.fbop2Text);
                        id = 2;
                    }
                    break;
                default:
                    if (r < 5) {
                        icon = new Image(MenuAssets.instance.regions.likeIcon);
                        text = new StringBuilder()
                                .append(Assets.INSTANCE.strings.fbop1Text).append(" ")
                                .append(Assets.INSTANCE.strings.fbopLiText).append(" ")
                                .append(Assets.INSTANCE.strings.fbop2Text);
                        id = 1;
                    } else {
                        icon = new Image(MenuAssets.instance.regions.fallbackIcon);
                        text = new StringBuilder()
                                .append(Assets.INSTANCE.strings.fbop1Text).append(" ")
                                .append(Assets.INSTANCE.strings.gpfoText).append(" ")
                                .append(Assets.INSTANCE.strings.fbop2Text);
                        id = 1;
                    }
                    break;
            }
            // Field 2 goes to uri and field 1 to websiteUri, and these become the listener's
            // marketUrl and storeUrl.
            uri = ids[2];
            websiteUri = ids[1];
            // When fields 3 or 4 are missing, 0 is used. A target of 0 gives no bonus while the
            // click count is 0 or more.
            int targetActs = ids.length > 3 ? ViewUtils.parseIntOrDefault(ids[3], 0) : 0;
            if (targetActs > game.profile.clickCounts[r]) {
                bonus = ids.length > 4 ? ViewUtils.parseIntOrDefault(ids[4], 0) : 0;
                if (bonus > 0) bonusText = "+" + bonus;
            }
        }
        if (r >= 5) direct = 2;
        // The icon is stacked with the bonus text, which is empty when no bonus applies.
        Stack stack = ViewUtils.stackWithLabel(icon, bonusText, Colors.WHITE, 20, Align.center);
        // The listener gets direct as kind, bonus as extra, r as slot and id as state, along with
        // the fixed site and name and the two offer URIs.
        stack.addListener(new ShareOfferTouchListener(this, direct, bonus, r,
                "http://www.google.com", "Internet", id, websiteUri, uri));
        return stack;
    }
}
