/*
 * Runs as the libGDX Game entry point. The constructor stores the host GameListener and creates
 * four AssetManagers, and create() installs a SplashScreen built from them, then syncs the saved
 * language with the system locale. Most public methods forward to the listener after a null check,
 * so with no listener they do nothing or return false. Coin changes go through the shared Settings
 * profile and are saved at once. Static helpers drive music through AudioManager.INSTANCE.
 */
package unnamed;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.Locale;

public final class MainGame extends Game
{
	private SplashScreen gameScreen;
	private AssetManager assetsMain;
	private AssetManager assetsSeason;
	private AssetManager assetsLevel;
	private AssetManager assetsOverlay;
	public PuzzleLevels puzzleLevels;
	public Settings profile;
	public int tickCount = 0;
	public boolean adsShown = false;
	public int bonusCount = 0;
	public int level;
	public int solutionsUsed = 0;
	public int videosWatched = 0;
	public long startTime = 0L;
	public int wrongMoves = 0;
	public String[] updateLines = new String[100];
	public int moveCount;
	public int rewardedAdState = -1;
	public int hintCount;
	private ViewUtils toaster = new ViewUtils();
	public boolean facebookInstalled = false;
	public boolean googlePlusInstalled = false;
	public int stepLimit;
	public int seasonIndex;
	public int videoRequests;
	public int stepsMade;
	public String statusText;
	public int shapesFound;
	public Locale locale;
	public boolean rated = false;
	public int totalStars = 0;
	private ArrayList<String> topColors = new ArrayList<>();
	private ArrayList<String> bottomColors = new ArrayList<>();
	public String pendingMessage;
	public Object lastToast;
	private ArrayList<String> textColors = new ArrayList<>();
	public String pendingText;
	public String hintText;
	public boolean videoRewarded;
	public boolean levelFinished;
	public GameListener listener;

	/**
	 * Like each forwarder below, this checks listener first; the constructor stores whatever it is
	 * given, including null, and a null listener turns the call into a no-op.
	 */
	public final void showDialog(String message, BooleanCallback callback)
	{
		if(this.listener != null)
		{
			this.listener.showDialog(message, callback);
		}
	}

	public final void preloadRewardedVideo()
	{
		if(this.listener != null)
		{
			this.listener.preloadRewardedVideo();
		}
	}

	public final void preloadRewardedVideo(IntCallback callback, boolean adMuted)
	{
		if(this.listener != null)
		{
			this.listener.preloadRewardedVideo(callback, adMuted);
		}
	}

	public final void showRewardedVideo(int counter, boolean adMuted)
	{
		if(this.listener != null)
		{
			this.listener.showRewardedVideo(counter, adMuted);
		}
	}

	public final void showToast(String text, int duration, boolean centered, ObjectCallback callback)
	{
		if(this.listener != null)
		{
			this.listener.showToast(text, duration, centered, callback);
		}
	}

	public final void cancelToast(Object toast)
	{
		if(this.listener != null)
		{
			this.listener.cancelToast(toast);
		}
	}

	public final void shareText(String text)
	{
		if(this.listener != null)
		{
			this.listener.shareText(text);
		}
	}

	public final void openUrl(String url)
	{
		if(this.listener != null)
		{
			this.listener.openUrl(url);
		}
	}

	public final boolean isConnected()
	{
		return this.listener != null ? this.listener.isConnected() : false;
	}

	/**
	 * Returns the fixed value 12 whenever a listener is set, and -1 when it is null.
	 */
	public final int getAppCode()
	{
		return this.listener != null ? 12 : -1;
	}

	public final boolean isAppInstalled(String packageName)
	{
		return this.listener != null ? this.listener.isAppInstalled(packageName) : false;
	}

	public final void setSignInRequested(boolean enabled)
	{
		if(this.listener != null)
		{
			this.listener.setSignInRequested(enabled);
		}
	}

	public final void signIn()
	{
		if(this.listener != null)
		{
			this.listener.signIn();
		}
	}

	public final void signOut()
	{
		if(this.listener != null)
		{
			this.listener.signOut();
		}
	}

