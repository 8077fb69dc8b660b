/*
 * Runs under Robolectric: writes a one-chapter TXT into a temporary folder, saves a book record
 * pointing at it, places a widget through the shadow AppWidgetManager and calls the provider's
 * onUpdate directly. It then reads the title and progress views back from the widget, adds a
 * folder and reads the title again. Every test shares ReaderDatabaseHelper.INSTANCE, which is why
 * it is reset.
 */
package com.dalbevex.readerzen.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import com.dalbevex.readerzen.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Rule;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.ReaderDatabaseHelper;

/** The home-screen widget: onUpdate fills each placed widget with the most recent book and its progress; a newer folder is passed over. */
@RunWith(RobolectricTestRunner.class)
public class RecentReadingWidgetProviderTest {
    /**
     * Each test gets a new directory that JUnit deletes afterwards, so the book's path is always a
     * real, readable file.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** The shared database helper is closed and forgotten, so the next test starts on an empty database. */
    @After
    public void closeDatabase() {
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
    }

    @Test
    public void onUpdateShowsTheRecentBook() throws Exception {
        ReaderDatabaseHelper.INSTANCE = null; // a fresh database for this test's application
        Application app = RuntimeEnvironment.getApplication();
        File txt = folder.newFile("book.txt");
        // The file must be written before the record is built, because the record takes the file's
        // byte length and the current time as strings.
        Files.write(txt.toPath(), "第1章 开始\n第一行。\n".getBytes(StandardCharsets.UTF_8));
        Date now = new Date();
        BookDatabase.saveFile$default(new BookDatabase(app), new BookRecord("book-1", "AuthorX", null, now, "TitleY",
                txt.getAbsolutePath(), String.valueOf(txt.length()), String.valueOf(now.getTime()), "txt", "default", now, null, 0), false, 6);

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The layout given here has none of the widget's ids, so the lookups below find them only
        // if onUpdate has pushed the provider's own views.
        int id = shadowOf(manager).createWidget(RecentReadingWidgetProvider.class, android.R.layout.simple_list_item_1);
        new RecentReadingWidgetProvider().onUpdate(app, manager, new int[]{id});

        TextView name = shadowOf(manager).getViewFor(id).findViewById(R.id.widget_book_name);
        TextView progress = shadowOf(manager).getViewFor(id).findViewById(R.id.widget_progress);
        assertEquals("TitleY", name.getText().toString());
        // The book was saved but never opened, and the widget is expected to show 0%.
        assertEquals("0%", progress.getText().toString());

        // A folder made later is no book to read: the widget keeps the book.
        new BookDatabase(app).createFolder("Folder", null, true);
        // onUpdate is not called again, so this passes only if creating the folder leaves the
        // widget alone or refreshes it still showing the book.
        name = shadowOf(manager).getViewFor(id).findViewById(R.id.widget_book_name);
        assertEquals("TitleY", name.getText().toString());
    }
}
