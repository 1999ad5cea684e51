package phonecheck;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PhoneCheckTest
{
	public static class TinyActivity extends AndroidApplication
	{
		@Override
		protected void onCreate(Bundle b)
		{
			super.onCreate(b);
			initialize(new TinyGame(this), new AndroidApplicationConfiguration());
			Log.d("tiny", "onCreate");
		}
		@Override protected void onRestart() { super.onRestart(); Log.d("tiny", "onRestart"); }
		@Override protected void onStart() { super.onStart(); Log.d("tiny", "onStart"); }
		@Override protected void onResume() { super.onResume(); Log.d("tiny", "onResume"); }
		@Override protected void onPause() { super.onPause(); Log.d("tiny", "onPause"); }
	}

	public static class TinyGame extends Game
	{
		final TinyActivity act;
		public int taps, backs, drags, timer, paused, resumed;
		public TinyGame(TinyActivity a) { act = a; }
		@Override public void create() { setScreen(new TinyScreen(this)); }
		@Override public void pause() { paused++; super.pause(); }
		@Override public void resume() { resumed++; super.resume(); }
	}

	public static class TinyScreen extends ScreenAdapter
	{
		Stage stage;
		TinyScreen(TinyGame g)
		{
			stage = new Stage(new StretchViewport(480, 800));
			Texture t = new Texture(Gdx.files.internal("images/fontbig2.png"), true);
			BitmapFont font = new BitmapFont(Gdx.files.internal("images/fontbig2.fnt"), new TextureRegion(t));
			Label label = new Label("Hello", new Label.LabelStyle(font, null));
			label.setPosition(100, 600);
			stage.addActor(label);
			TextButton.TextButtonStyle bs = new TextButton.TextButtonStyle();
			bs.font = font;
			bs.up = new TextureRegionDrawable(new TextureRegion(t));
			TextButton button = new TextButton("Play", bs);
			button.setBounds(140, 200, 200, 100);
			button.addListener(new ClickListener() {
				@Override public void clicked(InputEvent e, float x, float y)
				{
					g.taps++;
					Sound s = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg"));
					s.play();
					Music m = Gdx.audio.newMusic(Gdx.files.internal("sfx/musicmenu.ogg"));
					m.play();
					Timer.schedule(new Timer.Task() { @Override public void run() { g.timer++; } }, 1f);
					g.act.runOnUiThread(() -> {
						Toast.makeText(g.act, "tapped", Toast.LENGTH_SHORT).show();
						android.view.ViewGroup v = (android.view.ViewGroup)Toast.makeText(g.act, "x", 0).getView();
						Log.d("tiny", "toast child0 " + v.getChildAt(0).getClass().getSimpleName());
						new AlertDialog.Builder(g.act).setMessage("Exit?").setPositiveButton("Yes", (d, w) -> Log.d("tiny", "yes")).setNegativeButton("No", null).show();
						g.act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x")));
					});
				}
			});
			stage.addActor(button);
			Image img = new Image(t);
			img.setBounds(0, 0, 50, 50);
			img.addAction(Actions.moveTo(400, 0, 1f));
			stage.addActor(img);
			stage.addListener(new com.badlogic.gdx.scenes.scene2d.utils.DragListener() {
				@Override public void dragStop(InputEvent e, float x, float y, int p) { g.drags++; }
			});
			Gdx.input.setCatchBackKey(true);
			Gdx.input.setInputProcessor(new InputMultiplexer(stage, new InputAdapter() {
				@Override public boolean keyDown(int k) { if (k == Input.Keys.BACK) g.backs++; return true; }
			}));
		}
		@Override public void render(float d) { stage.act(d); stage.draw(); }
	}

	@Test
	public void runs() throws Exception
	{
		System.out.println("T0 " + System.nanoTime()/1000000);
		Phone p = Phone.start(TinyActivity.class.getName());
		System.out.println("T1 " + System.nanoTime()/1000000);
		TinyGame g = (TinyGame)((AndroidApplication)p.activity()).getApplicationListener();
		System.out.println("view " + p.graphics().getView().getWidth() + "x" + p.graphics().getView().getHeight() + " gdx " + Gdx.graphics.getWidth() + "x" + Gdx.graphics.getHeight());
		p.print();
		System.out.println("hit " + p.findAt(540, 1320));
		p.back();
		assertEquals(1, g.backs);
		p.tap("Play");
		assertEquals(1, g.taps);
		p.drag(100, 100, 600, 900);
		assertEquals(1, g.drags);
		long t0 = System.currentTimeMillis();
		p.waitSeconds(1.5);
		assertEquals(1, g.timer);
		p.print();
		System.out.println("T " + System.nanoTime()/1000000); p.clickDialog("Yes"); System.out.println("T " + System.nanoTime()/1000000);
		p.leaveAndReturn(1);
		System.out.println("paused " + g.paused + " resumed " + g.resumed);
		p.print();
		System.out.println("T " + System.nanoTime()/1000000); p.close(); System.out.println("T " + System.nanoTime()/1000000);
	}
}
