/*
 * Routes an incoming intent to ThemeColorActivity or to MainActivity, then finishes with no
 * transition. handleIncomingIntent runs from both onCreate and onNewIntent. It first takes the
 * first shared item and treats it as a theme only when its display name from the content resolver,
 * or else its last path segment, passes TextReplacer.endsWithIgnoreCase against ".zentheme". A
 * theme is forwarded as ACTION_VIEW with a read grant. Anything else goes to MainActivity, rebuilt
 * with the incoming action, type and items, or as a plain launcher start when nothing was shared.
 */
package com.dalbevex.readerzen;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseUtils;
import unnamed.CollectionUtils;
import unnamed.SharedContent;
import unnamed.TextReplacer;

public final class ImportActivity extends Activity {
    public final void handleIncomingIntent(Intent incoming) {
        Uri themeUri = null;
        if (incoming != null) {
            SharedContent found = CloseUtils.extractShared(incoming);
            if (found != null && found.items != null) {
                // Only the first extracted item is tested as a theme; any further items are
                // ignored on this path.
                themeUri = (Uri) CollectionUtils.firstItem(found.items);
            }
        }
        if (themeUri != null) {
            // Only the display-name column is requested. A null cursor leaves themeName null, so
            // the path-segment check below decides.
            Cursor cursor = getContentResolver().query(themeUri, new String[]{"_display_name"}, null, null, null);
            String themeName = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex("_display_name");
                        // getColumnIndex returns -1 when the provider lacks the column, which also
                        // leaves the name null.
                        if (index >= 0) {
                            themeName = cursor.getString(index);
                        }
                    }
                } catch (Throwable e) {
                    // The cursor is closed with the pending exception kept, then the exception is
                    // rethrown; on the normal path the cursor is closed just after the try.
                    CloseUtils.closeSuppressed(cursor, e);
                    throw e;
                }
                cursor.close();
            }
            // A theme file is recognised by its display name or, failing that, its last path segment
            if (themeName == null || !TextReplacer.endsWithIgnoreCase(themeName, ".zentheme", true)) {
                String lastSegment = themeUri.getLastPathSegment();
                // Example: a display name of "notes.txt" with a last segment of "x.zentheme" is
                // still accepted. Only when neither matches is themeUri cleared, sending the
                // intent down the MainActivity path.
                if (lastSegment == null || !TextReplacer.endsWithIgnoreCase(lastSegment, ".zentheme", true)) {
                    themeUri = null;
                }
            }
        }
        if (themeUri != null) {
            Intent themeIntent = new Intent(this, ThemeColorActivity.class);
            themeIntent.setAction(Intent.ACTION_VIEW);
            themeIntent.setData(themeUri);
            // Copying the clip data lets the read grant below cover the URIs carried in the clip
            // as well as the data URI.
            themeIntent.setClipData(incoming.getClipData());
            themeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(themeIntent);
            finish();
            // Suppressing the transition after finish keeps this pass-through activity from being
            // seen.
            overridePendingTransition(0, 0);
            return;
        }
        SharedContent shared = incoming != null ? CloseUtils.extractShared(incoming) : null;
        Intent open = new Intent(this, MainActivity.class);
        // With no intent or nothing extracted, MainActivity is started as the launcher would start
        // it.
        if (incoming == null || shared == null) {
            open.setAction(Intent.ACTION_MAIN);
            open.addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            List items = shared.items;
            open.setAction(incoming.getAction());
            open.setType(incoming.getType());
            String action = incoming.getAction();
            if (action != null) {
                switch (action) {
                    // VIEW carries the first item as data, SEND carries it as EXTRA_STREAM, and
                    // SEND_MULTIPLE carries every item; any other action copies only action and
                    // type.
                    case Intent.ACTION_VIEW:
                        open.setData((Uri) CollectionUtils.firstItemOrNull(items));
                        break;
                    case Intent.ACTION_SEND:
                        open.putExtra(Intent.EXTRA_STREAM, (Parcelable) CollectionUtils.firstItemOrNull(items));
                        break;
                    case Intent.ACTION_SEND_MULTIPLE:
                        open.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList(items));
                        break;
                }
            }
            // When singleItemOrNull yields a URI, a raw-URI ClipData starts from it and gains each
            // item after the first, so the read grant reaches every carried URI.
            Uri firstUri = (Uri) CollectionUtils.singleItemOrNull(items);
            ClipData clipData = null;
            if (firstUri != null) {
                clipData = ClipData.newRawUri("shared-book", firstUri);
                for (Uri uri : (List<Uri>) CollectionUtils.dropFirstItems(1, items)) {
                    clipData.addItem(new ClipData.Item(uri));
                }
            }
            open.setClipData(clipData);
            open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top and delivers this
        // intent to its onNewIntent instead of stacking a new instance.
        open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(open);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIncomingIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch of the already-running activity is routed the same way as the first start.
        handleIncomingIntent(intent);
    }
}
