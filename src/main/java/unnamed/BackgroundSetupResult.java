/*
 * Undoes a system-bar change when its owner disposes it. Restoring runs in three independent
 * steps: first the flags and bar visibility, then the light-status-bar look through
 * WindowInsetsHelper, then a debug line that describes the bars afterwards. Each saved value is
 * restored only if it was captured, so disposing with nulls changes nothing but the log.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * What the reader's system-bar setup (BackgroundSetupAction mode 3) returns: disposing it puts
 * back the decor view's system-UI flags and the light-status-bar setting captured before the
 * change (a null value was not captured and stays as it is), and logs the restore with the
 * book's id as ReaderActivity logs its setup. The context and result state of the screen are kept
 * with it as the setup hands them over.
 */
public final class BackgroundSetupResult implements Disposable {
    public final Window window;
    public final View decorView;
    public final Integer savedVisibility;
    public final Book book;
    public final Context context;
    public final View view;
    public final Boolean savedLightStatusBars;
    public final TypedMutableState resultState;

    public BackgroundSetupResult(Window window, View decorView, Integer savedVisibility, Book book, Context context, View view,
            Boolean savedLightStatusBars, TypedMutableState resultState) {
        this.window = window;
        this.decorView = decorView;
        this.savedVisibility = savedVisibility;
        this.book = book;
        this.context = context;
        this.view = view;
        this.savedLightStatusBars = savedLightStatusBars;
        this.resultState = resultState;
    }

    @Override
    public void dispose() {
        // Needs both the decor view and the saved flags. The flags are restored through
        // setSystemUiVisibility on every API level, and the insets controller step below adds the
        // API 30+ path.
        if (this.decorView != null && this.savedVisibility != null) {
            this.decorView.setSystemUiVisibility(this.savedVisibility.intValue());
            // From API 30 the setup hid the bars through the insets controller: bars that the
            // saved flags show (no fullscreen bit 4, no hide-navigation bit 2) are shown again.
            android.view.WindowInsetsController controller = this.window != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
                    ? this.window.getInsetsController() : null;
            if (controller != null) {
                // For example, saved flags of 0 show both bars, 4 shows only the navigation bar,
                // and 6 shows neither; the controller is never asked to hide a bar here.
                if ((this.savedVisibility.intValue() & 4) == 0) {
                    controller.show(android.view.WindowInsets.Type.statusBars());
                }
                if ((this.savedVisibility.intValue() & 2) == 0) {
                    controller.show(android.view.WindowInsets.Type.navigationBars());
                }
            }
        }
        // Runs independently of the flag restore, so it applies even when no visibility was
        // captured, as long as the window exists.
        if (this.window != null && this.savedLightStatusBars != null) {
            WindowInsetsHelper.forWindow(this.window, this.view).setLightStatusBars(this.savedLightStatusBars.booleanValue());
        }
        // Logging needs the window to describe the bars; a null book is logged as book=null.
        if (this.window != null) {
            // Logged under the tag ReaderActivity uses for its own bar setup.
            android.util.Log.d("ReaderStatusBar", "restore book=" + (this.book != null ? this.book.id : null) + ", after="
                    + ReaderUiHelpers.describeSystemBars(this.window));
        }
    }
}
