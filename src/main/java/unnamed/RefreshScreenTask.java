package unnamed;

import com.badlogic.gdx.utils.Timer;

final class RefreshScreenTask extends Timer.Task {

    private PuzzleScreen screen;

    RefreshScreenTask(PuzzleScreen screen) {

        this.screen = screen;
    }

    @Override
    public final void run() {

        // Shows the solution for free once the timer elapses.
        screen.revealSolution(true);
    }
}
