package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The View that hosts a composition (ComposeHost.setContent makes it the activity's content). It
 * owns the root ComposeUiNode and the ComposerImpl: setContent composes, a state write schedules
 * recompose() on the main looper, which ends with requestLayout/invalidate. onMeasure measures
 * the root node under the view's MeasureSpecs, onLayout places it, dispatchDraw draws it on the
 * canvas (Android child views, if any, draw over it), and touches go to the pointer element that
 * took the down event. Leaving the window disposes the composition. Its focus owner (a
 * FocusContext, FocusHostView) is provided to the content as the focus manager local.
 */
public class AndroidComposeView extends FocusHostView implements ViewContent {
    public final ComposeUiNode root = new ComposeUiNode();
    public final ComposerImpl composer;
    public final DensityDefault density;
    private ComposeUiNode.Capture capture;
    private Object content;
    private ProviderValues parentLocals = ProviderValues.EMPTY;
    private boolean disposed;
    private RectRegistry rectManager;

    public AndroidComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scale = context.getResources().getConfiguration().fontScale;
        density = new DensityDefault(metrics.density, scale == 0 ? 1f : scale);
        root.density = density;
        composer = new ComposerImpl(this, root);
    }

    /** The rect manager of this view: the window rects of its tracked nodes and their callbacks (made on first use). */
    public final RectRegistry getRectManager() {
        if (rectManager == null) {
            rectManager = new RectRegistry();
        }
        return rectManager;
    }

    /** Composes content: a composable lambda taking the composer and change flags. */
    public final void setContent(Object content) {
        setContent(content, ProviderValues.EMPTY);
    }

    /** Composes content under a parent composition's locals (a dialog or popup keeps the theme). */
    public final void setContent(Object content, ProviderValues parentLocals) {
        this.content = content;
        this.parentLocals = parentLocals;
        disposed = false;
        composer.setContent(content, parentLocals, new LocalValue[]{CompositionLocals.DENSITY.provides(density),
                FocusLocals.CURRENT.provides(getFocusOwner()), Locals.focus.provides(getFocusOwner())});
        requestLayout();
        invalidate();
    }

    /** Leaving the window ends the composition; coming back composes the content again. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
        disposed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed && content != null) {
            setContent(content, parentLocals);
        }
    }

    private static long constraints(int spec) {
        int size = View.MeasureSpec.getSize(spec);
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return (long) size << 32 | size;
            case View.MeasureSpec.AT_MOST:
                return size;
            default:
                return LayoutNodes.INFINITY;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        long w = constraints(widthSpec);
        long h = constraints(heightSpec);
        root.measure(LayoutNodes.constraints((int) (w >> 32), (int) w, (int) (h >> 32), (int) h));
        setMeasuredDimension(root.width, root.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        root.place(0L, 0f, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            capture = root.touchDown(event, event.getX(), event.getY(), 0f, 0f);
            return capture != null;
        }
        ComposeUiNode.Capture target = capture;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            capture = null;
        }
        if (target == null) {
            return false;
        }
        return target.element.onTouch(event, event.getX() - target.originX, event.getY() - target.originY,
                target.width, target.height);
    }
}
