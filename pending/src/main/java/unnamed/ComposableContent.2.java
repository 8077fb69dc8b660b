package unnamed;

/**
 * Composable lambda body picked by mode: 0 and the default hand content to a renderer, 1 applies
 * content to a scope, and 2 draws a clickable list of DragEvent entries.
 */
public final class ComposableContent implements Function2 {

   public final int mode;
   public final Function1 content;

   /**
    * The tag argument is never stored; only mode and content affect behaviour.
    */
   public ComposableContent(int tag, int mode, Function1 content) {
      this.mode = mode;
      this.content = content;
   }

   public ComposableContent(Function1 content, int mode) {
      this.mode = mode;
      this.content = content;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Function1 content = this.content;
      switch(mode) {
         case 0: {
            Composer composer = (Composer)var1;
            ((Integer)var2).getClass();
            // Changed flags are rebuilt as 1 rather than forwarded from the caller's argument.
            DateMapper.render(content, composer, Bits.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            ContentScope scope = (ContentScope)var1;
            ((Integer)var2).getClass();
            // Mode 1 returns the content's result rather than Unit, so content must return a
            // ContentResult.
            return (ContentResult)content.invoke(scope);
         }
         case 2: {
            ComposeKey modifierKey = CompositionKeys.modifierSetter;
            ComposeKey hashKey = CompositionKeys.hashSetter;
            ComposeKey localsKey = CompositionKeys.localsSetter;
            ComposeKey measurePolicyKey = CompositionKeys.measurePolicySetter;
            Composer composer = (Composer)var1;
            int flags = (Integer)var2;
            HorizontalAlignment alignment = CompositionKeys.startAlignment;
            // Bit 0 of the flags forces execution. When bits 0-1 equal 2, the composer may skip
            // and jump to the group end.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, alignment, composer, 0);
               int hash = Long.hashCode(composer.compoundKeyHash);
               ProviderValues locals = composer.currentLocals();
               IdentityModifier identity = IdentityModifier.Instance;
               Modifier2 modifier = ToastUtils.materializeModifier(composer, identity);
               Collections2.companion.getClass();
               // Each startNode here must be closed by endGroup(true) in reverse nesting order.
               // Outer column, row, then inner text column.
               composer.startNode();
               boolean inserting = composer.inserting;
               IdCallback gravityKey = Gravity.nodeFactory;
               if (inserting) {
                  composer.createNode(gravityKey);
               } else {
                  composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(measurePolicyKey, composer, measurePolicy);
               ReaderUiUtils.updateIfChanged(localsKey, composer, locals);
               StringBuilderFloats.setCompositeKeyHash(hash, composer, hashKey, composer);
               ReaderUiUtils.updateIfChanged(modifierKey, composer, modifier);
               // Replace group around the loop so the varying number of rows stays in its own
               // group. It is closed at the first endGroup after the loop.
               composer.startReplaceGroup(622199931);
               EntryList entries = DragEvent.entries;
               int index = 0;

               // one clickable row per entry, with a divider between rows
               for(Object entry : entries) {
                  int nextIndex = index + 1;
                  // Guards against the int counter wrapping past Integer.MAX_VALUE entries.
                  if (index < 0) {
                     CollectionUtils2.throwIndexOverflow();
                     throw null;
                  }

                  DragEvent event = (DragEvent)entry;
                  Modifier2 sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(identity, 1.0F), 65.0F);
                  // The remembered click action is rebuilt only when content or the entry's
                  // ordinal changes, so the same entry keeps its lambda across recompositions.
                  boolean contentChanged = composer.changed(content);
                  boolean changed = composer.changedInt(event.ordinal()) | contentChanged;
                  Object cached = composer.rememberedValue();
                  if (changed || cached == ComposerConstants.Empty) {
                     cached = new ClickLambda(content, 17, event);
                     composer.updateRememberedValue(cached);
                  }

                  // Full-width 65 dp row, horizontal padding 16 dp, and the whole row is
                  // clickable.
                  Modifier2 padded = ComposeRuntime.paddingDefault(StateFlows.clickable(sized, false, null, (Action)cached, 15), 16.0F, 0.0F, 2);
                  VerticalAlignment vertical = CompositionKeys.centerVertically;
                  RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
                  int innerHash = Long.hashCode(composer.compoundKeyHash);
                  ProviderValues innerLocals = composer.currentLocals();
                  Modifier2 innerModifier = ToastUtils.materializeModifier(composer, padded);
                  Collections2.companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(gravityKey);
                  } else {
                     composer.useNode();
                  }

                  ReaderUiUtils.updateIfChanged(measurePolicyKey, composer, policy);
                  ReaderUiUtils.updateIfChanged(localsKey, composer, innerLocals);
                  StringBuilderFloats.setCompositeKeyHash(innerHash, composer, hashKey, composer);
                  // Weight 1 with fill lets the text column take the space left over by the
                  // trailing arrow.
                  WeightModifier bordered = FloatHashing.setModifierAndWeight(composer, innerModifier, modifierKey, 1.0F, true);
                  // Title and subtitle are stacked with 4 dp between them.
                  ColumnMeasurePolicy innerPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new Logger(13)), alignment, composer, 6);
                  int hash2 = Long.hashCode(composer.compoundKeyHash);
                  ProviderValues locals2 = composer.currentLocals();
                  Modifier2 modifier2 = ToastUtils.materializeModifier(composer, bordered);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(gravityKey);
                  } else {
                     composer.useNode();
                  }

                  ReaderUiUtils.updateIfChanged(measurePolicyKey, composer, innerPolicy);
                  ReaderUiUtils.updateIfChanged(localsKey, composer, locals2);
                  StringBuilderFloats.setCompositeKeyHash(hash2, composer, hashKey, composer);
                  ReaderUiUtils.updateIfChanged(modifierKey, composer, modifier2);
                  int ordinal = event.ordinal();
                  String label;
                  // Only ordinals 0, 1 and 2 have labels. Any further constant hits throwNoBranch,
                  // so a new entry needs a label here and in the subtitle switch below.
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           ErrorReporter.throwNoBranch();
                           return null;
                        }

