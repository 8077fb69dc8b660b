/*
 * Composable content lambda with two layouts chosen by kind. Kind 0 lays out a vertical column
 * with one full-width clickable row per ListEntry, each showing the entry's title and a small
 * trailing icon, with a spacer between consecutive rows. Any other kind lays out a horizontal row
 * that evenly spaces a fixed-size rounded button for each label/action pair. Every layout node is
 * emitted in the same sequence: start a reusable node, then create or reuse it, update its measure
 * policy, composition locals, key hash and modifier, and close it with endGroup(true).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BookListContent implements Function2 {
    /**
     * Selects the layout, 0 for the entry column and any other value for the button row. It also
     * decides which type each element of items must be.
     */
    public final int kind;
    /**
     * Elements must be ListEntry for kind 0 and CacheResult pairs of String and Action otherwise,
     * or the casts throw ClassCastException.
     */
    public final List items;
    /**
     * This long goes to the spacer between column rows and, for kind 1, to each button's clip
     * modifier along with its rounded shape.
     */
    public final long rowSpacing;

    public BookListContent(int kind, long rowSpacing, List items) {
        this.kind = kind;
        this.items = items;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int kind = this.kind;
        Unit unit = Unit.instance;
        Function0 nodeConstructor = LayoutNode.constructor;
        List items = this.items;
        switch (kind) {
            case 0: {
                ComposeKey composeKey0 = CompositionKeys.setModifier;
                ComposeKey composeKey1 = CompositionKeys.setCompositeKeyHash;
                ComposeKey composeKey2 = CompositionKeys.setLocalMap;
                ComposeKey composeKey3 = CompositionKeys.setMeasurePolicy;
                Composer composer = (Composer) object0;
                int v2 = (Integer) object1;
                // Skipping check on the changed flags in object1. When their low two bits equal 2
                // the body is not needed and skipToGroupEnd runs instead; bit 0 is passed
                // alongside.
                if (composer.shouldExecute(v2 & 1, (v2 & 3) != 2)) {
                    ColumnMeasurePolicy columnMeasurePolicy0 = MeasurePolicyFactory.columnPolicy(Arrangement.Top, CompositionKeys.start, composer, 0);
                    int v5 = Long.hashCode(composer.compositeKeyHash);
                    ProviderValues compositionLocalMap0 = composer.currentCompositionLocalScope();
                    EmptyModifier modifier0 = EmptyModifier.instance;
                    Modifier modifier1 = ToastUtils.resolveModifier(composer, modifier0);
                    // Opens the column node. No setModifier update follows here, because the
                    // resolved modifier and the setModifier key go to prepareIterator instead.
                    composer.startReusableNode();
                    // On first composition a fresh node is built from LayoutNode.constructor; on
                    // recomposition the node already in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(composeKey3, composer, columnMeasurePolicy0);
                    ReaderUiUtils.updateIfChanged(composeKey2, composer, compositionLocalMap0);
                    StringBuilderFloats.setHash(v5, composer, composeKey1, composer);
                    // The group key and items go to prepareIterator. The endGroup(false) after the
                    // loop pairs with what it opens, and endGroup(true) then closes the column
                    // node.
                    Iterator iterator0 = MiscHelpers.prepareIterator(composer, modifier1, composeKey0, 239904730, items);
                    int v10 = 0;
                    while (iterator0.hasNext()) {
                        Object object3 = iterator0.next();
                        // v10 is the zero-based row index and can only be negative after int
                        // overflow. That case ends in throwIndexOverflow, and the following throw
                        // null is reached only if that helper returns.
                        int next = v10 + 1;
                        if (v10 < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        ListEntry entry = (ListEntry) object3;
                        // Row modifier chain: full width, a size constraint of 40, a click handler
                        // that runs entry.detail, then padding of 16 and 9.
                        Modifier modifier3 = ComposeRuntime.padded(StateFlows.clickable(SizeModifiers.sizeIn(SizeModifiers.fillFraction(modifier0, 1f), 40f, 0f, 2), false, null, entry.detail, 15), 16f, 9f);
                        VerticalAlignment alignment = CompositionKeys.centerVertically;
                        LayoutPolicy layoutPolicy0 = LayoutPolicies.layout(Arrangement.Start, alignment, composer, 48);
                        int v12 = Long.hashCode(composer.compositeKeyHash);
                        ProviderValues compositionLocalMap1 = composer.currentCompositionLocalScope();
                        Modifier modifier4 = ToastUtils.resolveModifier(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(composeKey3, composer, layoutPolicy0);
                        ReaderUiUtils.updateIfChanged(composeKey2, composer, compositionLocalMap1);
                        StringBuilderFloats.setHash(v12, composer, composeKey1, composer);
                        ReaderUiUtils.updateIfChanged(composeKey0, composer, modifier4);
                        String s = entry.title;
                        TextStyleConfig textStyleConfig = new TextStyleConfig(1f, true);
                        ComposeState textStyle = SliderComponents.rememberTextStyle(composer);
                        CompositionLocalKey colorsLocal = LocalAppColors.key;
                        // Title text uses the theme's text color and medium weight, with colors
                        // taken from LocalAppColors in the composition.
                        TextPanel.drawText(s, textStyleConfig, ((AppColors) composer.consume(colorsLocal)).textColor, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131000);
                        ImageVector imageVector0 = StateFlows.createImage();
                        long v15 = ((AppColors) composer.consume(colorsLocal)).iconColor;
                        // Trailing icon of size 18, tinted with the theme's icon color.
                        IconPainter.drawIcon(imageVector0, null, SizeModifiers.sizeFor(modifier0, 18f), v15, composer, 432, 0);
                        composer.endGroup(true);
                        // Divider between rows, not after the last one
                        if (v10 != items.size() - 1) {
                            // Each branch opens a replaceable group with its own key, so the slot
                            // table stays aligned when a row gains or loses its spacer. For
                            // example, with three items rows 0 and 1 get a spacer and row 2 does
                            // not. The endGroup(false) below closes whichever group was opened.
                            composer.startReplaceableGroup(609426783);
                            StateFlows.Spacer(ComposeRuntime.paddingOf(modifier0, 16f, 0f, 0f, 0f, 14), CharUtils.spacer(composer), this.rowSpacing, composer, 6, 0);
                        } else {
                            composer.startReplaceableGroup(595138852);
                        }
                        composer.endGroup(false);
                        v10 = next;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeKey composeKey0 = CompositionKeys.setModifier;
                ComposeKey composeKey1 = CompositionKeys.setCompositeKeyHash;
                ComposeKey composeKey2 = CompositionKeys.setLocalMap;
                ComposeKey composeKey3 = CompositionKeys.setMeasurePolicy;
                Composer composer = (Composer) object0;
                int v2 = (Integer) object1;
                if (composer.shouldExecute(v2 & 1, (v2 & 3) != 2)) {
                    EmptyModifier modifier7 = EmptyModifier.instance;
                    // The button row fills the width with a size constraint of 60, spaces children
                    // evenly and centers them vertically.
                    Modifier modifier8 = SizeModifiers.sizeIn(SizeModifiers.fillFraction(modifier7, 1f), 60f, 0f, 2);
                    LayoutPolicy layoutPolicy1 = LayoutPolicies.layout(Arrangement.SpaceEvenly, CompositionKeys.centerVertically, composer, 54);
                    int v16 = Long.hashCode(composer.compositeKeyHash);
                    ProviderValues compositionLocalMap2 = composer.currentCompositionLocalScope();
                    Modifier modifier9 = ToastUtils.resolveModifier(composer, modifier8);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(composeKey3, composer, layoutPolicy1);
                    ReaderUiUtils.updateIfChanged(composeKey2, composer, compositionLocalMap2);
                    StringBuilderFloats.setHash(v16, composer, composeKey1, composer);
                    Iterator iterator1 = MiscHelpers.prepareIterator(composer, modifier9, composeKey0, 2080882804, items);
                    while (iterator1.hasNext()) {
                        // The pair's first value is the button label and its second is the Action
                        // run on click.
                        CacheResult pair = (CacheResult) iterator1.next();
                        String s1 = (String) pair.first;
                        Action onClick = (Action) pair.second;
                        // Each button is 80 by 30, clipped to 15-radius rounded corners together
                        // with rowSpacing, with its label centered in a box.
                        Modifier modifier10 = SizeModifiers.height(SizeModifiers.width(modifier7, 80f), 30f);
                        ContentHost contentHost0 = Shapes.roundedCorner(15f);
                        Modifier modifier11 = StateFlows.clickable(ToastUtils.clipFor(modifier10, this.rowSpacing, contentHost0), false, null, onClick, 15);
                        MeasurePolicy measurePolicy0 = BoxMeasure.boxPolicy(CompositionKeys.center, false);
                        int v21 = Long.hashCode(composer.compositeKeyHash);
                        ProviderValues compositionLocalMap3 = composer.currentCompositionLocalScope();
                        Modifier modifier12 = ToastUtils.resolveModifier(composer, modifier11);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(composeKey3, composer, measurePolicy0);
                        ReaderUiUtils.updateIfChanged(composeKey2, composer, compositionLocalMap3);
                        StringBuilderFloats.setHash(v21, composer, composeKey1, composer);
                        ReaderUiUtils.updateIfChanged(composeKey0, composer, modifier12);
                        TextPanel.drawText(s1, null, Color3.Black, Bits.sp(14), FontWeights.medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597824, 24960, 241578);
                        // Closes this button's box node; the two calls after the loop close the
                        // prepareIterator group and then the row node.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
