/*
 * Flips the profile's langEnabled flag on touch and swaps which of the two overlapping menu labels
 * is dimmed. It then reloads the "lang/lang" bundle under a new default locale: game.locale when
 * enabled, English otherwise. The reloaded bundle becomes Assets.INSTANCE.strings, and the flag is
 * saved.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

final class LanguageToggleListener extends
        InputListener {

    private MainMenuScreen menu;

    LanguageToggleListener(MainMenuScreen menuScreen) {
        menu = menuScreen;
    }

    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        menu.game.profile.langEnabled = !menu.game.profile.langEnabled;
        if (menu.game.profile.langEnabled) {
            menu.languageLabel.setColor(menu.normalColor);
            menu.englishLabel.setColor(menu.selectedColor);
        } else {
            menu.englishLabel.setColor(menu.normalColor);
            menu.languageLabel.setColor(menu.selectedColor);
        }
        final Assets assetsInstance = Assets.INSTANCE;
        final AssetManager langAssets = menu.langAssets;
        final boolean langEnabled = menu.game.profile.langEnabled;
        final Locale locale = menu.game.locale;
        assetsInstance.assetManager = langAssets;
        // Assets.INSTANCE becomes both the active manager holder and the error listener before the
        // reload, so load failures go to it.
        langAssets.setErrorListener(assetsInstance);
        // the device language when enabled, English otherwise
        if (langEnabled) {
            Locale.setDefault(locale);
        } else {
            Locale.setDefault(new Locale("en"));
        }
        // Unloading first makes the next load read the bundle again with the new default locale;
        // finishLoading blocks until it is ready, so get() succeeds.
        langAssets.unload("lang/lang");
        langAssets.load("lang/lang", I18NBundle.class);
        langAssets.finishLoading();
        final I18NBundle bundle = langAssets.get("lang/lang", I18NBundle.class);
        // Records the locale the bundle actually resolved to, which can differ from the requested
        // one when no matching bundle file exists.
        assetsInstance.bundleLanguage = bundle.getLocale().getLanguage();
        assetsInstance.strings = new Strings(bundle);
        menu.game.profile.save();
        // Returning false leaves the touch unhandled, so this listener gets no touchUp for it.
        return false;
    }
}
