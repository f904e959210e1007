// Compose stand-in: ComposeView. A FrameLayout that runs its content through the composer and shows
// the views the content emits.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ComposeHostView extends android.widget.FrameLayout {
    /** The host whose content is running now; state cells read meanwhile remember it. */
    static ComposeHostView composing;
    private final UiComposer composer = new UiComposer(this);
    private ComposableBlock content;
    private boolean pending;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Compositions here have no parent context to join; there is nothing to keep. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
        recompose();
    }

    /** Runs the content once and puts the emitted views in place. */
    public void recompose() {
        pending = false;
        ComposeHostView outer = composing;
        composing = this;
        try {
            composer.compose(content, this);
        } finally {
            composing = outer;
        }
    }

    /** Schedules one recomposition on the main looper, unless one is pending. */
    void scheduleRecompose() {
        if (!pending && content != null) {
            pending = true;
            new Handler(Looper.getMainLooper()).post(this::recompose);
        }
    }

    /** As in Compose, content that fills its constraints fills an at-most size too. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        android.view.ViewGroup.LayoutParams child = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : null;
        super.onMeasure(fill(widthMeasureSpec, child != null && child.width == -1), fill(heightMeasureSpec, child != null && child.height == -1));
    }

    private static int fill(int spec, boolean fills) {
        return fills && MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    /** Constraints scopes read the host's size, so a new size recomposes. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scheduleRecompose();
    }
}
