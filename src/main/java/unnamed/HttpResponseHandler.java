/*
 * Holds the data of one HTTP request and, when libGDX reports how it ended, queues a matching
 * runnable with Gdx.app.postRunnable so the follow-up runs on the render thread. Each runnable
 * gets this handler, and these final fields are how it reaches that data.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

final class HttpResponseHandler implements HttpResponseListener {

    final ViewUtils owner;
    final String url;
    final MainGame screen;
    final int requestId;
    final int platform;
    final int mode;
    final String siteName;
    final String appUrl;

    final int reward;

    HttpResponseHandler(ViewUtils viewUtils, String url, MainGame mainGame, int requestId, int platform, int mode, String appUrl, int reward, String siteName) {
        this.owner = viewUtils;
        this.url = url;
        this.screen = mainGame;
        this.requestId = requestId;
        this.platform = platform;
        this.mode = mode;
        this.appUrl = appUrl;
        this.reward = reward;
        this.siteName = siteName;
    }

    @Override
    public final void handleHttpResponse(HttpResponse response) {
        // Status code and body are not read, so any completed response, error status included,
        // takes this path.
        Gdx.app.postRunnable(new RecordOpenRunnable(this));
    }

    @Override
    public final void failed(Throwable t) {
        Gdx.app.postRunnable(new ShowScoreRunnable(this));
    }

    @Override
    public final void cancelled() {
        Gdx.app.postRunnable(new ShowScoreAltRunnable(this));
    }
}
