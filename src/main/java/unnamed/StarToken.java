package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

/**
 * One match under the board for each step the level allows. state: 0 step unused, 1 step used,
 * 3 turned by an operator turn, 2 burned after a win. It is drawn like a StatusBanner match and
 * ignores the actor alpha, which the screen sets to 0.
 */
final class StarToken extends Image
{
	public int state;
	public Color accentColor;
	public Color highlightColor;
	public int textSize;

	StarToken()
	{
		setSize(120, 30);
		setOrigin(Align.center);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		SpriteAtlas atlas = Assets.INSTANCE.spriteAtlas;
		if (state == 2)
		{
			drawLayer(batch, atlas.burnedMatch, Color.BLACK);
		}
		else if (state == 0)
		{
			drawLayer(batch, atlas.matchTail, Color.valueOf("0000001A"));
			drawLayer(batch, atlas.matchHead, Color.valueOf("0000001A"));
			drawLayer(batch, atlas.matchFrameAlt, Color.valueOf("FFFFFF1A"));
		}
		else
		{
			drawLayer(batch, atlas.matchTail, accentColor);
			if (textSize != 0)
			{
				drawLayer(batch, atlas.partRegions[textSize], accentColor);
			}
			drawLayer(batch, atlas.matchHead, highlightColor);
			drawLayer(batch, atlas.matchFrame, Color.WHITE);
		}
		batch.setColor(Color.WHITE);
	}

	private void drawLayer(Batch batch, TextureRegion region, Color color)
	{
		batch.setColor(color);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
	}
}
