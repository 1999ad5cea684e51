/*
 * Builds and runs the level-selection screen: a background that recolors on click, a three-page
 * pager of twelve level buttons, and a bottom bar with back, badge, leaderboard, achievements and
 * sign-in images. The profile's levelReached string decides which buttons unlock and which one is
 * highlighted, and the score passed in unlocks achievements in steps of one hundred. Listener and
 * runnable classes read this screen's package-private fields. The three exits (back, a level
 * button, the current level) each play a short animation whose last action swaps the screen, and
 * dispose stops rendering and hands the stage to DisposeStageRunnable.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public final class LevelScreen extends BaseScreen {
   /**
    * The wrapped group of the current level's button; it is set only when an index from 1 to 10
    * equals currentLevel, and otherwise stays null.
    */
   Actor selectedActor;
   /**
    * Every buildLevelButton call reassigns this, so after construction it holds the last button
    * built, the one for index 12.
    */
   Button currentButton;
   private Image levelImage;
   /**
    * dispose clears this so that render stops acting on and drawing a stage whose disposal is
    * pending.
    */
   private boolean running = true;
   ViewUtils utils = new ViewUtils();
   private int score;
   /**
    * Constructor flag, read only in buildLevelButton for the current level's button.
    */
   private boolean vibrationEnabled;
   /**
    * Parsed from profile.levelReached with a fallback of 1; a level index i is unlocked when this
    * value exceeds (i - 1) * 100.
    */
   private int maxScore;
   AssetManager gameAssets;
   AssetManager uiAssets;
   AssetManager levelAssets;
   AssetManager iconAssets;
   private SpriteBatch batch;
   private OrthographicCamera camera;
   public Stage stage;
   ToggleImage backgroundActor;
   Table levelTable;
   /**
    * Counter for the next button index while the pages are built; it ends at 13.
    */
   private int levelIndex;
   /**
    * levelReached passed with 100 to ViewUtils.ceilDiv; the button with this index is the
    * highlighted one.
    */
   private int currentLevel;
   /**
    * The score passed with 100 to ViewUtils.ceilDiv; it is used only to pick the page the pager
    * starts on.
    */
   private int starCount;
   private Label descriptionLabel;
   Image playImage;
   private Image leaderboardImage;
   private Image achievementsImage;
   Image playGamesImage;
   private Image badgeImage;


   public LevelScreen(MainGame game, AssetManager gameAssets, AssetManager uiAssets, AssetManager levelAssets, AssetManager iconAssets, int score, boolean vibrationEnabled) {
      super(game);
      this.score = score;
      this.vibrationEnabled = vibrationEnabled;

      // A missing or non-numeric levelReached falls back to 1, which unlocks only level 1 because
      // 1 > 0 * 100.
      try {
         this.maxScore = Integer.parseInt(game.profile.levelReached);
      } catch (Exception e) {
         this.maxScore = 1;
      }

      this.gameAssets = gameAssets;
      this.uiAssets = uiAssets;
      this.levelAssets = levelAssets;
      this.iconAssets = iconAssets;
      this.batch = new SpriteBatch();
      this.camera = new OrthographicCamera();
      // The viewport keeps a world of at least 1080 by 1920 and extends it to the screen's aspect
      // ratio; hard-coded distances such as the 1080 slide in animateOut assume that width.
      ExtendViewport viewport = new ExtendViewport(1080.0F, 1920.0F, this.camera);
      this.stage = new Stage(viewport, this.batch);
      this.stage.clear();
      // The stage gets all input while this screen is active, and catching the back key lets the
      // Android back key reach the key check in render instead of being handled by the system.
      Gdx.input.setInputProcessor(this.stage);
      Gdx.input.setCatchBackKey(true);
      new ThemePalette();
      // Passes a callback that ignores its index, along with the profile's sound setting.
      this.game.preloadRewardedVideo(new EmptyIntCallback(), this.game.profile.soundEnabled);
      this.batch.disableBlending();
      // The last argument is (width - height) / 2; for a 1080 by 1920 stage that is -420.
      this.backgroundActor = new ToggleImage(this.stage.getWidth(), this.stage.getHeight(), 0.0F, 0.0F, (-this.stage.getHeight() + this.stage.getWidth()) * 0.5F);
      this.backgroundActor.flip();
      this.batch.enableBlending();
      this.stage.addActor(this.backgroundActor);
      this.backgroundActor.addListener(new RandomColorListener(this));
      this.levelTable = new Table();
      this.stage.addActor(this.levelTable);
      // The level table fills the stage and holds only the pager; padBottom below keeps its
      // content 300 units above the bottom edge.
      this.levelTable.setFillParent(true);
      PagedScrollPane pager = new PagedScrollPane(this.stage);
      this.levelIndex = 1;
      // This parses levelReached again, this time with no fallback, so a non-numeric value throws
      // NumberFormatException here even though maxScore recovered from it.
      this.currentLevel = ViewUtils.ceilDiv(Integer.parseInt(this.game.profile.levelReached), 100);
      this.starCount = ViewUtils.ceilDiv(this.score, 100);
      // unlock the achievements for every score threshold already passed
      if (this.game.isConnected()) {
         // The thresholds are strict. A score of 250 passes > 0, > 100 and > 200 and unlocks IDs 1
         // to 3, while a score of exactly 100 unlocks only ID 1.
         if (this.score > 0) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_1");
         }

         if (this.score > 100) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_2");
         }

         if (this.score > 200) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_3");
         }

         if (this.score > 300) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_4");
         }

         if (this.score > 400) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_5");
         }

         if (this.score > 500) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_6");
         }

         if (this.score > 600) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_7");
         }

         if (this.score > 700) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_8");
         }

         if (this.score > 800) {
            this.game.unlockAchievement("ACHIEVEMENT_ID_9");
         }

			// ID 11, for a score of 1000 or more, is unlocked only by the current-level path in
			// buildLevelButton, not here.
			if (this.score > 900) {
				this.game.unlockAchievement("ACHIEVEMENT_ID_10");
			}
		}

      // three pages of four level buttons each
      for (int page = 0; page < 3; ++page) {
         // Zero padding on each page table puts its four buttons edge to edge.
         Table pageTable = (new Table()).pad(0.0F);
         pageTable.defaults().pad(0.0F, 0.0F, 0.0F, 0.0F);

			for (int row = 0; row < 2; ++row) {
            pageTable.row();
            // The two calls take levelIndex and levelIndex + 1 before the counter jumps by 2, so
            // page 0 builds 1 to 4, page 1 builds 5 to 8 and page 2 builds 9 to 12.
            pageTable.add(this.buildLevelButton(this.levelIndex));
            pageTable.add(this.buildLevelButton(this.levelIndex + 1));
            pageTable.row();
            this.levelIndex += 2;
         }

         pager.addPage(pageTable);
      }

      this.levelTable.add(pager).expand().fill();
      this.levelTable.padBottom(300.0F);
      Table infos = new Table();
      infos.setFillParent(true);
      // A blank image spanning all five columns of the bar, above the description.
      Image tray = new Image(MenuAssets.instance.regions.blank);
      infos.add(tray).colspan(5);
      infos.row();
      String[] gpsMsgs = Assets.INSTANCE.strings.overlayMsgGps;
      ViewUtils viewUtils = this.utils;

		// The message index comes from utils.randomInt(1, 2), so overlayMsgGps must hold an entry
		// at any value that call returns.
		this.descriptionLabel = (Label) ViewUtils.createWrappedLabel(gpsMsgs[viewUtils.randomInt(1, 2)], Color.LIGHT_GRAY, 0.55F, 820.0F, 16);
      this.descriptionLabel.setWrap(true);
      infos.add(this.descriptionLabel).colspan(5).width(820.0F).right().pad(20.0F);
      infos.row();
      this.playImage = new Image(Assets.INSTANCE.spriteAtlas.back);
      ViewUtils.wrapInGroup(this.playImage, this.playImage.getWidth(), this.playImage.getHeight());
      this.leaderboardImage = new Image(MenuAssets.instance.regions.gpsLeaderboardsButton);
      ViewUtils.wrapInGroup(this.leaderboardImage, this.leaderboardImage.getWidth(), this.leaderboardImage.getHeight());
      this.achievementsImage = new Image(MenuAssets.instance.regions.gpsAchievementsButton);
      ViewUtils.wrapInGroup(this.achievementsImage, this.achievementsImage.getWidth(), this.achievementsImage.getHeight());
      this.playGamesImage = new Image(MenuAssets.instance.regions.gpsButton);
      ViewUtils.wrapInGroup(this.playGamesImage, this.playGamesImage.getWidth(), this.playGamesImage.getHeight());
      this.badgeImage = new Image(MenuAssets.instance.regions.badgeIcon);
      // The badge is wrapped at playGamesImage's size rather than its own.
      ViewUtils.wrapInGroup(this.badgeImage, this.playGamesImage.getWidth(), this.playGamesImage.getHeight());
      // playGamesImage stays inactive offline. When connected it is activated and the description
      // text is blanked.
      ViewUtils.setEnabledAlpha(this.playGamesImage, false);
      if (this.game.isConnected()) {
         this.descriptionLabel.setText("");
         ViewUtils.setEnabledAlpha(this.playGamesImage, true);
      }

      // Column order in the bar is back, badge, leaderboard, achievements, sign-in; the tray and
      // the label above span all five.
      infos.add(this.playImage);
      infos.add(this.badgeImage);
      infos.add(this.leaderboardImage);
      infos.add(this.achievementsImage);
      infos.add(this.playGamesImage);
      infos.bottom();
      infos.padBottom(210.0F);
      this.stage.addActor(infos);
      // Only these four bar images get listeners; the badge has none.
      this.playImage.addListener(new ExitTouchListener(this));
      this.leaderboardImage.addListener(new LevelLeaderboardListener(this));
      this.achievementsImage.addListener(new LevelAchievementsListener(this));
      this.playGamesImage.addListener(new PlayGamesTouchListener(this));
      // With four buttons per page, starCount goes through ViewUtils.ceilDiv again to choose the
      // page the pager opens on.
      pager.pendingPage = ViewUtils.ceilDiv(this.starCount, 4);
      // The root starts half transparent and the stage fade below brings it to full; the level
      // table starts invisible and fades in on its own over 0.8 s.
      this.stage.getRoot().getColor().a = 0.5F;
      this.levelTable.getColor().a = 0.0F;
      this.levelTable.addAction(Actions.sequence(Actions.fadeIn(0.8F)));
      // After the 0.2 s fade and a 0.2 s delay, AnimateOutRunnable calls game.preloadRewardedVideo.
      this.stage.addAction(Actions.sequence(Actions.fadeIn(0.2F), Actions.delay(0.2F, Actions.run(new AnimateOutRunnable(this)))));
   }

   /**
    * Exit to the main menu, started by the back image or by the back or escape key. The level
    * table slides one 1080-unit width to the right while fading in 0.2 s. The back image runs a
    * squash, a 0.1 s overshoot, a 0.2 s settle, a 0.1 s fade and a 0.1 s delay, so
    * GoToMenuRunnable runs about 0.5 s after the call.
    */
   final void animateOut() {
      AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.clickSound, 1.0F);
      this.backgroundActor.addAction(Actions.fadeOut(0.3F));
      this.levelTable.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(1080.0F, 0.0F, 0.5F, Interpolation.exp10), Actions.fadeOut(0.2F))));
      this.playImage.addAction(Actions.sequence(Actions.scaleTo(0.85F, 0.85F), Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.2F), Actions.fadeOut(0.1F), Actions.delay(0.1F, Actions.run(new GoToMenuRunnable(this)))));
      this.fadeOutLabels();
   }

   /**
    * Fades the description and the four bar images other than the back image over 0.2 s; callers
    * animate playImage themselves.
    */
   final void fadeOutLabels() {
      this.descriptionLabel.addAction(Actions.fadeOut(0.2F));
      this.badgeImage.addAction(Actions.fadeOut(0.2F));
      this.leaderboardImage.addAction(Actions.fadeOut(0.2F));
      this.achievementsImage.addAction(Actions.fadeOut(0.2F));
      this.playGamesImage.addAction(Actions.fadeOut(0.2F));
   }

   @Override
   public final void render(float delta) {
		Gdx.gl.glClearColor(0.3882353F, 0.7058824F, 0.7882353F, 1.0F);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Once dispose has cleared running only the screen clear runs, so the stage is left alone
		// while its disposal waits.
		if (this.running) {
			this.stage.act(delta);
			this.stage.draw();
			// isKeyJustPressed is true only on the frame of the press, so holding the key does not
			// call animateOut every frame.
			if (Gdx.input.isKeyJustPressed(Input.Keys.BACK) || Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {
				this.animateOut();
			}
		}
	}

   @Override
   public final void resize(int width, int height) {
      // Passing true centers the camera on the updated world, keeping the world origin at the
      // bottom-left corner.
      this.stage.getViewport().update(width, height, true);
   }

   @Override
   public final void show() {
      MainGame.scheduleDelayed(0.0F);
   }

   @Override
   public final void hide() {
      // Hiding always tears the screen down, so this instance must not be shown again afterward.
      this.dispose();
   }

   @Override
   public final void dispose() {
      this.running = false;
      // Posting moves the clear and dispose out of the current call stack, which can be inside
      // stage.act when a runnable at the end of an exit animation switches screens.
      Gdx.app.postRunnable(new DisposeStageRunnable(this));
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void resume() {
      // finishLoading blocks until each manager has loaded its queued assets, so resuming waits
      // for those two managers.
      this.uiAssets.finishLoading();
      this.levelAssets.finishLoading();
   }

   /**
    * Builds the actor for one grid slot and overwrites currentButton and levelImage on each call.
    * Indices above 10 get a disabled placeholder. Indices 1 to 10 get a season image (closed if
    * beyond currentLevel), a stacked label image, and then either the highlighted, animated group
    * for currentLevel, which is returned, or a plain button unlocked by maxScore.
    */
   private Actor buildLevelButton(int index) {
      // Slots 11 and 12 have no listener and can never be pressed.
      if (index > 10) {
         this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.transSeason);
			this.currentButton = new Button(this.levelImage.getDrawable());
			this.currentButton.setDisabled(true);
			this.currentButton.setTouchable(Touchable.disabled);
		} else {
			// The switch always replaces this default image, since the constructor only passes 1
			// to 10 into this branch.
			this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason);
			switch (index) {
			case 1:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason1);
				break;
			case 2:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason2);
				break;
			case 3:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason3);
				break;
			case 4:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason4);
				break;
			case 5:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason5);
				break;
			case 6:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason6);
				break;
			case 7:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason7);
				break;
			case 8:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason8);
				break;
			case 9:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason9);
				break;
			case 10:
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.currentSeason10);
				break;
			default:
				break;
			}

			this.currentButton = new Button(this.levelImage.getDrawable());
			// Levels beyond currentLevel get the closed image on a fresh button, which drops the
			// season picture built above.
			if (index > this.currentLevel) {
				this.levelImage = new Image(Assets.INSTANCE.spriteAtlas.closedSeason);
				this.currentButton = new Button(this.levelImage.getDrawable());
			}

			Image image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin1);
			switch (index) {
			case 1:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin1);
				break;
			case 2:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin2);
				break;
			case 3:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin3);
				break;
			case 4:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin4);
				break;
			case 5:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin5);
				break;
			case 6:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin6);
				break;
			case 7:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin7);
				break;
			case 8:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin8);
				break;
			case 9:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin9);
				break;
			case 10:
				image = new Image(Assets.INSTANCE.spriteAtlas.seasonLatin10);
				break;
			default:
				break;
			}

			// The stacked overlay depends on position: currentSeasonOverlay for the current level,
			// openSeason for earlier levels, and the label image alone for later ones.
			if (index == this.currentLevel) {
				this.currentButton.stack(new Image(Assets.INSTANCE.spriteAtlas.currentSeasonOverlay), image);
			} else if (index < this.currentLevel) {
				this.currentButton.stack(new Image(Assets.INSTANCE.spriteAtlas.openSeason), image);
			} else {
				this.currentButton.stack(image);
			}

			if (this.currentLevel == index) {
				// The button goes into a group through ViewUtils.wrapInGroup, and the group, not
				// the button, gets the animations and the listener.
				this.selectedActor = ViewUtils.wrapInGroup(this.currentButton, this.currentButton.getWidth(), this.currentButton.getHeight());
				// vibrationEnabled gates the sound, the spin and the achievement calls;
				// vibraEnabled additionally gates the vibration.
				if (this.vibrationEnabled) {
					AudioManager.INSTANCE.playSound(GameAssets.instance.soundEffects.kidsYeeySound, 1.0F);
					if (this.game.profile.vibraEnabled) {
						// In an Android vibration pattern, entries alternate wait and vibrate
						// times in milliseconds, and a repeat of -1 plays the pattern once.
						Gdx.input.vibrate(new long[]{200L, 67L, 194L, 42L, 119L, 33L, 120L, 25L, 210L, 34L, 94L, 33L, 25L, 70L, 250L, 67L, 194L, 42L, 119L, 33L, 120L, 25L, 210L, 34L, 94L, 33L, 25L, 70L, 250L, 100L}, -1);
					}

					// Two full turns forward in 1 s and two back in 1 s, then an endless pulse to
					// scale 1.1 over 1.4 s and back to 1.0 over 1.2 s.
					this.selectedActor.addAction(Actions.sequence(Actions.rotateBy(720.0F, 1.0F), Actions.rotateBy(-720.0F, 1.0F), Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 1.4F), Actions.scaleTo(1.0F, 1.0F, 1.2F)))));
					if (this.game.isConnected()) {
						if (this.score > 0) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_1");
						}

						if (this.score > 100) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_2");
						}

						if (this.score > 200) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_3");
						}

						if (this.score > 300) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_4");
						}

						if (this.score > 400) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_5");
						}

						if (this.score > 500) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_6");
						}

						if (this.score > 600) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_7");
						}

						if (this.score > 700) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_8");
						}

						if (this.score > 800) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_9");
						}

						if (this.score > 900) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_10");
						}

						// Only this path unlocks ID 11, and it uses >=, so a score of exactly 1000
						// qualifies.
						if (this.score >= 1000) {
							this.game.unlockAchievement("ACHIEVEMENT_ID_11");
						}
					}
				} else {
					// The same endless pulse as above, without the opening spin.
					this.selectedActor.addAction(Actions.sequence(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 1.4F), Actions.scaleTo(1.0F, 1.0F, 1.2F)))));
				}

				// The current level gets SelectedLevelClickListener on its group instead of
				// LevelButtonClickListener and returns early, so the unlock check below never
				// applies to it.
				this.selectedActor.addListener(new SelectedLevelClickListener(this, index));
				return this.selectedActor;
			}

			// Locked buttons get this listener too; the Touchable.disabled below is what keeps
			// clicks from reaching them.
			this.currentButton.addListener(new LevelButtonClickListener(this, index));
			// a level is playable once the progress has passed the previous hundred
			if (this.maxScore > (index - 1) * 100) {
				this.currentButton.setDisabled(false);
				this.currentButton.setTouchable(Touchable.enabled);
			} else {
				// A locked button is tinted grey, set to 0.7 alpha and made untouchable.
				this.currentButton.setColor(Color.valueOf("9e9e9e"));
				ViewUtils.setAlpha(this.currentButton, 0.7F);
				this.currentButton.setDisabled(true);
				this.currentButton.setTouchable(Touchable.disabled);
			}
		}

		return this.currentButton;
	}
}
