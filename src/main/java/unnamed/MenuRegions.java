/*
 * Resolves every menu sprite from one TextureAtlas by region name at construction and keeps each
 * as a final field, so each lookup happens once. An instance is read through
 * MenuAssets.instance.regions, where ToggleImage takes its number frames and overlay, so the atlas
 * must be loaded before the constructor runs. A name absent from the atlas leaves its field null,
 * since TextureAtlas.findRegion returns null rather than throwing.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class MenuRegions {
	public final TextureAtlas.AtlasRegion logoRegion;
	public final TextureAtlas.AtlasRegion blankRegionB;
	public final TextureAtlas.AtlasRegion blankRegionC;
	public final TextureAtlas.AtlasRegion playButton;
	/**
	 * Thirty frames indexed by number, where slot i holds the region named by the decimal digits
	 * of i, so index 12 maps to region "12"; ToggleImage.setFrame relies on this size when it
	 * sends indexes of 30 or more back to 0.
	 */
	public final TextureAtlas.AtlasRegion[] numberRegions = new TextureAtlas.AtlasRegion[30];
	public final TextureAtlas.AtlasRegion shareButton;
	public final TextureAtlas.AtlasRegion exitButton;
	public final TextureAtlas.AtlasRegion settingsButton;
	public final TextureAtlas.AtlasRegion settingsButtonPressed;
	public final TextureAtlas.AtlasRegion languageButton;
	public final TextureAtlas.AtlasRegion vibraButton;
	public final TextureAtlas.AtlasRegion resetButton;
	public final TextureAtlas.AtlasRegion soundButtonOn;
	public final TextureAtlas.AtlasRegion soundButtonOff;
	public final TextureAtlas.AtlasRegion soundButtonMuted;
	public final TextureAtlas.AtlasRegion rateButton;
	public final TextureAtlas.AtlasRegion blank;
	public final TextureAtlas.AtlasRegion badgeIcon;
	public final TextureAtlas.AtlasRegion gpsButton;
	public final TextureAtlas.AtlasRegion gpsButtonPressed;
	public final TextureAtlas.AtlasRegion fallbackIcon;
	public final TextureAtlas.AtlasRegion likeIcon;
	public final TextureAtlas.AtlasRegion videoButton;
	public final TextureAtlas.AtlasRegion gpsSignOutButton;
	public final TextureAtlas.AtlasRegion gpsAchievementsButton;
	public final TextureAtlas.AtlasRegion gpsLeaderboardsButton;
	public final TextureAtlas.AtlasRegion gpsSavedGamesButton;
	public final TextureAtlas.AtlasRegion emptyStar10;
	public final TextureAtlas.AtlasRegion emptyStar20;
	public final TextureAtlas.AtlasRegion star10;
	public final TextureAtlas.AtlasRegion star15;
	public final TextureAtlas.AtlasRegion star20;
	public final TextureAtlas.AtlasRegion star25;
	public final TextureAtlas.AtlasRegion leftOverlay;
	public final TextureAtlas.AtlasRegion centerOverlay;
	public final TextureAtlas.AtlasRegion centerOverlay2;
	public final TextureAtlas.AtlasRegion rightOverlay;
	public final TextureAtlas.AtlasRegion rightOverlay2;
	
	/**
	 * Field names and atlas names differ in several places, for example blankRegionB comes from
	 * "bg" and badgeIcon from "spacer", so search by the string when renaming an atlas entry.
	 */
	public MenuRegions (TextureAtlas atlas) {
		logoRegion = atlas.findRegion ("logo");
		blankRegionB = atlas.findRegion ("bg");
		blankRegionC = atlas.findRegion ("emptybadge");
		playButton = atlas.findRegion ("play");
		for (int i = 0; i < 30; i++) {
			// Concatenating with an empty string turns the int into its region name: i = 0 gives
			// "0", i = 29 gives "29".
			numberRegions[i] = atlas.findRegion ("" + i);
		}
		shareButton = atlas.findRegion ("share");
		exitButton = atlas.findRegion ("exit");
		settingsButton = atlas.findRegion("setts");
		settingsButtonPressed = atlas.findRegion("setts0");
		languageButton = atlas.findRegion("lang");
		vibraButton = atlas.findRegion("vibra");
		resetButton = atlas.findRegion("reset");
		soundButtonOn = atlas.findRegion("sound11");
		soundButtonOff = atlas.findRegion("sound10");
		soundButtonMuted = atlas.findRegion("sound00");
		rateButton = atlas.findRegion("rate");
		blank = atlas.findRegion ("divider");
		badgeIcon = atlas.findRegion ("spacer");
		gpsButton = atlas.findRegion("gps");
		gpsButtonPressed = atlas.findRegion("gps0");
		fallbackIcon = atlas.findRegion ("gplus");
		likeIcon = atlas.findRegion("fblike");
		videoButton = atlas.findRegion("video");
		
		// These atlas names are abbreviated, as in "gpsachievemnts", and must match the atlas
		// spelling exactly rather than the field names.
		gpsSignOutButton = atlas.findRegion("gpssignout");
		gpsAchievementsButton = atlas.findRegion("gpsachievemnts");
		gpsLeaderboardsButton = atlas.findRegion("gpsleaderbds");
		gpsSavedGamesButton = atlas.findRegion("gpssavedgms");
		emptyStar10 = atlas.findRegion("emptystar10");
		emptyStar20 = atlas.findRegion ("emptystar20");
		atlas.findRegion("emptystar30");
		star10 = atlas.findRegion ("star10");
		star15 = atlas.findRegion ("star15");
		star20 = atlas.findRegion ("star20");
		star25 = atlas.findRegion ("star25");
		// The overlay fields take ministar10, 15, 20, 25 and 30 in order: left, center, center2,
		// right, right2.
		leftOverlay = atlas.findRegion ("ministar10");
		centerOverlay = atlas.findRegion ("ministar15");
		centerOverlay2 = atlas.findRegion ("ministar20");
		rightOverlay = atlas.findRegion ("ministar25");
		rightOverlay2 = atlas.findRegion ("ministar30");
		
	}
	
}
