/*
 * Scene2d Image that draws atlas regions itself: a tinted number frame rotated with the actor plus
 * an overlay at its own fixed rotation, or, once flipped, one untinted region without rotation.
 * Field initializers read MenuAssets.instance.regions, so menu regions must exist before
 * construction.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public final class ToggleImage extends Image {

    public Color tint = Color.valueOf("FFFFFF");
    private TextureAtlas.AtlasRegion frame = MenuAssets.instance.regions.numberRegions[0];
    private TextureAtlas.AtlasRegion overlay = MenuAssets.instance.regions.blankRegionB;
    public TextureAtlas.AtlasRegion flippedFrame = MenuAssets.instance.regions.blankRegionB;
    public boolean flipped = false;
    private float overlayRotation = 0;

    /**
     * Width takes the larger size, height always the second, and X moves to xcenter only when the
     * second is not smaller: (40, 60) gives 60 by 60 at xcenter, (80, 60) gives 80 by 60.
     */
    public ToggleImage (float startxx, float startyy, float rotation, float overlayRotation, float xcenter) {
        if (startxx > startyy) {
            this.setWidth(startxx);
        } 
        else {
            this.setWidth(startyy);
            this.setX(xcenter);
        }
        this.setHeight(startyy);
        this.setOrigin (Align.center);
        this.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
        this.setRotation(rotation);
        this.overlayRotation= overlayRotation;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (flipped) {
            batch.setColor(Color.valueOf("FFFFFF"));
            batch.draw(flippedFrame, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), 0);
        } else {
            batch.setColor(tint);
            batch.draw(frame, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
            batch.setColor(Color.valueOf("FFFFFF"));
            batch.draw(overlay, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), overlayRotation);
        }
    }

    public final void flip () {
        flipped = true;
        flippedFrame = MenuAssets.instance.regions.blankRegionB;
    }

    public final void setFrame (int setN) {
    	MenuRegions regions = MenuAssets.instance.regions;
        // Indexes of 30 or more fall back to frame 0, matching the 30-slot array; callers must
        // pass non-negative values.
        if (setN >= 30) setN = 0;
        frame = MenuAssets.instance.regions.numberRegions[setN];
        // Frames 5, 10, 18 and 19 reset the actor rotation to 0, which stays for later frames.
        if ((setN == 5 || setN == 10 || setN == 18 || setN == 19)) {
            this.setRotation(0);
        }
    }
}
