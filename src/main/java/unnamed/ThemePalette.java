/*
 * Maps an integer key to six style values: four color strings, an icon size and a text size, all
 * read from three string tables filled in the constructor. Each public getter passes a column
 * number to resolveValue. That method first looks for an itemStyles row whose first cell parses to
 * the key and returns that row's matching cell. Without such a row, the text size and the accent
 * and highlight colors may come from badgeLevels, picked by ViewUtils.ceilDiv(key, 100), and
 * anything left comes from themeColors. The private tables are assigned only in the constructor,
 * so repeated calls for one key give the same results.
 */
package unnamed;

/**
 * Style tables resolved per numeric key.
 *
 * <p>A key with its own row in {@link #itemStyles} uses that row. Otherwise the values
 * come from {@link #badgeLevels} (per hundred of the key) and from the generic
 * {@link #themeColors} palette.</p>
 */
public final class ThemePalette {
    /**
     * Rows of one or two strings, where the first cell is a text size or "-1", and a "-1" row
     * carries a color in its second cell that only the accent and highlight lookups read.
     */
    private String[][] badgeLevels;
    /**
     * Fallback rows of six cells in getter column order; with 101 rows and the modulus of 100 used
     * in resolveValue, nonnegative keys reach rows 0 to 99, so key 5 and key 105 both use row 5.
     */
    private String[][] themeColors;
    /**
     * Per-key overrides whose first cell is the key as a decimal string and whose other six cells
     * follow getter columns 0 to 5; rows are not sorted, so lookup is a linear scan and the first
     * row with a matching key wins.
     */
    private String[][] itemStyles;

