/*
 * Holds four composable bodies behind one three-argument invoke. Kind 0 draws a sort menu of
 * fields and directions, kind 1 an item menu with title, rename, sort and delete entries, kind 2 a
 * column of text lines with highlighting, and any other kind a box hosting a selector. The five
 * Object slots are cast to per-kind types at the top of each case, so constructor argument order
 * must match what that case expects. Each body either runs or lets the composer skip to the group
 * end. When it runs, it emits one layout node, applies policy, locals, key hash and modifier to
 * it, then emits the children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

// Composable content lambdas; kind selects which body runs
public final class ItemActionsLambda implements ContentFunction {
   /**
    * Picks the switch branch in invoke: 0, 1 and 2 have their own bodies, and every other value
    * falls to the default branch.
    */
   public final int kind;
   /**
    * The five slots carry untyped inputs whose meaning depends on kind; for kind 1 they are the
    * chapter, dismiss, rename, sort and delete actions in that order.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Builds the kind 1 item menu, with the chapter in the first slot and the four actions in the
    * next four.
    */
   public ItemActionsLambda(ReaderChapter chapter, Action dismiss, Action onRename, Action onSort, Action onDelete) {
      this.kind = 1;
      this.first = chapter;
      this.second = dismiss;
      this.third = onRename;
      this.fourth = onSort;
      this.fifth = onDelete;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // arg1 is cast to each branch's scope type, arg2 to the Composer and arg3 to the int change
      // bits.
      int kind = this.kind;
      // Bit recorded in kind 2 when the scope compares unchanged; 4 is recorded when it changed.
      int sameFlag = 2;
      // Sentinel returned by rememberedValue when nothing is stored yet; every remember block
      // below compares against it so its callback is built on first composition.
      ComposerKey empty = ComposerConstants.EMPTY;
      Unit unit = Unit.INSTANCE;
      NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
      Modifier modifier = IdentityModifier.Instance;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (kind) {
         case 0: {
            // Kind 0 slots: first is the current field, third the current direction, second
            // dismiss, fourth the field callback and fifth the direction callback.
            SortField currentField = (SortField) first;
            SortDirection currentDirection = (SortDirection) third;
            Action dismiss = (Action) second;
            ValueCallback3 onFieldSelected = (ValueCallback3) fourth;
            ValueCallback3 onDirectionSelected = (ValueCallback3) fifth;
            ContentScope scope = (ContentScope) arg1;
            Composer $composer = (Composer) arg2;
            int $changed = (Integer) arg3;
            // getClass on a null scope throws NullPointerException, so a null scope fails here
            // before anything is emitted.
            scope.getClass();
            // Asks the composer whether to run, given the low change bit and whether the bits
            // masked with 17 differ from 16; when it declines, skipToGroupEnd keeps the earlier
            // output.
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               Modifier padded = ComposeRuntime.padding(modifier, 7.0F, 3.0F);
               ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, CompositionKeys.START, $composer, 0);
               // Key hash, locals and the materialized modifier are computed before the node group
               // opens and applied to the node afterwards through updateIfChanged.
               int keyHash = Long.hashCode($composer.compoundKeyHash);
               ProviderValues locals = $composer.getCurrentCompositionLocalMap();
               Modifier materialized = ToastUtils.applyRememberedModifier($composer, padded);
               Collections3.companion.getClass();
               // The node must be started, then created while inserting or reused otherwise,
               // before the setters below run against it; end(true) at the end of the branch
               // closes it.
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               // Setters push the measure policy, composition locals, compound key and modifier
               // into the current node under their keys.
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, $composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCAL_MAP, $composer, locals);
               Integer boxedKeyHash = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, $composer, boxedKeyHash);
               ReaderUiUtils.provideEmptyState($composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, $composer, materialized);
               MenuHeaderType headerType = MenuHeaderType.Sort;
               Map translations = StringResources.translations;
               // Header text is the translated field label followed by the translated short
               // direction label in parentheses; if these translate to Name and Asc, the header
               // reads Name(Asc).
               SortMenu.header(headerType, StringResources.translate(currentField.label) + "(" + StringResources.translate(currentDirection.shortLabel) + ")", MenuIcons.headerIcon(), dismiss, $composer, 6);
               SortMenu.divider(0, $composer);
               // Fixed-key group around the variable-length option list, closed by end(false)
               // after the loop.
               $composer.startReplaceGroup(-441150439);
               for (SortField field : (Iterable<SortField>) SortField.entries) {
                  Map loopTranslations = StringResources.translations;
                  String text = StringResources.translate(field.label);
                  // An option is marked selected when it is the same entry as currentField,
                  // compared by reference.
                  boolean selected = field == currentField;
                  // The non-short-circuit | makes both changed checks run every time; the
                  // BoundCallback is rebuilt when the handler or the entry's ordinal changes and
                  // reused from the slot otherwise.
                  boolean invalid = $composer.changed(onFieldSelected) | $composer.changed(field.ordinal());
                  Object value = $composer.rememberedValue();
                  if (invalid || value == empty) {
                     value = new BoundCallback(onFieldSelected, 23, field);
                     $composer.updateRememberedValue(value);
                  }

                  SortMenu.option(text, selected, (Action) value, $composer, 0);
               }

               $composer.end(false);
               SortMenu.divider(0, $composer);
               $composer.startReplaceGroup(-441139111);
               // Direction options follow the same pattern, binding onDirectionSelected to each
               // direction and selecting the one equal to currentDirection.
               for (SortDirection direction : (Iterable<SortDirection>) SortDirection.entries) {
                  Map loopTranslations = StringResources.translations;
                  String text = StringResources.translate(direction.label);
                  boolean selected = direction == currentDirection;
                  boolean invalid = $composer.changed(onDirectionSelected) | $composer.changed(direction.ordinal());
                  Object value = $composer.rememberedValue();
                  if (invalid || value == empty) {
                     value = new BoundCallback(onDirectionSelected, 24, direction);
                     $composer.updateRememberedValue(value);
                  }

                  SortMenu.option(text, selected, (Action) value, $composer, 0);
               }

               $composer.end(false);
               // Closes the column node opened by startReusableNode.
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ReaderChapter chapter = (ReaderChapter) first;
            Action dismiss = (Action) second;
            Action onRename = (Action) third;
            Action onSort = (Action) fourth;
            Action onDelete = (Action) fifth;
            ContentScope scope = (ContentScope) arg1;
            Composer $composer = (Composer) arg2;
            int $changed = (Integer) arg3;
            scope.getClass();
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               Modifier padded = ComposeRuntime.padding(modifier, 7.0F, 3.0F);
               ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, CompositionKeys.START, $composer, 0);
               int keyHash = Long.hashCode($composer.compoundKeyHash);
               ProviderValues locals = $composer.getCurrentCompositionLocalMap();
               Modifier materialized = ToastUtils.applyRememberedModifier($composer, padded);
               Collections3.companion.getClass();
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, $composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCAL_MAP, $composer, locals);
               Integer boxedKeyHash = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, $composer, boxedKeyHash);
               ReaderUiUtils.provideEmptyState($composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, $composer, materialized);
               String title = chapter.name;
               Object titleAction = $composer.rememberedValue();
               // The title action is built once and never rebuilt, since only the empty sentinel
               // is checked.
               if (titleAction == empty) {
                  titleAction = new ImageSource(16);
                  $composer.updateRememberedValue(titleAction);
               }

               // Title row shows the chapter name with a null icon.
               Icons.menuItem(title, null, 0L, false, (Action) titleAction, $composer, 27696, 4);
               String text = StringResources.translate("重新命名");
               ImageVector icon = JobFactory.renameIcon();
               // Rename, sort and delete each wrap dismiss together with their own handler in a
               // MenuActionCallback, distinguished by the last argument 0, 1 or 2; each is rebuilt
               // only when dismiss or its handler changes.
               boolean invalid = $composer.changed(dismiss) | $composer.changed(onRename);
               Object value = $composer.rememberedValue();
               if (invalid || value == empty) {
                  value = new MenuActionCallback(dismiss, onRename, 0);
                  $composer.updateRememberedValue(value);
               }

               Icons.menuItem(text, icon, 0L, false, (Action) value, $composer, 0, 12);
               text = StringResources.translate("排序");
               icon = TypefaceCompatBase.getSortIcon();
               invalid = $composer.changed(dismiss) | $composer.changed(onSort);
               value = $composer.rememberedValue();
               if (invalid || value == empty) {
                  value = new MenuActionCallback(dismiss, onSort, 1);
                  $composer.updateRememberedValue(value);
               }

               Icons.menuItem(text, icon, 0L, false, (Action) value, $composer, 0, 12);
               // Divider before the delete entry uses the current AppColors content color at 0.2
               // alpha, read through consume(LocalAppColors.LOCAL).
               StateFlows.divider(ComposeRuntime.paddingDefault(modifier, 0.0F, 2.0F, 1), 0.8F, Color3.withAlpha(0.2F, ((AppColors) $composer.consume(LocalAppColors.LOCAL)).content), $composer, 54, 0);
               text = StringResources.translate("删除");
               icon = CollectionUtils2.deleteIcon();
               // Delete is the only entry given a fixed ARGB color; the other entries pass 0L.
               long deleteColor = ColorLong.fromArgb(4294924895L);
               boolean invalid$iv = $composer.changed(dismiss) | $composer.changed(onDelete);
               value = $composer.rememberedValue();
               if (invalid$iv || value == empty) {
                  value = new MenuActionCallback(dismiss, onDelete, 2);
                  $composer.updateRememberedValue(value);
               }

               Icons.menuItem(text, icon, deleteColor, false, (Action) value, $composer, 384, 8);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            TextBlock block = (TextBlock) first;
            // Kind 2 slots: first the text block, second the highlight style, third the spacing,
            // fourth the base style, fifth the colors.
            float spacing = ((SpacingValue) third).value;
            ComposeState highlightStyle = (ComposeState) second;
            ComposeState baseStyle = (ComposeState) fourth;
            TextColors colors = (TextColors) fifth;
            ConstraintsScope scope = (ConstraintsScope) arg1;
            Composer $composer = (Composer) arg2;
            int $changed = (Integer) arg3;
            scope.getClass();
            // When bits 6 are clear the caller has not classified the scope, so it is compared
            // here and 4 or 2 is recorded; the skip test below masks with 19 to include these
            // bits.
            if (($changed & 6) == 0) {
               $changed |= $composer.changed(scope) ? 4 : sameFlag;
            }

            if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
               TextMeasurer measurer = TextMeasurers.remember($composer);
               // Max width from the incoming constraints is handed to the highlighter for every
               // line.
               int maxWidth = ConstraintsUtil.maxWidth(scope.constraints);
               Modifier filled = SizeModifiers.fillWidth(modifier, 1.0F);
               ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, CompositionKeys.START, $composer, 0);
               int keyHash = Long.hashCode($composer.compoundKeyHash);
               ProviderValues locals = $composer.getCurrentCompositionLocalMap();
               Modifier materialized = ToastUtils.applyRememberedModifier($composer, filled);
               Collections3.companion.getClass();
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, $composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCAL_MAP, $composer, locals);
               Integer boxedKeyHash = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, $composer, boxedKeyHash);
               ReaderUiUtils.provideEmptyState($composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, $composer, materialized);
               String body = block.body;
               String highlight = block.highlight;
               // Body is split on newline and each piece trimmed, so a line of only spaces becomes
               // empty and counts as blank.
               Iterable parts = TextHelpers.split(body, new char[]{'\n'});
               ArrayList lines = new ArrayList<>(CollectionSizes.sizeOrDefault(parts, 10));
               for (String part : (Iterable<String>) parts) {
                  lines.add(TextHelpers.trimmed(part).toString());
               }

               List visibleLines;
               // drop trailing blank lines
               trimmed: {
                  allBlank: {
                     // Walks backwards past blank lines: for a, empty, b, empty, empty, previous()
                     // stops on b at index 2, nextIndex() is then 2, and take keeps 3 lines. An
                     // empty list or one of only blank lines gives an empty list.
                     if (!lines.isEmpty()) {
                        ListIterator lineIterator = lines.listIterator(lines.size());
                        do {
                           if (!lineIterator.hasPrevious()) {
                              break allBlank;
                           }
                        } while (TextHelpers.isBlank((String) lineIterator.previous()));
                        visibleLines = ListOps.take(lines, lineIterator.nextIndex() + 1);
                        break trimmed;
                     }
                  }
                  visibleLines = EmptyList.INSTANCE;
               }

               // With nothing visible, one line is shown instead: the highlight if it is not
               // blank, otherwise block.fallback.
               if (visibleLines.isEmpty()) {
                  visibleLines = CollectionUtils2.listOf(TextHelpers.isBlank(highlight) ? block.fallback : highlight);
               }

               $composer.startReplaceGroup(-701494401);
               Iterator iterator = visibleLines.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // The counter is an int, so past Integer.MAX_VALUE items it would wrap negative
                  // and this throws.
                  if (index < 0) {
                     CollectionUtils2.throwIndexOverflow();
                     throw null;
                  }

                  String line = (String) next;
                  // Blank lines draw no text, only a spacer when not last; each branch opens and
                  // closes its own keyed groups, and 863413800 is the key of the empty no-spacer
                  // group.
                  if (TextHelpers.isBlank(line)) {
                     $composer.startReplaceGroup(1118879375);
                     if (index != visibleLines.size() - 1) {
                        $composer.startReplaceGroup(1118942615);
                        Spacers.spacer($composer, SizeModifiers.height(modifier, spacing));
                     } else {
                        $composer.startReplaceGroup(863413800);
                     }

                     $composer.end(false);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(863413800);
                     $composer.end(false);
                     ComposeState lineStyle = Equality.areEqual(TextHelpers.trim(line).toString(), TextHelpers.trim(highlight).toString()) ? highlightStyle
                           : index == 0 && block.emphasizeFirstLine
                           ? ComposeState.copy(baseStyle, 0L, 0L, null, null, 0L, 0L, FontWeights.EMPHASIZED, null, null, 16515071) : baseStyle;
                     // buildStyled takes the line, its style, the max width and the remembered
                     // measurer, and returns the annotated text that StyledText draws.
                     AnnotatedText styled = TextHighlighter.buildStyled(new AnnotatedText(line), lineStyle, maxWidth, measurer, $composer, 24576, 0);
                     long color = colors.color;
                     // StyledText draws in colors.color using a copy of the chosen style.
                     ComposeState textStyle = ComposeState.copy(lineStyle, 0L, 0L, null, null, 0L, 0L, null, null, null, 16744447);
                     TextPanel.StyledText(styled, SizeModifiers.fill(modifier, 1.0F), color, 0L, 0L, 0L, 1, false, 0, 0, null, null, textStyle, $composer, 48,
                           384, 258040);
                     // Spacing goes between lines and not after the last, so n lines get n - 1
                     // spacers; blank lines still count toward that index.
                     if (index != visibleLines.size() - 1) {
                        $composer.startReplaceGroup(1120162527);
                        Spacers.spacer($composer, SizeModifiers.height(modifier, spacing));
                     } else {
                        $composer.startReplaceGroup(863413800);
                     }

                     $composer.end(false);
                  }

                  index = nextIndex;
               }

               // Closes the line-list group, then end(true) closes the column node.
               $composer.end(false);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            LayoutTracker tracker = (LayoutTracker) first;
            // Default-branch slots: first the layout tracker, second the selector state, third the
            // size state, fourth the selector config, fifth the selected index state.
            StateValue sizeState = (StateValue) third;
            SelectorState selectorState = (SelectorState) second;
            SelectorConfig selectorConfig = (SelectorConfig) fourth;
            StateValue selectedState = (StateValue) fifth;
            OverlayScope scope = (OverlayScope) arg1;
            Composer $composer = (Composer) arg2;
            int $changed = (Integer) arg3;
            scope.getClass();
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               Object sizeCallback = $composer.rememberedValue();
               // The size callback depends only on sizeState and is built once; the placement
               // callback below is rebuilt whenever changedInstance reports a different tracker.
               if (sizeCallback == empty) {
                  sizeCallback = new StateHolderCallback(sizeState, 18);
                  $composer.updateRememberedValue(sizeCallback);
               }

               // Size reporting is attached first and placement reporting wraps it; a top-start
               // box policy then lays out the selector.
               Modifier sized = ModifierCallbacks.withSizeCallback(modifier, (ValueCallback3) sizeCallback);
               boolean trackerChanged = $composer.changedInstance(tracker);
               Object placementCallback = $composer.rememberedValue();
               if (trackerChanged || placementCallback == empty) {
                  placementCallback = new NodeCallback(tracker, 2);
                  $composer.updateRememberedValue(placementCallback);
               }

               Modifier placed = Icons.withPlacementCallback(sized, (ValueCallback3) placementCallback);
               BoxMeasurePolicy policy = BoxPolicies.boxMeasurePolicy(CompositionKeys.TOP_START, false);
               int keyHash = Long.hashCode($composer.compoundKeyHash);
               ProviderValues locals = $composer.getCurrentCompositionLocalMap();
               Modifier materialized = ToastUtils.applyRememberedModifier($composer, placed);
               Collections3.companion.getClass();
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, $composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCAL_MAP, $composer, locals);
               Integer boxedKeyHash = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, $composer, boxedKeyHash);
               ReaderUiUtils.provideEmptyState($composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, $composer, materialized);
               // The selected index is read through Number, so the state may hold any numeric
               // type.
               int selected = ((Number) selectedState.getValue()).intValue();
               // Both step callbacks wrap selectedState, with 8 and 9 as their second argument,
               // and each is rebuilt when its own changed(selectedState) check reports a change.
               boolean selectedChanged = $composer.changed(selectedState);
               Object firstStep = $composer.rememberedValue();
               if (selectedChanged || firstStep == empty) {
                  firstStep = new StateStepCallback(selectedState, 8);
                  $composer.updateRememberedValue(firstStep);
               }

               Action onFirstStep = (Action) firstStep;
               boolean selectedChangedAgain = $composer.changed(selectedState);
               Object secondStep = $composer.rememberedValue();
               if (selectedChangedAgain || secondStep == empty) {
                  secondStep = new StateStepCallback(selectedState, 9);
                  $composer.updateRememberedValue(secondStep);
               }

               // The selector receives its state, config, the current index and the two step
               // actions.
               Selectors.selector(selectorState, selectorConfig, selected, onFirstStep, (Action) secondStep, $composer, 8);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * General constructor; the parameter order is first, third, second, fourth, fifth, then kind,
    * so callers pass the third slot before the second.
    */
   public ItemActionsLambda(Object first, Object third, Object second, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
   }
}
