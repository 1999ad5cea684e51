/*
 * Keeps the player's progress, counters and options in one shared instance and copies them to and
 * from a libGDX Preferences file. load reads each field, XOR-decoding string entries with
 * XorCipher under either a fixed key or the slot index as key, and falls back to a per-field
 * default when a read, decode or parse throws. save writes the fields back under the same
 * preference keys and cipher keys, then commits them with a single flush. Between the two calls
 * the public fields hold whatever was last loaded or assigned.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Map;

public final class Settings {
    /**
     * Built when the class is first used; the constructor is private, so the class itself makes no
     * other instance. Building it runs the prefs initializer, so Gdx.app must already exist by
     * then.
     */
    public static final Settings instance = new Settings();
    /**
     * load and save read and write only through this object; put calls change it in memory and
     * reach storage when save calls flush.
     */
    public Preferences prefs = Gdx.app.getPreferences("matches1.prefs");
    public int coins;
    public String levelReached;
    public boolean vibraEnabled;
    public boolean soundEnabled;
    public boolean musicEnabled;
    public boolean langEnabled;
    public boolean settingsOpened;
    public boolean gpsButtonOpened;
    public boolean gpgsEnabled;
    public String language;
    public int launchCount;
    public int facebookCount;
    public int googlePlusCount;
    public int shareCount;
    public int rateCount;
    public int gpgsCount;
    public int saveVersion;
    public int motivationCount;
    public int hCount;
    public int toppedUpSeason;
    /**
     * Array sizes fix how many slots load and save cover: 1001 level slots, 51 bonus slots, 20
     * offer strings and 40 extra-offer strings, all held as text.
     */
    public String[] levels = new String[1001];
    public String[] bonusSlots = new String[51];
    public String[] offers = new String[20];
    public String[] extraOffers = new String[40];
    /**
     * On load, missing or unreadable intCounts entries become -1, while clickCounts and
     * intGcCounts entries become 0.
     */
    public int[] intCounts = new int[10];
    public int[] clickCounts = new int[10];
    /**
     * Private, so only load and save use it; its five entries live under intgc0 to intgc4.
     */
    private int[] intGcCounts = new int[5];

    private Settings() {
    }

    /**
     * Each entry has its own try, so one bad value does not stop the rest from loading; the offers
     * block is the exception, with one try for all ten reads.
     */
    public final void load() {
        String str;
        // the level reached and the coins are stored encoded with an offset of 5555
        try {
            // The stored number is the level plus 5555, so a stored 5556 reads back as level 1.
            str = XorCipher.INSTANCE.decode(this.prefs.getString("soundon", "BwYAXg=="), "23");
            levelReached = "" + (Integer.parseInt(str) - 5555);
        } catch (Exception e) {
            // A missing key is covered by the encoded default above; this fallback runs only when
            // decoding or parsing throws.
            levelReached = "1";
        }
        boolean defaultValue;

        try {
            // The locals hold the same literal cipher key and offset that the level read uses
            // inline.
            XorCipher cip = XorCipher.INSTANCE;
            int offset = 5555;
            String encodedDefault = "BwYDXQ==";
            String secretKey = "23";
            String valStr = cip.decode(prefs.getString("vibraon", encodedDefault), secretKey);
            // Same 5555 offset as the level: a stored 5555 gives 0 coins.
            coins = Integer.parseInt(valStr) - offset;
        } catch (Exception e) {
            coins = 0;
        }

        // The four switches read as on when never saved.
        vibraEnabled = prefs.getBoolean("bolVibra", true);
        defaultValue = prefs.getBoolean("bolSound", true);
        soundEnabled = defaultValue;
        musicEnabled = prefs.getBoolean("bolMusic", true);
        langEnabled = prefs.getBoolean("bolLang", true);

        int l;
        // Slot n is stored under level_n and decoded with the text of n as cipher key, so slot 12
        // reads level_12 with key "12"; a throw leaves only that slot at "0".
        for (l = 0; l < levels.length; ++l) {
            try {
                levels[l] = XorCipher.INSTANCE.decode(prefs.getString("level_" + String.valueOf(l), "0"), String.valueOf(l));
            } catch (Exception e) {
                levels[l] = "0";
            }
        }

        // Same scheme as levels, with keys bl_0 to bl_50 and each slot's index as cipher key.
        for (l = 0; l < bonusSlots.length; ++l) {
            try {
                bonusSlots[l] = XorCipher.INSTANCE.decode(prefs.getString("bl_" + String.valueOf(l), "0"), String.valueOf(l));
            } catch (Exception e) {
                bonusSlots[l] = "0";
            }
        }

        // One try covers all ten reads. If any one throws, every slot of offers is set to
        // "nista3", including slots already read and slots 10..19.
        try {
            // Each default is built-in text encoded with key "23" and then passed through the same
            // decode as a saved value. The text has pipe-separated fields: an action word, two
            // links and two numbers.
            offers[0] = XorCipher.INSTANCE.decode(prefs.getString("ver20", XorCipher.INSTANCE.encode("like|https://www.facebook.com/100000000000000/posts/100000000000001|fb://facewebmodal/f?href=https://www.facebook.com/100000000000000/posts/100000000000001|1|3", "23")), "23");
            offers[1] = XorCipher.INSTANCE.decode(prefs.getString("ver21", XorCipher.INSTANCE.encode("like|https://www.facebook.com/100000000000000/|fb://page/100000000000000|1|3", "23")), "23");
            offers[2] = XorCipher.INSTANCE.decode(prefs.getString("ver22", XorCipher.INSTANCE.encode("share|https://www.facebook.com/100000000000000/posts|fb://facewebmodal/f?href=https://www.facebook.com/100000000000000/posts/|1|3", "23")), "23");
            offers[3] = XorCipher.INSTANCE.decode(prefs.getString("ver23", XorCipher.INSTANCE.encode("like|https://www.facebook.com/100000000000000/photos/a.100000000000002.1000000000.100000000000000/100000000000003|fb://facewebmodal/f?href=https://www.facebook.com/100000000000000/photos/a.100000000000002.1000000000.100000000000000/100000000000003|1|3", "23")), "23");
            offers[4] = XorCipher.INSTANCE.decode(prefs.getString("ver24", XorCipher.INSTANCE.encode("share|https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fwww.facebook.com%2F100000000000000%2Fposts%2F100000000000001&display=popup&ref=plugin&src=post|fb://facewebmodal/f?href=https://www.facebook.com/100000000000000/posts/100000000000001|1|3", "23")), "23");
            offers[5] = XorCipher.INSTANCE.decode(prefs.getString("ver25", XorCipher.INSTANCE.encode("like|https://plus.google.com/100000000000000000000|100000000000000000000|1|3", "23")), "23");
            offers[6] = XorCipher.INSTANCE.decode(prefs.getString("ver26", XorCipher.INSTANCE.encode("share|https://plus.google.com/100000000000000000000/posts/AAAAAAAAAAA?sfc=true|https://plus.google.com/100000000000000000000/posts/AAAAAAAAAAA?sfc=true|1|2", "23")), "23");
            offers[7] = XorCipher.INSTANCE.decode(prefs.getString("ver27", XorCipher.INSTANCE.encode("share|https://plus.google.com/100000000000000000000/posts/BBBBBBBBBBB?sfc=true|https://plus.google.com/100000000000000000000/posts/BBBBBBBBBBB?sfc=true|1|2", "23")), "23");
            offers[8] = XorCipher.INSTANCE.decode(prefs.getString("ver28", XorCipher.INSTANCE.encode("like|https://plus.google.com/photos/photo/100000000000000000000/1000000000000000000?icm=false|https://plus.google.com/photos/photo/100000000000000000000/1000000000000000000?icm=false|1|3", "23")), "23");
            offers[9] = XorCipher.INSTANCE.decode(prefs.getString("ver29", XorCipher.INSTANCE.encode("like|https://plus.google.com/100000000000000000000/posts/CCCCCCCCCCC?sfc=true|https://plus.google.com/100000000000000000000/posts/CCCCCCCCCCC?sfc=true|1|3", "23")), "23");
        } catch (Exception e) {
            for (int i = 0; i < offers.length; ++i) {
                offers[i] = "nista3";
            }
        }

        // Keys are ipv20 to ipv39, all using the fixed cipher key "32"; the default is "nic"
        // encoded under that key.
        for (l = 20; l < extraOffers.length; ++l) {
            try {
                extraOffers[l] = XorCipher.INSTANCE.decode(prefs.getString("ipv" + String.valueOf(l), XorCipher.INSTANCE.encode("nic", "32")), "32");
            } catch (Exception e) {
                extraOffers[l] = "nic";
            }
        }

        // Slot n uses the key intcnts followed by n and the cipher key n before parseInt, so a
        // decoded "7" gives 7.
        for (l = 0; l < intCounts.length; ++l) {
            try {
                intCounts[l] = Integer.parseInt(XorCipher.INSTANCE.decode(this.prefs.getString("intcnts" + String.valueOf(l), "-1"), String.valueOf(l)));
            } catch (Exception e) {
                intCounts[l] = -1;
            }
        }

        // Same pattern as intCounts, under the intfc prefix.
        for (l = 0; l < clickCounts.length; ++l) {
            try {
                this.clickCounts[l] = Integer.parseInt(XorCipher.INSTANCE.decode(this.prefs.getString("intfc" + String.valueOf(l), "0"), String.valueOf(l)));
            } catch (Exception e) {
                this.clickCounts[l] = 0;
            }
        }

        for (l = 0; l < this.intGcCounts.length; ++l) {
            try {
                this.intGcCounts[l] = Integer.parseInt(XorCipher.INSTANCE.decode(this.prefs.getString("intgc" + String.valueOf(l), "0"), String.valueOf(l)));
            } catch (Exception e) {
                this.intGcCounts[l] = 0;
            }
        }

        // Plain booleans, strings and ints are stored unencoded; the three flags default to off
        // and language to "en".
        this.settingsOpened = this.prefs.getBoolean("bolbtnsettingsopen", false);
        this.gpsButtonOpened = this.prefs.getBoolean("bolbtngpsopen", false);
        this.gpgsEnabled = this.prefs.getBoolean("bolgpgs", false);
        this.language = this.prefs.getString("lang", "en");
        // launchCount and toppedUpSeason default to 1; the other counters default to 0.
        this.launchCount = this.prefs.getInteger("intc", 1);
        this.facebookCount = this.prefs.getInteger("intFbc", 0);
        this.googlePlusCount = this.prefs.getInteger("intGplusc", 0);
        this.shareCount = this.prefs.getInteger("intSharec", 0);
        this.rateCount = this.prefs.getInteger("intRatec", 0);
        this.gpgsCount = this.prefs.getInteger("intGpgsc", 0);
        this.motivationCount = this.prefs.getInteger("intMotc", 0);
        this.hCount = this.prefs.getInteger("intHc", 0);
        this.toppedUpSeason = this.prefs.getInteger("intCnt1", 1);
        this.saveVersion = this.prefs.getInteger("intgpgsv", 0);
    }

    /**
     * Uses the same preference keys and cipher keys as load; a failed encode stores a fixed
     * fallback for that entry and moves on.
     */
    public final void save() {
        try {
            // levelReached is a string. A non-numeric value throws here and the fixed literal is
            // stored instead. Level 1 is stored as 5556, matching load.
            prefs.putString("soundon", XorCipher.encode("" + (Integer.parseInt(levelReached) + 5555), "23"));
        } catch (Exception e) {
            // Same literal that load uses as its default, so the next load gets the fresh-install
            // level.
            prefs.putString("soundon", "BwYAXg==");
        }

        try {
            // coins + 5555 cannot throw, only wrap in int arithmetic; e.g. 100 coins are encoded
            // as "5655", which load turns back into 100.
            prefs.putString("vibraon", XorCipher.encode("" + (coins + 5555), "23"));
        } catch (Exception e) {
            prefs.putString("vibraon", "BwYDXQ==");
        }

        prefs.putBoolean("bolVibra", vibraEnabled);
        prefs.putBoolean("bolSound", soundEnabled);
        prefs.putBoolean("bolMusic", musicEnabled);
        prefs.putBoolean("bolLang", langEnabled);
        int i;

        for (i = 0; i < levels.length; ++i) {
            try {
                // Slot i is encoded with the text of i as cipher key, matching load; if that
                // throws, the plain "1" is stored without encoding.
                prefs.putString("level_" + i, XorCipher.INSTANCE.encode(levels[i], String.valueOf(i)));
            } catch (Exception e) {
                prefs.putString("level_" + i, "1");
            }
        }

        for (i = 0; i < bonusSlots.length; ++i) {
            try {
                prefs.putString("bl_" + i, XorCipher.INSTANCE.encode(bonusSlots[i], String.valueOf(i)));
            } catch (Exception e) {
                prefs.putString("bl_" + i, "1");
            }
        }

        for (i = 0; i < offers.length; ++i) {
            try {
                // Key is "ver2" joined with the index, so slot 3 goes to ver23, the key load reads
                // for offers[3].
                prefs.putString("ver2" + i, XorCipher.INSTANCE.encode(offers[i], "23"));
            } catch (Exception e) {
                prefs.putString("ver2" + i, "nista");
            }
        }

        for (i = 0; i < extraOffers.length; ++i) {
            try {
                // Fixed cipher key "32", as load uses for these slots.
                prefs.putString("ipv" + i, XorCipher.INSTANCE.encode(extraOffers[i], "32"));
            } catch (Exception e) {
                prefs.putString("ipv" + i, "nic");
            }
        }

        for (i = 0; i < intCounts.length; ++i) {
            try {
                // The count is turned into text before encoding, e.g. -1 becomes "-1" and is
                // encoded with the slot index as key.
                prefs.putString("intcnts" + i, XorCipher.INSTANCE.encode("" + intCounts[i], String.valueOf(i)));
            } catch (Exception e) {
                prefs.putString("intcnts" + i, "-1");
            }
        }

        for (i = 0; i < clickCounts.length; ++i) {
            try {
                prefs.putString("intfc" + i, XorCipher.INSTANCE.encode("" + clickCounts[i], String.valueOf(i)));
            } catch (Exception e) {
                prefs.putString("intfc" + i, "0");
            }
        }

        for (i = 0; i < intGcCounts.length; ++i) {
            try {
                prefs.putString("intgc" + i, XorCipher.INSTANCE.encode("" + intGcCounts[i], String.valueOf(i)));
            } catch (Exception e) {
                prefs.putString("intgc" + i, "0");
            }
        }

        prefs.putBoolean("bolbtnsettingsopen", settingsOpened);
        prefs.putBoolean("bolbtngpsopen", gpsButtonOpened);
        prefs.putBoolean("bolgpgs", gpgsEnabled);
        prefs.putString("lang", language);
        prefs.putInteger("intc", launchCount);
        prefs.putInteger("intFbc", facebookCount);
        prefs.putInteger("intGplusc", googlePlusCount);
        prefs.putInteger("intSharec", shareCount);
        prefs.putInteger("intRatec", rateCount);
        prefs.putInteger("intGpgsc", gpgsCount);
        prefs.putInteger("intMotc", motivationCount);
        prefs.putInteger("intHc", hCount);
        prefs.putInteger("intCnt1", toppedUpSeason);
        prefs.putInteger("intgpgsv", saveVersion);
        // Commits every put above to storage in one write; until then the changes exist only in
        // memory.
        prefs.flush();
    }

    public final Map<String, ?> getAllPrefs() {
        // Gives the raw stored entries, so the strings written by save appear in encoded form, not
        // as the decoded fields.
        return prefs.get();
    }
}
