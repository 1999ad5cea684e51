/*
 * Answers the reset dialog: on true it puts the profile back to its starting values and saves it,
 * and when game.isConnected() it also uploads all prefs as bytes with the new saveVersion. On
 * false nothing changes.
 */
package unnamed;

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
            // Each level and bonus slot entry becomes the string "0"; the array lengths stay as
            // they are.
            for (int i = 0; i < profile.levels.length; i++) {
                profile.levels[i] = "0";
            }
            for (int j = 0; j < profile.bonusSlots.length; j++) {
                profile.bonusSlots[j] = "0";
            }
            profile.settingsOpened = false;
            profile.gpsButtonOpened = false;
            profile.gpgsEnabled = false;
            profile.facebookCount = 0;
            profile.googlePlusCount = 0;
            profile.shareCount = 0;
            profile.rateCount = 0;
            profile.gpgsCount = 0;
            profile.motivationCount = 0;
            profile.hCount = 0;
            profile.toppedUpSeason = 1;
            // saveVersion is incremented, not reset. It goes to saveToCloud with the saved prefs.
            profile.saveVersion++;
            // Only indices 2-4 and 7-9 are cleared, so clickCounts needs at least 10 entries.
            profile.clickCounts[2] = 0;
            profile.clickCounts[3] = 0;
            profile.clickCounts[4] = 0;
            profile.clickCounts[7] = 0;
            profile.clickCounts[8] = 0;
            profile.clickCounts[9] = 0;
            // The reset balance is 10 coins, with vibration and the device-language option
            // switched back on.
            profile.coins = 10;
            profile.vibraEnabled = true;
            profile.langEnabled = true;
            // Saved first; the upload then reads game.profile.getAllPrefs() and uses the raised
            // saveVersion.
            profile.save();
            if (game.isConnected()) {
                game.saveToCloud(ViewUtils.stringToBytes(game.profile.getAllPrefs().toString()), 1, game.profile.saveVersion);
            }
        }
    }
}
