/*
 * Hosts the libGDX game inside an Android activity and acts as the platform side of GameListener.
 * It builds a layout with the game view at the top and a smart banner at the bottom, loads banner
 * and rewarded video ads, and wires a GameHelper for sign-in, leaderboards, achievements and cloud
 * snapshots. Many listener calls are wrapped in small Runnables and posted with runOnUiThread. The
 * rewarded ad callbacks write their results back into fields of the shared MainGame. onCreate must
 * run first, since it creates rewardedVideoAd, gameHelper and bannerAd, which later calls use
 * without null checks.
 */
package solmevel.puzzle.matches.move;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import unnamed.ServiceLocator;
import unnamed.Games;
import unnamed.BannerListener;
import unnamed.LogEventRunnable;
import unnamed.OpenUrlRunnable;
import unnamed.SocialShareRunnable;
import unnamed.SignInStarterRunnable;
import unnamed.SnapshotSaveTask;
import unnamed.SnapshotLoadTask;
import unnamed.PlayerStatsLogCallback;
import unnamed.PreloadAdRunnable;
import unnamed.ConfirmDialogRunnable;
import unnamed.ChoiceDialogRunnable;
import unnamed.CallbackRunnable;
import unnamed.ShowStatusRunnable;
import unnamed.ToastRunnable;
import unnamed.ToastCancelRunnable;
import unnamed.MainGame;
import unnamed.GameListener;
import unnamed.ChoiceCallback;
import unnamed.SettingsParser;
import unnamed.BooleanCallback;
import unnamed.ObjectCallback;
import unnamed.IntCallback;
import unnamed.GameHelper;
import unnamed.SignInListener;

public class AndroidLauncher extends AndroidApplication implements RewardedVideoAdListener, GameListener, SignInListener {
    /**
     * Created in onCreate; every sign-in, leaderboard, achievement and lifecycle call below goes
     * through it, so it is null before onCreate.
     */
    public GameHelper gameHelper;
    /**
     * Refers to the same AdView as adView once onCreate assigns it.
     */
    public AdView bannerAd;
    public boolean silent;
    public boolean adsEnabled = false;
    /**
     * Built in the field initializer with this activity as its listener, so the game object
     * already exists when onCreate hands it to initializeForView.
     */
    private MainGame game = new MainGame(this);
    private AdView adView;
    private View gameView;
    /**
     * Monitor guarding the check and set of adLoading in loadRewardedAd.
     */
    private final Object lock = new Object();
    /**
     * Rewarded ad unit passed to every loadAd call.
     */
    private String rewardAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Set to true when loadRewardedAd starts a request, and cleared by onRewardedVideoAdLoaded or
     * onRewardedVideoAdFailedToLoad; public so the static showRewardedAd can read it.
     */
    public boolean adLoading = false;

    /**
     * Static wrapper that forwards to the private loadRewardedAd and passes its 0 or 1 result
     * through unchanged.
     */
    public static int preloadRewardedAd(final AndroidLauncher callback, boolean adMuted){
        return callback.loadRewardedAd(adMuted);
    }

    public static GameHelper getHelper(final AndroidLauncher callback) {
        return callback.gameHelper;
    }

    /**
     * If an ad is ready it is shown; otherwise the toast depends on adLoading and counter: while a
     * load is in flight the hint text is shown whatever counter is, when idle with counter above 0
     * the status text is shown, and when idle with counter 0 or below nothing is shown. In every
     * case loadRewardedAd runs afterwards, and it starts a request only if none is loading and
     * none is ready.
     */
    public static void showRewardedAd(final AndroidLauncher callback,final int counter, boolean adMuted){

        if (callback.rewardedVideoAd.isLoaded()) {
            callback.rewardedVideoAd.show();

        } else {
            if (callback.adLoading && counter <= 0) {
                Toast.makeText(callback, callback.game.hintText , Toast.LENGTH_SHORT).show();
            } else if (callback.adLoading && counter > 0) {
                Toast.makeText(callback, callback.game.hintText , Toast.LENGTH_SHORT).show();
            } else if (!callback.adLoading && counter > 0) {
                Toast.makeText(callback, callback.game.statusText , Toast.LENGTH_SHORT).show();
            }
        }
        callback.loadRewardedAd(adMuted);
    }

    public static void requestBannerAd(final AndroidLauncher callback, final AdView bannerAds) {
        callback.loadBannerAd(bannerAds);
    }

