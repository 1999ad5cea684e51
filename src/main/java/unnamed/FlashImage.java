package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

/**
 * The coloured flash behind the win burst: the burst's size, the level's colour, turning about its
 * centre. Image draws with the actor alpha, so the screen fades it in and out.
 */
final class FlashImage extends Image
{
	FlashImage(float width, float height, Color color)
	{
		super(Assets.INSTANCE.spriteAtlas.fire2);
		setSize(width, height);
		setOrigin(Align.center);
		setColor(color);
	}
}
