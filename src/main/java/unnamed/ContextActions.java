/*
 * Runs one of several context-bound actions on the invoke argument, chosen by caseIndex. It can
 * show a toast for a string, start a ShelfUiState.Move operation for one book, or open a book. Any
 * other index prepares the window to draw behind the status bar. That window branch ignores its
 * argument and returns a WindowStateRestorer holding the values it replaced; the other branches
 * return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

public final class ContextActions implements Function1, ValueCallback3 {
    public final int caseIndex;
    public final Context context;

    public ContextActions(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    /**
     * Opens the app's main screen (its launcher activity) from context; a context that is not an
     * activity starts it in a new task. Inferred from the name and the bound-context reference
     * (FunctionAdapter2 kind 14) that calls it.
     */
    public static void open(Context context) {
        android.content.Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher entry, and
        // nothing is started then.
        if (launch == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(launch);
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (caseIndex) {
            case 0:
                {
                    String text = (String) arg;
                    UiHelpers.showToast(context, text, 0);
                    return unit;
                }
            case 1:
                {
                    Book book = (Book) arg;
                    // BookOperations receives the book's id as a one-element list, together with
                    // its name.
                    List ids = ListUtils.listOfSingle(book.id);
                    String name = book.name;
                    BookOperations.start(this.context, ShelfUiState.Move, ids, name, null, 48);
                    return unit;
                }
            case 2:
                {
                    Book book = (Book) arg;
                    DateFormats.openBook(context, book);
                    return unit;
                }
            default:
                {
                    // Lays the window out behind the status bar and returns the previous values for restoring.
                    Activity activity = ActivityFinder.findActivity(context);
                    // Stays null below API 28, when there is no window, or when its attributes are
                    // null.
                    Integer cutoutMode = null;
                    Window window;
                    if (activity != null) {
                        window = activity.getWindow();
                    } else {
                        window = null;
                    }
                    // Read before the window is changed, so the restorer gets the original colour;
                    // it is null when no activity was found.
                    Integer statusBarColor = window != null ? Integer.valueOf(window.getStatusBarColor()) : null;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= Build.VERSION_CODES.P && window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            cutoutMode = attributes.layoutInDisplayCutoutMode;
                        }
                    }
                    if (window != null) {
                        // The content is laid out under the system bars and the status bar colour
                        // is set to 0, which is fully transparent.
                        WindowCompatUtils.setDecorFitsSystemWindows(window, false);
                        window.setStatusBarColor(0);
                        if (sdkInt >= Build.VERSION_CODES.P) {
                            // The attributes are fetched, changed by configureCutout and set back,
                            // because edits to them take effect only through setAttributes.
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            CutoutHelper.configureCutout(attributes);
                            window.setAttributes(attributes);
                        }
                    }
                    // window may be null here, in which case the restorer also receives null for
                    // both saved values.
                    return new WindowStateRestorer(window, statusBarColor, cutoutMode, 2);
                }
        }
    }
}