                        label = "\u901a\u7528\u5217\u8868";
                     } else {
                        label = "\u9996\u9875";
                     }
                  } else {
                     label = "\u5168\u5c40\u901a\u7528";
                  }

                  FontWeight weight = FontWeight.titleWeight;
                  long fontSize = Bits.sp(15);
                  StateHolder localAppColors = LocalAppColors.key;
                  TextPanel.showText(
                     label,
                     null,
                     ((AppColors)composer.consume(localAppColors)).titleText,
                     fontSize,
                     weight,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     composer,
                     1597440,
                     0,
                     262058
                  );
                  int secondOrdinal = event.ordinal();
                  String secondLabel;
                  if (secondOrdinal != 0) {
                     if (secondOrdinal != 1) {
                        if (secondOrdinal != 2) {
                           ErrorReporter.throwNoBranch();
                           return null;
                        }

                        secondLabel = "\u80cc\u666f\u3001\u5206\u7ec4\u6807\u9898\u3001\u901a\u7528\u5217\u8868";
                     } else {
                        secondLabel = "\u80cc\u666f\u3001\u641c\u7d22\u6846\u3001\u6587\u4ef6";
                     }
                  } else {
                     secondLabel = "\u4e3b\u9898\u8272\u3001\u9875\u9762\u80cc\u666f";
                  }

                  TextPanel.showText(
                     secondLabel,
                     null,
                     ((AppColors)composer.consume(localAppColors)).subtitleText,
                     Bits.sp(12),
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     composer,
                     24576,
                     0,
                     262122
                  );
                  // Closes the inner text column before the arrow is drawn in the row.
                  composer.endGroup(true);
                  TextPanel.showText(
                     "\u203a",
                     null,
                     ColorLong.fromLong(4287532691L),
                     Bits.sp(24),
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     composer,
                     24966,
                     0,
                     262122
                  );
                  // Closes the row node.
                  composer.endGroup(true);
                  // A divider goes only between rows: for three entries, after indexes 0 and 1 but
                  // not 2. The two group keys keep both branches distinct for the composer.
                  if (index < CollectionUtils2.lastIndex(entries)) {
                     composer.startReplaceGroup(-1651729123);
                     ImportApplier.listDivider(0, composer);
                  } else {
                     composer.startReplaceGroup(306160018);
                  }

                  composer.endGroup(false);
                  index = nextIndex;
               }

               // First call ends the per-list replace group, second ends the outer column node.
               composer.endGroup(false);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)var1;
            ((Integer)var2).getClass();
            ImportApplier.callbackContent(content, composer, Bits.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
