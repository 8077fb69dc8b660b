/*
 * Composable content for a ThemeColorActivity. Inside a full-size box node it draws the background
 * of the current theme package, then hands the current title and subtitle, the dynamic-color flag,
 * the background image and a set of callbacks to ImportApplier.render. Each callback is cached in
 * the composer and rebuilt only when a value it captures changes. When the composer reports
 * nothing to do, the whole group is skipped.
 */
package unnamed;

import android.net.Uri;

import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

import java.util.WeakHashMap;

/**
 * The fields hold the values captured for one composition; the mutable states are read on each run
 * and handed to the callbacks.
 */
public final class ThemeSettingsContent2 implements Function2 {
   public final boolean isDarkTheme;
   public final boolean useDynamicColor;
   public final ThemePreferences settings;
   public final ImportParser colorScheme;
   public final ThemeColorActivity activity;
   public final Uri backgroundImage;
   public final MutableState themeState;
   public final MutableState titleState;
   public final MutableState subtitleState;
   public final MutableState summaryState;

   public ThemeSettingsContent2(
      boolean isDarkTheme,
      boolean useDynamicColor,
      ThemePreferences settings,
      ImportParser colorScheme,
      ThemeColorActivity activity,
      Uri backgroundImage,
      MutableState themeState,
      MutableState titleState,
      MutableState subtitleState,
      MutableState summaryState
   ) {
      this.isDarkTheme = isDarkTheme;
      this.useDynamicColor = useDynamicColor;
      this.settings = settings;
      this.colorScheme = colorScheme;
      this.activity = activity;
      this.backgroundImage = backgroundImage;
      this.themeState = themeState;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.summaryState = summaryState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      int initial = ThemeColorActivity.INITIAL_VALUE;
      boolean shouldRun;
      // Work is needed unless the two low bits of changed equal 2; composer.shouldExecute then
      // makes the final decision with bit 0.
      if ((changed & 3) != 2) {
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      if (composer.shouldExecute(changed & 1, shouldRun)) {
         Modifier fillModifier = SizeModifiers.fillMax(IdentityModifier.Instance, 1.0F);
         MeasurePolicy measurePolicy = BoxMeasure.policyFor(CompositionKeys.TOP_START, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentLocals();
         Modifier modifier = ToastUtils.materialize(composer, fillModifier);
         Collections2.COMPANION.getClass();
         // Opens a reusable node: while inserting, a new one is created from Gravity.FACTORY;
         // otherwise the existing node is reused.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(Gravity.FACTORY);
         } else {
            composer.useNode();
         }

         // Applies the measure policy, composition locals and key hash, then the materialized
         // modifier after ReaderUiUtils.flush.
         ReaderUiUtils.update(CompositionKeys.SET_MEASURE_POLICY, composer, measurePolicy);
         ReaderUiUtils.update(CompositionKeys.SET_LOCALS, composer, locals);
         ReaderUiUtils.update(CompositionKeys.SET_KEY_HASH, composer, keyHash);
         ReaderUiUtils.flush(composer);
         ReaderUiUtils.update(CompositionKeys.SET_MODIFIER, composer, modifier);
         MutableState themeState = this.themeState;
         ThemePackage themePackage = (ThemePackage)themeState.getValue();
         boolean isDarkTheme = this.isDarkTheme;
         // Picks the palette for the dark flag. Its swatch is the base swatch when the spec
         // follows the base, and the custom one otherwise.
         ColorPalette palette = themePackage.selectVariant(isDarkTheme);
         ColorSpec spec = palette.spec;
         ColorSwatch swatch;
         if (spec.followsBase) {
            swatch = palette.base.swatch;
         } else {
            swatch = spec.custom;
         }

         // Reads themeState again, so the background uses the package's current value.
         ContentComponents.drawBackground((ThemePackage)themeState.getValue(), swatch, null, composer, 0);
         WeakHashMap holders = ViewBinder.holders;
         InsetsPadding padding = ComparisonUtil.toPaddingValues(InsetsHolder.current(composer).insets, composer);
         MutableState titleState = this.titleState;
         String title = (String)titleState.getValue();
         MutableState subtitleState = this.subtitleState;
         String subtitle = (String)subtitleState.getValue();
         ThemePreferences settings = this.settings;
         // Each remember block rebuilds its callback only when a captured value changed or nothing
         // was remembered yet, which the EMPTY sentinel marks. The three setters differ only in
         // the state they write and in their index 0, 1 or 2.
         boolean settingsChanged = composer.changed(settings);
         Object remembered = composer.rememberedValue();
         ArrangementSpec empty = ComposerConstants.EMPTY;
         if (settingsChanged || remembered == empty) {
            remembered = new PreferenceSetter(settings, titleState, 0);
            composer.updateRememberedValue(remembered);
         }

         ValueCallback3 onTitleChange = (ValueCallback3)remembered;
         settingsChanged = composer.changed(settings);
         remembered = composer.rememberedValue();
         if (settingsChanged || remembered == empty) {
            remembered = new PreferenceSetter(settings, subtitleState, 1);
            composer.updateRememberedValue(remembered);
         }

         ValueCallback3 onSubtitleChange = (ValueCallback3)remembered;
         settingsChanged = composer.changed(settings);
         remembered = composer.rememberedValue();
         if (settingsChanged || remembered == empty) {
            remembered = new PreferenceSetter(settings, this.summaryState, 2);
            composer.updateRememberedValue(remembered);
         }

         ValueCallback3 onSummaryChange = (ValueCallback3)remembered;
         ImportParser colorScheme = this.colorScheme;
         boolean schemeChanged = composer.changed(colorScheme);
         boolean darkChanged = composer.changedBoolean(isDarkTheme);
         ThemeColorActivity activity = this.activity;
         // Uses | rather than || so that all three changed checks run on every pass.
         boolean saverChanged = schemeChanged | darkChanged | composer.changed(activity);
         remembered = composer.rememberedValue();
         if (saverChanged || remembered == empty) {
            ThemeColorSaver saver = new ThemeColorSaver(colorScheme, isDarkTheme, activity, themeState, titleState);
            composer.updateRememberedValue(saver);
            remembered = saver;
         }

         ValueCallback3 onSave = (ValueCallback3)remembered;
         boolean activityChanged = composer.changed(activity);
         remembered = composer.rememberedValue();
         if (activityChanged || remembered == empty) {
            // Remembered reference to the activity's finish method, rebuilt when the activity
            // changes.
            remembered = new MethodReference(0, activity, ThemeColorActivity.class, "finish", "finish()V", 0, 18);
            composer.updateRememberedValue(remembered);
         }

         Action onFinish = (Action)(CompositionCallback)remembered;
         activityChanged = composer.changed(activity);
         Object taskAction = composer.rememberedValue();
         if (activityChanged || taskAction == empty) {
            taskAction = new TaskAction(29, activity);
            composer.updateRememberedValue(taskAction);
         }

         // Every callback passed here is the remembered instance, so unchanged inputs hand over
         // the same objects on each run.
         ImportApplier.render(
            padding,
            title,
            subtitle,
            this.useDynamicColor,
            onTitleChange,
            onSubtitleChange,
            onSummaryChange,
            onSave,
            onFinish,
            (Action)taskAction,
            this.backgroundImage,
            composer,
            0
         );
         // Closes the node opened by startReusableNode.
         composer.endNode(true);
      } else {
         // When nothing needs doing, the group's previous output is kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
