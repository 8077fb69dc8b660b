/*
 * Builds the book edit screen as composable content in one of two modes, chosen by the
 * constructor. Mode 0 reads remembered theme preferences, an import parser and the theme package
 * that parser loads. It then works out dark or light from the theme mode and provides the app
 * theme around a mode 1 instance. Mode 1 remembers a finish reference and a save ActionRunner for
 * the activity and title, then shows BookEditScreen. Both modes return UNIT and call
 * skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import com.dalbevex.readerzen.ui.home.BookEditActivity;

public final class BookEditContent implements AnyFunction2 {
   public final int mode;
   public final BookEditActivity activity;
   public final String title;

   /**
    * Argument order picks the mode: (title, activity) builds mode 1, the screen itself, while
    * (activity, title) below builds mode 0, the themed wrapper.
    */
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
      UnitType unit = UnitType.UNIT;
      SharedValue empty = EmptySlotMarker.EMPTY;
      String title = this.title;
      switch (this.mode) {
         case 0: {
            ComposerBase $composer = (ComposerBase)composer;
            int changed = (Integer)changedArg;
            int flags = BookEditActivity.flags;
            // Starts as true, so the Dark branch, which never assigns it, gives a dark variant.
            boolean dark = true;
            // Passes bit 0 of changed and whether the low two bits differ from 2. For example,
            // changed = 2 passes 0 and false.
            if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Three remembered slots are read in a fixed order: preferences, parser, then theme
               // package. Each is created only while its slot still holds the EMPTY marker, and
               // Compose slots depend on that order staying the same on every composition.
               Object prefsSlot = $composer.rememberedValue();
               BookEditActivity activity = this.activity;
               if (prefsSlot == empty) {
                  prefsSlot = new ThemePreferences(activity);
                  $composer.updateRememberedValue(prefsSlot);
               }

               ThemePreferences prefs = (ThemePreferences)prefsSlot;
               Object parserSlot = $composer.rememberedValue();
               if (parserSlot == empty) {
                  parserSlot = new ImportParser(activity);
                  $composer.updateRememberedValue(parserSlot);
               }

               ImportParser parser = (ImportParser)parserSlot;
               ThemeMode themeMode = prefs.getThemeMode();
               Object packageSlot = $composer.rememberedValue();
               if (packageSlot == empty) {
                  // The theme package is loaded once through the remembered parser and reused on
                  // later compositions, even when the theme mode changes.
                  packageSlot = parser.loadThemePackage();
                  $composer.updateRememberedValue(packageSlot);
               }

               ThemePackage themePackage = (ThemePackage)packageSlot;
               // Dark is used as is. FollowSystem asks the system. Any other mode is light. Each
               // branch balances its startReplaceGroup groups with endGroup(false).
               if (themeMode == ThemeMode.Dark) {
                  $composer.startReplaceGroup(916864211);
                  $composer.endGroup(false);
               } else {
                  $composer.startReplaceGroup(-1217348131);
                  if (themeMode == ThemeMode.FollowSystem) {
                     $composer.startReplaceGroup(-1217346829);
                     dark = PaddingHelpers.isSystemInDarkTheme($composer);
                     $composer.endGroup(false);
                  } else {
                     $composer.startReplaceGroup(916955202);
                     $composer.endGroup(false);
                     dark = false;
                  }

                  $composer.endGroup(false);
               }

               // selectVariant gets the resolved dark flag, and the content is a remembered
               // composable lambda wrapping a mode 1 instance built from the same title and
               // activity.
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
               $composer.skipToGroupEnd();
            }

            return unit;
         }

         default: {
            ComposerBase $composer = (ComposerBase)composer;
            int changed = (Integer)changedArg;
            int flags = BookEditActivity.flags;
            if ($composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
               BookEditActivity activity = this.activity;
               // The finish reference is rebuilt when the activity instance changed or the slot is
               // empty, so onBack calls finish on the current activity.
               boolean activityChanged = $composer.changedInstance(activity);
               Object finishSlot = $composer.rememberedValue();
               if (activityChanged || finishSlot == empty) {
                  BoundFunctionReference finishRef = new BoundFunctionReference(0, activity, BookEditActivity.class, "finish", "finish()V", 0, 2);
                  $composer.updateRememberedValue(finishRef);
                  finishSlot = finishRef;
               }

               NoArgAction onBack = (NoArgAction)((AbstractFunctionReference)finishSlot);
               // The save action depends on both the activity and the title, and a change in
               // either rebuilds the ActionRunner. The two checks are joined with | rather than
               // ||, so both changed calls run and record their values in the slot table.
               boolean saveChanged = $composer.changedInstance(activity) | $composer.changed(title);
               Object saveSlot = $composer.rememberedValue();
               if (saveChanged || saveSlot == empty) {
                  saveSlot = new ActionRunner(activity, 8, title);
                  $composer.updateRememberedValue(saveSlot);
               }

               ComposeScreens.BookEditScreen(title, onBack, (NoArgAction)saveSlot, $composer, 0);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