    /**
     * Builds the style tables.
     */
    public ThemePalette() {
        new ViewUtils();
        // Tiers 0 and 1 hold "0", which sends text size on to themeColors; tiers 8 to 10 hold
        // "-1", so a key in tier 8 without its own itemStyles row gets text size 0 and accent and
        // highlight "cd7f32".
        badgeLevels = new String[][]{
                // indexed by ViewUtils.ceilDiv(key, 100), format: {textSize} or {"-1", color}
                // a "-1" row gives text size 0 and supplies the accent and highlight color
                {"0"}, {"0"}, {"16"}, {"9"}, {"6"}, {"5"}, {"18"}, {"26"},
                {"-1", "cd7f32"},
                {"-1", "ffffff"},
                {"-1", "e5d200"}
        };

        // Column 5 is "1" only in row 0 and "0" in every other row, so a key whose text size falls
        // through to this table gets 1 when key mod 100 is 0, and 0 otherwise.
        themeColors = new String[][]{
                // format: {primaryColor, secondaryColor, accentColor, highlightColor, iconSize, textSize}
                {"03842fff", "57801dff","553893ff", "2cfc0cff","11","1"},
                {"34465d", "3498db", "ecde00", "ff0000", "6","0"},
                {"2980b9", "0D47A1", "ecde00", "ff0000", "8","0"},
                {"1ba1e2", "bd081c", "ecde00", "ff0000", "6","0"},
                {"00b489", "aa00ff", "ecde00", "b7014a", "14","0"},
                {"00BCD4", "d80073", "ecde00", "c12f2f", "8","0"},
                {"d80073", "00BCD4", "ecde00", "730587", "16","0"},
                {"410093", "27ae60", "ecde00", "2400ff", "13","0"},
                {"34465d", "ff0084", "ecde00", "2400ff", "8","0"},
                {"00b489", "ff0084", "ecde00", "870505", "10","0"},
                {"0084ff", "00b489", "ecde00", "c12f2f", "11","0"},
                {"9C27B0", "09b83e", "ecde00", "fc00ff", "17","0"},
                {"795548", "25D366", "ecde00", "ff0000", "12","0"},
                {"00b489", "00c300", "ecde00", "2400ff", "7","0"},
                {"ff3300", "1ba1e2", "ecde00", "b7014a", "2","0"},
                {"CDDC39", "bd081c", "ecde00", "2400ff", "17","0"},
                {"00b489", "6a00ff", "ecde00", "ff0000", "6","0"},
                {"00c300", "410093", "ecde00", "FFFFFF", "15","0"},
                {"aa00ff", "16a085", "ecde00", "ff0000", "13","0"},
                {"27ae60", "00AFF0", "ecde00", "b70101", "5","0"},
                {"e74c3c", "2c3e50", "ecde00", "ff0000", "18","0"},
                {"ff0084", "8e44ad", "ecde00", "fc00ff", "10","0"},
                {"c0392b", "673AB7", "ecde00", "c12f2f", "7","0"},
                {"673AB7", "7f8c8d", "ecde00", "b7014a", "2","0"},
                {"3aaf85", "9b59b6", "ecde00", "870505", "6","0"},
                {"8e44ad", "0084ff", "ecde00", "730587", "4","0"},
                {"2980b9", "2c3e50", "ecde00", "2400ff", "5","0"},
                {"34495e", "3aaf85", "ecde00", "00492e", "11","0"},
                {"E91E63", "2980b9", "ecde00", "E91E63", "9","0"},
                {"3498db", "b71c1c", "ecde00", "c12f2f", "9","0"},
                {"1ba1e2", "6a00ff", "ecde00", "ff0000", "9","0"},
                {"ea4c89", "FF5722", "ecde00", "b70101", "5","0"},
                {"ff3300", "009688", "ecde00", "b7014a", "15","0"},
                {"76608a", "2196F3", "ecde00", "2400ff", "6","0"},
                {"00AFF0", "3F51B5", "ecde00", "730587", "3","0"},
                {"0077b5", "673AB7", "ecde00", "00492e", "4","0"},
                {"2c3e50", "E91E63", "ecde00", "2c3e50", "18","0"},
                {"3aaf85", "9C27B0", "ecde00", "5b0075", "16","0"},
                {"34495e", "0050ef", "ecde00", "ab004c", "2","0"},
                {"25D366", "0012ff", "ecde00", "ab0000", "3","0"},
                {"34495e", "6a00ff", "ecde00", "003cab", "6","0"},
                {"60a917", "008a00", "ecde00", "790047", "7","0"},
                {"607D8B", "aa00ff", "ecde00", "ffffff", "15","0"},
                {"795548", "d80073", "ecde00", "ff4800", "1","0"},
                {"825a2c", "e51400", "ecde00", "001262", "3","0"},
                {"00BCD4", "f94877", "ecde00", "790067", "13","0"},
                {"f1c40f", "e4405f", "ecde00", "0030ff", "14","0"},
                {"1ba1e2", "ff0084", "ecde00", "ab6500", "11","0"},
                {"647687", "131418", "ecde00", "1cab00", "1","0"},
                {"3aaf85", "00b489", "ecde00", "005b79", "17","0"},
                {"25D366", "bd081c", "ecde00", "4d0079", "16","0"},
                {"af0606", "b71c1c", "ecde00", "008dab", "12","0"},
                {"ff6600", "0084ff", "ecde00", "792200", "1","0"},
                {"4c75a3", "ff3300", "ecde00", "2400ff", "12","0"},
                {"4CAF50", "bd081c", "ecde00", "004275", "6","0"},
                {"00492e", "410093", "ecde00", "00492e", "11","0"},
                {"bdc3c7", "16a085", "ecde00", "003679", "18","0"},
                {"1abc9c", "27ae60", "ecde00", "ab0000", "3","0"},
                {"730587", "e74c3c", "ecde00", "730587", "4","0"},
                {"76608a", "d35400", "ecde00", "ff0000", "16","0"},
                {"c0392b", "3498db", "ecde00", "b7014a", "4","0"},
                {"34465d", "3498db", "ecde00", "fc00ff", "8","0"},
                {"2980b9", "0D47A1", "ecde00", "ff0000", "6","0"},
                {"1ba1e2", "bd081c", "ecde00", "ff0000", "6","0"},
                {"00b489", "aa00ff", "ecde00", "b7014a", "14","0"},
                {"00BCD4", "d80073", "ecde00", "c12f2f", "8","0"},
                {"d80073", "00BCD4", "ecde00", "730587", "16","0"},
                {"410093", "27ae60", "ecde00", "2400ff", "13","0"},
                {"34465d", "ff0084", "ecde00", "2400ff", "8","0"},
                {"00b489", "ff0084", "ecde00", "870505", "10","0"},
                {"0084ff", "00b489", "ecde00", "c12f2f", "11","0"},
                {"9C27B0", "09b83e", "ecde00", "fc00ff", "17","0"},
                {"795548", "25D366", "ecde00", "ff0000", "12","0"},
                {"00b489", "00c300", "ecde00", "2400ff", "7","0"},
                {"ff3300", "1ba1e2", "ecde00", "b7014a", "2","0"},
                {"CDDC39", "bd081c", "ecde00", "2400ff", "17","0"},
                {"00b489", "6a00ff", "ecde00", "ff0000", "6","0"},
                {"00c300", "410093", "ecde00", "FFFFFF", "15","0"},
                {"aa00ff", "16a085", "ecde00", "ff0000", "13","0"},
                {"27ae60", "00AFF0", "ecde00", "b70101", "5","0"},
                {"e74c3c", "2c3e50", "ecde00", "ff0000", "18","0"},
                {"ff0084", "8e44ad", "ecde00", "fc00ff", "10","0"},
                {"c0392b", "673AB7", "ecde00", "c12f2f", "7","0"},
                {"673AB7", "7f8c8d", "ecde00", "b7014a", "2","0"},
                {"3aaf85", "9b59b6", "ecde00", "870505", "6","0"},
                {"8e44ad", "0084ff", "ecde00", "730587", "4","0"},
                {"2980b9", "2c3e50", "ecde00", "2400ff", "5","0"},
                {"34495e", "3aaf85", "ecde00", "00492e", "11","0"},
                {"E91E63", "2980b9", "ecde00", "E91E63", "9","0"},
                {"3498db", "b71c1c", "ecde00", "c12f2f", "9","0"},
                {"1ba1e2", "6a00ff", "ecde00", "ff0000", "9","0"},
                {"ea4c89", "FF5722", "ecde00", "b70101", "5","0"},
                {"ff3300", "009688", "ecde00", "b7014a", "15","0"},
                {"76608a", "2196F3", "ecde00", "2400ff", "6","0"},
                {"00AFF0", "3F51B5", "ecde00", "730587", "3","0"},
                {"0077b5", "673AB7", "ecde00", "00492e", "4","0"},
                {"2c3e50", "E91E63", "ecde00", "2c3e50", "18","0"},
                {"3aaf85", "9C27B0", "ecde00", "5b0075", "16","0"},
                {"34495e", "0050ef", "ecde00", "ab004c", "2","0"},
                {"25D366", "0012ff", "ecde00", "ab0000", "3","0"},
                {"34495e", "6a00ff", "ecde00", "003cab", "6", "0"}
        };

        // A matching row here bypasses both other tables, text size included; key 800, for
        // instance, yields accent "cd7f32" and text size 31 from its own row, not from any badge
        // tier.
        itemStyles = new String[][]{
                // format: {key, primaryColor, secondaryColor, accentColor, highlightColor, iconSize, textSize}
                {"10", "2980b9", "0D47A1", "ff0000", "ff0000", "6","17"},
                {"30", "d80073", "00BCD4", "ecde00", "730587", "16","2"},
                {"50", "00b489", "aa00ff", "ecde00", "b7014a", "14","3"},
                {"70", "410093", "27ae60", "ffffff", "2400ff", "13","17"},
                {"100", "34465d", "3498db", "ecde00", "ecde00", "8","15"},
                {"123", "34465d", "3498db", "ffffff", "ffffff", "8","22"},
                {"101", "f44b4aff", "1800e6ff", "ecde00", "fc00ff", "18","7"},
                {"138", "861867ff", "FFFFFF", "d506a0ff", "d506a0ff", "18","30"},
                {"171", "f44b4aff", "1800e6ff", "bc3a15ff", "efa626ff", "18","0"},
                {"190", "f44b4aff", "1800e6ff", "bc3a15ff", "efa626ff", "18","0"},
                {"204", "861867ff", "FFFFFF", "d506a0ff", "ffffffff", "18","8"},
                {"210", "9e0b1fff", "0988a6ff", "f21416ff", "a0efdbff", "18","10"},
                {"250", "f44b4aff", "1800e6ff", "bc3a15ff", "efa626ff", "18","0"},
                {"310", "f44b4aff", "1800e6ff", "bc3a15ff", "efa626ff", "18","0"},
                {"340", "5d16faff", "3db47aff", "a47ac4ff", "344077ff", "18","8"},
                {"350", "9e0b1fff", "0988a6ff", "f21416ff", "a0efdbff", "18","17"},
                {"450", "f44b4aff", "1800e6ff", "bc3a15ff", "efa626ff", "18","0"},
                {"470", "9e0b1fff", "0988a6ff", "f21416ff", "a0efdbff", "18","17"},
                {"505", "861867ff", "FFFFFF", "d506a0ff", "ffffffff", "18","25"},
                {"530", "5d16faff", "3db47aff", "a47ac4ff", "344077ff", "18","27"},
                {"620", "9e0b1fff", "0988a6ff", "f21416ff", "a0efdbff", "18","30"},
                {"640", "861867ff", "FFFFFF", "d506a0ff", "ffffffff", "18","0"},
                {"701", "f44b4aff", "1800e6ff", "bc3a15ff", "efa626ff", "18","3"},
                {"760", "5d16faff", "3db47aff", "a47ac4ff", "344077ff", "18","0"},
                {"810", "9e0b1fff", "0988a6ff", "f21416ff", "f21416ff", "18","32"},
                {"830", "f44b4aff", "1800e6ff", "bc3a15ff", "bc3a15ff", "18","31"},
                {"910", "f44b4aff", "1800e6ff", "bc3a15ff", "efa626ff", "18","0"},
                {"930", "861867ff", "FFFFFF", "d506a0ff", "d506a0ff", "18","32"},
                {"200", "d5ba3aff", "f5d32aff", "cb9d42ff", "f0bd18ff", "19","17"},
                {"201", "a52d8aff", "be7ea9ff", "fe0aadff", "25384fff", "19","0"},
                {"222", "d89e2cff", "3dde8dff", "aa5b0fff", "c4d331ff", "19","15"},
                {"244", "e91b25ff", "342dd1ff", "f60340ff", "225ba8ff", "19","0"},
                {"266", "d5ba3aff", "f5d32aff", "cb9d42ff", "f0bd18ff", "19","0"},
                {"288", "d89e2cff", "3dde8dff", "aa5b0fff", "c4d331ff", "19","25"},
                {"305", "e91b25ff", "342dd1ff", "f60340ff", "225ba8ff", "19","0"},
                {"320", "a52d8aff", "be7ea9ff", "fe0aadff", "25384fff", "19","0"},
                {"380", "d34f4dff", "7f1800ff", "af430eff", "e93208ff", "19","0"},
                {"420", "a52d8aff", "be7ea9ff", "fe0aadff", "25384fff", "19","0"},
                {"440", "a52d8aff", "be7ea9ff", "fe0aadff", "25384fff", "19","0"},
                {"480", "d89e2cff", "3dde8dff", "aa5b0fff", "c4d331ff", "19","4"},
                {"510", "d34f4dff", "7f1800ff", "af430eff", "e93208ff", "19","0"},
                {"540", "d34f4dff", "7f1800ff", "af430eff", "e93208ff", "19","0"},
                {"580", "d89e2cff", "3dde8dff", "aa5b0fff", "c4d331ff", "19","2"},
                {"601", "e91b25ff", "342dd1ff", "f60340ff", "225ba8ff", "19","8"},
                {"650", "a52d8aff", "be7ea9ff", "fe0aadff", "25384fff", "19","0"},
                {"680", "d5ba3aff", "f5d32aff", "cb9d42ff", "f0bd18ff", "19","0"},
                {"720", "e91b25ff", "342dd1ff", "f60340ff", "225ba8ff", "19","0"},
                {"741", "d89e2cff", "3dde8dff", "aa5b0fff", "c4d331ff", "19","1"},
                {"770", "e91b25ff", "342dd1ff", "f60340ff", "225ba8ff", "19","0"},
                {"820", "d34f4dff", "7f1800ff", "af430eff", "e93208ff", "19","0"},
                {"840", "d5ba3aff", "f5d32aff", "cb9d42ff", "f0bd18ff", "19","0"},
                {"860", "d89e2cff", "3dde8dff", "aa5b0fff", "aa5b0fff", "19","19"},
                {"940", "d34f4dff", "7f1800ff", "af430eff", "e93208ff", "19","0"},
                {"960", "d5ba3aff", "f5d32aff", "cb9d42ff", "f0bd18ff", "19","0"},
                {"300", "1690bfff", "189acbff", "31e7ebff", "02c9ddff", "20","4"},
                {"301", "4abd1fff", "091cbdff", "4bcd00ff", "553ee2ff", "20","6"},
                {"321", "4abd1fff", "7621d5ff", "16b30cff", "d5eedaff", "20","0"},
                {"333", "a696b7ff", "8b91a0ff", "d21320ff", "bd9abaff", "20","8"},
                {"337", "a696b7ff", "189acbff", "d21320ff", "bd9abaff", "20","10"},
                {"373", "1690bfff", "189acbff", "31e7ebff", "02c9ddff", "20","0"},
                {"430", "4abd1fff", "7621d5ff", "16b30cff", "d5eedaff", "20","0"},
                {"475", "4abd1fff", "7621d5ff", "16b30cff", "d5eedaff", "20","0"},
                {"501", "4abd1fff", "7621d5ff", "16b30cff", "d5eedaff", "20","18"},
                {"522", "4abd1fff", "091cbdff", "4bcd00ff", "553ee2ff", "20","0"},
                {"630", "a696b7ff", "8b91a0ff", "d21320ff", "bd9abaff", "20","27"},
                {"690", "4abd1fff", "7621d5ff", "16b30cff", "d5eedaff", "20","0"},
                {"740", "4abd1fff", "7621d5ff", "16b30cff", "d5eedaff", "20","0"},
                {"801", "4abd1fff", "091cbdff", "ffffff", "ffffff", "20","13"},
                {"878", "1690bfff", "189acbff", "31e7ebff", "02c9ddff", "20","0"},
                {"905", "4abd1fff", "7621d5ff", "16b30cff", "d5eedaff", "20","17"},
                {"951", "1690bfff", "189acbff", "31e7ebff", "02c9ddff", "20","30"},
                {"400", "c04b87ff", "097b3dff", "f760fdff", "2c653bff", "21","7"},
                {"401", "5a26f4ff", "bc334fff", "453de8ff", "b51136ff", "21","5"},
                {"444", "9c191bff", "d0adabff", "b41c46ff", "9af72eff", "21","2"},
                {"500", "a55ce5ff", "9ffd4aff", "7647f6ff", "9fe01fff", "21","5"},
                {"555", "0885a8ff", "165f87ff", "ef229cff", "794aebff", "21","0"},
                {"600", "5a26f4ff", "bc334fff", "453de8ff", "b51136ff", "21","0"},
                {"642", "0885a8ff", "165f87ff", "ef229cff", "794aebff", "21","0"},
                {"706", "5a26f4ff", "bc334fff", "453de8ff", "453de8ff", "21","20"},
                {"750", "a55ce5ff", "9ffd4aff", "7647f6ff", "7647f6ff", "21","21"},
                {"812", "c04b87ff", "097b3dff", "f760fdff", "f760fdff", "21","21"},
                {"876", "c04b87ff", "097b3dff", "f760fdff", "f760fdff", "21","22"},
                {"912", "9c191bff", "d0adabff", "b41c46ff", "b41c46ff", "21","23"},
                {"700", "f40c4bff", "216ab1ff", "ed5f60ff", "030c69ff", "22","1"},
                {"777", "406cd8ff", "205248ff", "ecde00", "030c69ff", "22","7"},
                {"800", "93dde7ff", "3f7d95ff", "cd7f32", "cd7f32", "22","31"},
                {"901", "15a369ff", "b1c7e5ff", "e5d200", "e5d200", "22","13"},
                {"888", "addbeaff", "e3b7a9ff", "2d2858ff", "c8f8fbff", "22","0"},
                {"991", "f40c4bff", "216ab1ff", "ed5f60ff", "030c69ff", "22","17"},
                {"911", "222734ff", "FFFFFF", "8bf037ff", "8bf037ff", "23","25"},
                {"934", "246a40ff", "0b572eff", "e5d200", "e5d200", "23","19"},
                {"990", "d41535ff", "4cea4cff", "e5d200", "e5d200", "23","20"},
                {"997", "a3eaf9ff", "ce0bd1ff", "e5d200", "e5d200", "23","34"},
                {"1000", "000000", "1a1a1a", "ff002a", "ff002a", "22","33"}
        };
    }

