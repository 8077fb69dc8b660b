/*
 * Hosts the app's Compose UI and turns intents and activity results into state values that the
 * composable content reads. On creation and on each new intent, the intent is scanned for a
 * widget-book request, a book-stats result and shared content. The latter two strip what they took
 * from the intent itself, so the same intent does not deliver them twice. Document-picker results
 * fill pickedBooks or pickedBackup, and onResume reads the shelf-manager preferences and refreshes
 * any home-screen widgets. onStart reloads the theme mode, which needs appThemePreferences set in
 * onCreate first.
 */
package com.dalbevex.readerzen;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalbevex.readerzen.widget.RecentReadingWidgetProvider;

import unnamed.BaseComposeActivity;
import unnamed.BookStatsRequest;
import unnamed.CloseUtils;
import unnamed.CollectionUtils;
import unnamed.ColorUtils;
import unnamed.ComposableLambda3;
import unnamed.ComposeHost;
import unnamed.DispatchLambda5;
import unnamed.EqualityUtils;
import unnamed.LazyValue2;
import unnamed.PendingImport;
import unnamed.ReaderHelpers;
import unnamed.ReaderUiUtils;
import unnamed.SetOps;
import unnamed.SharedContent;
import unnamed.SharedState;
import unnamed.StatusBarStyler;
import unnamed.StringUtils;
import unnamed.ThemeMode;
import unnamed.ThemePreferences;
import unnamed.WidgetBookSelection;

public final class MainActivity extends BaseComposeActivity {
    /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
    public static final int $stable = 8;
    public static final int initialValue = $stable;
    /**
     * Created in onCreate; onStart reports it through throwUninitialized if it is still null.
     */
    public ThemePreferences appThemePreferences;
    /**
     * Holds a WidgetBookSelection when the intent's action is OPEN_WIDGET_BOOK, otherwise null;
     * the nanoTime stamp gives each request its own value.
     */
    public final LazyValue2 widgetBookState = ColorUtils.createState(null);
    /**
     * Holds the request parseBookStatsIntent built from the latest intent, or null.
     */
    public final LazyValue2 bookStatsResult = ColorUtils.createState(null);
    /**
     * Starts at FollowSystem only until onCreate reads the saved mode.
     */
    public final LazyValue2 themeMode = ColorUtils.createState(ThemeMode.FollowSystem);
    /** Request code of the document picker that the shelf's local import opens. */
    static final int PICK_BOOKS = 1;
    /** Request code of the document picker that 备份与还原's 导入数据 opens; the picked backup is held in pickedBackup. */
    public static final int PICK_BACKUP = 2;
    public final LazyValue2 pickedBackup = ColorUtils.createState(null);
    /** The books the shelf's document picker (PICK_BOOKS) returned, as a PendingImport, until the shelf takes them. */
    public final LazyValue2 pickedBooks = ColorUtils.createState(null);
    /**
     * What the shelf manager handed back as it closed (ShelfFilterPrefs with "changed" set, taken in
     * onResume): the picked shelf (null: keep the current one) and whether the selection clears. Each
     * resume sets it, so the shelf reads the database again when the user comes back to it.
     */
    public final LazyValue2 shelfResult = ColorUtils.createState(null);

    /**
     * Builds a request only when the action is BOOK_STATS_RESULT and both the book-id and action
     * extras are non-blank; missing extras become "" and so fail that test. Example: matching
     * action, book id "b1" and no action extra gives "" for the action, so the result is null and
     * the intent is left untouched. On success the action and all three extras are removed, so
     * parsing the same intent again returns null.
     */
    public static BookStatsRequest parseBookStatsIntent(Intent intent) {
        BookStatsRequest request = null;
        if (EqualityUtils.areEqual(intent.getAction(), "com.dalbevex.readerzen.action.BOOK_STATS_RESULT")) {
            String bookId = intent.getStringExtra("com.dalbevex.readerzen.extra.BOOK_STATS_BOOK_ID");
            if (bookId == null) {
                bookId = "";
            }
            String action = intent.getStringExtra("com.dalbevex.readerzen.extra.BOOK_STATS_ACTION");
            if (action == null) {
                action = "";
            }
            boolean fromReader = intent.getBooleanExtra("com.dalbevex.readerzen.extra.BOOK_STATS_FROM_READER", false);
            if (!StringUtils.isBlank(bookId) && !StringUtils.isBlank(action)) {
                intent.setAction(null);
                intent.removeExtra("com.dalbevex.readerzen.extra.BOOK_STATS_BOOK_ID");
                intent.removeExtra("com.dalbevex.readerzen.extra.BOOK_STATS_ACTION");
                intent.removeExtra("com.dalbevex.readerzen.extra.BOOK_STATS_FROM_READER");
                // The nanoTime stamp keeps two results for the same book and action distinct.
                request = new BookStatsRequest(bookId, action, fromReader, System.nanoTime());
            }
        }
        return request;
    }

