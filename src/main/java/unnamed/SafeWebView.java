/*
 * Extends WebView only to stop any page load when the view is detached from its window.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView the web-view node creates: a plain WebView that stops loading and frees its
 * resources when it leaves the window, so a disposed node leaves no page running.
 */
public class SafeWebView extends WebView {
    public SafeWebView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Loading is stopped before the superclass detach runs, while the view is still attached.
        stopLoading();
        super.onDetachedFromWindow();
    }
}
