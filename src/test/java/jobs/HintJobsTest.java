package jobs;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;
import unnamed.Settings;
import unnamed.XorCipher;

@RunWith(RobolectricTestRunner.class)
public class HintJobsTest
{
	private Phone phone;

	@After
	public void close()
	{
		if (phone != null)
		{
			phone.close();
		}
	}

	static SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("matches1.prefs", 0);
	}

	/** Saves progress as Settings stores it (level reached, coins), then starts the game. */
	private void start(int level, int coins) throws Exception
	{
		prefs().edit().putString("soundon", XorCipher.encode("" + (level + 5555), "23"))
			.putString("vibraon", XorCipher.encode("" + (coins + 5555), "23")).commit();
		if (Gdx.app != null)
		{
			// Settings is a process-wide singleton: a game started earlier in this JVM left it on
			// that run's preferences.
			Settings.instance.prefs = new AndroidPreferences(prefs());
		}
		phone = Phone.start();
	}

	static void dump(Actor a, String indent, StringBuilder out)
	{
		out.append(indent).append(a.getClass().getSimpleName()).append(" vis=").append(a.isVisible()).append(" a=").append(a.getColor().a)
			.append(" ").append(a.getTouchable()).append(" L=").append(a.getListeners().size).append(" ");
		if (a.getStage() != null) out.append(Phone.centre(a));
		String t = Phone.text(a);
		if (t != null) out.append(" \"").append(t.replace("\n", "\\n")).append('"');
		out.append('\n');
		if (a instanceof Group) for (Actor c : ((Group)a).getChildren()) dump(c, indent + "  ", out);
	}

	public void xcoin() throws Exception
	{
		start(1, 3);
		phone.tap(540, 1190).waitForScreen("LevelScreen", 10).waitSeconds(1);
		phone.tap(220, 690).waitForScreen("LevelSelectScreen", 10).waitSeconds(1);
		phone.tap(150, 556).waitForScreen("PuzzleScreen", 10).waitSeconds(2);
		phone.tap(540, 1620).waitSeconds(1).print();
		phone.clickDialog("Use 1 solution").waitSeconds(2).print();
		System.out.println("XX coins " + XorCipher.decode(prefs().getString("vibraon", "-"), "23"));
	}

	@Test
	public void last() throws Exception
	{
		start(1000, 0);
		phone.tap(540, 1190).waitForScreen("LevelScreen", 10).waitSeconds(1);
		phone.tap(846, 690).waitForScreen("LevelSelectScreen", 10).waitSeconds(1);
		phone.tap(606, 856).waitForScreen("PuzzleScreen", 10).waitSeconds(2).print();
		for (int i = 1; i <= 100; i++)
		{
			phone.tap(540, 1620);
			java.util.List<android.widget.Toast> t = phone.toasts();
			System.out.println("XX " + i + " " + (t.isEmpty() ? "-" : Phone.text(t.get(t.size() - 1))) + " n=" + t.size());
		}
		phone.waitSeconds(2).print();
	}
}
