/*
 * Opens a non-PDF book in the reader and prepares the window before the content is composed. The
 * book comes either from an opening token in the intent, accepted only for the same book id, or
 * from BookDatabase; a missing, removed or PDF book finishes the activity. Before composing it
 * picks a theme style (from the app theme when syncing is on), styles the bars from the palette's
 * brightness, and hides or shows the status and navigation bars according to the screen settings.
 * Later, onResume bumps resumeCount, and onActivityResult passes chapter edit results and files
 * picked through pickFile back into observable state or a callback.
 */
package com.dalbevex.readerzen.ui.reader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import java.text.SimpleDateFormat;

import unnamed.ActivityFinder;
import unnamed.AppSettingsStore;
import unnamed.BarColor;
import unnamed.BaseActivity;
import unnamed.Book;
import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.BookInfoMapper;
import unnamed.BookResult;
import unnamed.ColorUtils;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ComposeLambda;
import unnamed.DecorWrapper;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.InsetsBehaviorHelper;
import unnamed.InsetsCompat;
import unnamed.LockHolder;
import unnamed.ObjectsCompat;
import unnamed.OpeningTokenRegistry;
import unnamed.ReaderHelpers;
import unnamed.ReaderPalette;
import unnamed.ReaderPreferences;
import unnamed.ReaderScreenHelper;
import unnamed.ReaderUiHelpers;
import unnamed.ScreenSettings;
import unnamed.ScreenSettingsStore;
import unnamed.StatusBarStyler;
import unnamed.Strings;
import unnamed.SyncLauncher;
import unnamed.SyncTrigger;
import unnamed.SystemBarStyle;
import unnamed.ThemeMode;
import unnamed.ThemeOrigin;
import unnamed.ThemeSettingsStore;
import unnamed.ThemeStyle;
import unnamed.WindowInsetsHelper;
import unnamed.WindowInsetsHelperApi26;
import unnamed.WindowInsetsHelperApi35;
import unnamed.WindowParamsHelper;

public final class ReaderActivity extends BaseActivity {
   /** The compiled class's stability marker that its composable lambdas read (0: stable). */
   public static final int companionValue = 0;

   /** The intent that opens this reader on the book with this id. */
   public static android.content.Intent createIntent(Context context, String bookId) {
      // The extra key matches the one onCreate reads; this intent carries no opening token, so a
      // book opened through it is always read from BookDatabase.
      return new android.content.Intent(context, ReaderActivity.class).putExtra("reader_book_id", bookId);
   }

   /**
    * The chapter editor's answer (IndexAction: RESULT_OK with "chapter_index"), kept until the
    * reader (ReaderUiUtils.showReaderContent) shows that chapter again from the chapter cache.
    */
   public final unnamed.ObservableState chapterEditResult = ColorUtils.stateOf(null);

   /**
    * Bumped each time the reader comes to the front again (as BookStatsActivity's): back from
    * 更多设置, the reader (ReaderUiUtils.showReaderContent) reads its settings again.
    */
   public final unnamed.ObservableState resumeCount = ColorUtils.stateOf(Integer.valueOf(0));

   @Override
   public final void onResume() {
      super.onResume();
      resumeCount.setValue(Integer.valueOf((Integer) resumeCount.getValue() + 1));
   }

