/*
 * Resolves named regions from one TextureAtlas into public final fields, once, in the constructor,
 * so drawing code can read a field instead of searching the atlas by name. TextureAtlas.findRegion
 * returns null when no region has the given name, so a field holds null if the atlas lacks its
 * name. Numbered families of fields are filled from names carrying the same number, and
 * partRegions is filled in a loop.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public final class SpriteAtlas
{
	/**
	 * Each of these final fields must be assigned exactly once in the constructor, as Java
	 * requires, so adding a field here means adding its lookup there.
	 */
	public final AtlasRegion matchHead;
	public final AtlasRegion matchTail;
	public final AtlasRegion matchFrame;
	public final AtlasRegion matchFrameAlt;
	public final AtlasRegion matchHighlight;
	public final AtlasRegion burnedMatch;
	/**
	 * playButton, playNextButton and playNextSmallButton come from play, playnext and
	 * playnextsmall.
	 */
	public final AtlasRegion playButton;
	public final AtlasRegion playNextButton;
	public final AtlasRegion playNextSmallButton;
	public final AtlasRegion bgOverlay;
	/**
	 * currentSeason has no suffix; currentSeason1 to currentSeason10 come from currentseason1 to
	 * currentseason10.
	 */
	public final AtlasRegion currentSeason;
	public final AtlasRegion currentSeason1;
	public final AtlasRegion currentSeason2;
	public final AtlasRegion currentSeason3;
	public final AtlasRegion currentSeason4;
	public final AtlasRegion currentSeason5;
	public final AtlasRegion currentSeason6;
	public final AtlasRegion currentSeason7;
	public final AtlasRegion currentSeason8;
	public final AtlasRegion currentSeason9;
	public final AtlasRegion currentSeason10;
	public final AtlasRegion currentSeasonOverlay;
	public final AtlasRegion closedSeason;
	/**
	 * badge0 to badge6 come from b0 to b6.
	 */
	public final AtlasRegion badge0;
	public final AtlasRegion badge1;
	public final AtlasRegion badge2;
	public final AtlasRegion badge3;
	public final AtlasRegion badge4;
	public final AtlasRegion badge5;
	public final AtlasRegion badge6;
	public final AtlasRegion openSeason;
	/**
	 * seasonLatin1 to seasonLatin10 come from seasonlatin1 to seasonlatin10.
	 */
	public final AtlasRegion seasonLatin1;
	public final AtlasRegion seasonLatin2;
	public final AtlasRegion seasonLatin3;
	public final AtlasRegion seasonLatin4;
	public final AtlasRegion seasonLatin5;
	public final AtlasRegion seasonLatin6;
	public final AtlasRegion seasonLatin7;
	public final AtlasRegion seasonLatin8;
	public final AtlasRegion seasonLatin9;
	public final AtlasRegion seasonLatin10;
	public final AtlasRegion shutterRegion;
	/**
	 * levelBox0 and levelBox1 come from levelbox0 and levelbox1.
	 */
	public final AtlasRegion levelBox0;
	public final AtlasRegion levelBox1;
	public final AtlasRegion levelBoxTop;
	public final AtlasRegion levelBoxMiddle;
	public final AtlasRegion levelBoxBottom1;
	public final AtlasRegion levelBoxBottom2;
	public final AtlasRegion transSeason;
	public final AtlasRegion transLevel;
	public final AtlasRegion back;
	public final AtlasRegion reload;
	public final AtlasRegion menu;
	public final AtlasRegion solution;
	public final AtlasRegion solutionVideo;
	public final AtlasRegion saveLevels;
	public final AtlasRegion fire1;
	public final AtlasRegion fire2;
	public final AtlasRegion invert;
	/**
	 * Indexed 0 to 34; index i holds the region named mtcp followed by i, so partRegions[12] comes
	 * from mtcp12. The array reference is final, but its slots can still be reassigned.
	 */
	public final AtlasRegion[] partRegions = new AtlasRegion[35];

	/**
	 * Each lookup is independent of the others, so the order of these lines does not change any
	 * field.
	 */
	public SpriteAtlas(TextureAtlas atlas)
	{
		atlas.findRegion("solmevel");
		this.matchTail = atlas.findRegion("mtct");
		this.matchHead = atlas.findRegion("mtch");
		this.matchFrame = atlas.findRegion("mtcf");
		this.matchFrameAlt = atlas.findRegion("mtcf1");
		this.matchHighlight = atlas.findRegion("mtchi");

		// The bound 35 matches the array length. Raising one without the other would throw
		// ArrayIndexOutOfBoundsException or leave slots null.
		for(int i = 0; i < 35; i++)
		{
			this.partRegions[i] = atlas.findRegion("mtcp" + i);
		}

		this.burnedMatch = atlas.findRegion("matchstickburned");
		atlas.findRegion("bgmenu");
		this.playButton = atlas.findRegion("play");
		this.playNextButton = atlas.findRegion("playnext");
		this.playNextSmallButton = atlas.findRegion("playnextsmall");
		atlas.findRegion("bgseasons");
		atlas.findRegion("bglevels");
		atlas.findRegion("bggame");
		this.bgOverlay = atlas.findRegion("bgoverlay");
		this.shutterRegion = atlas.findRegion("shud");
		this.badge0 = atlas.findRegion("b0");
		this.badge1 = atlas.findRegion("b1");
		this.badge2 = atlas.findRegion("b2");
		this.badge3 = atlas.findRegion("b3");
		this.badge4 = atlas.findRegion("b4");
		this.badge5 = atlas.findRegion("b5");
		this.badge6 = atlas.findRegion("b6");
		this.openSeason = atlas.findRegion("openseason");
		this.currentSeason = atlas.findRegion("currentseason");
		this.currentSeason1 = atlas.findRegion("currentseason1");
		this.currentSeason2 = atlas.findRegion("currentseason2");
		this.currentSeason3 = atlas.findRegion("currentseason3");
		this.currentSeason4 = atlas.findRegion("currentseason4");
		this.currentSeason5 = atlas.findRegion("currentseason5");
		this.currentSeason6 = atlas.findRegion("currentseason6");
		this.currentSeason7 = atlas.findRegion("currentseason7");
		this.currentSeason8 = atlas.findRegion("currentseason8");
		this.currentSeason9 = atlas.findRegion("currentseason9");
		this.currentSeason10 = atlas.findRegion("currentseason10");
		this.currentSeasonOverlay = atlas.findRegion("currentseasonoverlay");
		this.closedSeason = atlas.findRegion("closedseason");
		this.seasonLatin1 = atlas.findRegion("seasonlatin1");
		this.seasonLatin2 = atlas.findRegion("seasonlatin2");
		this.seasonLatin3 = atlas.findRegion("seasonlatin3");
		this.seasonLatin4 = atlas.findRegion("seasonlatin4");
		this.seasonLatin5 = atlas.findRegion("seasonlatin5");
		this.seasonLatin6 = atlas.findRegion("seasonlatin6");
		this.seasonLatin7 = atlas.findRegion("seasonlatin7");
		this.seasonLatin8 = atlas.findRegion("seasonlatin8");
		this.seasonLatin9 = atlas.findRegion("seasonlatin9");
		this.seasonLatin10 = atlas.findRegion("seasonlatin10");
		// levelBoxTop and levelBoxMiddle come from levelboxt and levelboxm; levelBoxBottom1 and
		// levelBoxBottom2 come from levelboxmb1 and levelboxmb2.
		this.levelBox0 = atlas.findRegion("levelbox0");
		this.levelBox1 = atlas.findRegion("levelbox1");
		this.levelBoxTop = atlas.findRegion("levelboxt");
		this.levelBoxMiddle = atlas.findRegion("levelboxm");
		this.levelBoxBottom1 = atlas.findRegion("levelboxmb1");
		this.levelBoxBottom2 = atlas.findRegion("levelboxmb2");
		// transSeason and transLevel come from transseason and translevel.
		this.transSeason = atlas.findRegion("transseason");
		this.transLevel = atlas.findRegion("translevel");
		this.back = atlas.findRegion("back");
		this.reload = atlas.findRegion("reload");
		this.menu = atlas.findRegion("menu");
		this.solution = atlas.findRegion("solution");
		this.solutionVideo = atlas.findRegion("solutionvideo");
		this.saveLevels = atlas.findRegion("savelevels");
		atlas.findRegion("p");
		atlas.findRegion("s");
		atlas.findRegion("i");
		this.fire1 = atlas.findRegion("fire1");
		this.fire2 = atlas.findRegion("fire2");
		this.invert = atlas.findRegion("invert");
	}
}
