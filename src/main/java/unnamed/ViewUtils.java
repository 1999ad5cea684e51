/*
 * Collects helpers for building scene2d actors, showing toasts through MainGame, small number and
 * string utilities, UTF-8 conversion and two routines over game.profile. The toast helpers share
 * MainGame.lastToast: the ResultStore callbacks write it, and replaceToast and
 * replaceToastCentered cancel it before showing a new toast. An instance is needed only for its
 * Random in randomFloat and randomInt and for sendHttpRequest, which hands request data to
 * HttpResponseHandler. validateCounters resets bad level and bonus values to "0", saves when it
 * reset any, and puts the sum in solutionsUsed.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Align;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public final class ViewUtils {
    /**
     * One generator per instance, seeded by Random's default constructor and shared by randomFloat
     * and randomInt.
     */
    private Random random;
    
    public ViewUtils() {
        random = new Random();
    }

    /**
     * Reads the actor's current color and changes only alpha, so any tint set earlier is kept.
     */
    public static void setAlpha(Actor actor, float alpha) {
        Color color = actor.getColor();
        color.set(color.r, color.g, color.b, alpha);
        actor.setColor(color);
    }

    /**
     * Enabled actors are fully opaque; disabled ones drop to alpha 0.2 with their color unchanged.
     */
    public static void setEnabledAlpha(Actor actor, boolean enabled) {
        if (enabled) {
            setAlpha(actor, 1.0f);
        } else {
            setAlpha(actor, 0.2f);
        }
    }

    /**
     * Sizes the actor and a new Group alike, puts the actor at the group's 0,0 and centres both
     * origins, so scaling or rotating the group turns about its middle; the caller positions the
     * group.
     */
    public static Actor wrapInGroup(Actor actor, float width, float height) {
        actor.setOrigin(width / 2.0f, height / 2.0f);
        actor.setSize(width, height);
        actor.setBounds(0.0f, 0.0f, width, height);

        Group group = new Group();
        group.setOrigin(width / 2.0f, height / 2.0f);
        group.setSize(width, height);
        group.setBounds(0.0f, 0.0f, width, height);

        group.addActor(actor);
        return group;
    }

    /**
     * Same as wrapInGroup, typed for Button.
     */
    public static Actor wrapButtonInGroup(Button button, float width, float height) {
        button.setOrigin(width / 2.0f, height / 2.0f);
        button.setSize(width, height);
        button.setBounds(0.0f, 0.0f, width, height);

        Group group = new Group();
        group.setOrigin(width / 2.0f, height / 2.0f);
        group.setSize(width, height);
        group.setBounds(0.0f, 0.0f, width, height);

        group.addActor(button);
        return group;
    }

    /**
     * The toast in lastToast is cancelled before the new one shows. The callback then stores the
     * new toast in lastToast.
     */
    public static void replaceToast(MainGame game, String message, int duration) {
        if (game.lastToast != null) {
            game.cancelToast(game.lastToast);
        }
        game.showToast(message, duration, false, new ResultStoreFirst(game));
    }

    /**
     * Like replaceToast, but always long and pinned to the top.
     */
    public static void replaceToastCentered(MainGame game, String message) {
        if (game.lastToast != null) {
            game.cancelToast(game.lastToast);
        }
        game.showToast(message, 1, true, new ResultStoreSecond(game));
    }

    /**
     * lastToast is not cancelled first, so an earlier toast is overwritten when the callback fires.
     */
    public static void addToast(MainGame game, String message, int duration) {
        game.showToast(message, duration, false, new ResultStoreThird(game));
    }

    /**
     * nextFloat lies in [0, 1), so the result lies in [min, max); e.g. min 2, max 5 maps 0.5 to
     * 3.5.
     */
    public final float randomFloat(float min, float max) {
        return (random.nextFloat() * (max - min)) + min;
    }

    /**
     * Both ends are included: min 1, max 6 calls nextInt(6) and adds 1, giving 1 to 6. Equal
     * bounds return min; max below min makes the bound zero or negative and nextInt throws
     * IllegalArgumentException.
     */
    public final int randomInt(int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * Counts characters equal to '1' (code 49); "1011" gives 3 and an empty string 0.
     */
    public static int countOnes(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); ++i) {
            if (str.charAt(i) == 49) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Strings are immutable, so the change is made on a char array copy; an index outside the
     * string throws ArrayIndexOutOfBoundsException.
     */
    public static String replaceCharAt(int index, char newChar, String str) {
        char[] chars = str.toCharArray();
        chars[index] = newChar;
        return new String(chars);
    }

    /**
     * Each call builds its own LabelStyle around the font held by Assets, so changing one label's
     * style leaves the others alone.
     */
    public static Actor createLabel(String text, Color color, float scale) {
        Label label = new Label(text, new LabelStyle(Assets.INSTANCE.fontLoader.font, color));
        label.setFontScale(scale);
        return label;
    }

    public static Actor createWrappedLabel(String text, Color color, float scale, float width, int alignment) {
        Label label = new Label(text, new LabelStyle(Assets.INSTANCE.fontLoader.font, color));
        label.setFontScale(scale);
        label.setWrap(true);
        label.setWidth(width);
        // The origin is taken from the current size, so the width has to be set before this line,
        // as here.
        label.setOrigin(label.getWidth() * 0.5f, label.getHeight() * 0.5f);
        label.setAlignment(alignment);
        return label;
    }

    /**
     * alignment and unused are ignored. The label is always aligned to the bottom right and is
     * drawn over actor, since Stack draws later children on top.
     */
    public static Stack stackWithLabel(Actor actor, String text, Color color, int alignment, int unused) {
        Label label = new Label(text, new LabelStyle(Assets.INSTANCE.fontLoader.font, color));
        label.setFontScale(0.75f);
        label.setWrap(true);
        // Origin comes from the label's size right after construction; the Stack then sizes both
        // children to fill itself.
        label.setOrigin(label.getWidth() * 0.5f, label.getHeight() * 0.5f);
        label.setAlignment(Align.bottomRight);

        Stack stack = new Stack();
        stack.add(actor);
        stack.add(label);
        return stack;
    }

    /**
     * Measures text with a GlyphLayout, then overwrites the layout width with width, so only the
     * measured height is used, for the origin's y. The group sits at x and y both equal to half of
     * width, e.g. width 200 gives position (100, 100), and the label fills it through
     * setFillParent.
     */
    public static Group createCenteredLabelGroup(float width, String text, Color color) {
        Label label = new Label(text, new LabelStyle(Assets.INSTANCE.fontLoader.font, color));
        label.setAlignment(Align.center);

        GlyphLayout layout = new GlyphLayout();
        layout.setText(Assets.INSTANCE.fontLoader.font, text);
        label.setWrap(true);
        label.setAlignment(Align.center);
        label.setFillParent(true);

        layout.width = width;
        Group group = new Group();
        group.setBounds(width * 0.5f, 0.5f * width, layout.width, label.getHeight());
        group.setOrigin(layout.width / 2.0f, layout.height / 2.0f);
        group.addActor(label);
        group.setVisible(true);
        group.setWidth(width);

        return group;
    }

    /**
     * Rounds up for positive inputs: 7 and 2 give 3 + 1 = 4, while 6 and 2 give 3, lowered to 2
     * for the exact division and raised back to 3. A zero denominator throws ArithmeticException.
     */
    public static int ceilDiv(int numerator, int denominator) {
        int quotient = numerator / denominator;
        if (numerator % denominator == 0) {
            --quotient;
        }
        return quotient + 1;
    }

    /**
     * Each channel is top's value times top's alpha plus bottom's value times 255 minus bottom's
     * alpha, all divided by 255; the result keeps top's alpha.
     */
    public static Color blendColors(Color top, Color bottom) {
        float r = ((top.r * top.a) + (bottom.r * (255.0f - bottom.a))) / 255.0f;
        float g = ((top.g * top.a) + (bottom.g * (255.0f - bottom.a))) / 255.0f;
        float b = ((top.b * top.a) + (bottom.b * (255.0f - bottom.a))) / 255.0f;
        return new Color(r, g, b, top.a);
    }

    /**
     * Allows '-' (code 45) only at index 0, then digits as Character.digit reads them: "-12" and
     * "007" pass, while "", "1-2" and "1.5" fail.
     */
    private static boolean isNumeric(String str) {
        boolean result = false;
        if (str.length() != 0) {
            for (int i = 0; i < str.length(); ++i) {
                if (i == 0 && str.charAt(i) == 45) {
                    // a lone minus sign is not a number
                    if (str.length() == 1) {
                        return result;
                    }
                } else if (Character.digit(str.charAt(i), 10) < 0) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Sends a GET to requestUrl with a 25-second timeout and returns without waiting. The other
     * arguments, url included, are not part of the request; they go into HttpResponseHandler,
     * which passes them on to the runnable chosen by the outcome.
     */
    public final void sendHttpRequest(MainGame game, int platform, int reward, int requestId, final String requestUrl, String siteName, int mode, final String url, final String appUrl) {
        final HttpRequest request = new HttpRequest("GET");
        request.setTimeOut(25000);
        request.setUrl(requestUrl);
        Gdx.net.sendHttpRequest(request, new HttpResponseHandler(this, url, game, requestId, platform, mode, appUrl, reward, siteName));
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the checked exception is only
     * rewrapped as unchecked.
     */
    public static String bytesToString(byte[] bytes) {
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] stringToBytes(String str) {
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * e.g. "42" gives 42, while "4x", "" or null give defaultVal, since parseInt reports each of
     * them as NumberFormatException.
     */
    public static int parseIntOrDefault(String str, int defaultVal) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    /**
     * Does nothing while not connected. The one-element array starts as "" and goes to
     * SettingsParser with the game; the cloud load runs only if a listener is set, but the counter
     * step below runs either way.
     */
    public static void initCounters(MainGame game) {
        if (game.isConnected()) {
            String[] data = new String[]{""};
            SettingsParser processor = new SettingsParser(game, data);
            if (game.listener != null) {
                game.listener.loadFromCloud(processor);
            }
            
            // Raises gpgsCount to 1 and saves once; later calls find it positive and skip the
            // save.
            if (game.profile.gpgsCount <= 0) {
                game.profile.gpgsCount = 1;
                game.profile.save();
            }
        }
    }

    // Resets stored level values that are not numbers or lie outside 0..30 and sums the valid ones.
    public static void validateCounters(MainGame game) {
        boolean changed = false;
        int total = 0;
        
        // Each entry must parse and lie in 0 to 30: "12" adds 12, while "31", "-1", "" or "a" is
        // reset to "0", logged and adds 0.
        for (int i = 0; i < game.profile.levels.length; ++i) {
            String value = game.profile.levels[i];
            int count;
            if (isNumeric(value)) {
                count = Integer.parseInt(value);
                if (count < 0 || count > 30) {
                    game.profile.levels[i] = "0";
                    Gdx.app.log("Altered!!!" + i, String.valueOf(count));
                    changed = true;
                    count = 0;
                }
            } else {
                game.profile.levels[i] = "0";
                Gdx.app.log("Altered no number!!!", String.valueOf(i));
                changed = true;
                count = 0;
            }
            total += count;
        }
        
        // Bonus slots get the same check and add to the same total.
        for (int i = 0; i < game.profile.bonusSlots.length; ++i) {
            String value = game.profile.bonusSlots[i];
            int count;
            if (isNumeric(value)) {
                count = Integer.parseInt(value);
                if (count < 0 || count > 30) {
                    game.profile.bonusSlots[i] = "0";
                    Gdx.app.log("Altered!!!" + i, String.valueOf(count));
                    changed = true;
                    count = 0;
                }
            } else {
                game.profile.bonusSlots[i] = "0";
                Gdx.app.log("Altered no number!!!", String.valueOf(i));
                changed = true;
                count = 0;
            }
            total += count;
        }
        
        // Saves only when an entry was reset; solutionsUsed is set on every call.
        if (changed) {
            game.profile.save();
        }
        game.solutionsUsed = total;
    }
}
