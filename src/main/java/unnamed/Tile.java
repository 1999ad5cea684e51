/*
 * A scene2d Group that stands for one board tile. The constructor sizes the tile and places it
 * from its index and slot count under layout variant 1 or 3, then attaches a TileTouchListener.
 * setState stores an integer state, remembers a last state for later restoring, and either sets a
 * tint at once or queues scale actions whose Runnable tasks change the tint partway through. draw
 * paints atlas sprites itself, choosing sprites and colours from state, tint, topColor,
 * bottomColor and iconIndex. The touch listener calls setState and shake and updates the public
 * counters.
 */
package unnamed;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public final class Tile extends Group {
	/**
	 * TileTouchListener updates these: tapCount rises by one per accepted touch, toggled flips
	 * between 0 and 1 and lastToggle copies it, and firstFlag and secondFlag are set in "M" mode.
	 */
	public int tapCount;
	public int lastToggle;
	public int toggled;
	public int firstFlag;
	public int secondFlag;
	/**
	 * While either of these colours is null, states 10 and the default branch of draw use fixed
	 * colours instead; state 11 draws nothing without topColor.
	 */
	public Color topColor;
	public Color bottomColor;
	
	public boolean hidden;
	
	// Icon texture index
	public int iconIndex;
			
	// Tile states
	int state;
	/**
	 * The most recent value passed to setState other than 55, 56, 123 or 321; it starts at 0.
	 */
	private int lastState;
	
	/**
	 * draw sets or blends this colour into sprites; setState and the tint tasks change it, while
	 * the actor's own colour is never read.
	 */
	Color tint;	
	
	MainGame game;
	
	// Index value for this tile
	public int index;
	
	// Number of slots
	public int slots;
	
	/**
	 * gap is a quarter of the width and step is width plus gap, the pitch between tiles; a width
	 * of 40 gives gap 10 and step 50.
	 */
	private float gap;
	private float step;
	private float offsetX;
	private float offsetY;

	/**
	 * Variants 1 and 3 place the tile from index and slots; any other variant leaves x at 0 and
	 * only lowers y by half the height.
	 */
	public Tile(int variant, MainGame game, int state, int index, int slots, float width, float height)
	{
		toggled = 0;
		secondFlag = 0;
		iconIndex = 0;
		tint = Color.valueOf("FFFFFF");
		topColor = null;
		bottomColor = null;
		hidden = false;
		new ViewUtils();

		// Set debug mode
		this.setDebug(false);

		this.game = game;
		
		// Set toggle
		lastToggle = 0;
		
		// Set tap count
		tapCount = 0;
				
		// Set tile index
		this.index = index;
		
		// Set tile slots
		this.slots = slots;
		
		// Set tile size
		setWidth(width);
		setHeight(height);
		
		// Set tile states
		setState(state);
		
		gap = 0.25f * width;
		step = (getWidth() + gap);
		
		int halfSlots = slots / 2;
		offsetX = step;
		// Each index moves the tile one step lower, so index 2 with step 50 sits 100 lower before
		// the variant adjustments.
		offsetY = step * index;
		setY(getY() - getHeight() / 2);
		
		// Set origin points
		setOrigin(Align.center);

		// Set proper dimensions
		setBounds(getX(), getY(), getWidth(), getHeight());
		
		switch(variant) {
			case 1: {
				// Example with width 40 and slots 5: halfSlots 2 gives offsetX 100; since 5 % 2 is
				// 1, the tile turns 90 degrees with x = -25 + 100 = 75 and drops a further half
				// step. A negative slots value gives a negative remainder and matches no case.
				offsetX = step* halfSlots;
				switch(slots % 2) {
					case 0:
						// Upright tile
						setX(getX() + 0 + offsetX);
						setY(getY() - offsetY);
						break;
					case 1:
						// Tile rotated by 90 degrees
						setRotation(90);
						setX(-(getWidth() + gap) * 0.5f + 0 + offsetX);
						setY(getY() - offsetY - step/2);
						break;
					default:
						break;
				}								
				break;
			}
			case 3: {
				// Example with width 40, slots 7 and index 1: offsetX 100, offsetY 45, extraOffset
				// 62.5; since 7 % 3 is 1, the tile turns 120 degrees with x = -25 + 20 + 100 = 95.
				// Even indices get no extraOffset.
				offsetX = step * (slots / 3);
				offsetY = offsetY * 0.9f;
				float extraOffset = (index % 2) * step * 1.25f;
				switch(slots % 3) {
					case 0:
						// Tile rotated by 60 degrees
						setRotation(60);
						setX(-(extraOffset + (getWidth() * 0 + gap)) * 0.4f + 0 + offsetX);
						setY(getY() - offsetY - step/2 + gap / 4);
						break;
					case 1:
						// Tile rotated by 120 degrees
						setRotation(120);
						setX(-(extraOffset + getWidth() * 0) * 0.4f + 0 + 2 * gap + offsetX);
						setY(getY() - offsetY - step/2 + gap / 4);
						break;
					case 2:
						// Unrotated tile
						setX(-(extraOffset + getWidth() * 0) * 0.4f + 0 + width - gap * 0.75f + offsetX);
						setY(getY() - offsetY + gap / 8);
						break;
					default:
						break;
				}
				break;
			}
			default:
				break;
		}

		addListener(new TileTouchListener(this, game));
		
	}
	
	// Set state appropriately
	public final void setState(int tileState) {
		// States 123 and 321 restore the last saved state
		if (tileState == 123 || tileState == 321) {
			// These two values never overwrite lastState, so setState(10), then setState(55), then
			// setState(123) ends in state 10 and replays state 10's animation.
			state = lastState;
		} else {
			state = tileState;
		}
			
		// Save last non-typical state (i.e. excluding states 55, 56, 123, 321)
		if (tileState != 55 && 
			tileState != 123 && 
			tileState != 321 && 
			tileState != 56) {
			lastState = tileState;
		}
		
		// States 0 and 56 change tint at once, and 1, 10, 11 and 55 queue actions. Any other
		// value, such as 99 or 77, changes only what draw paints.
		switch(state) {
			case 0:
				tint = Color.valueOf("00000040");
				break;
			case 1:
				// The color action changes the actor's own colour, which draw ignores;
				// WhiteTintTask changes the visible tint. A scaleTo without a duration jumps to
				// 1.3 at once, so the parallel lasts 0.3 s, and three 0.1 s steps follow: 1, then
				// 1.1, then 1.
				this.addAction(sequence(
					parallel(
						color(Color.valueOf("FFFFFF"), 0.3f), 
						delay(0, run(new WhiteTintTask(this))),
						scaleTo(1.3f, 1.3f)),
					scaleTo(1, 1, 0.1f), 
					scaleTo(1.1f, 1.1f, 0.10f), 
					scaleTo(1.0f, 1.0f, 0.10f)
					));
				break;
			case 10:
				// The tile snaps to 0.85 scale, LightTintTask sets the tint, and the tile grows
				// back to 1 over 0.2 s.
				this.addAction(sequence(
					scaleTo(0.85f, 0.85f),
					color(Color.valueOf("0000001A"), 0.0f), 
					delay(0, run(new LightTintTask(this))),
					scaleTo(1, 1, 0.20f)						
				));
				break;
			case 11:
				// The same pop as state 1 but with no 0.3 s colour phase; state 55 below repeats
				// it with PinkTintTask.
				this.addAction(sequence(
					color(Color.valueOf("f0ff00FF"), 0.0f), 
					delay(0, run(new YellowTintTask(this))),
					scaleTo(1.3f, 1.3f),
					scaleTo(1, 1, 0.1f), 
					scaleTo(1.1f, 1.1f, 0.10f), 
					scaleTo(1.0f, 1.0f, 0.10f)
					));
				break;
			case 55:
				this.addAction(sequence(
					color(Color.valueOf("e700d9FF"), 0.0f), 
					delay(0, run(new PinkTintTask(this))),
					scaleTo(1.3f, 1.3f),
					scaleTo(1, 1, 0.1f), 
					scaleTo(1.1f, 1.1f, 0.10f), 
					scaleTo(1.0f, 1.0f, 0.10f)
					));
				break;
			case 56:
				tint = Color.valueOf("0000004D");
				break;
			default:
				break;
		}
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha){		

		batch.setColor(tint);

		// If state == 99, draw the background only
		if(state == 99) {
			// State 99 draws only the burnedMatch sprite, in opaque black.
			batch.setColor(Color.valueOf("000000FF"));
			batch.draw(Assets.INSTANCE.spriteAtlas.burnedMatch, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		} else if (state != 77) {
			
			// States 56 and 77 set black but draw no sprite.
			if (state == 56) {
				batch.setColor(Color.valueOf("000000FF"));
			} else if (state == 10) {
				// With both custom colours set, the tail and head are blended with tint and no
				// frame is drawn; otherwise fixed colours are used and matchFrame is drawn in the
				// head's blend.
				if(topColor != null&&bottomColor != null){
					batch.setColor(ViewUtils.blendColors(tint, topColor));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					batch.setColor(ViewUtils.blendColors(tint, bottomColor));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				} else {					 
					batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ff0000FF")));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					batch.draw(Assets.INSTANCE.spriteAtlas.matchFrame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				}
			} else if (state == 11) {
				// Here topColor and bottomColor are used without blending, followed by a white
				// highlight; with topColor null nothing is painted.
				if(topColor!=null){
					batch.setColor(topColor);
					batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					// iconIndex 0 means no icon; any other value indexes partRegions and is drawn
					// in the tail colour.
					if(iconIndex != 0){
						batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[iconIndex], getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					}
					batch.setColor(bottomColor);
					batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					batch.setColor(Color.valueOf("FFFFFF"));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchHighlight, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				}
			} else {
				if (state == 0) {
					// State 0 darkens the tail and head by blending tint with a faint black, then
					// draws matchFrameAlt in faint white.
					batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("0000001A")));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("0000001A")));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
					batch.setColor(Color.valueOf("FFFFFF1A"));
					batch.draw(Assets.INSTANCE.spriteAtlas.matchFrameAlt, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				} else {
					// States 1, 55 and any value not listed above pick colours as state 10 does,
					// add the icon when iconIndex is non-zero, and always draw the frame last, in
					// white.
					if(topColor != null&&bottomColor != null){
						batch.setColor(ViewUtils.blendColors(tint, topColor));
						batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
						batch.setColor(ViewUtils.blendColors(tint, bottomColor));
						batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
						if(iconIndex != 0){
							batch.setColor(ViewUtils.blendColors(tint, topColor));
							batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[iconIndex], getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
						}
					}else{						
						batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")));
						batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
						batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ff0000FF")));
						batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());	
						if(iconIndex != 0){
							batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")));
							batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[iconIndex], getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
						}
					}
					batch.setColor(Color.valueOf("FFFFFF"));				
					batch.draw(Assets.INSTANCE.spriteAtlas.matchFrame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
				}		
			} 

		} else {
			batch.setColor(Color.valueOf("000000FF"));
		}
		
	}
	
	@Override
	public final String toString() {
			// Reports only position, size and origin, not state or colours.
			return "Actor{" +
			"position=" + new Vector2(getX(), getY()) +
			", dimension=" + new Vector2(getWidth(), getHeight()) +
			", origin=" + new Vector2(getOriginX(), getOriginY()) +
			'}';		
	}

	/**
	 * TileTouchListener calls this on a rejected touch. In state 0 the tint flickers three times
	 * between ShadowTintTask and, 0.03 s later, DimTintTask, ending on the dim tint. Any other
	 * state wobbles by +5, -10, +10, -10 and +5 degrees over 0.5 s; these sum to zero, so the
	 * rotation returns to its start.
	 */
	final void shake() {
		AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.wrongMoveSound, 1.0F);
		if(state == 0) {
			this.addAction(
				Actions.repeat(3, 				
					sequence(				
						delay(0, run(new ShadowTintTask(this))),
						delay(0.03f, run(new DimTintTask(this)))
					)
				)
			);						
		} else {			
			this.addAction( 
				sequence(
					Actions.rotateBy(5, 0.1f, Interpolation.exp5),
					Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
					Actions.rotateBy(10, 0.1f, Interpolation.exp5),
					Actions.rotateBy(-10, 0.1f, Interpolation.exp5),
					Actions.rotateBy(5, 0.1f, Interpolation.exp5)
				)
			);								
		}		
	}
		
};
