/*
 * Looks up the game's localized texts from one I18NBundle, all at construction, and keeps the
 * results in fields and arrays for other code to read. Single texts go into named fields. The
 * overlay texts go into fixed-size arrays indexed by slot: most message and button groups have
 * three slots, and the start and end messages have twenty-one. Because every lookup runs in the
 * constructor, a Strings object holds text for the bundle's locale at that moment; showing another
 * language needs a new Strings built from another bundle.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

public final class Strings
{
	/**
	 * Message and button arrays come in pairs of length three, and the constructor fills index i
	 * of each from the key ending in _i; for example, overlayButtonFb[2] comes from
	 * overlaybuttonfb_2.
	 */
	private String[] overlayMsgFb = new String[3];
	private String[] overlayButtonFb = new String[3];
	private String[] overlayMsgGplus = new String[3];
	private String[] overlayButtonGplus = new String[3];
	/**
	 * public final fixes the array reference only. Callers can still overwrite its elements, which
	 * changes the text for every later reader of this object.
	 */
	public final String[] overlayMsgGps = new String[3];
	private String[] overlayButtonGps = new String[3];
	public final String[] overlayMsgRate = new String[3];
	public final String[] overlayButtonRate = new String[3];
	private String[] overlayMsgShare = new String[3];
	private String[] overlayButtonShare = new String[3];
	private String[] overlayMsgVideoSolution = new String[3];
	private String[] overlayButtonVideoSolution = new String[3];
	private String[] overlayMsgMotivational = new String[16];
	private String[] overlayMsgHint = new String[3];
	/**
	 * Index n holds key overlaystartmsg_n for n from 1 to 20; overlayEndMsg follows the same
	 * scheme with overlayendmsg_n.
	 */
	public final String[] overlayStartMsg = new String[21];
	public final String[] overlayEndMsg = new String[21];
	/**
	 * Final fields are assigned exactly once, here in the constructor, and cannot be replaced
	 * later.
	 */
	public final String exitText;
	public final String levelText;
	public final String noText;
	public final String instRemoveText;
	public final String instAddText;
	public final String instMoveText;
	public final String instMatches1;
	public final String instMatches2;
	public final String instMatches3;
	public final String instSquares1;
	public final String instSquares2;
	public final String instSquares3;
	public final String instTriangles1;
	public final String instTriangles2;
	public final String instTriangles3;
	public final String fbop1Text;
	public final String fbopLiText;
	public final String fbopShText;
	public final String fbop2Text;
	public final String gpfoText;
	/**
	 * These public fields are not final, so any code holding this object can replace a text after
	 * construction.
	 */
	public String resetEverything;
	public String problemsVideoRestart;
	public String bonusLevelStart;
	public String toCorrectEquation;
	public String toGet;
	public String toGetOnTheEnd;
	public String squares;
	public String triangles;
	public String bonusLevelOverlayTxt;
	public String hudGet;
	public String lastLevelHint1;
	public String lastLevelHint2;
	public String lastLevelHint3;
	public String lastLevelHint4;
	public String lastLevelHint5;
	public String solutionStr1;
	public String solutionStr2;
	public String use1Solution;
	public String watchVideo;
	public String thankYou;
	public String bonus1Txt;
	public String bonus2Txt;
	public String bonus6Txt;
	public String bonus7Txt;
	public String bonus8Txt;
	public String bonus9Txt;
	public String bonus11Txt;
	public String bonus13Txt;
	public String bonus15Txt;
	public String bonus16Txt;
	public String bonus17Txt;
	public String bonus19Txt;
	public String bonus21Txt;
	public String bonus26Txt;
	public String cantReach;
	public String getMoreSolutions;
	public String watchVideoTillEnd;
	public String videoNotPrepared;
	public String videoLoading;
	public final String yesText;
	public final String gpgsAutoSaving;
	public final String gpgsSignOut;
	public final String gpgsSignOutAlready;

	/**
	 * Each format(key, args) call reads the key's pattern for the bundle's locale and fills its
	 * {n} placeholders with args. By default a key missing from the bundle throws, so one absent
	 * key aborts construction and no Strings object is produced.
	 */
	public Strings(I18NBundle bundle)
	{
		// Each line here is a standalone lookup with no dependency on the ones before it.
		this.yesText = bundle.format("yes");
		this.noText = bundle.format("no");
		this.exitText = bundle.format("exit");
		bundle.format("season");
		this.levelText = bundle.format("level");
		this.instRemoveText = bundle.format("instremove");
		this.instAddText = bundle.format("instadd");
		this.instMoveText = bundle.format("instmove");
		bundle.format("solutions", 1);
		bundle.format("solutions", 2);
		bundle.format("solutions", 3);
		// The number passed here fills the pattern's placeholder, so the three fields hold the
		// same pattern formatted with 1, 2 and 3. With a pattern such as "move {0}", instMatches2
		// would read "move 2".
		this.instMatches1 = bundle.format("instnumberofmatches", 1);
		this.instMatches2 = bundle.format("instnumberofmatches", 2);
		this.instMatches3 = bundle.format("instnumberofmatches", 3);
		// Same scheme for squares: instSquares1 to instSquares3 format instnumberofshapessquare
		// with 1, 2 and 3.
		this.instSquares1 = bundle.format("instnumberofshapessquare", 1);
		this.instSquares2 = bundle.format("instnumberofshapessquare", 2);
		this.instSquares3 = bundle.format("instnumberofshapessquare", 3);
		// Likewise for triangles, with instnumberofshapestriangle.
		this.instTriangles1 = bundle.format("instnumberofshapestriangle", 1);
		this.instTriangles2 = bundle.format("instnumberofshapestriangle", 2);
		this.instTriangles3 = bundle.format("instnumberofshapestriangle", 3);
		bundle.format("fbop");
		bundle.format("gpo");
		bundle.format("rateop");
		// These five final fields each come from the key equal to the field name without Text, in
		// lower case; for example, fbopShText comes from fbopsh.
		this.fbop1Text = bundle.format("fbop1");
		this.fbopShText = bundle.format("fbopsh");
		this.fbopLiText = bundle.format("fbopli");
		this.fbop2Text = bundle.format("fbop2");
		this.gpfoText = bundle.format("gpfo");
		bundle.format("rateonstore");
		// The fields set from here through the video texts are non-final, and each key is the
		// field name in lower case; for example, toGetOnTheEnd comes from togetontheend.
		this.resetEverything = bundle.format("reseteverything");
		this.problemsVideoRestart = bundle.format("problemsvideorestart");
		this.bonusLevelStart = bundle.format("bonuslevelstart");
		this.toCorrectEquation = bundle.format("tocorrectequation");
		this.toGet = bundle.format("toget");
		this.toGetOnTheEnd = bundle.format("togetontheend");
		this.squares = bundle.format("squares");
		this.triangles = bundle.format("triangles");
		this.bonusLevelOverlayTxt = bundle.format("bonusleveloverlaytxt");
		this.hudGet = bundle.format("hudget");
		// These hints are held in five named fields, not an array, so code picks one by field name
		// rather than by index.
		this.lastLevelHint1 = bundle.format("lastlevelhint1");
		this.lastLevelHint2 = bundle.format("lastlevelhint2");
		this.lastLevelHint3 = bundle.format("lastlevelhint3");
		this.lastLevelHint4 = bundle.format("lastlevelhint4");
		this.lastLevelHint5 = bundle.format("lastlevelhint5");
		// solutionStr1 and solutionStr2 are separate keys, not one pattern formatted twice like
		// the instruction texts above.
		this.solutionStr1 = bundle.format("solutionstr1");
		this.solutionStr2 = bundle.format("solutionstr2");
		this.use1Solution = bundle.format("use1solution");
		this.watchVideo = bundle.format("watchvideo");
		this.thankYou = bundle.format("thankyou");
		// Only the bonus numbers listed here have a field, and each field's number matches its
		// key; for example, bonus13Txt comes from bonus13txt.
		this.bonus1Txt = bundle.format("bonus1txt");
		this.bonus2Txt = bundle.format("bonus2txt");
		this.bonus6Txt = bundle.format("bonus6txt");
		this.bonus7Txt = bundle.format("bonus7txt");
		this.bonus8Txt = bundle.format("bonus8txt");
		this.bonus9Txt = bundle.format("bonus9txt");
		this.bonus11Txt = bundle.format("bonus11txt");
		this.bonus13Txt = bundle.format("bonus13txt");
		this.bonus15Txt = bundle.format("bonus15txt");
		this.bonus16Txt = bundle.format("bonus16txt");
		this.bonus17Txt = bundle.format("bonus17txt");
		this.bonus19Txt = bundle.format("bonus19txt");
		this.bonus21Txt = bundle.format("bonus21txt");
		this.bonus26Txt = bundle.format("bonus26txt");
		this.watchVideoTillEnd = bundle.format("watchvideotillend");
		this.videoNotPrepared = bundle.format("videonotprepared");
		this.videoLoading = bundle.format("videoloading");
		this.cantReach = bundle.format("cantreach");
		this.getMoreSolutions = bundle.format("getmoresolutions");

		// fb
		this.overlayMsgFb[0] = bundle.format("overlaymsgfb_0");
		this.overlayMsgFb[1] = bundle.format("overlaymsgfb_1");
		this.overlayMsgFb[2] = bundle.format("overlaymsgfb_2");
		// Button texts fill indices 0 to 2 in step with the messages above, from keys with the
		// same suffixes.
		this.overlayButtonFb[0] = bundle.format("overlaybuttonfb_0");
		this.overlayButtonFb[1] = bundle.format("overlaybuttonfb_1");
		this.overlayButtonFb[2] = bundle.format("overlaybuttonfb_2");

		// gplus
		this.overlayMsgGplus[0] = bundle.format("overlaymsggplus_0");
		this.overlayMsgGplus[1] = bundle.format("overlaymsggplus_1");
		this.overlayMsgGplus[2] = bundle.format("overlaymsggplus_2");
		this.overlayButtonGplus[0] = bundle.format("overlaybuttongplus_0");
		this.overlayButtonGplus[1] = bundle.format("overlaybuttongplus_1");
		this.overlayButtonGplus[2] = bundle.format("overlaybuttongplus_2");

		// gps
		this.overlayMsgGps[0] = bundle.format("overlaymsggps_0");
		this.overlayMsgGps[1] = bundle.format("overlaymsggps_1");
		this.overlayMsgGps[2] = bundle.format("overlaymsggps_2");
		// The gps button array is private while its message array is public, so only the messages
		// can be read from outside this class.
		this.overlayButtonGps[0] = bundle.format("overlaybuttongps_0");
		this.overlayButtonGps[1] = bundle.format("overlaybuttongps_1");
		this.overlayButtonGps[2] = bundle.format("overlaybuttongps_2");

		// rate
		this.overlayMsgRate[0] = bundle.format("overlaymsgrate_0");
		this.overlayMsgRate[1] = bundle.format("overlaymsgrate_1");
		this.overlayMsgRate[2] = bundle.format("overlaymsgrate_2");
		// overlayButtonRate is the only public button array, so callers can read the rate buttons
		// alongside overlayMsgRate.
		this.overlayButtonRate[0] = bundle.format("overlaybuttonrate_0");
		this.overlayButtonRate[1] = bundle.format("overlaybuttonrate_1");
		this.overlayButtonRate[2] = bundle.format("overlaybuttonrate_2");

		// share
		this.overlayMsgShare[0] = bundle.format("overlaymsgshare_0");
		this.overlayMsgShare[1] = bundle.format("overlaymsgshare_1");
		this.overlayMsgShare[2] = bundle.format("overlaymsgshare_2");
		this.overlayButtonShare[0] = bundle.format("overlaybuttonshare_0");
		this.overlayButtonShare[1] = bundle.format("overlaybuttonshare_1");
		this.overlayButtonShare[2] = bundle.format("overlaybuttonshare_2");

		// video solution
		this.overlayMsgVideoSolution[0] = bundle.format("overlaymsgvideosolution_0");
		this.overlayMsgVideoSolution[1] = bundle.format("overlaymsgvideosolution_1");
		this.overlayMsgVideoSolution[2] = bundle.format("overlaymsgvideosolution_2");
		this.overlayButtonVideoSolution[0] = bundle.format("overlaybuttonvideosolution_0");
		this.overlayButtonVideoSolution[1] = bundle.format("overlaybuttonvideosolution_1");
		this.overlayButtonVideoSolution[2] = bundle.format("overlaybuttonvideosolution_2");

		// msgs
		this.overlayMsgMotivational[0] = bundle.format("overlaymsgmotivational_0");
		this.overlayMsgMotivational[1] = bundle.format("overlaymsgmotivational_1");
		this.overlayMsgMotivational[2] = bundle.format("overlaymsgmotivational_2");
		// hint
		this.overlayMsgHint[0] = bundle.format("overlaymsghint_0");
		// overlayMsgHint has no button array; its three messages are filled on their own.
		this.overlayMsgHint[1] = bundle.format("overlaymsghint_1");
		this.overlayMsgHint[2] = bundle.format("overlaymsghint_2");
		// overlay start msg
		this.overlayStartMsg[0] = bundle.format("overlaystartmsg_" + 1);
		// The int is appended to the key prefix, so index 12 reads overlaystartmsg_12; for each n
		// from 1 to 20, index n uses suffix n.
		this.overlayStartMsg[1] = bundle.format("overlaystartmsg_" + 1);
		this.overlayStartMsg[2] = bundle.format("overlaystartmsg_" + 2);
		this.overlayStartMsg[3] = bundle.format("overlaystartmsg_" + 3);
		this.overlayStartMsg[4] = bundle.format("overlaystartmsg_" + 4);
		this.overlayStartMsg[5] = bundle.format("overlaystartmsg_" + 5);
		this.overlayStartMsg[6] = bundle.format("overlaystartmsg_" + 6);
		this.overlayStartMsg[7] = bundle.format("overlaystartmsg_" + 7);
		this.overlayStartMsg[8] = bundle.format("overlaystartmsg_" + 8);
		this.overlayStartMsg[9] = bundle.format("overlaystartmsg_" + 9);
		this.overlayStartMsg[10] = bundle.format("overlaystartmsg_" + 10);
		this.overlayStartMsg[11] = bundle.format("overlaystartmsg_" + 11);
		this.overlayStartMsg[12] = bundle.format("overlaystartmsg_" + 12);
		this.overlayStartMsg[13] = bundle.format("overlaystartmsg_" + 13);
		this.overlayStartMsg[14] = bundle.format("overlaystartmsg_" + 14);
		this.overlayStartMsg[15] = bundle.format("overlaystartmsg_" + 15);
		this.overlayStartMsg[16] = bundle.format("overlaystartmsg_" + 16);
		this.overlayStartMsg[17] = bundle.format("overlaystartmsg_" + 17);
		this.overlayStartMsg[18] = bundle.format("overlaystartmsg_" + 18);
		this.overlayStartMsg[19] = bundle.format("overlaystartmsg_" + 19);
		this.overlayStartMsg[20] = bundle.format("overlaystartmsg_" + 20);
		// overlay end msg
		this.overlayEndMsg[0] = bundle.format("overlayendmsg_" + 1);
		// End messages use the same index-to-suffix scheme with the overlayendmsg_ prefix; for
		// example, overlayEndMsg[20] comes from overlayendmsg_20.
		this.overlayEndMsg[1] = bundle.format("overlayendmsg_" + 1);
		this.overlayEndMsg[2] = bundle.format("overlayendmsg_" + 2);
		this.overlayEndMsg[3] = bundle.format("overlayendmsg_" + 3);
		this.overlayEndMsg[4] = bundle.format("overlayendmsg_" + 4);
		this.overlayEndMsg[5] = bundle.format("overlayendmsg_" + 5);
		this.overlayEndMsg[6] = bundle.format("overlayendmsg_" + 6);
		this.overlayEndMsg[7] = bundle.format("overlayendmsg_" + 7);
		this.overlayEndMsg[8] = bundle.format("overlayendmsg_" + 8);
		this.overlayEndMsg[9] = bundle.format("overlayendmsg_" + 9);
		this.overlayEndMsg[10] = bundle.format("overlayendmsg_" + 10);
		this.overlayEndMsg[11] = bundle.format("overlayendmsg_" + 11);
		this.overlayEndMsg[12] = bundle.format("overlayendmsg_" + 12);
		this.overlayEndMsg[13] = bundle.format("overlayendmsg_" + 13);
		this.overlayEndMsg[14] = bundle.format("overlayendmsg_" + 14);
		this.overlayEndMsg[15] = bundle.format("overlayendmsg_" + 15);
		this.overlayEndMsg[16] = bundle.format("overlayendmsg_" + 16);
		this.overlayEndMsg[17] = bundle.format("overlayendmsg_" + 17);
		this.overlayEndMsg[18] = bundle.format("overlayendmsg_" + 18);
		this.overlayEndMsg[19] = bundle.format("overlayendmsg_" + 19);
		this.overlayEndMsg[20] = bundle.format("overlayendmsg_" + 20);
		// gpgs
		bundle.format("gpgsload");
		bundle.format("gpgssave");
		// The three gpgs fields are final again, so they are fixed once this constructor returns.
		this.gpgsAutoSaving = bundle.format("gpgsautosaving");
		this.gpgsSignOut = bundle.format("gpgssignout");
		this.gpgsSignOutAlready = bundle.format("gpgssignoutalready");
	}
}