    /**
     * Publishes any extracted shared content to SharedState.pending and resets SharedState.handled
     * to null. For VIEW, SEND and SEND_MULTIPLE it then rewrites the intent to ACTION_MAIN without
     * data, type, stream or clip, so the intent no longer carries the shared items.
     */
    public static void consumeSharedIntent(Intent intent) {
        SharedContent shared = CloseUtils.extractShared(intent);
        if (shared != null) {
            SharedState.pending.setValue(shared);
            SharedState.handled = null;
            if (CollectionUtils.containsItem(
                SetOps.orderedSetOf(Intent.ACTION_VIEW, Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE),
                intent.getAction()
            )) {
                intent.setAction(Intent.ACTION_MAIN);
                intent.setData(null);
                intent.setType(null);
                intent.removeExtra(Intent.EXTRA_STREAM);
                intent.setClipData(null);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the context from wrapWithLanguage is in place
        // before any resources are loaded.
        super.attachBaseContext(ReaderHelpers.wrapWithLanguage(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appThemePreferences = new ThemePreferences(this);
        // Preferences must exist before the saved theme mode can be read.
        themeMode.setValue(appThemePreferences.getThemeMode());
        widgetBookState.setValue(EqualityUtils.areEqual(getIntent().getAction(), "com.dalbevex.readerzen.action.OPEN_WIDGET_BOOK")
                ? new WidgetBookSelection(System.nanoTime()) : null);
        bookStatsResult.setValue(parseBookStatsIntent(getIntent()));
        consumeSharedIntent(getIntent());
        StatusBarStyler.applyDefaultStyle(this);
        Context appContext = getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
        ComponentName provider = new ComponentName(appContext, RecentReadingWidgetProvider.class);
        // Widgets are refreshed only when at least one RecentReadingWidgetProvider instance is
        // placed.
        int[] ids = manager.getAppWidgetIds(provider);
        if (ids.length != 0) {
            ReaderUiUtils.updateRecentReadingWidgets(appContext, manager, ids);
        }
        // Root composable content of the activity
        ComposeHost.setContent(this, new ComposableLambda3(-1924797719, true, new DispatchLambda5(21, this)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent, matching what onCreate
        // reads.
        setIntent(intent);
        widgetBookState.setValue(EqualityUtils.areEqual(intent.getAction(), "com.dalbevex.readerzen.action.OPEN_WIDGET_BOOK")
                ? new WidgetBookSelection(System.nanoTime()) : null);
        bookStatsResult.setValue(parseBookStatsIntent(intent));
        consumeSharedIntent(intent);
    }

    /**
     * The shelf's 文件导入 (and its 导入书籍 card) hand the storage permissions to the shelf's launcher
     * (request 0); once they are answered the document picker opens (a picked document needs none).
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_BOOKS);
        }
    }

    /** The picked documents are held for the shelf (pickedBooks), which imports them through OpenBookAction kind 0. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_BOOKS && resultCode == RESULT_OK && data != null) {
            // The picker's single result (data) and multiple results (clip) are wrapped into an
            // ACTION_VIEW intent, so extractShared reads them the same way it reads shared
            // intents.
            Intent picked = new Intent(Intent.ACTION_VIEW, data.getData());
            picked.setClipData(data.getClipData());
            SharedContent shared = CloseUtils.extractShared(picked);
            if (shared != null) {
                // pickedBooks changes only when extraction yields content; otherwise the earlier
                // value stays.
                pickedBooks.setValue(new PendingImport(shared.items));
            }
        }
        if (requestCode == PICK_BACKUP && resultCode == RESULT_OK && data != null) {
            // data.getData() may be null for a result without a URI and is stored as it is.
            pickedBackup.setValue(data.getData());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        android.content.SharedPreferences shelfFilter = new unnamed.ShelfFilterPrefs(this).prefs;
        if (shelfFilter.getBoolean("changed", false)) {
            // "changed" is reset before the result is stored, so one change is reported once.
            // Example: shelf "s", clear true and changed true give {"s", true}; the next resume
            // without changes gives {null, false}.
            shelfFilter.edit().putBoolean("changed", false).apply();
            shelfResult.setValue(new Object[] {shelfFilter.getString("shelf", null), shelfFilter.getBoolean("clear", false)});
        } else {
            shelfResult.setValue(new Object[] {null, false});
        }
        Context appContext = getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
        ComponentName provider = new ComponentName(appContext, RecentReadingWidgetProvider.class);
        int[] ids = manager.getAppWidgetIds(provider);
        // The same widget refresh as in onCreate runs on every resume.
        if (ids.length != 0) {
            ReaderUiUtils.updateRecentReadingWidgets(appContext, manager, ids);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ThemePreferences prefs = appThemePreferences;
        if (prefs == null) {
            EqualityUtils.throwUninitialized("appThemePreferences");
            return;
        }
        // The mode is read again on each start, so a mode saved while this activity was stopped
        // takes effect on return.
        themeMode.setValue(prefs.getThemeMode());
    }
}
