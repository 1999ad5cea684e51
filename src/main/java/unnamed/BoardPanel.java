/*
 * Builds a fixed board panel group. It holds a left, middle and right card, an alternate star
 * image stacked on each card's spot, and five overlay images, and only the three cards start
 * visible. The constructor does all the setup; callers then switch pieces on and off through the
 * public Image fields, which nothing else in the class changes. Every size and position is a
 * number from an 800x480 layout multiplied by one scale factor.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class BoardPanel extends Group 
{		
	// On-screen state for board panel
	
	// Panel variant
	public int variant;
	
	// Panel scale factor
	private float scale;
	
	// Graphical elements
	public Image leftCard;
	public Image middleCard;
	public Image rightCard;
	
	public Image leftAlt;
	public Image middleAlt;
	public Image middleAlt2;
	public Image rightAlt;
	public Image rightAlt2;
	
	public Image leftOverlay;
	public Image middleOverlay;
	public Image middleOverlay2;
	public Image rightOverlay;
	public Image rightOverlay2;
	
	/**
	 * With fullWidth false the scale is 0.25, so the panel becomes 200x120 and the middle card
	 * 75x71.5 placed at (62.5, 43).
	 */
	public BoardPanel(boolean fullWidth, boolean hideSides) {
		
		int style = BoardConstants.DEFAULT_STYLE;
		
		scale = 1.0f;
		
		if (!fullWidth) {
			scale = 0.25f;
		}
				
		setWidth(800 * scale);
		setHeight(480 * scale);

		// Moving x back by half the width centres the panel horizontally on its parent's x = 0;
		// for the small panel that is x = -100.
		setPosition(-getWidth()/2,0);
		
		// A centred origin makes any later scaling or rotation of the panel pivot around its
		// middle.
		setOrigin(getWidth()* 0.5f,getHeight()*0.5f);
		
		leftCard = new Image(MenuAssets.instance.regions.emptyStar10);
		middleCard = new Image(MenuAssets.instance.regions.emptyStar20);
		rightCard= new Image(MenuAssets.instance.regions.emptyStar10);
		
		leftCard.setSize(222 * scale, 212 * scale);
		middleCard.setSize(300 * scale,286 * scale);
		rightCard.setSize(222 * scale, 212 * scale);
		
		leftAlt = new Image(MenuAssets.instance.regions.star10);
		middleAlt = new Image(MenuAssets.instance.regions.star15);
		middleAlt2 = new Image(MenuAssets.instance.regions.star20);
		rightAlt = new Image(MenuAssets.instance.regions.star25);
		rightAlt2 = new Image(MenuAssets.instance.regions.star10);
		
		leftAlt.setSize(222 * scale, 212 * scale);
		middleAlt.setSize(300 * scale,286 * scale);
		middleAlt2.setSize(300 * scale,286 * scale);
		rightAlt.setSize(222 * scale, 212 * scale);
		rightAlt2.setSize(222 * scale, 212 * scale);
		
		leftCard.setOrigin(leftCard.getWidth()* 0.5f,leftCard.getHeight()*0.5f);
		middleCard.setOrigin(middleCard.getWidth()* 0.5f,middleCard.getHeight()*0.5f);
		rightCard.setOrigin(rightCard.getWidth()* 0.5f,rightCard.getHeight()*0.5f);
		// The alternates below reuse these sizes and positions, so each one covers its card
		// exactly when shown.
		leftCard.setPosition(14 * scale , 135 * scale);
		middleCard.setPosition(250 * scale, 172 * scale);
		rightCard.setPosition(546 * scale , 135 * scale);
		
		leftAlt.setOrigin(leftAlt.getWidth()* 0.5f,leftAlt.getHeight()*0.5f);
		middleAlt.setOrigin(middleAlt.getWidth()* 0.5f,middleAlt.getHeight()*0.5f);
		middleAlt2.setOrigin(middleAlt2.getWidth()* 0.5f,middleAlt2.getHeight()*0.5f);
		rightAlt.setOrigin(rightAlt.getWidth()* 0.5f,rightAlt.getHeight()*0.5f);
		rightAlt2.setOrigin(rightAlt2.getWidth()* 0.5f,rightAlt2.getHeight()*0.5f);
		
		leftAlt.setPosition(14 * scale , 135 * scale);
		middleAlt.setPosition(250 * scale, 172 * scale);
		middleAlt2.setPosition(250 * scale, 172 * scale);
		rightAlt.setPosition(546 * scale , 135 * scale);
		rightAlt2.setPosition(546 * scale , 135 * scale);
		
		// In a Group, the order actors are added sets the draw order: alternates come after the
		// cards and overlays come last, so they paint on top.
		addActor(leftCard);
		addActor(middleCard);
		addActor(rightCard);
		
		addActor(leftAlt);
		addActor(middleAlt);
		addActor(middleAlt2);
		addActor(rightAlt);
		addActor(rightAlt2);
		
		// Alternates start hidden, so the plain cards show until a caller changes visibility.
		leftAlt.setVisible(false);
		middleAlt.setVisible(false);
		middleAlt2.setVisible(false);
		rightAlt.setVisible(false);
		rightAlt2.setVisible(false);
		
		leftOverlay = new Image(MenuAssets.instance.regions.leftOverlay);
		middleOverlay = new Image(MenuAssets.instance.regions.centerOverlay);
		middleOverlay2 = new Image(MenuAssets.instance.regions.centerOverlay2);
		rightOverlay = new Image(MenuAssets.instance.regions.rightOverlay);	
		rightOverlay2 = new Image(MenuAssets.instance.regions.rightOverlay2);	
		
		// Overlay origins are taken from the matching alternate's size; no size or position is set
		// on the overlays, so they keep the Image defaults.
		leftOverlay.setOrigin(leftAlt.getWidth()* 0.5f,leftAlt.getHeight()*0.5f);
		middleOverlay.setOrigin(middleAlt.getWidth()* 0.5f,middleAlt.getHeight()*0.5f);
		middleOverlay2.setOrigin(middleAlt2.getWidth()* 0.5f,middleAlt2.getHeight()*0.5f);
		rightOverlay.setOrigin(rightAlt.getWidth()* 0.5f,rightAlt.getHeight()*0.5f);
		rightOverlay2.setOrigin(rightAlt2.getWidth()* 0.5f,rightAlt2.getHeight()*0.5f);
		
		addActor(leftOverlay);
		addActor(middleOverlay);
		addActor(middleOverlay2);
		addActor(rightOverlay);	
		addActor(rightOverlay2);	
		
		leftOverlay.setVisible(false);
		middleOverlay.setVisible(false);
		middleOverlay2.setVisible(false);
		rightOverlay.setVisible(false);
		rightOverlay2.setVisible(false);
		
		// With hideSides, only the middle card is left visible.
		if(hideSides){
			leftCard.setVisible(false);
			rightCard.setVisible(false);
		}
		
	}
	
}