    /**
     * Returns 0 for null or non-numeric input, since Integer.parseInt throws NumberFormatException
     * for both: "42" gives 42, "4x" gives 0, and "3000000000" also gives 0 because it overflows
     * int.
     */
    public static int parseTimestamp(final String param) {
        int parsed = 0;
        try {
            parsed = Integer.parseInt(param);
        } catch (final NumberFormatException e) {
        }
        return parsed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode = true;
        config.useAccelerometer = false;
        config.useCompass = false;

        // Registers this activity with the ServiceLocator singleton before ads, the window and the
        // views are set up.
        ServiceLocator.getInstance().register(this);

        //region ads
        int sdkVersion = Build.VERSION.SDK_INT;

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // One rewarded ad instance is created here and reused by every later load and show; with
        // this activity as its listener, load results land in the onRewarded methods below.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        //endregion

//        sets full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must be called before setContentView, which comes near the end of
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

//        Game View
        gameView = initializeForView(game, config);
        // The game view is anchored to the top and the banner to the bottom of the same
        // RelativeLayout; neither is placed relative to the other.
        RelativeLayout.LayoutParams gameViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gameViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        gameViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        gameView.setLayoutParams(gameViewParams);
        gameView.setKeepScreenOn(true);
        layout.addView(gameView);

//        Banner ad
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // Gives the banner a resource id so it can be referenced within the layout.
        adView.setId(R.id.adId);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        adView.setLayoutParams(adParams);
        adView.setBackgroundColor(Color.TRANSPARENT);

        bannerAd = adView;
        layout.addView(bannerAd);

        gameHelper = new GameHelper(this);
        gameHelper.enableDebugLog(true);
        // setup receives this activity, which implements SignInListener.
        gameHelper.setup(this);

        setContentView(layout);

        // The first banner request goes out only after setContentView has attached the layout.
        loadBannerAd(bannerAd);
    }


