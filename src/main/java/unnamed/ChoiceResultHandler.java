package unnamed;

final class ChoiceResultHandler implements ChoiceCallback {

    final CheatCodeTouchListener parent;

    ChoiceResultHandler(CheatCodeTouchListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onValueChosen(int value) {

        // 1 shows the solution for one coin; a negative value starts the video as with no coins; 0 and
        // values above 1 do nothing.
        if (value == 1) {
            parent.screen.revealSolution(false);
        } else if (value < 0) {
            parent.screen.game.videoRequests++;
            if (parent.screen.game.rewardedAdState > 0) {
                parent.screen.game.showRewardedVideo (0, parent.screen.game.profile.soundEnabled);
            } else {
                parent.screen.game.preloadRewardedVideo(new DelayedResultCallback(this), parent.screen.game.profile.soundEnabled);
            }
            parent.screen.screenState = GameMode.ENDED;
        }
    }
}