    /**
     * Returns the first cell of the key's tier row, or "0" when the tier lies past the end of
     * badgeLevels; resolveValue treats "0" as no badge value and "-1" as a color tier.
     */
    private String getBadgeValue(int key) {
        // Each badgeLevels row serves all keys that ViewUtils.ceilDiv maps to the same tier for
        // divisor 100.
        int tier = ViewUtils.ceilDiv(key, 100);
        if(tier >= badgeLevels.length || badgeLevels[tier][0].equals(0))
            return "0";
        return badgeLevels[tier][0];
    }

    /**
     * The four color getters return the stored strings unchanged, six or eight hex digits as they
     * appear in whichever table resolveValue settles on.
     */
    public final String getPrimaryColor(int key) {
        return resolveValue(key,0);
    }
    public final String getSecondaryColor(int key) {
        return resolveValue(key,1);
    }
    public final String getAccentColor(int key) {
        return resolveValue(key,2);
    }
    public final String getHighlightColor(int key) {
        return resolveValue(key,3);
    }
    /**
     * Icon and text sizes are kept as strings and parsed here, so a cell that is not a decimal
     * integer yields 0 instead of throwing.
     */
    public final int getIconSize(int key) {
        return parseIntOrZero(resolveValue(key,4));
    }
    public final int getTextSize(int key) {
        return parseIntOrZero(resolveValue(key,5));
    }

