// Phone stand-in: the device that the game runs on under Robolectric. Robolectric gives the real
// Android framework (activity, views, dialogs, toasts, intents, preferences); this adds what it lacks:
// a thread playing GLSurfaceView's GL thread (it calls libGDX's renderer about 60 times a second of
// real time, with no GPU behind it), a clock that follows real time while the caller waits, touches,
// drags and the BACK key in screen pixels, sounds that load, and a printer of what the game shows
// (the libGDX screen and its actors, match slots as match or empty, toasts, dialogs, started
// activities and the log).
// Use: Phone phone = Phone.start(); phone.tap(540, 1500); phone.waitSeconds(1); phone.print();
// phone.close(). One phone runs at a time; start() closes the previous one.
package phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.MarkerActor;
import unnamed.Settings;
import unnamed.StatusBanner;
import unnamed.Tile;

// Not instrumented, so that System.nanoTime() here is the real clock, not Robolectric's.
@DoNotInstrument
public final class Phone
{
	/** The game's activity. */
	public static final String LAUNCHER = "solmevel.puzzle.matches.move.AndroidLauncher";
	/** The libGDX screen of the main menu. */
	public static final String MAIN_MENU = "MainMenuScreen";

	private static final long FRAME_NANOS = 1_000_000_000L / 60;
	private static volatile Phone current;

