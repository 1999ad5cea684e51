/*
 * A scene2d Group that draws a banner from sprite-atlas regions layered on top of each other, each
 * layer coloured through the batch. The constructors size it from a 256x64 base and place it by
 * layout slot and index in its group. setType chooses the type and queues scale and color actions,
 * some of which end in small Runnable tasks that overwrite tint. draw reads tint, type, variant
 * and the two optional tints on every frame to pick layers and colors. shake plays a sound and
 * then either flickers the tint or wobbles the rotation.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

/**
 * 
 * Banner actor that renders on the stage.
 * 
 *
 */
public final class StatusBanner extends Group {

	{
		// Created and discarded before the remaining fields are initialized.
		new ViewUtils();
	}

	/**
	 * Current type; draw and shake branch on it, and setType may set it to the remembered lastType
	 * instead of its argument.
	 */
	public int type;
	public int toggleState;
	/**
	 * Last type that was not one of 55, 56, 123 or 321; it starts at 0, so restoring before any
	 * other type gives type 0.
	 */
	private int lastType;
	/**
	 * Colour draw starts each frame with; setType and the Runnable tasks replace it, while
	 * Actions.color changes the actor's own color instead.
	 */
	Color tint = Color.valueOf("FFFFFF");
	/**
	 * Index into partRegions for an extra layer; 0 means no extra layer is drawn.
	 */
	public int variant = 0;
	public int phase = 0;
	public boolean active = false;
	public float padding;
	/**
	 * Banner width plus padding, the step used for offsets between banners and for layout
	 * positions.
	 */
	public float size;
	private float scale = 1f;
	private float offset;
	/**
	 * Slot chosen in the first constructor; 1, 3, 4 and 6 rotate by 90 degrees, 2, 5 and 8 stay
	 * level, and any other value leaves the banner unplaced.
	 */
	int layout;
	/**
	 * When this and secondaryTint are both null, draw falls back to fixed default colors for the
	 * tail and head.
	 */
	public Color primaryTint = null;
	public Color secondaryTint = null;


	/**
	 * Creates a banner placed according to its layout slot.
	 * 
	 * @param layout position slot of the banner
	 * @param type banner type
	 * @param variant index of the banner within its group
	 * @param count number of banners in the group
	 * @param scale size step, 0 keeps the default size
	 * 
	 */
	public StatusBanner(int layout, int type, int variant, int count, int scale) {
		setDebug(false);
		this.layout = layout;
		setWidth(256);
		setHeight(64);
		// Only scale steps 1 to 4 change the factor; any other positive value keeps 1 but still
		// takes this branch and so gets the scale>0 offsets below.
		if (scale > 0) {
			if (scale == 4) {
				this.scale = 0.7f; 	
			} else if (scale == 3) {
				this.scale = 0.9f;
			} else if (scale == 2) {
				this.scale = 1.1f;
			} else if (scale == 1) {
				this.scale = 1.5f;
			}
			// Example: step 2 gives factor 1.1, so the banner is 281.6 by 70.4.
			setWidth(256 * this.scale);	
			setHeight(64 * this.scale);	
		}
		setType(type);
		padding = 20;
		// Example: default width 256 gives size 276, and step 2 gives 301.6.
		size = getWidth() + padding;
		offset = 0;
		// A lone banner keeps offset 0; in a group, later banners step right by 1.1 or 1.3 sizes
		// per index.
		if (count > 1) {
			if (variant > 0) {
				// Example: size 276, index 2, no scale step gives 276*1.1*2 = 607.2; with a scale
				// step it is 276*1.3*2 = 717.6.
				offset = size * (1.1f)*variant;
				if (scale > 0) {
					offset = size * (1.3f)*variant;
				}
			}
			if (variant == 0) {
				// Without a scale step the first banner is pulled left by 16% of size, for example
				// -44.16 when size is 276.
				offset = -(size*0.16f);
				if (scale > 0) {
					offset = 0;
				}
			}
		}
		// Starting from y 0, this centers the banner vertically on the axis, giving -32 for the
		// default height.
		setY(getY() - (getHeight() / 2f));
		// Rotated slots move half a size left (1, 4) or right (3, 6) and up by 0.5 or 1.5 sizes;
		// level slots 2, 5 and 8 sit at 0, 1 and 2 sizes up.
		switch (layout) {	
			case 1:
				setRotation(90);											
				setX(-size * 0.5f + offset);
				setY(getY() + size * 0.5f);
			break;
			case 2:	
				setX(getX() + offset);
			break;
			case 3:
				setRotation(90);
				setX(size * 0.5f + offset);
				setY(getY() + size * 0.5f);
			break;
			case 4:
				setRotation(90);
				setX(-size * 0.5f + offset);
				setY(getY() + size + size * 0.5f);
			break;
			case 5:	
				setX(getX() + offset);
				setY(getY() + size);
			break;
			case 6:
				setRotation(90);
				setX(size * 0.5f + offset);
				setY(getY() + size + size * 0.5f);
			break;
			case 8:	
				setX(getX() + offset);
				setY(getY() + size + size);
			break;
			default: break;
		}
		// A centered origin makes the rotation set here and the later scale and rotate actions
		// pivot about the banner's middle.
		setOrigin(Align.center);
		setBounds(getX(), getY(), getWidth(), getHeight());
	}
	