    /**
     * Resolution order matters: an itemStyles row overrides everything, then a badge tier may
     * supply text size or the accent and highlight colors, and only then is themeColors used; id
     * must be 0 to 5, matching the getter columns.
     */
    private String resolveValue(int key, int id){
        // Every getter repeats this scan, so fetching all six values for one key walks itemStyles
        // six times.
        int styledIndex = indexOfItemStyle(key);

        // The +1 skips the key cell at the start of each itemStyles row, so id 5 reads the seventh
        // cell.
        if(styledIndex >= 0)
            return itemStyles[styledIndex][id + 1];
        else{
            // Text size takes the tier value when it is a real size, forces 0 for a "-1" tier, and
            // for a "0" tier drops through to themeColors column 5; a tier-2 key, for example,
            // yields "16".
            if(id == 5){ // text size
                String badge = getBadgeValue(key);
                if(!badge.equals("0") && !badge.equals("-1"))
                    return badge;
                else if(badge.equals("-1"))
                    return "0";
            }

            // Only accent and highlight read the color cell of a "-1" tier; primary, secondary and
            // icon size for the same key still come from themeColors.
            if((id == 2 || id == 3) && getBadgeValue(key).equals("-1")){
                int tier = ViewUtils.ceilDiv(key, 100);
                // Returns "FFFFFF" when the tier row has no second cell to supply a color.
                return (tier < badgeLevels.length && badgeLevels[tier].length > 1)
                        ? badgeLevels[tier][1]
                        : "FFFFFF"; // index 1 = color
            }

            // Example: key 5 with id 0 reads themeColors[5 % 100][0], which is "00BCD4"; key 205
            // with id 0 reads the same row.
            String fallbackColor = themeColors[key % (themeColors.length - 1)][id];
            return fallbackColor;
        }
    }

    /**
     * Parses every key cell on each call, so a non-numeric key cell would match key 0; returns -1
     * when no row matches, which sends resolveValue down the fallback path.
     */
    private int indexOfItemStyle(int key) {
        for(int idx = 0; idx < itemStyles.length; idx++)
            if(parseIntOrZero(itemStyles[idx][0]) == key)
                return idx;
        return -1;
    }


    /**
     * Returns 0 for any string Integer.parseInt rejects, null included, so malformed size or key
     * cells count as zero instead of failing.
     */
    private static int parseIntOrZero(String input){
        try{
            return Integer.parseInt(input);
        } catch (NumberFormatException ignored){
            return 0;
        }
    }
}
