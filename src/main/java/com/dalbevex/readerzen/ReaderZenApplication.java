/*
 * Runs process-wide startup when the application is created. It prepares an error logger and
 * installs a CrashHandler built from the previous default handler and that logger. It creates the
 * book import tasks and launches a task under AppInitializer's lock. It then applies the saved
 * language to the default Locale and to the app resources, calls WxApiHolder.ensureRegistered, and
 * starts a thread named ReaderZenLocalBackup.
 */
package com.dalbevex.readerzen;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Objects;

import unnamed.AppInitializer;
import unnamed.BookImportTasks;
import unnamed.CollectionUtils2;
import unnamed.CrashHandler;
import unnamed.CrashHandlerState;
import unnamed.DateMapper;
import unnamed.ErrorLogger;
import unnamed.LifecycleTracker;
import unnamed.LocaleSettings;
import unnamed.LongPressTask;
import unnamed.ReaderHelpers;
import unnamed.ShelfScreen;
import unnamed.SuspendTaskLambda;
import unnamed.WxApiHolder;

public final class ReaderZenApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        ErrorLogger logger = new ErrorLogger(Objects.requireNonNull(applicationContext));
        // The logger is published before prepare, so it is set even when prepare throws.
        CrashHandlerState.logger = logger;
        try {
            logger.prepare();
        } catch (Throwable ignored) {
            // startup continues even if the logger cannot be prepared
        }
        // compareAndSet installs the handler at most once per process, and the handler that was
        // default before is handed to CrashHandler.
        if (CrashHandlerState.installed.compareAndSet(false, true)) {
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultHandler, logger));
        }
        // The lock and the initialized flag together let only the first caller create the import
        // tasks and start the launch.
        synchronized (AppInitializer.LOCK) {
            if (!AppInitializer.initialized) {
                AppInitializer.importTasks = BookImportTasks.INSTANCE.create(this);
                AppInitializer.initialized = true;
                CollectionUtils2.launch(AppInitializer.scope, null, new SuspendTaskLambda(2, null), 3);
            }
        }
        DateMapper.enabled = false;
        registerActivityLifecycleCallbacks(LifecycleTracker.instance);
        ShelfScreen.assets = getApplicationContext().getAssets();

        LocaleSettings language = ReaderHelpers.getSavedLanguage(this);
        Locale locale = language.locale;
        // The saved locale becomes the JVM default and is written into the application resources'
        // configuration, so resource lookups through this context use it.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration cfg = new Configuration(resources.getConfiguration());
        cfg.setLocale(locale);
        resources.updateConfiguration(cfg, resources.getDisplayMetrics());
        createConfigurationContext(cfg);

        WxApiHolder.INSTANCE.ensureRegistered(this);
        new Thread(new LongPressTask(29, this), "ReaderZenLocalBackup").start();
    }
}
