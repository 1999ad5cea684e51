/*
 * Builds one bitmap font from the fontbig2 image and glyph files and registers it in the given
 * Skin under both "default" and "small". It then registers text button styles under the same two
 * names that use that font.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

public final class FontLoader
{
	public BitmapFont font;

	public FontLoader(Assets drawables, Skin skin)
	{
		Gdx.app.log(Assets.TAG, drawables.bundleLanguage);
		// The true flag builds mipmaps, which the MipMapLinearLinear minification filter set on
		// the next line needs in order to sample.
		Texture t = new Texture(Gdx.files.internal("images/" + "fontbig2" + ".png"), true);
		t.setFilter(TextureFilter.MipMapLinearLinear, TextureFilter.Linear);
		TextureRegion tr = new TextureRegion(t);
		this.font = new BitmapFont(Gdx.files.internal("images/" + "fontbig2" + ".fnt"), tr);
		skin.add("default", this.font);
		skin.add("small", this.font);
		TextButtonStyle button = new TextButtonStyle();
		// newDrawable looks up "but" in the skin, so that drawable must already be registered
		// there before this constructor runs.
		button.up = skin.newDrawable("but");
		button.font = skin.getFont("default");
		skin.add("default", button);
		LabelStyle label = new LabelStyle();
		label.font = skin.getFont("default");
		button = new TextButtonStyle();
		button.up = skin.newDrawable("but");
		button.font = skin.getFont("default");
		skin.add("small", button);
	}
}
