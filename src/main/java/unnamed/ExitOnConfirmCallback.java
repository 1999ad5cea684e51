/*
 * Dialog callback that exits the application only on a true answer.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

final class ExitOnConfirmCallback implements BooleanCallback {
    @Override
    public void onResult(final boolean b) {
        if (b) {
            Gdx.app.exit();
        }
    }
}