   @Override
   protected final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // This test ignores requestCode: any OK result whose Intent has a chapter_index extra is
      // stored, and the whole Intent is kept, not only the index.
      if (resultCode == RESULT_OK && data != null && data.hasExtra("chapter_index")) {
         chapterEditResult.setValue(data);
      }
      // Request code 7 ties this branch to pickFile; a cancelled pick (not RESULT_OK) or a result
      // with no Uri delivers nothing.
      if (requestCode == 7 && resultCode == RESULT_OK && data != null && data.getData() != null && filePicked != null) {
         filePicked.invoke(data.getData());
      }
   }

   /** The reader's file pick in progress (the font page's 文件导入): the picked file's Uri goes to it. */
   private unnamed.ValueCallback3 filePicked;

   /** Picks a file of the type (the system's document picker); the picked file's Uri goes to onPicked. */
   public final void pickFile(String type, unnamed.ValueCallback3 onPicked) {
      // Each call replaces the callback of the call before, and the callback is kept after it
      // fires.
      this.filePicked = onPicked;
      startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType(type), 7);
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // An empty synchronized block only waits until no other thread holds LockHolder.LOCK; the
      // same wait is repeated just before the content is set.
      synchronized (LockHolder.LOCK) {}
      String bookId = this.getIntent().getStringExtra("reader_book_id");
      if (bookId == null) {
         bookId = "";
      }

      // OpeningTokenRegistry.resolve maps the token to a BookResult; when it is honoured, the book
      // is taken from it with no database lookup, and the result is also handed to the content as
      // opened.
      String openingToken = this.getIntent().getStringExtra("reader_opening_token");
      Window window = null;
      BookResult opened;
      // a token is only honoured when it belongs to the requested book
      if (openingToken == null || (opened = OpeningTokenRegistry.INSTANCE.resolve(openingToken)) == null || !ObjectsCompat.equals(opened.book.id, bookId)) {
         opened = null;
      }

      BookDatabase database = new BookDatabase(this);
      Book book;
      if (opened != null) {
         book = opened.book;
      } else {
         BookRecord info = database.findFile(bookId);
         if (info != null) {
            // books flagged as deleted are not opened
            if (info.isRemove == 1L) {
               info = null;
            }

            if (info != null) {
               book = BookInfoMapper.toBook(info);
            } else {
               book = null;
            }
         } else {
            book = null;
         }
      }

      // Only a found, non-removed book whose extension is not pdf gets here; every other case goes
      // to finish() at the end, so a PDF id sent here just closes this screen.
      if (book != null && !ReaderScreenHelper.getFileExtension(book).equals("pdf")) {
         // The app theme mode is read from the reader_zen_theme_preferences file, and
         // syncReaderTheme from the app settings, only to decide the reader style below.
         SharedPreferences themePreferences = this.getApplicationContext()
               .getSharedPreferences("reader_zen_theme_preferences", Context.MODE_PRIVATE);
         boolean syncReaderTheme = new AppSettingsStore(this).load().syncReaderTheme;
         String themeModeName = themePreferences.getString("theme_mode", null);
         ThemeMode themeMode;
         if (themeModeName != null) {
            // an unknown stored name falls back to following the system
            Object parsed;
            try {
               parsed = ThemeMode.valueOf(themeModeName);
            } catch (Throwable e) {
               parsed = new FailureResult(e);
            }

            themeMode = (ThemeMode)(parsed instanceof FailureResult ? null : parsed);
            if (themeMode == null) {
               themeMode = ThemeMode.FollowSystem;
            }
         } else {
            themeMode = ThemeMode.FollowSystem;
         }

         ReaderPreferences readerPreferences = new ReaderPreferences(this);
         ThemeOrigin themeOrigin = new ThemeSettingsStore(this).load().origin;
         // The system counts as dark when the night bits of uiMode equal UI_MODE_NIGHT_YES; this
         // is passed to applyThemeStyle whatever style is chosen.
         boolean systemDark = (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
         ThemeStyle themeStyle = readerPreferences.getThemeStyle();
         // With sync on, the reader's own style is replaced: origin ordinal 1 gives Light, 2 gives
         // Dark, and 0 follows the app theme mode, where ordinal 0 gives FollowSystem, 1 Light and
         // 2 Dark. With sync off, the style stored in ReaderPreferences is kept.
         if (syncReaderTheme) {
            int originOrdinal = themeOrigin.ordinal();
            if (originOrdinal != 0) {
               if (originOrdinal != 1) {
                  if (originOrdinal != 2) {
                     // Any other ordinal reports the branch and returns from onCreate with no
                     // content set and without finishing.
                     ErrorReporter.unexpectedBranch();
                     return;
                  }

                  themeStyle = ThemeStyle.Dark;
               } else {
                  themeStyle = ThemeStyle.Light;
               }
            } else {
               int modeOrdinal = themeMode.ordinal();
               if (modeOrdinal != 0) {
                  if (modeOrdinal != 1) {
                     if (modeOrdinal != 2) {
                        ErrorReporter.unexpectedBranch();
                        return;
                     }

                     themeStyle = ThemeStyle.Dark;
                  } else {
                     themeStyle = ThemeStyle.Light;
                  }
               } else {
                  themeStyle = ThemeStyle.FollowSystem;
               }
            }
         }

         // The palette is read through a new ReaderPreferences only after applyThemeStyle has run.
         ActivityFinder.applyThemeStyle(readerPreferences, themeStyle, systemDark);
         ReaderPalette palette = new ReaderPreferences(this).getPalette();
         SystemBarStyle barStyle;
         // A background with luminance above 0.5 gets the BarColor.Light style, and one at or
         // below it gets the BarColor.Dark style; the same style goes to both bars.
         if (ColorUtils.luminance(palette.getBackground().value) > 0.5F) {
            barStyle = new SystemBarStyle(0, 0, 1, BarColor.Light);
         } else {
            barStyle = new SystemBarStyle(0, 0, 2, BarColor.Dark);
         }

         StatusBarStyler.applyStyle(this, barStyle, barStyle);
         // A sync for the FILE_OPEN trigger is launched only once the book has been accepted.
         SyncLauncher.launch(this, SyncTrigger.FILE_OPEN);
         String openedBookId = book.id;
         ScreenSettings screenSettings = new ScreenSettingsStore(this).load();
         SimpleDateFormat dateFormat = ReaderUiHelpers.TIME_FORMAT;
         Context context = this;
         Activity activity;
         // The loop walks ContextWrapper base contexts until it meets an Activity; if it runs out
         // first, window stays null and all the window setup below is skipped.
         while (true) {
            if (context instanceof Activity) {
               activity = (Activity) context;
               break;
            }

            if (!(context instanceof ContextWrapper)) {
               activity = null;
               break;
            }

            context = ((ContextWrapper) context).getBaseContext();
         }

         if (activity != null) {
            window = activity.getWindow();
         }

         boolean hideStatus;
         // keepStatusBar wins over the other two settings: for example, immersive on with
         // keepStatusBar off hides the bar, while keepStatusBar on keeps it whatever immersive and
         // showStatusBar say.
         if (!screenSettings.keepStatusBar && (screenSettings.immersive || !screenSettings.showStatusBar)) {
            hideStatus = true;
         } else {
            hideStatus = false;
         }

         // Navigation stays visible only when navigationMode equals the string Strings.resolve
         // returns for its constant argument; any other mode hides it below.
         boolean keepNavigation = ObjectsCompat.equals(screenSettings.navigationMode, Strings.resolve("\u9ed8\u8ba4"));
         // The bars are described both before and after the changes so that the two log lines can
         // be compared; with no window only window=null is logged.
         Log.d("ReaderStatusBar",
               "preOpenTransparent start source=reader-activity book=" + openedBookId + ", hideStatus=" + hideStatus
               + ", hideNavigation=" + !keepNavigation + ", before=" + (window != null ? ReaderUiHelpers.describeSystemBars(window) : "window=null"));
         if (window != null) {
            View decorView = window.getDecorView();
            DecorWrapper.setDecorFitsSystemWindows(window, false);
            // Colour 0 makes the status bar fully transparent.
            window.setStatusBarColor(0);
            int sdk = Build.VERSION.SDK_INT;
            // Changing the attributes alone is not enough; setAttributes hands them back to the
            // window so that the cutout mode takes effect.
            if (sdk >= Build.VERSION_CODES.P) {
               WindowManager.LayoutParams attributes = window.getAttributes();
               WindowParamsHelper.applyCutoutMode(attributes);
               window.setAttributes(attributes);
            }

            InsetsCompat insets = new InsetsCompat(decorView);
            int controllerSdk = Build.VERSION.SDK_INT;
            boolean lightFallback;
            WindowInsetsHelper controller;
            // The helper is chosen by API level: 35 and up use WindowInsetsHelperApi35, 30 to 34
            // use WindowInsetsHelper with 1, 26 to 29 use WindowInsetsHelperApi26, and older
            // levels use WindowInsetsHelper with 0.
            if (controllerSdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
               controller = new WindowInsetsHelperApi35(window, insets, 1);
               lightFallback = false;
            } else if (controllerSdk < Build.VERSION_CODES.R) {
               if (controllerSdk >= Build.VERSION_CODES.O) {
                  lightFallback = false;
                  controller = new WindowInsetsHelperApi26(window, insets, 0);
               } else {
                  lightFallback = false;
                  controller = new WindowInsetsHelper(window, insets, 0);
               }
            } else {
               controller = new WindowInsetsHelper(window, insets, 1);
               lightFallback = false;
            }

            // lightFallback is false on every path above, so this passes true only when the
            // background luminance is above 0.5, the same test as the bar style.
            controller.setLightStatusBars(ColorUtils.luminance(palette.getBackground().value) > 0.5F ? true : lightFallback);
            // legacy flags: layout stable + fullscreen layout, plus fullscreen and sticky immersive when the status bar is hidden
            int baseFlags = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
            // The visible case clears the fullscreen flag.
            int stableFlags = baseFlags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int visibility;
            if (hideStatus) {
               visibility = baseFlags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
               visibility = stableFlags & ~View.SYSTEM_UI_FLAG_FULLSCREEN;
            }

            // The flags are written on every API level; from API 30 the insets controller calls
            // below act as well.
            decorView.setSystemUiVisibility(visibility);
            if (sdk >= Build.VERSION_CODES.R) {
               // Each step fetches the insets controller again and is skipped when it is null;
               // hiding is followed by setting the swipe behaviour, while showing only shows.
               if (hideStatus) {
                  WindowInsetsController insetsController = window.getInsetsController();
                  if (insetsController != null) {
                     insetsController.hide(WindowInsets.Type.statusBars());
                  }

                  WindowInsetsController behaviorController = window.getInsetsController();
                  if (behaviorController != null) {
                     InsetsBehaviorHelper.setTransientBySwipe(behaviorController);
                  }
               } else {
                  WindowInsetsController insetsController = window.getInsetsController();
                  if (insetsController != null) {
                     insetsController.show(WindowInsets.Type.statusBars());
                  }
               }

               // The navigation bars follow keepNavigation the same way: hidden with the swipe
               // behaviour set, or shown.
               if (!keepNavigation) {
                  WindowInsetsController insetsController = window.getInsetsController();
                  if (insetsController != null) {
                     insetsController.hide(WindowInsets.Type.navigationBars());
                  }

                  WindowInsetsController behaviorController = window.getInsetsController();
                  if (behaviorController != null) {
                     InsetsBehaviorHelper.setTransientBySwipe(behaviorController);
                  }
               } else {
                  WindowInsetsController insetsController = window.getInsetsController();
                  if (insetsController != null) {
                     insetsController.show(WindowInsets.Type.navigationBars());
                  }
               }
            } else {
               // On older versions navigation is hidden with sticky immersive; otherwise only the
               // hide flag is cleared.
               decorView.setSystemUiVisibility(!keepNavigation ? visibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : visibility & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            Log.d("ReaderStatusBar",
                  "preOpenTransparent applied source=reader-activity book=" + openedBookId + ", after=" + ReaderUiHelpers.describeSystemBars(window));
         }

         synchronized (LockHolder.LOCK) {}
         // The content gets the book, the token's BookResult (null when no token was honoured) and
         // this activity.
         ComposeLambda content = new ComposeLambda(book, opened, this, 11);
         ComposeHost.setContent(this, new ComposableLambda(-904472580, true, content));
         return;
      }

      // Reached when no book was found, the book was flagged as removed, or it is a PDF.
      this.finish();
   }
}
