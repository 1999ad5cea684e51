package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

/**
 * Holds the request's arguments for the result runnables. Every outcome is posted with
 * postRunnable, so the follow-up work runs on the render thread rather than the network thread.
 */
final class HttpResponseHandler implements HttpResponseListener {

    final ViewUtils owner;
    final String url;
    final MainGame screen;
    final int requestId;
    final int intA;
    final int intB;
    final String stringA;
    final String stringB;

    final int intC;

    HttpResponseHandler(ViewUtils viewUtils, String url, MainGame mainGame, int requestId, int intA, int intB, String stringB, int intC, String stringA) {
        this.owner = viewUtils;
        this.url = url;
        this.screen = mainGame;
        this.requestId = requestId;
        this.intA = intA;
        this.intB = intB;
        this.stringB = stringB;
        this.intC = intC;
        this.stringA = stringA;
    }

    @Override
    public final void handleHttpResponse(HttpResponse response) {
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
