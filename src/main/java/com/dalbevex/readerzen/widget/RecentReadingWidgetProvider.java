/*
 * Redraws the recent-reading home-screen widgets both on normal widget updates and on a device
 * configuration change, handing the widget ids in each case to
 * ReaderUiUtils.updateRecentReadingWidgets.
 */
package com.dalbevex.readerzen.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.ReaderUiUtils;
import unnamed.EqualityUtils;

public final class RecentReadingWidgetProvider extends AppWidgetProvider {
    /** The Compose compiler's stability flags for this class (0: stable). */
    public static final int $stable = 0;
    public static final int DEFAULT_ID = $stable;
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // AppWidgetProvider.onReceive still dispatches the standard widget actions, such as update
        // to onUpdate, before the configuration check.
        super.onReceive(context, intent);
        if (EqualityUtils.areEqual(intent.getAction(), "android.intent.action.CONFIGURATION_CHANGED")) {
            Context appContext = context.getApplicationContext();
            AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
            // This broadcast carries no widget ids, so they are looked up for this provider; with
            // none placed the method returns early.
            int[] ids = manager.getAppWidgetIds(new ComponentName(appContext, RecentReadingWidgetProvider.class));
            ids.getClass();
            if (ids.length == 0) {
                return;
            }
            appContext.getClass();
            ReaderUiUtils.updateRecentReadingWidgets(appContext, manager, ids);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        ReaderUiUtils.updateRecentReadingWidgets(context, appWidgetManager, appWidgetIds);
    }
}
