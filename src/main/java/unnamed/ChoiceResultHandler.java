package unnamed;

final class ChoiceResultHandler implements IntCallback {

    final CheatCodeTouchListener parent;

    ChoiceResultHandler(CheatCodeTouchListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onValueChosen(int value) {

        // 1 re-checks with false; a negative value ends the round like having no hints; 0 and
        // values above 1 do nothing.
        if (value == 1) {
            parent.screen.processAnswer(false);
        } else if (value < 0) {
            parent.screen.game.score++;
            if (parent.screen.game.selectedIndex > 0) {
                parent.screen.game.setLevelUnlocked (0, parent.screen.game.profile.showAnimation);
            } else {
                parent.screen.game.showOverlay(new DelayedResultCallback(this), parent.screen.game.profile.showAnimation);
            }
            parent.screen.screenState = GameMode.ENDED;
        }
    }
}
