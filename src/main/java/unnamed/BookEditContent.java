package unnamed;

import com.dalbevex.readerzen.ui.home.BookEditActivity;

public final class BookEditContent implements AnyFunction2 {
   /**
    * 0 wraps the screen in the theme provider; 1 renders the edit screen itself. This is set by
    * the constructor's argument order.
    */
   public final int mode;
   public final BookEditActivity activity;
   public final String title;

   public BookEditContent(String title, BookEditActivity activity) {
      this.mode = 1;
      this.title = title;
      this.activity = activity;
   }

   public BookEditContent(BookEditActivity activity, String title) {
      this.mode = 0;
      this.activity = activity;
      this.title = title;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      UnitType unit = UnitType.a;
      SharedValue empty = EmptySlotMarker.a;
      String title = this.title;
      switch (this.mode) {
         case 0: {
            ComposerBase $composer = (ComposerBase)composer;
            int changed = (Integer)changedArg;
            int flags = BookEditActivity.flags;
            boolean dark = true;
            if ($composer.R(changed & 1, (changed & 3) != 2)) {
               // Preferences, parser and theme package are created once and remembered in composer
               // slots. They are not rebuilt when the activity changes.
               Object prefsSlot = $composer.O();
               BookEditActivity activity = this.activity;
               if (prefsSlot == empty) {
                  prefsSlot = new ThemePreferences(activity);
                  $composer.l0(prefsSlot);
               }

               ThemePreferences prefs = (ThemePreferences)prefsSlot;
               Object parserSlot = $composer.O();
               if (parserSlot == empty) {
                  parserSlot = new ImportParser(activity);
                  $composer.l0(parserSlot);
               }

               ImportParser parser = (ImportParser)parserSlot;
               ThemeMode themeMode = prefs.getThemeMode();
               Object packageSlot = $composer.O();
               if (packageSlot == empty) {
                  packageSlot = parser.loadThemePackage();
                  $composer.l0(packageSlot);
               }

               ThemePackage themePackage = (ThemePackage)packageSlot;
               // Dark is used as is. FollowSystem asks the system. Any other mode is light. Each
               // branch balances its a0 groups with p(false).
               if (themeMode == ThemeMode.Dark) {
                  $composer.a0(916864211);
                  $composer.p(false);
               } else {
                  $composer.a0(-1217348131);
                  if (themeMode == ThemeMode.FollowSystem) {
                     $composer.a0(-1217346829);
                     dark = PaddingHelpers.isSystemInDarkTheme($composer);
                     $composer.p(false);
                  } else {
                     $composer.a0(916955202);
                     $composer.p(false);
                     dark = false;
                  }

                  $composer.p(false);
               }

               AppTheme.Provide(
                  themeMode,
                  prefs.getThemeColor(),
                  themePackage.selectVariant(dark),
                  themePackage,
                  false,
                  PaddingHelpers.rememberComposableLambda(1253584346, new BookEditContent(title, activity), $composer),
                  $composer,
                  1575936,
                  48
               );
            } else {
               $composer.U();
            }

            return unit;
         }

         default: {
            ComposerBase $composer = (ComposerBase)composer;
            int changed = (Integer)changedArg;
            int flags = BookEditActivity.flags;
            if ($composer.R(1 & changed, (changed & 3) != 2)) {
               BookEditActivity activity = this.activity;
               boolean activityChanged = $composer.h(activity);
               Object finishSlot = $composer.O();
               // Rebuilds the finish reference if the activity instance changes, so back always
               // finishes the current activity.
               if (activityChanged || finishSlot == empty) {
                  BoundFunctionReference finishRef = new BoundFunctionReference(0, activity, BookEditActivity.class, "finish", "finish()V", 0, 2);
                  $composer.l0(finishRef);
                  finishSlot = finishRef;
               }

               NoArgAction onBack = (NoArgAction)((AbstractFunctionReference)finishSlot);
               boolean saveChanged = $composer.h(activity) | $composer.f(title);
               Object saveSlot = $composer.O();
               if (saveChanged || saveSlot == empty) {
                  // The save action is keyed on both activity and title, so a title change makes a
                  // new runner.
                  saveSlot = new ActionRunner(activity, 8, title);
                  $composer.l0(saveSlot);
               }

               ComposeScreens.BookEditScreen(title, onBack, (NoArgAction)saveSlot, $composer, 0);
            } else {
               $composer.U();
            }

            return unit;
         }
      }
   }
}
