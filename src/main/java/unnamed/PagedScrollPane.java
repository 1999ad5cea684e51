/*
 * Pages horizontally: every page is a cell of one inner table, and act drives both programmatic
 * paging and snapping. Setting pendingPage above zero starts a fling on the next frame, after
 * which it is cleared. While the pane pans, drags or flings, wasScrolling is set. On the first
 * frame where all three have stopped, the view snaps so the nearest page is centred, unless it
 * rests at either edge.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * A horizontal ScrollPane with paging functionality. Pages must be added via {@link #addPage(Actor)} and can not be
 * removed individually.
 * <p>
 * To scroll to a specific page use {@link #pendingPage}. The value will be reset to 0 in the next {@link #act(float)}
 * call.
 */
public final class PagedScrollPane extends ScrollPane {
    private Stage stage;
    private Table content;

    private boolean wasScrolling = false;
    private boolean touchPending = false;

    public int pendingPage;

    public PagedScrollPane(Stage stage) {
        super(null);
        this.stage = stage;

        content = new Table();
        // Each cell gets half the stage width minus 540 on both sides, so a 1080-wide stage gets
        // zero padding.
        content.defaults().padLeft(this.stage.getWidth() * 0.5f - 540f);
        content.defaults().padRight(this.stage.getWidth() * 0.5f - 540f);

        super.setWidget(content);
        setFlickScroll(true);
        setSmoothScrolling(true);
        setOverscroll(true, true);
        setClamp(true);
    }

    public final void addPage(Actor newPage) {
        content.add(newPage).expandY().fillY().center();
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        // pendingPage counts from 1: page 1 flings with X velocity 0, and page 3 on a 1080-wide
        // stage flings at -2160 for 1.4 seconds.
        if (pendingPage > 0) {
            fling(1.4f, -(stage.getWidth() * (pendingPage - 1)), 0);
            pendingPage = 0;
        }

        float scrollPos;
        if (wasScrolling && !isPanning() && !isDragging() && !isFlinging()) {
            wasScrolling = false;

            final float screenWidth = getWidth();
            scrollPos = getScrollX();
            final float maxX = getMaxX();
            // Snap to the nearest page once scrolling has stopped between the edges
            if (!(scrollPos >= maxX || scrollPos <= 0)) {
                Array<Actor> pages = content.getChildren();
                float pageWidth = 0;
                float pageX = 0;

                if (pages.size > 0) {
                    // Stops at the first page whose middle lies right of the scroll position; if
                    // none does, the last page's values remain.
                    for (int i = 0; i < pages.size; i++) {
                        pageX = pages.get(i).getX();
                        pageWidth = pages.get(i).getWidth();
                        if (scrollPos < (pageX + pageWidth * 0.5)) {
                            break;
                        }
                    }
                    // Centres the chosen page in the viewport: pageX 1080 with page and view width
                    // 1080 gives scrollX 1080, then clamped into 0..maxX.
                    scrollPos = pageX - (screenWidth - pageWidth) / 2f;
                    setScrollX(MathUtils.clamp(scrollPos, 0, maxX));
                }
            }
        } else if (isPanning() || isDragging() || isFlinging()) {
            wasScrolling = true;

            if (touchPending) {
                touchPending = false;
            }
        }

        if (Gdx.input.justTouched()) {
            touchPending = true;
        }
    }

    @Override
    public final void setWidth(float width) {
        super.setWidth(width);
    }
}
