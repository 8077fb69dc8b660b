/*
 * installDefaultBooksOnce uses the remembered slot of its replace group as a started flag. The
 * first time it composes at a place it stores TRUE and records a side effect that calls install.
 * install runs DefaultBookInstaller on a new thread and posts the boolean result, with the given
 * file, to the main looper for the callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * The composable that installs the bundled sample books (inferred from the call site, a
 * ComposableLambda4 body): when it first enters the composition it runs the installer
 * (DefaultBookInstaller.installDefaultBooks, which copies the books into the book store) on a
 * worker thread and then, on the main thread, reports to callback whether books were installed,
 * with the folder it was given. It draws nothing; it runs once per place in the composition.
 */
public final class BookInstallViews {
    private BookInstallViews() {
    }

    public static void installDefaultBooksOnce(DefaultBookInstaller installer, BookDatabase database, File file, Function2 callback, Composer composer, int changed) {
        composer.startReplaceGroup(-1548103810);
        Object started = composer.rememberedValue();
        // The slot is EMPTY only on the first composition at this place; storing TRUE makes every
        // later recomposition skip the install.
        if (started == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            // recordSideEffect defers the start until the composition is applied, so no thread
            // starts while composing.
            composer.recordSideEffect(() -> install(installer, file, callback));
        }
        composer.endReplaceGroup();
    }

    /**
     * Each call starts a new thread named "default-books"; nothing here stops two installs from
     * running side by side.
     */
    static void install(DefaultBookInstaller installer, File file, Function2 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            boolean installed;
            // Only RuntimeException is caught; it is reported as false, the same as an install
            // that copies nothing.
            try {
                installed = installer.installDefaultBooks();
            } catch (RuntimeException e) {
                installed = false;
            }
            boolean result = installed;
            // The result is posted to the main looper, so the callback never runs on the worker; a
            // null callback drops the result.
            main.post(() -> {
                if (callback != null) {
                    callback.invoke(result, file);
                }
            });
        }, "default-books");
        worker.start();
    }
}
