/*
 * Hosts the book-import task screen as a Compose activity: it wraps the base context on attach,
 * then onCreate styles the system bars with the IMPORT_TASK style and installs BookImportContent
 * as the screen.
 */
package com.dalbevex.readerzen.ui.settings;

import android.content.Context;
import android.os.Bundle;

import unnamed.BarStyle;
import unnamed.BarStyleDetector;
import unnamed.BaseComposeActivity;
import unnamed.BookImportContent;
import unnamed.ComposableLambda3;
import unnamed.ComposeContent;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;

public final class BookImportTaskActivity extends BaseComposeActivity {
    /** The Compose compiler's stability flags for this class ($stable) under the name a caller reads. */
    public static final int MODE = 8;
    @Override
    public final void attachBaseContext(Context newBase) {
        // Throws NullPointerException on a null context before it reaches the wrapper.
        newBase.getClass();
        super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BarStyleDetector barStyle = BarStyleDetector.IMPORT_TASK;
        super.onCreate(savedInstanceState);

        // Both style arguments are built the same way, so the two bars they address get one look.
        StatusBarStyler.applyStyle(this, new BarStyle(0, 0, 0, barStyle), new BarStyle(0, 0, 0, barStyle));

        BookImportContent diff = new BookImportContent(this, 0);
        ComposeContent.setContent(this, new ComposableLambda3(-753826758, true, diff));
    }
}
