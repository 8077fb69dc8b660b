/*
 * Serves as a composable body for a color selection dialog, with switchIndex choosing among three
 * cases. Case 0 wraps a full-width surface with 12-unit rounded corners around a new instance of
 * this class set to case 1, passing the four colors rotated one place. Case 1 lays out a padded
 * column holding a bold title, a row with a bordered color box and a preview surface, a row of
 * clickable swatches built from the option strings, and a row with cancel and done labels. Any
 * other index, as set by the first constructor, forwards the slot lambdas, modifier, shape and
 * colors to ColorDialogLayout.render.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ColorPickerDialog implements Lambda2 {
    public final int switchIndex;
    public final long primaryColor;
    public final long backgroundColor;
    public final long contentColor;
    public final long surfaceColor;
    /**
     * state, options, currentValue, onConfirm and onSelect are typed Object because their contents
     * depend on the constructor: a state holder, option list, current string, action and callback
     * for cases 0 and 1, or a composable lambda, modifier, two slot lambdas and an alignment
     * provider for the render case.
     */
    public final Object state;
    public final long selectedColor;
    public final Object options;
    public final Object currentValue;
    public final Object onConfirm;
    public final Object onSelect;

    public ColorPickerDialog(ComposableLambda3 composableLambda3, Modifier2 modifier2, Lambda2 firstSlot, Lambda2 secondSlot, AlignmentProvider alignmentProvider, long primaryColor, long backgroundColor, long contentColor, long surfaceColor, long selectedColor, int i) {
        // Always selects the default render case; the trailing int is not stored.
        this.switchIndex = 2;
        this.state = composableLambda3;
        this.options = modifier2;
        this.currentValue = firstSlot;
        this.onConfirm = secondSlot;
        this.onSelect = alignmentProvider;
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.surfaceColor = surfaceColor;
        this.selectedColor = selectedColor;
    }

    public ColorPickerDialog(long primaryColor, long backgroundColor, long contentColor, long surfaceColor, MutableState stateHolder, long selectedColor, List list, String str, Action action, ValueCallback3 valueCallback3, int i) {
        // The caller picks the case directly; case 0 passes 1 here when it builds its content.
        this.switchIndex = i;
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.surfaceColor = surfaceColor;
        this.state = stateHolder;
        this.selectedColor = selectedColor;
        this.options = list;
        this.currentValue = str;
        this.onConfirm = action;
        this.onSelect = valueCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        Object valueCallback3 = this.onSelect;
        Object slotFunction = this.onConfirm;
        Object str = this.currentValue;
        Object list = this.options;
        Object obj3 = this.state;
        switch (i) {
            case 0: {
                MutableState stateHolder = (MutableState) obj3;
                List list2 = (List) list;
                String str2 = (String) str;
                Action action = (Action) slotFunction;
                ValueCallback3 valueCallback32 = (ValueCallback3) valueCallback3;
                UiComposer restartGroup = (UiComposer) obj;
                int flags = (Integer) obj2;
                // When shouldRun declines for these flag bits, the surface is not rebuilt and the
                // group is skipped.
                if (!restartGroup.shouldRun(flags & 1, (flags & 3) != 2)) {
                    restartGroup.skipToGroupEnd();
                } else {
                    AlignmentProvider shape = ShapeHolder.rounded(12.0f);
                    Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                    // The colors are rotated on the way in: the inner primary is this background,
                    // its background is this content, its content is this surface, and its surface
                    // is this primary. That last one is also the surface color drawn here, so the
                    // inner luminance check reads the color actually behind the content.
                    ColorPickerDialog content = new ColorPickerDialog(
                            this.backgroundColor,
                            this.contentColor,
                            this.surfaceColor,
                            this.primaryColor,
                            stateHolder,
                            this.selectedColor,
                            list2,
                            str2,
                            action,
                            valueCallback32,
                            1);
                    ComposeHelpers.ThemedSurface(fillMaxWidth, shape, this.primaryColor, 0L, 0.0f, null, ComposeRuntime.composableLambda(18900277, content, restartGroup), restartGroup, 12582918, 120);
                }
                return unit;
            }
            case 1: {
                NodeSetter modifierSetter = CompositionKeys.MODIFIER;
                NodeSetter hashSetter = CompositionKeys.HASH;
                NodeSetter localsSetter = CompositionKeys.LOCALS;
                NodeSetter policySetter = CompositionKeys.POLICY;
                MutableState stateHolder2 = (MutableState) obj3;
                List list3 = (List) list;
                String str3 = (String) str;
                Action action2 = (Action) slotFunction;
                ValueCallback3 valueCallback33 = (ValueCallback3) valueCallback3;
                UiComposer restartGroup2 = (UiComposer) obj;
                int flags2 = (Integer) obj2;
                RowAlignment rowAlign = CompositionKeys.ROW_ALIGN;
                if (!restartGroup2.shouldRun(flags2 & 1, (flags2 & 3) != 2)) {
                    restartGroup2.skipToGroupEnd();
                    // Skipping returns early, so none of the nested nodes below are opened or
                    // closed.
                    return unit;
                }
                // Outer column
                Modifier2 padded = ComposeRuntime.padding(modifier2, 18.0f, 16.0f);
                SpacingAlignment columnSpacing = new SpacingAlignment(13);
                // A column with 14-unit spacing between children; the 18 and 16 padding is folded
                // into the modifier materialized for this node.
                ColumnPolicy columnPolicy = SpecFactory.createPolicy(new SwatchSpec(14.0f, true, columnSpacing), CompositionKeys.COLUMN_ALIGN, restartGroup2, 6);
                int keyHash = Long.hashCode(restartGroup2.compoundKeyHash);
                ProviderValues compositionLocals = restartGroup2.getCompositionLocals();
                Modifier2 materialize = ModifierUtils.materialize(restartGroup2, padded);
                UiNodes.COMPANION.getClass();
                restartGroup2.startNode();
                boolean inserting = restartGroup2.inserting;
                NodeFactory nodeFactory = LayoutNodes.FACTORY;
                if (inserting) {
                    restartGroup2.createNode(nodeFactory);
                } else {
                    restartGroup2.useNode();
                }
                ReaderUiUtils.updateIfChanged(policySetter, restartGroup2, columnPolicy);
                ReaderUiUtils.updateIfChanged(localsSetter, restartGroup2, compositionLocals);
                // Records keyHash through the hash setter; as in every node of this case, the
                // modifier is set only after the policy, locals and hash.
                StringBuilderFloats.setHash(keyHash, restartGroup2, hashSetter, restartGroup2);
                ReaderUiUtils.updateIfChanged(modifierSetter, restartGroup2, materialize);
                String title = StringResources.get("\u81ea\u5b9a\u4e49\u989c\u8272");
                long titleSize = Bits.sp(17);
                TextWeight titleWeight = TextWeight.BOLD;
                long titleColor = this.primaryColor;
                // titleColor is this instance's primaryColor, which case 0 fills from its own
                // background; it is reused below as the color handed to SelectedColorPreview.
                TextPanel.draw(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup2, 1597440, 0, 262058);

                // Row with the current color box and the preview surface
                RowAlignment centerVertically = CompositionKeys.CENTER_VERTICALLY;
                SpacingAlignment rowSpacing = new SpacingAlignment(13);
                RowPolicy previewRowPolicy = RowSpecFactory.createPolicy(new SwatchSpec(12.0f, true, rowSpacing), centerVertically, restartGroup2, 54);
                int keyHash2 = Long.hashCode(restartGroup2.compoundKeyHash);
                ProviderValues compositionLocals2 = restartGroup2.getCompositionLocals();
                Modifier2 materialize2 = ModifierUtils.materialize(restartGroup2, modifier2);
                restartGroup2.startNode();
                if (restartGroup2.inserting) {
                    restartGroup2.createNode(nodeFactory);
                } else {
                    restartGroup2.useNode();
                }
                ReaderUiUtils.updateIfChanged(policySetter, restartGroup2, previewRowPolicy);
                ReaderUiUtils.updateIfChanged(localsSetter, restartGroup2, compositionLocals2);
                StringBuilderFloats.setHash(keyHash2, restartGroup2, hashSetter, restartGroup2);
                ReaderUiUtils.updateIfChanged(modifierSetter, restartGroup2, materialize2);
                Modifier2 boxHeight = SizeModifiers.requiredHeight(modifier2, 34.0f);
                ContentHost defaultShape = ShapeHolder.DEFAULT;
                // The 34-unit box shows backgroundColor with a 1-unit border in contentColor;
                // borderColor is reused for the selected swatch outline and the done label.
                Modifier2 borderedBackground = ModifierUtils.background(boxHeight, this.backgroundColor, defaultShape);
                long borderColor = this.contentColor;
                BoxMeasure.Box(ModifierUtils.border(borderedBackground, 1.0f, borderColor, defaultShape), restartGroup2, 0);
                // A surface luminance above 0.5 picks the first constant and anything else picks
                // the second; for example 0.8 gets the first, while 0.2 and exactly 0.5 get the
                // second.
                long contrastColor = ColorMath.color(ColorMath.luminance(this.surfaceColor) > 0.5f ? 4294506744L : 4281808695L);
                AlignmentProvider rounded = ShapeHolder.rounded(8.0f);
                WeightModifier weight = new WeightModifier(1.0f, true);
                long selected = this.selectedColor;
                ComposeHelpers.ThemedSurface(weight, rounded, contrastColor, 0L, 0.0f, null, ComposeRuntime.composableLambda(-1726808123, new SelectedColorPreview(titleColor, stateHolder2, selected, 1), restartGroup2), restartGroup2, 12582912, 120);
                // Closes the preview row node.
                restartGroup2.endGroup(true);

                // Swatch row: one clickable box per color option
                Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                RowPolicy swatchRowPolicy = RowSpecFactory.createPolicy(Arrangements.SPACE_BETWEEN, rowAlign, restartGroup2, 6);
                int keyHash3 = Long.hashCode(restartGroup2.compoundKeyHash);
                ProviderValues compositionLocals3 = restartGroup2.getCompositionLocals();
                Modifier2 materialize3 = ModifierUtils.materialize(restartGroup2, fillMaxWidth);
                restartGroup2.startNode();
                if (restartGroup2.inserting) {
                    restartGroup2.createNode(nodeFactory);
                } else {
                    restartGroup2.useNode();
                }
                ReaderUiUtils.updateIfChanged(policySetter, restartGroup2, swatchRowPolicy);
                ReaderUiUtils.updateIfChanged(localsSetter, restartGroup2, compositionLocals3);
                StringBuilderFloats.setHash(keyHash3, restartGroup2, hashSetter, restartGroup2);
                // beginItems takes a group key, the materialized modifier and its setter, which
                // the other nodes apply by updateIfChanged, and returns an iterator over the
                // option strings.
                Iterator it = GroupHelpers.beginItems(restartGroup2, materialize3, modifierSetter, 124604816, list3);
                EmptyMarker empty;
                while (true) {
                    boolean hasNext = it.hasNext();
                    // empty is assigned on every pass, so it is set after the loop exits, where
                    // the done label's remember check reads it.
                    empty = ComposerConstants.EMPTY;
                    if (!hasNext) {
                        break;
                    }
                    String str4 = (String) it.next();
                    Modifier2 swatchHeight = SizeModifiers.requiredHeight(modifier2, 32.0f);
                    long swatchColor = ShelfScreen.colorFor(str4);
                    ContentHost swatchShape = ShapeHolder.DEFAULT;
                    // A swatch gets a 2-unit border only when its option equals currentValue
                    // ignoring case, so option BLUE with current value blue is outlined; duplicate
                    // matching options are each outlined, and all others get 0.
                    Modifier2 swatch = ModifierUtils.border(ModifierUtils.background(swatchHeight, swatchColor, swatchShape), str3.equalsIgnoreCase(str4) ? 2.0f : 0.0f, borderColor, swatchShape);
                    // The select action is rebuilt when the state holder or this option string
                    // changed, or when nothing is remembered yet.
                    boolean changed = restartGroup2.changed(stateHolder2) | restartGroup2.changed(str4);
                    Object rememberedValue = restartGroup2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ColorSelectAction(str4, stateHolder2, 0);
                        restartGroup2.updateRememberedValue(rememberedValue);
                    }
                    BoxMeasure.Box(ControlsKt.clickableNoIndication(swatch, false, null, (Action) rememberedValue, 15), restartGroup2, 0);
                }
                // Closes the group begun with the item iterator; the following call closes the
                // swatch row node.
                restartGroup2.endGroup(false);
                restartGroup2.endGroup(true);

                // Button row: cancel and done
                Modifier2 fillMaxWidth2 = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                RowPolicy buttonRowPolicy = RowSpecFactory.createPolicy(Arrangements.END, rowAlign, restartGroup2, 6);
                int keyHash4 = Long.hashCode(restartGroup2.compoundKeyHash);
                ProviderValues compositionLocals4 = restartGroup2.getCompositionLocals();
                Modifier2 materialize4 = ModifierUtils.materialize(restartGroup2, fillMaxWidth2);
                UiNodes.COMPANION.getClass();
                restartGroup2.startNode();
                if (restartGroup2.inserting) {
                    restartGroup2.createNode(nodeFactory);
                } else {
                    restartGroup2.useNode();
                }
                ReaderUiUtils.updateIfChanged(policySetter, restartGroup2, buttonRowPolicy);
                ReaderUiUtils.updateIfChanged(localsSetter, restartGroup2, compositionLocals4);
                StringBuilderFloats.setHash(keyHash4, restartGroup2, hashSetter, restartGroup2);
                ReaderUiUtils.updateIfChanged(modifierSetter, restartGroup2, materialize4);
                String cancelLabel = StringResources.get("\u53d6\u6d88");
                long cancelSize = Bits.sp(16);
                // Cancel runs the given action directly, so nothing needs remembering; its label
                // is drawn in selectedColor.
                TextPanel.draw(cancelLabel, ComposeRuntime.padding(ControlsKt.clickableNoIndication(modifier2, false, null, action2, 15), 14.0f, 9.0f), selected, cancelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup2, 24576, 0, 262120);
                String doneLabel = StringResources.get("\u5b8c\u6210");
                long doneSize = Bits.sp(16);
                TextWeight doneWeight = TextWeight.BOLD;
                // The done action captures the currentValue string given at construction, not the
                // state holder, and is rebuilt when the callback or that string changes.
                boolean changed2 = restartGroup2.changed(valueCallback33) | restartGroup2.changed(str3);
                Object rememberedValue2 = restartGroup2.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new CallbackInvoker(valueCallback33, str3, 5);
                    restartGroup2.updateRememberedValue(rememberedValue2);
                }
                TextPanel.draw(doneLabel, ComposeRuntime.padding(ControlsKt.clickableNoIndication(modifier2, false, null, (Action) rememberedValue2, 15), 14.0f, 9.0f), borderColor, doneSize, doneWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartGroup2, 1597440, 0, 262056);
                restartGroup2.endGroup(true);
                // The first call closes the button row and the second closes the outer column
                // opened at the start of this case.
                restartGroup2.endGroup(true);
                return unit;
            }
            default: {
                ComposableLambda3 composableLambda3 = (ComposableLambda3) obj3;
                Modifier2 modifier22 = (Modifier2) list;
                Lambda2 firstSlot = (Lambda2) str;
                Lambda2 secondSlot = (Lambda2) slotFunction;
                AlignmentProvider alignmentProvider = (AlignmentProvider) valueCallback3;
                UiComposer composer = (UiComposer) obj;
                // The render case ignores obj2 and derives its flags from the constant 7.
                int changedFlags = Bits.changedFlags(7);
                ColorDialogLayout.render(composableLambda3, modifier22, firstSlot, secondSlot, alignmentProvider, this.primaryColor, this.backgroundColor, this.contentColor, this.surfaceColor, this.selectedColor, composer, changedFlags);
                return unit;
            }
        }
    }
}
