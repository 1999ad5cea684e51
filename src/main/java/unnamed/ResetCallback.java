package unnamed;

/**
 * On a positive answer restores profile defaults: levels to "0", counters to 0, panels closed,
 * vibration and device language on.
 */
final class ResetCallback implements BooleanCallback {
    private ResetClickListener parent;

    ResetCallback(ResetClickListener reset) {
        this.parent = reset;
    }

    @Override
    public void onResult(final boolean b) {
        if (b) {
            final MainGame game = this.parent.menu.game;
            final Settings profile = game.profile;
            profile.levelReached = "1";
            profile.language = "en";
            final Settings profile2 = game.profile;
            for (int i = 0; i < profile2.levels.length; i++) {
                profile2.levels[i] = "0";
            }
            for (int j = 0; j < profile2.bestLevels.length; j++) {
                profile2.bestLevels[j] = "0";
            }
            final Settings profile3 = game.profile;
            profile3.settingsOpened = false;
            profile3.gpsButtonOpened = false;
            profile3.gpgsEnabled = false;
            profile3.facebookCount = 0;
            profile3.googlePlusCount = 0;
            profile3.shareCount = 0;
            profile3.rateCount = 0;
            profile3.gpgsCount = 0;
            profile3.motivationCount = 0;
            profile3.hCount = 0;
            profile3.toppedUpSeason = 1;
            // saveVersion is incremented, not reset. It goes to saveBytes with the saved prefs.
            profile3.saveVersion++;
            // Only indices 2-4 and 7-9 are cleared, so intFcCounts needs at least 10 entries.
            profile3.intFcCounts[2] = 0;
            profile3.intFcCounts[3] = 0;
            profile3.intFcCounts[4] = 0;
            profile3.intFcCounts[7] = 0;
            profile3.intFcCounts[8] = 0;
            profile3.intFcCounts[9] = 0;
            final Settings profile4 = game.profile;
            profile4.coins = 10;
            profile4.vibraEnabled = true;
            profile4.langEnabled = true;
            game.profile.save();
            if (game.isConnected()) {
                game.saveBytes(ViewUtils.stringToBytes(game.profile.getAllPrefs().toString()), 1, game.profile.saveVersion);
            }
        }
    }
}