    // Returns 0 when a new rewarded ad request was started, 1 otherwise.
    private int loadRewardedAd(boolean adMuted) {
        // The isLoaded and adLoading check and the write of adLoading happen under lock, so two
        // callers cannot both pass the check and start two requests.
        synchronized (lock) {
            final AdRequest adRequest;
            // The app-wide mute setting is applied on every call, even when no new request is
            // started.
            MobileAds.setAppMuted(adMuted);
            if (!adLoading && !rewardedVideoAd.isLoaded()) {
                adLoading = true;
                Bundle extras = new Bundle();
                extras.putBoolean("_noRefresh", true);
                if(!adMuted) extras.putBoolean("mute", true);
                // Each rewarded request carries the G content rating cap and the child-directed
                // tag, the same as the banner request.
                extras.putString("max_ad_content_rating", "G");
                AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).tagForChildDirectedTreatment(true);

                adRequest = builder.build();

                rewardedVideoAd.loadAd(rewardAdUnitId, adRequest);
                return 0;
            }
            return 1;
        }
    }


    /**
     * Builds a request with the same rating extra and child-directed tag as the rewarded path and
     * loads it, then attaches a new BannerListener; this runs on every call and replaces any
     * earlier listener.
     */
    private  void loadBannerAd(final AdView bannerAds) {

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).tagForChildDirectedTreatment(true);
        AdRequest adRequest = builder.build();
        bannerAds.loadAd(adRequest);


        bannerAds.setAdListener(new BannerListener(this));

    }

    @Override
    public final void preloadRewardedVideo() {
        // The no-argument overload always passes false as the mute flag.
        runOnUiThread(new PreloadAdRunnable(this, false));
    }

    @Override
    public final void showDialog(String s, BooleanCallback b) {
        runOnUiThread(new ConfirmDialogRunnable(this, s, b));
    }

    @Override
    public final void showChoiceDialog(String title, String order, String pin, ChoiceCallback c) {
        runOnUiThread(new ChoiceDialogRunnable(this, title, order, c, pin));
    }

    @Override
    public final void preloadRewardedVideo(IntCallback callback, boolean adMuted) {
        // Unlike the no-argument overload, this passes the caller's IntCallback and mute flag to
        // CallbackRunnable.
        runOnUiThread(new CallbackRunnable(this, callback, adMuted));
    }

    @Override
    public final void showRewardedVideo(int counter, boolean adMuted) {
        runOnUiThread(new ShowStatusRunnable(this, counter, adMuted));
    }

    @Override
    public final void showToast(String text, int duration, boolean centered, ObjectCallback callback) {
        runOnUiThread(new ToastRunnable(this, text, duration, centered, callback));
    }

    @Override
    public final void cancelToast(Object toast) {
        runOnUiThread(new ToastCancelRunnable(toast));
    }

    @Override
    public final void shareText(String text) {
        runOnUiThread(new LogEventRunnable(this, text));
    }

    @Override
    public final void openUrl(String url) {
        runOnUiThread(new OpenUrlRunnable(this, url));
    }

    @Override
    public final void openSocialLink(int platform, int mode, String text, String url) {
        runOnUiThread(new SocialShareRunnable(this, platform, mode, text, url));
    }

    @Override
    public final boolean isAppInstalled(String packageName) {
        // Installation is detected by asking PackageManager for the package info: a lookup that
        // does not throw NameNotFoundException counts as installed.
        boolean installed = false;
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences sp = getApplicationContext().getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE);
        // A stored KEY_CONNECT_ONSTART of 1 marks sign-in as requested before gameHelper.onStart
        // runs. A missing key reads as 0 and leaves the flag as it was.
        if (sp.getInt("KEY_CONNECT_ONSTART", 0) == 1) {
            gameHelper.setSignInRequested(true);
        }
        gameHelper.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        gameHelper.onStop();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // gameHelper sees every result first, including request codes 100 and 101 from the
        // leaderboard and achievement screens. The checks below then adjust the request flag: the
        // reconnect case disconnects and clears it, OK sets it, and cancel leaves it unchanged.
        gameHelper.onActivityResult(requestCode, resultCode, intent);

        // 10001: reconnect required
        if (resultCode == 10001) {
            gameHelper.getApiClient().disconnect();
            gameHelper.setSignInRequested(false);
        } else if (resultCode == Activity.RESULT_CANCELED) {
        } else if (resultCode == Activity.RESULT_OK) {
            gameHelper.setSignInRequested(true);
        }
    }

    @Override
    public final boolean isConnected() {
        return gameHelper.isSignedIn();
    }

    @Override
    public final void setSignInRequested(boolean enabled) {
        gameHelper.setSignInRequested(enabled);
    }

    @Override
    public final void signIn() {
        // Sign-in starts on the UI thread; any exception from posting it is dropped, so callers
        // get no error signal.
        try {
            runOnUiThread(new SignInStarterRunnable(this));
        } catch (final Exception ignored) {
        }
    }

    @Override
    public final void signOut() {

        gameHelper.signOut();
        // Leaves sign-in not requested, matching the state the reconnect branch of
        // onActivityResult produces.
        gameHelper.setSignInRequested(false);
    }

    @Override
    public final void submitScore(String leaderboardId, int score) {

        Games.Leaderboards.submitScore(gameHelper.getApiClient(), leaderboardId, score);

    }

    @Override
    public final void unlockAchievement(String achievementId) {
        // When signed in the unlock is sent at once. When not signed in and not connecting,
        // sign-in starts instead and this unlock is not repeated later. While connecting the call
        // does nothing.
        if (gameHelper.isSignedIn()) {
            Games.Achievements.unlock(gameHelper.getApiClient(), achievementId);

        } else if (!gameHelper.isConnecting()) {
            signIn();
        }
    }

    @Override
    public final void incrementAchievement(String achievementId) {
        if (gameHelper.isSignedIn()) {
            // Adds one step per call, with the same sign-in fallback as unlockAchievement.
            Games.Achievements.increment(gameHelper.getApiClient(), achievementId, 1);
        } else if (!gameHelper.isConnecting()) {
            signIn();
        }
    }

    @Override
    public final void showLeaderboard() {
        if (gameHelper.isSignedIn()) {
            // The result of this screen comes back through onActivityResult with request code 100;
            // achievements use 101.
            startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(), "CgkIqJXokMQDEAIQBg"), 100);
        } else if (!gameHelper.isConnecting()) {
            signIn();
        }
    }


    @Override
    public final void showAchievements() {

        if (gameHelper.isSignedIn()) {
            startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()), 101);
        } else if (!gameHelper.isConnecting()) {
            signIn();

        }
    }


    @Override
    public final void saveToCloud(byte[] data, int level, int saveVersion) {

        AsyncTask<Void, Void, Boolean> task;
        // A gpgsCount of 1 grants a one-time bonus: the count moves to 2 and is saved before 3
        // coins are added, so later saves skip this branch. For example, a count of 1 becomes 2
        // and adds 3 coins, while a count of 2 adds nothing.
        if (game.profile.gpgsCount == 1) {
            game.profile.gpgsCount++;
            game.profile.save();

            game.addCoins(3);
        }
        // A new task is built on every call, because an AsyncTask can be executed only once; any
        // exception from execute is only printed.
        task = new SnapshotSaveTask(this, data, saveVersion, level);

        try {
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void loadFromCloud(SettingsParser parser) {
        AsyncTask<Void, Void, Boolean> task = null;

        // Same pattern as saveToCloud: a new SnapshotLoadTask per call, with the parser handed to
        // it.
        task = new SnapshotLoadTask(this, parser);

        try {
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSignedIn() {

        // loadPlayer returns at once; PlayerStatsLogCallback receives the result later, after the
        // log line below has run.
        Games.Players.loadPlayer(gameHelper.getApiClient())
                .setResultCallback(new PlayerStatsLogCallback());

        Gdx.app.log("sign in succeded", "jeee");
    }


    @Override
    public void onRewardedVideoAdLoaded() {
        // Clearing adLoading lets the next loadRewardedAd start a request; rewardedAdState is 1
        // after a load and 0 after a failed load.
        adLoading = false;
        game.rewardedAdState = 1;

    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, game.pendingText, Toast.LENGTH_LONG).show();
        Toast.makeText(this, game.pendingText, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // This is the only place a completed rewarded video sets game.videoRewarded.
        game.videoRewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Clearing adLoading after a failure lets the next preload or show start a fresh request;
        // rewardedAdState records the failure for the game.
        adLoading = false;
        game.rewardedAdState = 0;

    }
}
