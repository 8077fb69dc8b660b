/*
 * Packs many small callbacks into one Function2. Each constructor fills four untyped slots and a
 * kind code, and invoke switches on kind, casts the slots back to the types that branch expects,
 * and runs it. Most branches treat arg1 as a Composer and arg2 as the changed bitmask. They either
 * emit layout nodes and text directly or forward to another composable with a fixed flag value.
 * Kinds 9 and 11 instead take two plain values and write settings. A constructor and the branch it
 * feeds must agree on which slot holds which object, because a mismatch only shows up as a failed
 * cast inside invoke.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ComposableLambda4 implements Function2 {
   public final Object second;
   public final Object third;
   public final Object first;
   public final Object fourth;
   /**
    * Selects the invoke branch. Values 0 through 11 have their own case; any other value, such as
    * the 12 set by the MutableState/FileListing constructor, runs the default branch.
    */
   public final int kind;

   /**
    * kind 12 has no case of its own, so invoke runs the default text-field branch. Its casts
    * expect exactly this layout: MutableState values in first, second and third, and the
    * FileListing in fourth.
    */
   public ComposableLambda4(MutableState first, MutableState second, MutableState third, FileListing fourth) {
      this.kind = 12;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 11 and puts each argument where case 11 reads it: options in first, settings in
    * second, onChange in third and context in fourth.
    */
   public ComposableLambda4(SettingsStore settings, ValueCallback3 onChange, ReaderOptions options, Context context) {
      this.kind = 11;
      this.second = settings;
      this.third = onChange;
      this.first = options;
      this.fourth = context;
   }

   /**
    * The caller chooses kind. The parameter order is second, first, third, fourth, which differs
    * from the slot order, so the MutableState lands in first.
    */
   public ComposableLambda4(Object second, MutableState first, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The int before kind is never stored. The SlotFunction goes into first and the Action into
    * third.
    */
   public ComposableLambda4(Object second, Object fourth, Action third, SlotFunction first, int ignored, int kind) {
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.first = first;
      this.kind = kind;
   }

   /**
    * Arguments arrive in the order second, third, fourth, first, so the last object fills first.
    */
   public ComposableLambda4(Object second, Object third, Object fourth, Object first, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
   }

   /**
    * Uses the same slot order as the five-argument Object constructor, with first typed as
    * SlotFunction; the extra int is not stored.
    */
   public ComposableLambda4(Object second, Object third, Object fourth, SlotFunction first, int ignored, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
   }

   /**
    * Fixes kind 6, and the slot layout matches the casts in case 6; the trailing int is not
    * stored.
    */
   public ComposableLambda4(Action third, Modifier2 second, ActionsHost fourth, ReaderHost first, int ignored) {
      this.kind = 6;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.first = first;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // This factory is handed to createNode whenever a layout node is inserted rather than
      // reused.
      NodeFactory nodeFactory = Placeholders.CONSTRUCTOR;
      // Sentinel returned by composer.rememberedValue() when no value has been remembered yet in this slot.
      CircularArcLengthTable empty = ComposerConstants.EMPTY;
      Unit unit = Unit.INSTANCE;
      // The slots are copied to locals once. Each case then casts them to its own types, so a
      // constructor paired with the wrong kind fails there with ClassCastException.
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
      case 0: {
         AuthManager authManager = (AuthManager)second;
         Action action = (Action)third;
         Context context = (Context)fourth;
         MutableState state = (MutableState)first;
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         // Bit 0 of changed forces execution, and low bits equal to 2 mean the inputs are
         // unchanged, so skipping is allowed; composer.skipToGroupEnd() skips the group otherwise.
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The bitwise | (not ||) makes all three checks run on every pass, even after one
            // returns true. The provider is rebuilt when the auth manager, action or context
            // changes, but not when only state changes.
            boolean invalid = composer.changedInstance(authManager) | composer.changed(action) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // The provider is rebuilt on a changed input, or on the first pass when
            // rememberedValue returns the empty sentinel. Otherwise the stored AuthProvider is
            // reused as the click action.
            if(invalid || remembered == empty) {
               AuthProvider provider = new AuthProvider(authManager, action, context, state, 0);
               composer.updateRememberedValue(provider);
               remembered = provider;
            }

            Action onClick = (Action)remembered;
            ButtonViews.button(onClick, null, false, null, null, null, ComposeRuntime.a, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 1: {
         ImportSession session = (ImportSession)second;
         BackupManager backupManager = (BackupManager)fourth;
         Action firstAction = (Action)third;
         Action secondAction = (Action)first;
         Composer composer = (Composer)arg1;
         // Forwards straight to sessionPanel with a fixed flag value from updateChangedFlags. arg2
         // is not read; cases 3, 4, 6, 7 and 10 follow the same pattern.
         SplitContainerTag.sessionPanel(session, backupManager, firstAction, secondAction, composer, Bits.updateChangedFlags(449));
         break;
      }
      case 2: {
         Modifier2 modifier = (Modifier2)second;
         MutableState state = (MutableState)first;
         ComposableLambda3 content = (ComposableLambda3)third;
         ShelfStateHolder shelf = (ShelfStateHolder)fourth;
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // No changed check guards this, so the StateLambda is created only on the first pass,
            // and later passes keep the one built then.
            Object remembered = composer.rememberedValue();
            if(remembered == empty) {
               remembered = new StateLambda(state, 4);
               composer.updateRememberedValue(remembered);
            }

            Modifier2 boxModifier = StateFlows.onPlacedModifier(modifier, (ValueCallback3)remembered);
            MeasurePolicy policy = BoxMeasure.measurePolicy(CompositionKeys.TopStart, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ToastUtils.materializeForNode(composer, boxModifier);
            // Opens a layout node. A new node comes from nodeFactory while the composer is
            // inserting; otherwise the existing node at this position is reused. The four
            // NodeUpdater.set calls then refresh its measure policy, locals, key hash and
            // modifier.
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(CompositionKeys.SetMeasurePolicy, composer, policy);
            NodeUpdater.set(CompositionKeys.SetCompositionLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(CompositionKeys.SetCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(CompositionKeys.SetModifier, composer, materialized);
            // content runs while the box node is open, so whatever it emits sits inside the box,
            // ahead of the shelf content emitted next.
            content.invoke(composer, 0);
            // Each rememberedValue call reads the next remembered slot in order. This second
            // lookup therefore gets the ShelfLambda stored here, not the StateLambda above, and
            // swapping the two calls would make the casts fail on later passes.
            Object shelfAction = composer.rememberedValue();
            if(shelfAction == empty) {
               ShelfLambda lambda = new ShelfLambda(state, 11);
               composer.updateRememberedValue(lambda);
               shelfAction = lambda;
            }

            shelf.ShelfContent(6, (Action)shelfAction, composer);
            // Closes the node opened by startNode; every open needs exactly one endGroup(true), or the group
            // structure of the slot table breaks.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 3: {
         DefaultBookInstaller installer = (DefaultBookInstaller)second;
         BookDatabase database = (BookDatabase)third;
         File file = (File)fourth;
         Function2 callback = (Function2)first;
         Composer composer = (Composer)arg1;
         BookInstallViews.installDefaultBooksOnce(installer, database, file, callback, composer, Bits.updateChangedFlags(3145));
         break;
      }
      case 4: {
         VcHost host = (VcHost)second;
         String text = (String)third;
         ValueCallback3 firstCallback = (ValueCallback3)fourth;
         ValueCallback3 secondCallback = (ValueCallback3)first;
         Composer composer = (Composer)arg1;
         HostBars.codeRow(host, text, firstCallback, secondCallback, composer, Bits.updateChangedFlags(391));
         break;
      }
      case 5: {
         EventChannelHolder interactions = (EventChannelHolder)second;
         Action onMoreClick = (Action)third;
         HomeBookUiModel book = (HomeBookUiModel)fourth;
         String autoDeleteTime = (String)first;
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IdentityModifier baseModifier = IdentityModifier.Instance;
            Modifier2 rowModifier = ComposeRuntime.padding(baseModifier, 16.0F, 13.0F, 8.0F, 13.0F);
            CrossAlignment verticalAlignment = CompositionKeys.CenterVertically;
            // The row policy combines a spacing spec of 12.0 with CenterVertically alignment. The
            // row's padding is passed as 16, 13, 8 and 13 in one call.
            AnimatedState rowPolicy = Transitions.rowPolicy(new SpacingSpec(12.0F, true, new SpacingAlignment(13)), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = ToastUtils.materializeForNode(composer, rowModifier);
            // Three nodes open in turn: the row, then a column inside it for the two texts, then,
            // after the column closes, a box for the menu icon.
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeProperty setPolicy = CompositionKeys.SetMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeProperty setLocals = CompositionKeys.SetCompositionLocals;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            NodeProperty setKeyHash = CompositionKeys.SetCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedRowKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeProperty setModifier = CompositionKeys.SetModifier;
            // Applies the row's materialized modifier through setModifier itself, instead of a
            // separate NodeUpdater.set call. It returns a WeightModifier built from 1.0F and true,
            // which becomes the column's modifier.
            WeightModifier columnModifier = FloatHashing.createSurface(composer, rowMaterialized, setModifier, 1.0F, true);
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(SplitContainerTag.columnArrangement, CompositionKeys.Start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 columnMaterialized = ToastUtils.materializeForNode(composer, columnModifier);
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // Does in one call what the row did in three steps: boxing the key hash, setting
            // SetCompositeKeyHash and calling syncKeyHash.
            StringBuilderFloats.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            String title = book.title;
            CompositionLocalKey colorsKey = LocalAppColors.local;
            long titleColor = ((AppColors)composer.consume(colorsKey)).q;
            CompositionLocalKey typographyKey = ThemeColorProvider.COLOR_SCHEME_KEY;
            ComposeState titleStyle = ((ColumnGutterTag)composer.consume(typographyKey)).titleStyle;
            FontWeight weight = FontWeight.W500;
            TextPanel.renderText(title, null, titleColor, 0L, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110522);
            // The caption text joins a localized label, a separator and autoDeleteTime into a
            // single string.
            TextPanel.renderText(FloatHashing.concat(StringResources.localizedText("\u81ea\u52a8\u5220\u9664\u65f6\u95f4"), "\uff1a", autoDeleteTime), ComposeRuntime.padding(baseModifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), ((AppColors)composer.consume(colorsKey)).s, 0L, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((ColumnGutterTag)composer.consume(typographyKey)).captionStyle, composer, 1572912, 24576, 114616);
            // Closes the column; the two endGroup(true) after the icon close the menu box and then the
            // row.
            composer.endGroup(true);
            // The clickable is built from the shared interactions and onMoreClick, so a click on
            // the menu box runs onMoreClick.
            Modifier2 menuModifier = ComposeRuntime.padding(StateFlows.clickableWithInteraction(baseModifier, interactions, null, false, null, onMoreClick, 28), 8.0F);
            MeasurePolicy menuPolicy = BoxMeasure.measurePolicy(CompositionKeys.TopStart, false);
            int menuKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues menuLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 menuMaterialized = ToastUtils.materializeForNode(composer, menuModifier);
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, menuPolicy);
            NodeUpdater.set(setLocals, composer, menuLocals);
            StringBuilderFloats.applyCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, menuMaterialized);
            IconButtons.icon(ImportApplier.moreVertIcon(), "more", null, ((AppColors)composer.consume(colorsKey)).s, composer, 48, 4);
            composer.endGroup(true);
            composer.endGroup(true);
            break;
         }

         // Reached only when shouldExecute returns false, because the executing branch breaks out
         // before this line.
         composer.skipToGroupEnd();
         break;
      }
      case 6: {
         Action action = (Action)third;
         Modifier2 modifier = (Modifier2)second;
         ActionsHost actionsHost = (ActionsHost)fourth;
         ReaderHost readerHost = (ReaderHost)first;
         Composer composer = (Composer)arg1;
         HostBars.actionBar(action, modifier, actionsHost, readerHost, composer, Bits.updateChangedFlags(1));
         break;
      }
      case 7: {
         AppColors colors = (AppColors)second;
         ThemeConfig themeConfig = (ThemeConfig)third;
         ColumnGutterTag typography = (ColumnGutterTag)fourth;
         ComposableLambda3 content = (ComposableLambda3)first;
         Composer composer = (Composer)arg1;
         SettingsPanels.PanelTheme(colors, themeConfig, typography, content, composer, Bits.updateChangedFlags(3073));
         break;
      }
      case 8: {
         ComposableLambda3 content = (ComposableLambda3)second;
         ThemePreferences preferences = (ThemePreferences)third;
         Context context = (Context)fourth;
         MutableState state = (MutableState)first;
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only preferences and context are checked, so a new state object on its own does not
            // rebuild the callback. The | again keeps both checks running.
            boolean invalid = composer.changedInstance(preferences) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new DispatchingLambda2(preferences, context, state, 20);
               composer.updateRememberedValue(remembered);
            }

            ValueCallback3 callback = (ValueCallback3)remembered;
            // The content lambda receives the remembered callback as its first argument.
            content.invoke(callback, composer, 0);
            break;
         }

         // As in case 5, this runs only when shouldExecute returns false.
         composer.skipToGroupEnd();
         break;
      }
      case 9: {
         SpeechConfigStore store = (SpeechConfigStore)second;
         MutableState configState = (MutableState)first;
         MutableState editingState = (MutableState)third;
         MutableState counterState = (MutableState)fourth;
         // In this case arg1 and arg2 are plain strings, the region and the subscription key to
         // save, not a Composer and flags.
         String region = (String)arg1;
         String subscriptionKey = (String)arg2;
         // Both values are trimmed before they are stored. apply() updates the in-memory
         // preferences at once and writes to disk in the background.
         store.prefs.edit().putString("region", StringUtils.trimWhitespace(region).toString()).putString("subscription_key", StringUtils.trimWhitespace(subscriptionKey).toString()).apply();
         // The preferences edit above comes before this reload. The config is reloaded, edit mode
         // is then turned off, and the counter is updated last.
         configState.setValue(store.loadConfig());
         editingState.setValue(Boolean.FALSE);
         MiscHelpers.addToState((Number)counterState.getValue(), 1, counterState);
         break;
      }
      case 10: {
         VoiceItem voice = (VoiceItem)second;
         Action action = (Action)third;
         String label = (String)fourth;
         ValueCallback3 callback = (ValueCallback3)first;
         Composer composer = (Composer)arg1;
         VoiceRows.VoiceItemRow(voice, label, action, callback, composer, Bits.updateChangedFlags(385));
         break;
      }
      case 11: {
         SettingsStore settings = (SettingsStore)second;
         ValueCallback3 onChange = (ValueCallback3)third;
         ReaderOptions options = (ReaderOptions)first;
         Context context = (Context)fourth;
         ImportTarget target = (ImportTarget)arg1;
         String folderId = (String)arg2;
         // Any non-null folderId takes priority, and target is not read at all. The two keys are
         // kept exclusive, with the unused one written as an empty string.
         if(folderId != null) {
            settings.putString("import_group_target", "");
            settings.putString("import_group_folder_id", folderId);
            // The options copy mirrors what was stored: FollowCurrent plus the folder id here, and
            // the chosen target with an empty folder id in the else branch. onChange receives the
            // copy before the context is notified.
            onChange.invoke(ReaderOptions.copyWithTarget(options, false, false, ImportTarget.FollowCurrent, folderId, false, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194291));
         } else {
            settings.putString("import_group_target", target.code);
            settings.putString("import_group_folder_id", "");
            onChange.invoke(ReaderOptions.copyWithTarget(options, false, false, target, "", false, false, false, false, null, false, false, false, false, null, null, null, false, 0, null, null, false, 4194291));
         }

         // Runs after either branch, once the settings and onChange have both been updated.
         ReaderUtils.notifyOptionChanged(context);
         break;
      }
      default: {
         MutableState textState = (MutableState)first;
         StatsHolder lockedState = (MutableState)second;
         MutableState errorState = (MutableState)third;
         FileListing listing = (FileListing)fourth;
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy policy = BoxMeasure.measurePolicy(CompositionKeys.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues locals = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ToastUtils.materializeForNode(composer, IdentityModifier.Instance);
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(CompositionKeys.SetMeasurePolicy, composer, policy);
            NodeUpdater.set(CompositionKeys.SetCompositionLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(CompositionKeys.SetCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(CompositionKeys.SetModifier, composer, materialized);
            String text = (String)textState.getValue();
            // The field is enabled while the locked state holds false.
            boolean enabled = !(Boolean)lockedState.getValue();
            boolean isError = !StringUtils.isBlankOrNull((String)errorState.getValue());
            String errorText = (String)errorState.getValue();
            boolean blank = StringUtils.isBlankOrNull(errorText);
            ComposableContent supportingText = null;
            if(blank) {
               errorText = null;
            }

            // Separate replace-group keys keep the with-text and without-text shapes from reusing
            // each other's slots. For example, the error "Required" takes 222682772 and builds a
            // supporting-text lambda, while a blank or null error takes 222682771 and leaves
            // supportingText null.
            if(errorText == null) {
               composer.startReplaceGroup(222682771);
            } else {
               composer.startReplaceGroup(222682772);
               supportingText = ComposeRuntime.rememberComposableLambda(-1745452660, new NamedLambda(errorText, 14), composer);
            }

            // Closes the replace group with false because it is not a node, unlike the
            // endGroup(true) calls that pair with startNode.
            composer.endGroup(false);
            FieldOptions fieldOptions = new FieldOptions();
            Object remembered = composer.rememberedValue();
            // Created only on the first pass, with textState and errorState; later passes reuse it
            // unchanged.
            if(remembered == empty) {
               ReaderSettingUpdater updater = new ReaderSettingUpdater(textState, errorState, 10);
               composer.updateRememberedValue(updater);
               remembered = updater;
            }

            ValueCallback3 onValueChange = (ValueCallback3)remembered;
            ReaderUiUtils2.ReaderTextField(text, onValueChange, null, enabled, null, ComposeRuntime.rememberComposableLambda(-1205650929, new SwitchLambda2(1, listing), composer), null, supportingText, isError, fieldOptions, null, null, true, 0, 0, null, null, composer, 1572912, 8228788);
            // Closes the box node. The replace group was closed earlier, so the groups still nest
            // in order.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      }

      return unit;
   }
}