	private final ActivityController<? extends Activity> controller;
	private final Object frameLock = new Object();
	private final ConcurrentLinkedQueue<Runnable> events = new ConcurrentLinkedQueue<>();
	private final List<Intent> intents = new ArrayList<>();
	private final GL10 gl = (GL10)Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
		(proxy, method, args) -> {
			if (method.getName().equals("glGetString"))
			{
				return (Integer)args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "stand-in";
			}
			Class<?> type = method.getReturnType();
			return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
		});
	private Thread glThread;
	private volatile boolean running = true;
	private volatile boolean renderRequested = true;
	private volatile long ticks;
	private volatile Throwable crash;
	private long clockNanos;
	private boolean closed;

	private Phone(ActivityController<? extends Activity> controller)
	{
		this.controller = controller;
	}

	/** Starts the game's activity and waits until its main menu shows. */
	public static Phone start()
	{
		return start(LAUNCHER).untilMenu();
	}

	/** Runs until the main menu shows and has faded in (a player taps then), or the game closes itself. */
	public Phone untilMenu()
	{
		return waitFor("the main menu", 70, () -> activity().isFinishing()
			|| MAIN_MENU.equals(screenName()) && stages().get(0).getRoot().getActions().size == 0);
	}

	/** Starts the given AndroidApplication activity and draws its first frame. */
	@SuppressWarnings("unchecked")
	public static Phone start(String activityClass)
	{
		if (current != null)
		{
			current.close();
		}
		// AndroidApplication loads the gdx natives with System.loadLibrary, which does nothing under
		// Robolectric; the desktop natives on the test class path stand in for the phone's.
		new SharedLibraryLoader().load("gdx");
		// A phone starts a new process, but Robolectric keeps static fields from one test to the next:
		// the game's process-wide settings open this run's preferences, as a new process would.
		if (Gdx.app != null)
		{
			Settings.instance.prefs = new AndroidPreferences(RuntimeEnvironment.getApplication()
				.getSharedPreferences("matches1.prefs", Context.MODE_PRIVATE));
		}
		// tracks long enough that none ends or loops during a run
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		Class<? extends Activity> type;
		try
		{
			type = (Class<? extends Activity>)Class.forName(activityClass);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		Phone phone = new Phone(Robolectric.buildActivity(type));
		current = phone;
		phone.clockNanos = System.nanoTime();
		phone.controller.setup();
		phone.glThread = new Thread(phone::runGlThread, "GLThread stand-in");
		phone.glThread.setDaemon(true);
		phone.glThread.start();
		phone.frames(2);
		return phone;
	}

	static void queueEvent(Runnable event)
	{
		Phone phone = current;
		if (phone != null)
		{
			phone.events.add(event);
		}
	}

	static void requestRender()
	{
		Phone phone = current;
		if (phone != null)
		{
			phone.renderRequested = true;
		}
	}

	// The GL thread: surface created and sized once, then a tick every 1/60 s that runs the queued
	// events and draws a frame when rendering is continuous or was requested.
	private void runGlThread()
	{
		try
		{
			AndroidGraphics graphics = graphics();
			View view = graphics.getView();
			synchronized (frameLock)
			{
				graphics.onSurfaceCreated(gl, new EGLConfig() {});
				graphics.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
			}
			long next = System.nanoTime();
			while (running)
			{
				synchronized (frameLock)
				{
					for (Runnable event; (event = events.poll()) != null;)
					{
						event.run();
					}
					if (renderRequested || graphics.isContinuousRendering())
					{
						renderRequested = false;
						graphics.onDrawFrame(gl);
					}
				}
				ticks++;
				next += FRAME_NANOS;
				long rest = next - System.nanoTime();
				if (rest > 0)
				{
					Thread.sleep(rest / 1_000_000, (int)(rest % 1_000_000));
				}
				else
				{
					next = System.nanoTime();
				}
			}
		}
		catch (InterruptedException e)
		{
			// closed
		}
		catch (Throwable e)
		{
			crash = e;
		}
	}

	// One step of waiting on the test (main) thread: Robolectric's clock catches up with real time
	// and the main looper runs what is due, as a phone's UI thread would.
	private void pump()
	{
		checkCrash();
		try
		{
			Thread.sleep(2);
		}
		catch (InterruptedException e)
		{
			throw new IllegalStateException(e);
		}
		long millis = (System.nanoTime() - clockNanos) / 1_000_000;
		clockNanos += millis * 1_000_000;
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		checkCrash();
	}

	private void checkCrash()
	{
		if (crash != null)
		{
			throw new AssertionError("the game crashed on the GL thread", crash);
		}
	}

	// ---- time

	/** Waits until the GL thread has ticked n more times (a tick is 1/60 s). */
	public Phone frames(int n)
	{
		long target = ticks + n;
		while (ticks < target)
		{
			if (!glThread.isAlive())
			{
				checkCrash();
				throw new IllegalStateException("the GL thread has stopped");
			}
			pump();
		}
		return this;
	}

	/** Lets the phone run for the given real seconds. */
	public Phone waitSeconds(double seconds)
	{
		long end = System.nanoTime() + (long)(seconds * 1e9);
		while (System.nanoTime() < end)
		{
			pump();
		}
		return this;
	}

	/** Runs until the condition holds (checked between frames with the GL thread held), or fails. */
	public Phone waitFor(String what, double seconds, BooleanSupplier condition)
	{
		long end = System.nanoTime() + (long)(seconds * 1e9);
		while (!inspect(condition::getAsBoolean))
		{
			if (System.nanoTime() > end)
			{
				throw new AssertionError("waited " + seconds + " s for " + what + "\n" + show());
			}
			frames(1);
		}
		return this;
	}

	/** Runs until the current libGDX screen's class has the given simple name. */
	public Phone waitForScreen(String simpleName, double seconds)
	{
		return waitFor("screen " + simpleName, seconds, () -> simpleName.equals(screenName()));
	}

	// ---- touch and keys

	/** A tap at a point of the screen, in pixels from the top left. */
	public Phone tap(float x, float y)
	{
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(down, MotionEvent.ACTION_UP, x, y);
		return frames(2);
	}

	/** Taps the centre of an actor. */
	public Phone tap(Actor actor)
	{
		Vector2 centre = inspect(() -> centre(actor));
		return tap(centre.x, centre.y);
	}

	/** Presses the showing dialog's button with this text, or else taps the actor that shows it; fails when none does. */
	public Phone tap(String text)
	{
		if (dialog() != null)
		{
			return clickDialog(text);
		}
		Actor actor = find(text);
		if (actor == null)
		{
			throw new AssertionError("nothing shows \"" + text + "\"\n" + show());
		}
		return tap(actor);
	}

	/** A finger put down at (x1, y1), moved to (x2, y2) over ten frames, and lifted. */
	public Phone drag(float x1, float y1, float x2, float y2)
	{
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 10; i++)
		{
			touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frames(1);
		}
		touch(down, MotionEvent.ACTION_UP, x2, y2);
		return frames(2);
	}

	private void touch(long downTime, int action, float x, float y)
	{
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		activity().dispatchTouchEvent(event);
		event.recycle();
	}

	/** The BACK key, pressed and released; a showing dialog gets it first, as on a phone. */
	public Phone back()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
		{
			KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			if (dialog != null && dialog.isShowing())
			{
				dialog.dispatchKeyEvent(event);
			}
			else
			{
				activity().dispatchKeyEvent(event);
			}
			frames(2);
		}
		return this;
	}

	// ---- lifecycle

	/**
	 * The user leaves the game (e.g. for a link) and comes back: the activity pauses and stops, the
	 * given seconds pass in real time (the game measures the absence with the system clock), and it
	 * restarts and resumes.
	 */
	public Phone leaveAndReturn(double seconds)
	{
		controller.pause().stop();
		waitSeconds(seconds);
		controller.restart().resume();
		// a phone draws a frame when the surface comes back, whatever the rendering mode
		renderRequested = true;
		return frames(2);
	}

	/** Finishes the activity as Android would and stops the GL thread. */
	public void close()
	{
		if (closed)
		{
			return;
		}
		closed = true;
		try
		{
			if (crash == null && !controller.get().isDestroyed())
			{
				controller.get().finish();
				controller.pause().stop().destroy();
			}
		}
		finally
		{
			running = false;
			glThread.interrupt();
			try
			{
				glThread.join(2000);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			if (current == this)
			{
				current = null;
			}
		}
	}

	// ---- what the game shows

	public Activity activity()
	{
		return controller.get();
	}

	public ActivityController<? extends Activity> controller()
	{
		return controller;
	}

	public AndroidGraphics graphics()
	{
		return (AndroidGraphics)((AndroidApplication)activity()).getGraphics();
	}

	/** Runs the call on the test thread while the GL thread waits between frames. */
	public <T> T inspect(Callable<T> call)
	{
		synchronized (frameLock)
		{
			try
			{
				return call.call();
			}
			catch (RuntimeException | Error e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		}
	}

	/** The libGDX game's current screen, or null. */
	public Screen screen()
	{
		ApplicationListener listener = ((AndroidApplication)activity()).getApplicationListener();
		return listener instanceof Game ? ((Game)listener).getScreen() : null;
	}

	/** The simple class name of the current screen, or "-". */
	public String screenName()
	{
		Screen screen = screen();
		return screen == null ? "-" : screen.getClass().getSimpleName();
	}

	/** The stages of the current screen (its Stage fields) and of the input processor. */
	public List<Stage> stages()
	{
		List<Stage> stages = new ArrayList<>();
		Screen screen = screen();
		for (Class<?> c = screen == null ? Object.class : screen.getClass(); c != Object.class; c = c.getSuperclass())
		{
			for (Field field : c.getDeclaredFields())
			{
				if (Stage.class.isAssignableFrom(field.getType()))
				{
					field.setAccessible(true);
					addStage(stages, ReflectionHelpers.getField(screen, field.getName()));
				}
			}
		}
		InputProcessor input = Gdx.input.getInputProcessor();
		if (input instanceof InputMultiplexer)
		{
			for (InputProcessor processor : ((InputMultiplexer)input).getProcessors())
			{
				addStage(stages, processor);
			}
		}
		addStage(stages, input);
		return stages;
	}

	private static void addStage(List<Stage> stages, Object stage)
	{
		if (stage instanceof Stage && !stages.contains(stage))
		{
			stages.add((Stage)stage);
		}
	}

	/** The visible actors that show text or take touches and whose centres are on the screen, in drawing order. */
	public List<Actor> actors()
	{
		return inspect(() -> {
			List<Actor> actors = new ArrayList<>();
			for (Stage stage : stages())
			{
				for (Actor actor : stage.getActors())
				{
					collect(actor, actors);
				}
			}
			actors.removeIf(actor -> {
				Vector2 c = centre(actor);
				return c.x < 0 || c.y < 0 || c.x > Gdx.graphics.getWidth() || c.y > Gdx.graphics.getHeight();
			});
			return actors;
		});
	}

	private static void collect(Actor actor, List<Actor> actors)
	{
		if (!actor.isVisible())
		{
			return;
		}
		boolean buttonLabel = actor instanceof Label && actor.getParent() instanceof TextButton;
		if ((touchable(actor) || text(actor) != null && !text(actor).isEmpty()) && !buttonLabel)
		{
			actors.add(actor);
		}
		if (actor instanceof Group)
		{
			for (Actor child : ((Group)actor).getChildren())
			{
				collect(child, actors);
			}
		}
	}

	/** Whether touches on the actor, or on its children for a group, reach a listener of its own. */
	private static boolean touchable(Actor actor)
	{
		return actor.getTouchable() != Touchable.disabled && actor.getListeners().size > 0;
	}

	/** The atlas region that names an actor: its own, or for a group that shows no text, its first image's. */
	private static String name(Actor actor)
	{
		if (region(actor) == null && actor instanceof Group && text(actor) == null)
		{
			for (Actor child : ((Group)actor).getChildren())
			{
				if (region(child) != null)
				{
					return region(child);
				}
			}
		}
		return region(actor);
	}

	/**
	 * " match" or " empty" for a match slot of a board, by the type it shows: a match lies in it as
	 * placed (1), added (11), shown by the solution (55) or burned (99); taken (10), empty (0), left
	 * out of the solution (56) or hidden (77), none does.
	 */
	private static String slot(Actor actor)
	{
		String field = actor instanceof StatusBanner ? "type" : actor instanceof MarkerActor ? "kind"
			: actor instanceof Tile ? "state" : null;
		if (field == null)
		{
			return "";
		}
		int type = ReflectionHelpers.getField(actor, field);
		return type == 1 || type == 11 || type == 55 || type == 99 ? " match" : " empty";
	}

	/** The text an actor shows (Label, TextButton, TextField), or null. */
	public static String text(Actor actor)
	{
		if (actor instanceof Label)
		{
			return ((Label)actor).getText().toString();
		}
		if (actor instanceof TextButton)
		{
			return ((TextButton)actor).getText().toString();
		}
		if (actor instanceof TextField)
		{
			return ((TextField)actor).getText();
		}
		return null;
	}

	/** The name of the atlas region an Image or a Button's up state shows, or null. */
	public static String region(Actor actor)
	{
		Drawable drawable = actor instanceof Image ? ((Image)actor).getDrawable()
			: actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Button
			? ((com.badlogic.gdx.scenes.scene2d.ui.Button)actor).getStyle().up : null;
		TextureRegion region = drawable instanceof TextureRegionDrawable ? ((TextureRegionDrawable)drawable).getRegion()
			: drawable instanceof SpriteDrawable ? ((SpriteDrawable)drawable).getSprite() : null;
		return region instanceof TextureAtlas.AtlasRegion ? ((TextureAtlas.AtlasRegion)region).name
			: region instanceof TextureAtlas.AtlasSprite ? ((TextureAtlas.AtlasSprite)region).getAtlasRegion().name : null;
	}

	/** The first visible actor that takes touches or shows text and shows this atlas region, or null. */
	public Actor findRegion(String name)
	{
		for (Actor actor : actors())
		{
			if (name.equals(region(actor)))
			{
				return actor;
			}
		}
		return null;
	}

	/** The first visible actor whose text, trimmed, is the given text, or null. */
	public Actor find(String text)
	{
		for (Actor actor : actors())
		{
			String shown = text(actor);
			if (shown != null && shown.trim().equals(text))
			{
				return actor;
			}
		}
		return null;
	}

	/** The actor that a touch at this screen point reaches (the stages' hit test), or null. */
	public Actor findAt(float x, float y)
	{
		return inspect(() -> {
			List<Stage> stages = stages();
			for (int i = stages.size() - 1; i >= 0; i--)
			{
				Vector2 point = stages.get(i).screenToStageCoordinates(new Vector2(x, y));
				Actor hit = stages.get(i).hit(point.x, point.y, true);
				if (hit != null)
				{
					return hit;
				}
			}
			return null;
		});
	}

	/** The visible actors whose centres lie in the screen rectangle (pixels, top left origin). */
	public List<Actor> findIn(float left, float top, float right, float bottom)
	{
		List<Actor> found = new ArrayList<>();
		for (Actor actor : actors())
		{
			Vector2 c = inspect(() -> centre(actor));
			if (c.x >= left && c.x <= right && c.y >= top && c.y <= bottom)
			{
				found.add(actor);
			}
		}
		return found;
	}

	/** An actor's centre in screen pixels from the top left. */
	public static Vector2 centre(Actor actor)
	{
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		return actor.getStage().stageToScreenCoordinates(point);
	}

	/** The toasts shown so far, oldest first. */
	public List<Toast> toasts()
	{
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
	}

	/** A toast's text. */
	public static String text(Toast toast)
	{
		return ReflectionHelpers.getField(Shadows.shadowOf(toast), "text");
	}

	/** The dialogs shown so far, oldest first (isShowing() tells which are still up). */
	public List<Dialog> dialogs()
	{
		return ShadowDialog.getShownDialogs();
	}

	/** The latest dialog if it is showing, else null. */
	public Dialog dialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Clicks the showing alert dialog's button with this text, then lets two frames pass. */
	public Phone clickDialog(String buttonText)
	{
		Dialog dialog = dialog();
		if (dialog instanceof AlertDialog)
		{
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL})
			{
				Button button = ((AlertDialog)dialog).getButton(which);
				if (button != null && button.getVisibility() == View.VISIBLE && buttonText.contentEquals(button.getText()))
				{
					button.performClick();
					pump();
					return frames(2);
				}
			}
		}
		throw new AssertionError("no showing dialog has a button \"" + buttonText + "\"\n" + show());
	}

	/** The activities started so far (startActivity from any context), oldest first. */
	public List<Intent> intents()
	{
		// Robolectric hands the latest first
		List<Intent> latest = new ArrayList<>();
		for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
		{
			latest.add(0, intent);
		}
		intents.addAll(latest);
		return Collections.unmodifiableList(intents);
	}

	/** The log (ShadowLog) but Robolectric's activity monitor, one "L/tag: message" line each. */
	public List<String> log()
	{
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			if (item.tag.equals("LifecycleMonitor"))
			{
				// Robolectric's own lines
				continue;
			}
			lines.add("VDIWEA".charAt(Math.max(0, Math.min(5, item.type - 2))) + "/" + item.tag + ": " + item.msg
				+ (item.throwable == null ? "" : " " + item.throwable));
		}
		return lines;
	}

	/** What the game shows now, as text. */
	public String show()
	{
		StringBuilder out = new StringBuilder();
		inspect(() -> {
			out.append("screen: ").append(screenName()).append('\n');
			for (Actor actor : actors())
			{
				Vector2 c = centre(actor);
				String text = text(actor);
				out.append("  ").append(actor.getClass().getSimpleName())
					.append(text == null ? "" : " \"" + text.replace("\n", "\\n") + "\"")
					.append(name(actor) == null ? "" : " region=" + name(actor))
					.append(actor.getName() == null ? "" : " name=" + actor.getName())
					.append(touchable(actor) ? " touchable" : "")
					.append(String.format(" at (%.0f, %.0f)", c.x, c.y)).append(slot(actor)).append('\n');
			}
			return null;
		});
		for (Toast toast : toasts())
		{
			out.append("toast: \"").append(text(toast)).append("\"\n");
		}
		for (Dialog dialog : dialogs())
		{
			out.append(dialog.isShowing() ? "dialog:" : "dialog (closed):");
			if (dialog instanceof AlertDialog)
			{
				ShadowAlertDialog shadow = Shadows.shadowOf((AlertDialog)dialog);
				append(out, " title", shadow.getTitle());
				append(out, " message", shadow.getMessage());
				CharSequence[] items = ((AlertDialog)dialog).getListView() == null ? null : shadow.getItems();
				for (int i = 0; items != null && i < items.length; i++)
				{
					append(out, " item", items[i]);
				}
				for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL})
				{
					Button button = ((AlertDialog)dialog).getButton(which);
					if (button != null && button.getVisibility() == View.VISIBLE)
					{
						out.append(" [").append(button.getText()).append(']');
					}
				}
			}
			else
			{
				out.append(' ').append(dialog.getClass().getName());
			}
			out.append('\n');
		}
		for (Intent intent : intents())
		{
			out.append("started: ").append(describe(intent)).append('\n');
		}
		out.append("finishing: ").append(activity().isFinishing()).append('\n');
		out.append("log:\n");
		for (String line : log())
		{
			out.append("  ").append(line).append('\n');
		}
		return out.toString();
	}

	/** Prints show() to standard output. */
	public Phone print()
	{
		System.out.print(show());
		return this;
	}

	private static void append(StringBuilder out, String name, CharSequence value)
	{
		if (value != null && value.length() > 0)
		{
			out.append(name).append(" \"").append(value).append('"');
		}
	}

	/** An intent with its action, data, type, package, flags and extras (nested intents too). */
	public static String describe(Intent intent)
	{
		StringBuilder out = new StringBuilder("{");
		if (intent.getAction() != null)
		{
			out.append(" act=").append(intent.getAction());
		}
		if (intent.getData() != null)
		{
			out.append(" data=").append(intent.getData());
		}
		if (intent.getType() != null)
		{
			out.append(" type=").append(intent.getType());
		}
		if (intent.getPackage() != null)
		{
			out.append(" pkg=").append(intent.getPackage());
		}
		if (intent.getComponent() != null)
		{
			out.append(" cmp=").append(intent.getComponent().flattenToShortString());
		}
		if (intent.getFlags() != 0)
		{
			out.append(" flags=0x").append(Integer.toHexString(intent.getFlags()));
		}
		Bundle extras = intent.getExtras();
		if (extras != null)
		{
			for (String key : extras.keySet())
			{
				Object value = extras.get(key);
				out.append(' ').append(key).append('=')
					.append(value instanceof Intent ? describe((Intent)value) : String.valueOf(value));
			}
		}
		return out.append(" }").toString();
	}
}
