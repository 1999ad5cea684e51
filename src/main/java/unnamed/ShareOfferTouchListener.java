/*
 * Keeps the eight request arguments chosen when SharePanel builds an offer, and replays them
 * unchanged to the panel's ViewUtils.sendHttpRequest on every touch.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ShareOfferTouchListener extends InputListener {

    private SharePanel panel;
    private int kind;
    private int extra;
    private int slot;
    private String webUrl;
    private String name;
    private int state;
    private String storeUrl;
    private String marketUrl;

    ShareOfferTouchListener(SharePanel panel,
                        int kind, int extra, int slot, String webUrl, String name, int state,
                        String storeUrl, String marketUrl) {
        this.panel = panel;
        this.kind = kind;
        this.extra = extra;
        this.slot = slot;
        this.webUrl = webUrl;
        this.name = name;
        this.state = state;
        this.storeUrl = storeUrl;
        this.marketUrl = marketUrl;
    }

    @Override
    public final boolean touchDown(
            InputEvent event, float x, float y, int pointer, int button) {
        // The arguments go out in constructor order. SharePanel.buildShareStack supplies direct,
        // bonus, the offer index, a fixed site and name, id and the two offer URIs.
        panel.random.sendHttpRequest(panel.game,
                kind, extra, slot, webUrl, name, state, storeUrl, marketUrl);
        return false;
    }
}
