/*
 * Composable content lambda that draws a text in a color, with the branch picked by an integer
 * variant. Variants 0 to 4 and 6 to 8 delegate to a composable in another class, passing the text,
 * the color and a change mask. Variants 5, 9, 10 and every other value build their content inline
 * and honour the caller's changed flags. The two-argument constructor fixes variant 5; the other
 * two constructors take the variant explicitly.
 */
package unnamed;

public final class ContentLambda8 implements Invokable2 {
   /**
    * Any value without its own case, including negatives and anything above 10, runs the default
    * branch.
    */
   public final int variant;
   public final long color;
   public final String text;

   public ContentLambda8(long color, String text) {
      this.variant = 5;
      this.color = color;
      this.text = text;
   }

   public ContentLambda8(long color, String text, int defaults, int variant) {
      this.variant = variant;
      this.text = text;
      this.color = color;
   }

   public ContentLambda8(String text, long color, int variant) {
      this.variant = variant;
      this.text = text;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      String text = this.text;
      long color = this.color;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.variant) {
         case 0: {
            UiComposer composer = (UiComposer) composerArg;
            // Each delegating branch ignores changedArg and gives the callee
            // ComposeUtil.updateChangedFlags(1) as its mask.
            TextComponents.Text(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            UiComposer composer = (UiComposer) composerArg;
            IconComponents.Badge(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            UiComposer composer = (UiComposer) composerArg;
            SliderComponents.SliderLabel(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            UiComposer composer = (UiComposer) composerArg;
            ComposeScreens.Caption(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 4: {
            UiComposer composer = (UiComposer) composerArg;
            ListDefault.ListLabel(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 5: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // (changed & 3) == 2 means the caller reports the inputs as unchanged. For example,
            // changed 2 passes false and lets the composer skip, while changed 0 or 1 forces
            // drawing.
            if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               // A column padded by 24 and 18 on its two axes, with children centered horizontally
               // and arranged centrally.
               UiModifier padded = PaddingModifiers.paddingSymmetric(modifier, 24.0F, 18.0F);
               HorizontalAlign alignment = CompositionKeys.centerHorizontally;
               ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.center, alignment, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap localMap = composer.currentLocalMap();
               UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
               // A layout node is opened by hand: a new node is created while inserting, otherwise
               // the existing one is reused. Measure policy, locals, key hash and modifier are
               // then written in that order before any child is emitted.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(NodeConstructors.DEFAULT);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(CompositionKeys.setMeasurePolicy, composer, policy);
               NodeUpdater.set(CompositionKeys.setLocalMap, composer, localMap);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.set(CompositionKeys.setCompositeKeyHash, composer, boxedKeyHash);
               NodeUpdater.updateCompositeKeyHash(composer);
               NodeUpdater.set(CompositionKeys.setModifier, composer, materialized);
               // A 30-unit circular indicator in this.color with a 2.5 stroke. The trailing 390
               // and 56 are the call's change and default masks.
               ProgressIndicators.Circular(SizeModifiers.size(modifier, 30.0F), this.color, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
               long textColor = ColorConstants.LABEL_COLOR;
               // Converts 14 to sp using the density currently provided to the composition.
               long fontSize = FloatHashing.toSp(14.0F, 4294967296L, (DensityInfo) composer.consume(ComposerKeys.LOCAL_DENSITY));
               // Only the top side gets padding, 10, which separates the caption from the
               // indicator; mask 13 marks the other three sides as defaulted.
               UiModifier textModifier = PaddingModifiers.paddingDefault(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
               // Here the caption uses the fixed LABEL_COLOR; this.color only tints the indicator.
               TextElements.Text(this.text, textModifier, textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 262120);
               // Closes the node opened by startReusableNode; without it the groups would be
               // unbalanced.
               composer.endGroup(true);
            } else {
               // Nothing changed, so the previously composed column and its children are kept.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            UiComposer composer = (UiComposer) composerArg;
            ComposeHelpers.TitleText(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 7: {
            UiComposer composer = (UiComposer) composerArg;
            ImportApplier.Label(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            UiComposer composer = (UiComposer) composerArg;
            ChapterRuleDefaults.HintText(text, color, composer, ComposeUtil.updateChangedFlags(1));
            return unit;
         }
         case 9: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
               // Variant 9 draws plain text in this.color at 15 sp with no modifier.
               long fontSize = ComposeUtil.sp(15);
               TextElements.Text(this.text, null, this.color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
               // Variant 10 pads the text by 12 and 7 and draws it at 12 sp.
               UiModifier padded = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 12.0F, 7.0F);
               long fontSize = ComposeUtil.sp(12);
               TextElements.Text(this.text, padded, this.color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
               // Any other variant matches variant 9 but at 14 sp.
               long fontSize = ComposeUtil.sp(14);
               TextElements.Text(this.text, null, this.color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