	/**
	 * Creates a single banner rotated by the given degrees.
	 * 
	 * @param degrees rotation applied to the banner
	 * @param y factor applied to the vertical position
	 * @param type banner type
	 * 
	 */
	public StatusBanner(float degrees, float y, int type) {
		rotateBy(degrees);
		setWidth(256);
		setHeight(64);
		setType(type);
		padding = 20;
		size = getWidth() + padding;
		setWidth(256);
		setHeight(64);
		setType(type);
		padding = 20;
		size = getWidth() + padding;
		setY(getY() - (getHeight() / 2f));
		setY(getY() + (size * 0.5f));
		// The factor multiplies the whole centered y; with default sizes y is (-32 + 138) * y, so
		// 106 times the argument.
		setY(getY() * y);
		setOrigin(Align.center);
		setBounds(getX(), getY(), getWidth(), getHeight());
	}
	
	
	public void setType(int type) {
		// Codes 123 and 321 restore the remembered type instead of setting themselves; for example
		// 10, then 55, then 123 gives type 10 again.
		if (type == 123 || type == 321) {
			this.type = lastType;
		} else {
			this.type = type;
		}
		// 55 and 56 are transient: they are applied but not remembered, so a later restore skips
		// past them.
		if (type != 55 && type != 123 && type != 321 && type != 56) {
			lastType = type;
		}
		// Types not matched below leave tint and actions unchanged.
		switch (this.type) {
		
			case 0:
				tint = Color.valueOf("00000040");
			break;
			case 1:
				// Snaps to 85% scale, then grows back to full over 0.2 s while the actor color
				// animates for 0.3 s and the tint is reset at once.
				addAction(Actions.sequence(
						Actions.scaleTo(0.85f, 0.85f ),
						Actions.parallel(
								Actions.scaleTo(1f, 1f, 0.2f ),
								Actions.color(Color.valueOf("FFFFFF"), 0.3f),
								Actions.delay(0f, Actions.run( new ColorResetTask(this) ))						
						)
				));
			break;
			case 10:
				// Each of these bounce sequences jumps to 130% scale and settles through 100%,
				// 110% and 100% in three 0.1 s steps, 0.3 s in all.
				addAction(Actions.sequence(
						Actions.color(Color.valueOf("0000001A"), 0f),
						Actions.delay(0f, Actions.run( new FadeTintTask(this) )),
						Actions.scaleTo(1.3f, 1.3f),
						Actions.scaleTo(1f, 1f, 0.1f ),
						Actions.scaleTo(1.1f, 1.1f, 0.1f ),
						Actions.scaleTo(1f, 1f, 0.1f )
				));
			break;
			case 11: {
				addAction(Actions.sequence(
						Actions.delay(0f, Actions.run( new NoOpTask() )),
						Actions.scaleTo(1.3f, 1.3f),
						Actions.scaleTo(1f, 1f, 0.1f ),
						Actions.scaleTo(1.1f, 1.1f, 0.1f ),
						Actions.scaleTo(1f, 1f, 0.1f )
				));
			} break;
			case 55:													// Magenta tint banner.
				addAction(Actions.sequence(
						Actions.color(Color.valueOf("e700d9FF"), 0f),
						Actions.delay(0f, Actions.run( new MagentaTintTask(this) )),
						Actions.scaleTo(1.3f, 1.3f),
						Actions.scaleTo(1f, 1f, 0.1f ),
						Actions.scaleTo(1.1f, 1.1f, 0.1f ),
						Actions.scaleTo(1f, 1f, 0.1f )
				));
			break;
			// Sets tint directly with no animation; draw then only sets the batch color for this
			// type.
			case 56:
				tint = Color.valueOf("0000004D");
			
		}
	}
	
	
	/**
	 * Any state other than 1, including the initial 0, becomes 1; the new state is returned.
	 */
	public int toggle() {
		if (toggleState == 1) {
			toggleState = 0;
		}
		else {
			toggleState = 1;
		}
		return toggleState;
	}
	
	
	@Override
	public void draw(Batch batch, float alpha) {
		// Each branch below resets the batch color before drawing, so this tint only counts where
		// blendColors folds it into a layer color.
		batch.setColor(tint);
		if (type == 99) {
			batch.setColor(Color.valueOf("000000FF"));
			batch.draw(Assets.INSTANCE.spriteAtlas.burnedMatch, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() ); 
		} else if (type == 77) {
			// Types 77 and 56 only set the batch color and draw no region.
			batch.setColor(Color.valueOf("000000FF"));
		} else if (type == 56) {
			batch.setColor(Color.valueOf("000000FF"));
		} else if (type == 10) {
			// With both custom tints, type 10 draws only tail and head and leaves out the frame
			// drawn in the default-color case.
			if (primaryTint != null && secondaryTint != null) {
				batch.setColor( ViewUtils.blendColors(tint, primaryTint) );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				batch.setColor(ViewUtils.blendColors(tint, secondaryTint)  );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
			} else {
				batch.setColor( ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")) );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ff0000FF")) );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchFrame, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
			}
		} else if (type == 11) {
			// Type 11 draws nothing until primaryTint is set, and uses both tints directly without
			// blending them with tint.
			if (primaryTint != null) {
				batch.setColor(primaryTint);
				batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				if (variant != 0) {
					batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[variant], getX(), getY(), getOriginX(), getOriginY(),
							getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				}
				batch.setColor(secondaryTint);
				batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				batch.setColor(Color.valueOf("FFFFFF"));
				batch.draw(Assets.INSTANCE.spriteAtlas.matchHighlight, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
			}
		} else if (type == 0) {
			// Type 0 draws tail and head with the same faint blend and covers them with the
			// alternate frame at low alpha.
			batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("0000001A")) );
			batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
			batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("0000001A")) );
			batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
			batch.setColor(Color.valueOf("FFFFFF1A"));
			batch.draw(Assets.INSTANCE.spriteAtlas.matchFrameAlt, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
		} else {
			// The default path blends tint with either the custom tints or fixed defaults; the
			// extra part takes the tail's color.
			if (primaryTint != null && secondaryTint != null) {
				batch.setColor( ViewUtils.blendColors(tint, primaryTint) );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				batch.setColor(ViewUtils.blendColors(tint, secondaryTint)  );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				if (variant != 0) {
					batch.setColor(ViewUtils.blendColors(tint, primaryTint) );
					batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[variant], getX(), getY(), getOriginX(), getOriginY(),
							getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				}
			} else {
				batch.setColor( ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")) );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchTail, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				batch.setColor(ViewUtils.blendColors(tint, Color.valueOf("ff0000FF")) );
				batch.draw(Assets.INSTANCE.spriteAtlas.matchHead, getX(), getY(), getOriginX(), getOriginY(),
						getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				if (variant != 0) {
					batch.setColor( ViewUtils.blendColors(tint, Color.valueOf("ffde00FF")) );
					batch.draw(Assets.INSTANCE.spriteAtlas.partRegions[variant], getX(), getY(), getOriginX(), getOriginY(),
							getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
				}
			}
			// The frame is drawn last, in white, on top of every layer for all types that reach
			// this branch.
			batch.setColor(Color.valueOf("FFFFFF"));
			batch.draw(Assets.INSTANCE.spriteAtlas.matchFrame, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation() );
		}
	}
	
	
	@Override
	public String toString() {
		return "Actor{" +
		"position=" + new Vector2(getX(), getY()) +
		", dimension=" + new Vector2(getWidth(), getHeight()) +
		", origin=" + new Vector2(getOriginX(), getOriginY()) +
		"}";
	}
	
	
	public void shake() {
		AudioManager.INSTANCE.playSound( (GameAssets.instance.soundEffects.wrongMoveSound), 1);
		// Runs ShadeTask then DimTask 0.03 s later, three times, about 0.09 s in all, and ends on
		// the DimTask tint.
		if (type == 0) {		// Flicker the tint.
			addAction(Actions.repeat(3, Actions.sequence(	
					Actions.delay(0f, Actions.run( new ShadeTask(this) )),
					Actions.delay(0.03f, Actions.run( new DimTask(this) ))
			)));
		} else {				// Wobble the rotation.
			// Rotations of +5, -10, +10, -10 and +5 degrees sum to zero, so after 0.5 s the banner
			// is back at its starting angle.
			addAction(Actions.sequence(	
					Actions.rotateBy(5.0f, 0.1f, Interpolation.exp5 ),
					Actions.rotateBy(-10.0f, 0.1f, Interpolation.exp5 ),
					Actions.rotateBy(10.0f, 0.1f, Interpolation.exp5 ),
					Actions.rotateBy(-10.0f, 0.1f, Interpolation.exp5 ),
					Actions.rotateBy(5.0f, 0.1f, Interpolation.exp5 )
			));
		}
	}
	
	
}