	public final void unlockAchievement(String achievementId)
	{
		if(this.listener != null)
		{
			this.listener.unlockAchievement(achievementId);
		}
	}

	public final void showLeaderboard()
	{
		if(this.listener != null)
		{
			this.listener.showLeaderboard();
		}
	}

	public final void showAchievements()
	{
		if(this.listener != null)
		{
			this.listener.showAchievements();
		}
	}

	/**
	 * Switches AudioManager to the playMusic track. It is static, so it needs no MainGame
	 * instance, but GameAssets.instance and its musicAssets must be non-null.
	 */
	public static void reportCompletion()
	{
		AudioManager.INSTANCE.playMusic(GameAssets.instance.musicAssets.playMusic);
	}

	/**
	 * Stops the current track if one is set, and leaves currentMusic pointing at it.
	 */
	public static void stopAudio()
	{
		if(AudioManager.INSTANCE.currentMusic != null)
		{
			AudioManager.INSTANCE.currentMusic.stop();
		}
	}

	public final void saveToCloud(byte[] data, int level, int saveVersion)
	{
		if(this.listener != null)
		{
			this.listener.saveToCloud(data, level, saveVersion);
		}
	}

	/**
	 * Only stores state; nothing is loaded here. The AssetManagers come into use in create(),
	 * which libGDX calls later.
	 */
	public MainGame(GameListener gs)
	{
		this.listener = gs;
		this.videoRequests = 0;
		this.videoRewarded = false;
		this.assetsMain = new AssetManager();
		this.assetsSeason = new AssetManager();
		this.assetsLevel = new AssetManager();
		this.assetsOverlay = new AssetManager();
		this.locale = Locale.getDefault();
		this.pendingText = "";
		this.hintText = "";
		this.statusText = "";
	}

	@Override
	public final void create()
	{
		Gdx.app.log("create", "");
		this.profile = Settings.instance;
		// profile must be set before the language check below, which reads and saves it.
		this.setScreen(this.gameScreen = new SplashScreen(this, this.assetsMain, this.assetsSeason, this.assetsLevel, this.assetsOverlay));
		this.topColors.add(0, "FFFFFF");
		this.bottomColors.add(0, "FFFFFF");
		this.textColors.add(0, "FFFFFF");
		// This reads the system default before the setDefault call further down, so it sees the
		// device language, not "en". For example, with device "de" and saved "en", the saved
		// language becomes "de" and is written.
		if(!this.profile.language.equals(Locale.getDefault().getLanguage()))
		{
			this.profile.language = Locale.getDefault().getLanguage();
			this.profile.save();
		}

		// When langEnabled is false, locale takes the saved language and the JVM default is forced
		// to "en", so later Locale.getDefault() calls in this process return English.
		if(!this.profile.langEnabled)
		{
			this.locale = new Locale(this.profile.language);
			Locale.setDefault(new Locale("en"));
		}

	}

	public final void addCoins(int amount)
	{
		// coins is the counter that both addCoins and spendCoin change. Each change is saved
		// at once.
		this.profile.coins += amount;
		this.profile.save();
		// For an amount of 5 the toast reads ":) +5"; the same value also goes to the log.
		ViewUtils.addToast(this, ":) +" + amount, 0);
		Gdx.app.log(":) +", String.valueOf(amount));
	}

	/**
	 * Takes one coin only when at least one is left. With 1 coin it goes to 0 and returns true; at
	 * 0 it shows the "0" toast, saves nothing and returns false, so this path never makes coins
	 * negative.
	 */
	public final boolean spendCoin()
	{
		boolean b = true;
		if(this.profile.coins > 0)
		{
			--this.profile.coins;
			this.profile.save();
			b = true;
		}
		else
		{
			ViewUtils.addToast(this, "0", 1);
			b = false;
		}

		return b;
	}

	/**
	 * Runs DelayedTask once, delay seconds from now, through libGDX's shared Timer.
	 */
	public static void scheduleDelayed(float delay)
	{
		Timer.schedule(new DelayedTask(), delay);
	}
}
