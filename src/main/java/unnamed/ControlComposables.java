/*
 * Composable menus and rows for a reader's options, written against a UiComposer. optionsMenu
 * shows a dropdown of categories and, from a remembered panel state, opens either the display menu
 * or the sort menu beside it. Each selection is wired through a remembered callback built from
 * onClick, onCategoryAction and the matching change callback. summaryValueRow, summaryItemRow,
 * checkableRow and menuDivider are standalone row and divider pieces, and the capitalized methods
 * only cast Composer to UiComposer and forward. Each non-forwarding method starts a restart group,
 * encodes per-parameter change state in int slots, skips its body when nothing changed, and stores
 * a block on the restart scope that re-invokes it with the same arguments.
 */
package unnamed;

import java.util.Map;

public abstract class ControlComposables {
    // Color applied to a row's icon and text when the row is highlighted.
    public static final long activeColor = ColorUtils.color(4294924895L);

    /** summaryValueRow under the sort menu's name, for callers holding the composer as Composer. */
    public static final void SummaryPanel(CategoryAction item, String value, VectorIcon icon, Action onClick, Composer composer, int i) {
        // The cast throws ClassCastException when the composer is not a UiComposer; i is passed
        // through unchanged, so it must already follow summaryValueRow's slot layout.
        summaryValueRow(item, value, icon, onClick, (UiComposer) composer, i);
    }

    /** summaryItemRow under the menu rows' name, for callers holding the composer as Composer. */
    public static final void SummaryRow(CategoryAction item, String str, boolean z, Action onClick, Composer composer, int i, int i2) {
        // Both ints keep summaryItemRow's meaning: i carries per-parameter change slots and i2 the
        // omission bits for str and z.
        summaryItemRow(item, str, z, onClick, (UiComposer) composer, i, i2);
    }

    /**
     * Draws a clickable full-width row: a leading placeholder icon, a column with the item's
     * localized title over the value text, and the given trailing icon; tapping runs onClick.
     */
    public static final void summaryValueRow(final CategoryAction item, final String value, final VectorIcon icon, final Action onClick, UiComposer composer, final int i) {
        composer.startRestartGroup(565303239);
        // Each parameter owns a 3-bit slot starting at bit 1 (item 1-3, value 4-6, icon 7-9,
        // onClick 10-12); in a slot the low bit means unchanged and the next bit means changed,
        // while bit 0 forces execution. item is never compared here, so its slot holds only what
        // the caller put in i.
        int i2 = (composer.changed(value) ? 32 : 16) | i | (composer.changed(icon) ? 256 : 128);
        // onClick is compared only when the caller left its slot empty; a caller that already
        // knows its state fills bits 10-11 to skip the check.
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body runs unless bit 0 is clear and every masked slot reads unchanged. With i = 2
        // and all three arguments unchanged, i2 = 2|16|128|1024 = 1170, and 1170 & 1171 = 1170, so
        // the row is skipped; if icon changed, 256 replaces 128, the masked value becomes 1042 and
        // the row is redrawn.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Object localMutableSource = composer.rememberedValue();
            // Reuses the remembered press interaction source; a new one is made only while the
            // slot is still EMPTY.
            IndicationPressHost indicationPressHost = (IndicationPressHost) (localMutableSource == ComposerConstants.EMPTY ? StringBuilderFloats.newInteractionSource(composer) : localMutableSource);
            IdentityModifier identityModifier = IdentityModifier.Instance;
            // Modifier chain in call order: full width, clickable with onClick and the shared
            // interaction source, a height bound of 40, then padding of 10 and 5.
            Modifier2 modifier = ComposeRuntime.padding(SizeModifiers.heightIn(StateFlows.clickable(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), indicationPressHost, null, false, null, onClick, 28), 40.0f, 0.0f, 2), 10.0f, 5.0f);
            VerticalAlign crossAxisAlignment = CompositionKeys.centerVertically;
            // Children are spaced 8 apart and centered vertically.
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new SharedLambda(13));
            RowLayoutPolicy measurePolicyResources = RowLayouts.rowPolicy(arrangement, crossAxisAlignment, composer, 54);
            // Key hash, current locals and the materialized modifier are read before the node
            // starts, then written into it by the setters below.
            int iCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues providerValuesL = composer.currentLocalMap();
            Modifier2 rememberedModifier = ToastUtils.materialize(composer, modifier);
            NodeHelpers.companion.getClass();
            // A layout node is created while inserting and reused otherwise; the setters that
            // follow run in both cases, so a reused node also gets the current policy, locals, key
            // hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, measurePolicyResources);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, providerValuesL);
            ReaderUiUtils.set(CompositionKeys.setKeyHash, composer, Integer.valueOf(iCompositeKeyHash));
            ReaderUiUtils.applyKeyHash(composer);
            ReaderUiUtils.set(CompositionKeys.setModifier, composer, rememberedModifier);
            VectorIcon imageVector = IconVector.placeholder();
            CompositionLocalKey c = LocalAppColors.current;
            // Leading icon: placeholder vector at size 17, tinted with the theme's primary text
            // color at 92% alpha.
            long colorPy = Color3.withAlpha(0.92f, ((AppColors) composer.consume(c)).primaryText);
            IconViews.icon(imageVector, null, SizeModifiers.size(identityModifier, 17.0f), colorPy, composer, 432, 0);
            // Weight 1 with fill lets the text column take the space between the two icons, so the
            // trailing icon sits at the row's end.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnLayoutPolicy columnMeasurePolicyA = ColumnLayouts.columnPolicy(StatsIntents.top, CompositionKeys.start, composer, 6);
            int iCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ProviderValues providerValuesL2 = composer.currentLocalMap();
            Modifier2 rememberedModifier2 = ToastUtils.materialize(composer, weight);
            // Nested node for the column; the first end(true) below closes it before the trailing
            // icon is added to the row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, columnMeasurePolicyA);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, providerValuesL2);
            StringBuilderFloats.setCompositeKeyHash(iCompositeKeyHash2, composer, CompositionKeys.setKeyHash, composer);
            ReaderUiUtils.set(CompositionKeys.setModifier, composer, rememberedModifier2);
            Map strings = StringResources.strings;
            // Title is looked up in the string table by the item's title and drawn in body style
            // at medium weight; a spacer of height 1 separates it from value, which is drawn in
            // caption style with the secondary text color.
            String titleText = StringResources.get(item.title);
            CompositionLocalKey c2 = ThemeColorProvider.COLOR_SCHEME_KEY;
            TextStyleSpec bodyStyle = ((ReaderSettings2) composer.consume(c2)).bodyStyle;
            TextViews.text(titleText, null, ((AppColors) composer.consume(c)).primaryText, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572864, 0, 131002);
            LayoutBuilder.showEmptyBox(composer, SizeModifiers.height(identityModifier, 1.0f));
            TextStyleSpec captionStyle = ((ReaderSettings2) composer.consume(c2)).captionStyle;
            // (i2 >> 3) & 14 moves value's slot from bits 4-6 down to bits 1-3, the text call's
            // first slot, so that call can also skip work when value is unchanged.
            TextViews.text(value, null, ((AppColors) composer.consume(c)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, (i2 >> 3) & 14, 0, 131066);
            composer.end(true);
            long colorPy2 = Color3.withAlpha(0.8f, ((AppColors) composer.consume(c)).primaryText);
            // ((i2 >> 6) & 14) moves icon's slot from bits 7-9 into the icon call's first slot;
            // 432 sets both low bits of its second and third slots (16+32 and 128+256).
            IconViews.icon(icon, null, SizeModifiers.size(identityModifier, 16.0f), colorPy2, composer, ((i2 >> 6) & 14) | 432, 0);
            // Closes the row node opened above.
            composer.end(true);
        } else {
            // Nothing changed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block that re-invokes this row with the captured
        // arguments and flags.
        RestartScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateBlock = new SummaryRowRestart(item, value, icon, onClick, i, 5);
        }
    }

    /**
     * Always-expanded dropdown, 200 wide with corners rounded by 22, holding the display options
     * list; onClick fills the dropdown's second argument, the slot optionsMenu fills with its
     * remembered dismiss action.
     */
    public static final void displayOptionMenu(final SortOption sortOption, final Action onClick, final ValueCallback3 onSelect, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(949164336);
        // sortOption is compared by ordinal, so the same enum constant always counts as unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(sortOption.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // Mask 147 = 1+2+16+128 covers bit 0 and the unchanged bit of the three slots; the body is
        // skipped only when all three read unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The offset packs two floats into one long: raw bits of -6.0f in the high 32 bits and
            // of 100.0f in the low 32, with 4294967295L keeping a negative int from filling the
            // high word. (i2 & 112) passes onClick's slot, bits 4-6, to the dropdown's second
            // slot.
            MenuPopup.dropdown(true, onClick, ThemeHolder.background(SizeModifiers.width(IdentityModifier.Instance, 200.0f), RoundedShapes.of(22.0f), composer, 2), ((long) Float.floatToRawIntBits(-6.0f) << 32) | (Float.floatToRawIntBits(100.0f) & 4294967295L), null, null, RoundedShapes.of(22.0f), Color3.transparent, 5.0f, ComposeRuntime.composableLambda(-1232986283, new DisplayMenuContent(sortOption, onClick, onSelect, 0), composer), composer, (i2 & 112) | 905972742, 1072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            // Restart block re-invokes the menu with the captured flags and arguments.
            recomposeScopeT.updateBlock = new DisplayMenuRestart(i, 11, sortOption, onClick, onSelect);
        }
    }

    /** menuDivider under the display menu's name; the host's composer is a UiComposer (ComposerImpl). */
    public static final void DividerLine(int i, Composer composer) {
        menuDivider(i, (UiComposer) composer);
    }

    /** checkableRow under the display menu's name; the host's composer is a UiComposer (ComposerImpl). */
    public static final void InfoLabel(String text, boolean z, Action onClick, Composer composer, int i) {
        checkableRow(text, z, onClick, (UiComposer) composer, i);
    }

    /**
     * Thin full-width separator: padding 18 and 5, thickness 0.6, outline color at 30% alpha. With
     * no parameters, i != 0 lets any caller flag run the body; with i = 0 a recomposition can skip
     * it.
     */
    public static final void menuDivider(int i, UiComposer composer) {
        composer.startRestartGroup(-398909082);
        if (composer.shouldExecute(i & 1, i != 0)) {
            StateFlows.divider(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), 18.0f, 5.0f), 0.6f, Color3.withAlpha(0.3f, ((AppColors) composer.consume(LocalAppColors.current)).outline), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateBlock = new ComposeKey(i, 25);
        }
    }

    /**
     * Top-level menu whose visibility is z. A remembered CategoryAction (Display or Sort) decides which sub-menu, Display
     * or Sort, opens beside it. Bit 32 of i3 marks z2 as omitted, which makes it false.
     */
    public static final void optionsMenu(boolean z, Action onClick, SortOption sortOption, DataState dataState, FilterState filterState, boolean z2, boolean z3, ValueCallback3 onTitleChange, ValueCallback3 onSortSourceChange, ValueCallback3 onSortOptionChange, ValueCallback3 onCategoryAction, UiComposer composer, int i, int i2, int i3) {
        int i4;
        int i5;
        boolean z4;
        // Each getClass() throws NullPointerException at once for a null argument, before any
        // group is started.
        onClick.getClass();
        sortOption.getClass();
        dataState.getClass();
        filterState.getClass();
        onTitleChange.getClass();
        onSortSourceChange.getClass();
        onSortOptionChange.getClass();
        onCategoryAction.getClass();
        composer.startRestartGroup(-2073832690);
        // i4 holds ten 3-bit slots from bit 1 up to bit 30: z, onClick, sortOption, dataState,
        // filterState, z2, z3, onTitleChange, onSortSourceChange, onSortOptionChange;
        // onCategoryAction lives in i5's first slot.
        if ((i & 6) == 0) {
            i4 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changed(sortOption.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changed(dataState.ordinal()) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composer.changed(filterState.ordinal()) ? 16384 : 8192;
        }
        int i6 = i3 & 32;
        if (i6 != 0) {
            // 196608 = 65536 | 131072 fills z2's slot so an omitted z2 is never compared; the
            // false default is applied only inside the executed branch.
            i4 |= 196608;
        } else if ((196608 & i) == 0) {
            i4 |= composer.changed(z2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i4 |= composer.changed(z3) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i4 |= composer.changedInstance(onTitleChange) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i4 |= composer.changedInstance(onSortSourceChange) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i4 |= composer.changedInstance(onSortOptionChange) ? 536870912 : 268435456;
        }
        if ((i2 & 6) == 0) {
            i5 = i2 | (composer.changedInstance(onCategoryAction) ? 4 : 2);
        } else {
            i5 = i2;
        }
        // 306783378 is the sum of the unchanged bit of all ten i4 slots (2 + 16 + ... +
        // 268435456), and bit 0 added gives the mask. The body runs if bit 0 is set, any i4 slot
        // is not unchanged, or i5's low bits differ from 2.
        if (composer.shouldExecute(i4 & 1, (306783379 & i4) != 306783378 || (i5 & 3) != 2)) {
            if (i6 != 0) {
                z2 = false;
            }
            // Remembered state telling which panel (display or sort) is open.
            Object mutableSource = composer.rememberedValue();
            ArrangementSpec listener = ComposerConstants.EMPTY;
            // The panel state starts as null, which matches neither Display nor Sort, so no
            // sub-menu renders until it is set.
            if (mutableSource == listener) {
                mutableSource = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(mutableSource);
            }
            ObservableValue mutableState = (ObservableValue) mutableSource;
            // kf is onClick's slot; kf == 32 means onClick changed in this call, and every
            // callback built from onClick is then rebuilt.
            int kf = i4 & 112;
            Object listener2 = composer.rememberedValue();
            if (kf == 32 || listener2 == listener) {
                // The top menu's dismiss action is built from onClick and the panel state, and is
                // rebuilt on first composition or when onClick changes.
                listener2 = new MenuDismiss(onClick, mutableState, 3);
                composer.updateRememberedValue(listener2);
            }
            z4 = z2;
            // The offset packs -6.0f in the high word and 4.0f in the low word. (i4 & 14) passes
            // z's slot to the dropdown's first parameter, its visibility flag.
            MenuPopup.dropdown(z, (Action) listener2, ThemeHolder.background(SizeModifiers.width(IdentityModifier.Instance, 200.0f), RoundedShapes.of(22.0f), composer, 2), ((long) Float.floatToRawIntBits(-6.0f) << 32) | (Float.floatToRawIntBits(4.0f) & 4294967295L), null, null, RoundedShapes.of(22.0f), Color3.transparent, 5.0f, ComposeRuntime.composableLambda(-1217053645, new CategoryListContent(z4, onClick, onCategoryAction, sortOption, dataState, filterState, z3, mutableState), composer), composer, (i4 & 14) | 905972736, 1072);
            // Both branches open a replace group, with the hidden case using a shared empty key,
            // and the end(false) after them closes it, so the group structure stays balanced. The
            // Display sub-menu shows only while the top menu is visible and the state holds
            // Display.
            if (!z || (CategoryAction) mutableState.getValue() != CategoryAction.Display) {
                composer.startReplaceGroup(1552327796);
            } else {
                composer.startReplaceGroup(1559300223);
                Object mutableSource2 = composer.rememberedValue();
                if (mutableSource2 == listener) {
                    // Built only from the remembered state, so it is created once and reused.
                    mutableSource2 = new PanelSwitch(mutableState, 5);
                    composer.updateRememberedValue(mutableSource2);
                }
                Action action = (Action) mutableSource2;
                // Rebuilds the select callback when onClick changed (kf == 32), when
                // onTitleChange's slot (mask 29360128 = 7 << 22) reads 8388608, or when
                // onCategoryAction's i5 slot reads 4; plain | evaluates every test.
                boolean zIsDirty2 = kf == 32 | (i4 & 29360128) == 8388608 | (i5 & 14) == 4;
                Object mutableSource3 = composer.rememberedValue();
                if (zIsDirty2 || mutableSource3 == listener) {
                    mutableSource3 = new PanelSelectCallback(onTitleChange, onClick, onCategoryAction, mutableState, 0);
                    composer.updateRememberedValue(mutableSource3);
                }
                // (i4 >> 6) & 14 moves sortOption's slot from bits 7-9 into displayOptionMenu's
                // first slot; 48 fills its onClick slot so the remembered action is not compared.
                displayOptionMenu(sortOption, action, (ValueCallback3) mutableSource3, composer, ((i4 >> 6) & 14) | 48);
            }
            composer.end(false);
            // Same balanced-group pattern for the Sort sub-menu, shown only while the top menu is
            // visible and the state holds Sort.
            if (!z || (CategoryAction) mutableState.getValue() != CategoryAction.Sort) {
                composer.startReplaceGroup(1552327796);
            } else {
                composer.startReplaceGroup(1559739431);
                Object mutableSource4 = composer.rememberedValue();
                if (mutableSource4 == listener) {
                    mutableSource4 = new PanelSwitch(mutableState, 6);
                    composer.updateRememberedValue(mutableSource4);
                }
                Action action2 = (Action) mutableSource4;
                int i7 = i5 & 14;
                // Masks 234881024 (7 << 25) and 1879048192 (7 << 28) read the slots of
                // onSortSourceChange and onSortOptionChange. A changed value there, a changed
                // onClick or a changed onCategoryAction rebuilds the matching callback.
                boolean zIsDirty3 = kf == 32 | (i4 & 234881024) == 67108864 | i7 == 4;
                Object mutableSource5 = composer.rememberedValue();
                if (zIsDirty3 || mutableSource5 == listener) {
                    mutableSource5 = new PanelSelectCallback(onSortSourceChange, onClick, onCategoryAction, mutableState, 1);
                    composer.updateRememberedValue(mutableSource5);
                }
                ValueCallback3 valueCallback3 = (ValueCallback3) mutableSource5;
                boolean zIsDirty4 = kf == 32 | (i4 & 1879048192) == 536870912 | i7 == 4;
                Object mutableSource6 = composer.rememberedValue();
                if (zIsDirty4 || mutableSource6 == listener) {
                    mutableSource6 = new PanelSelectCallback(onSortOptionChange, onClick, onCategoryAction, mutableState, 2);
                    composer.updateRememberedValue(mutableSource6);
                }
                ValueCallback3 valueCallback32 = (ValueCallback3) mutableSource6;
                int i8 = i4 >> 9;
                // i8 = i4 >> 9 lines up dataState's slot (bits 10-12) with sortMenu's first slot
                // and filterState's slot (bits 13-15) with its second; 384 fills the third slot
                // for the remembered dismiss action.
                sortMenu(dataState, filterState, action2, valueCallback3, valueCallback32, composer, (i8 & 112) | ((i8 & 14) | 384));
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            // When skipped, z4 keeps the caller's z2, so the restart block passes it back
            // unchanged.
            z4 = z2;
        }
        RestartScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            // i3 travels with the block, so an omitted z2 is defaulted again on the next run.
            recomposeScopeT.updateBlock = new OptionsMenuRestart(z, onClick, sortOption, dataState, filterState, z4, z3, onTitleChange, onSortSourceChange, onSortOptionChange, onCategoryAction, i, i2, i3);
        }
    }

    /**
     * Clickable row with a placeholder icon and a label: the label is str, or the item's localized
     * title when str is null or omitted, and a true z tints both with activeColor instead of the
     * primary text color. Bits 2 and 4 of i2 mark str and z as omitted.
     */
    public static final void summaryItemRow(CategoryAction item, String str, boolean z, Action onClick, UiComposer composer, int i, int i2) {
        String str2;
        int i3;
        int i4;
        composer.startRestartGroup(1841704522);
        if ((i & 6) == 0) {
            i4 = (composer.changed(item.ordinal()) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        int i5 = i2 & 2;
        // An omitted str fills its slot with 48 so it is not compared; the null default is applied
        // only when the body runs.
        if (i5 != 0) {
            i3 = i4 | 48;
            str2 = str;
        } else {
            str2 = str;
            i3 = i4 | (composer.changed(str2) ? 32 : 16);
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        // onClick is compared on every call, with no check of the caller's bits in its slot.
        int iA = i3 | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Same 1171 mask as summaryValueRow: with i = 2, i2 = 0 and nothing changed, iA =
        // 2|16|128|1024 = 1170 and the row is skipped.
        if (composer.shouldExecute(iA & 1, (iA & 1171) != 1170)) {
            if (i5 != 0) {
                str2 = null;
            }
            if (i6 != 0) {
                z = false;
            }
            // When item changed (its slot reads 4), a new interaction source replaces the
            // remembered one.
            boolean itemChanged = (iA & 14) == 4;
            Object mutableSource = composer.rememberedValue();
            IndicationPressHost indicationPressHost = (IndicationPressHost) (itemChanged || mutableSource == ComposerConstants.EMPTY ? StringBuilderFloats.newInteractionSource(composer) : mutableSource);
            long colorPy;
            // Each color branch has its own replace group, so the active and normal cases keep
            // distinct group keys.
            if (z) {
                composer.startReplaceGroup(-1987506854);
                composer.end(false);
                colorPy = activeColor;
            } else {
                composer.startReplaceGroup(-1987470398);
                colorPy = ((AppColors) composer.consume(LocalAppColors.current)).primaryText;
                composer.end(false);
            }
            IdentityModifier identityModifier = IdentityModifier.Instance;
            // Same modifier chain and row layout as summaryValueRow: full width, clickable, height
            // bound 40, padding 10 and 5, spacing 8.
            Modifier2 modifier = ComposeRuntime.padding(SizeModifiers.heightIn(StateFlows.clickable(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), indicationPressHost, null, false, null, onClick, 28), 40.0f, 0.0f, 2), 10.0f, 5.0f);
            VerticalAlign crossAxisAlignment = CompositionKeys.centerVertically;
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new SharedLambda(13));
            RowLayoutPolicy measurePolicyResources = RowLayouts.rowPolicy(arrangement, crossAxisAlignment, composer, 54);
            int iCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues providerValuesL = composer.currentLocalMap();
            Modifier2 rememberedModifier = ToastUtils.materialize(composer, modifier);
            NodeHelpers.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, measurePolicyResources);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, providerValuesL);
            ReaderUiUtils.set(CompositionKeys.setKeyHash, composer, Integer.valueOf(iCompositeKeyHash));
            ReaderUiUtils.applyKeyHash(composer);
            ReaderUiUtils.set(CompositionKeys.setModifier, composer, rememberedModifier);
            VectorIcon imageVector = IconVector.placeholder();
            // The icon uses the chosen color at 92% alpha, while the text below uses it at full
            // strength.
            long colorPy2 = Color3.withAlpha(0.92f, colorPy);
            IconViews.icon(imageVector, null, SizeModifiers.size(identityModifier, 17.0f), colorPy2, composer, 432, 0);
            String str3;
            if (str2 == null) {
                Map strings = StringResources.strings;
                str3 = StringResources.get(item.title);
            } else {
                str3 = str2;
            }
            TextStyleSpec bodyStyle = ((ReaderSettings2) composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).bodyStyle;
            TextViews.text(str3, null, colorPy, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572864, 0, 131002);
            // Closes the row node; this row has no nested column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            // str2 is null when str was omitted, and i2 still carries the omission bits, so the
            // default is reapplied on restart.
            recomposeScopeT.updateBlock = new ParameterizedLambda(item, str2, z, onClick, i, i2);
        }
    }

    /**
     * Row with a check mark: a true z puts a selected icon of size 16 before the text, and
     * otherwise an empty box 16 wide takes its place so labels line up in both states. The height
     * bound is 34, below the summary rows' 40.
     */
    public static final void checkableRow(final String text, final boolean z, final Action onClick, UiComposer composer, final int i) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(518989176);
        // All three parameters are compared on every call; the caller's bits in i are only ORed
        // in.
        int iF = i | (composer.changed(text) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(iF & 1, (iF & 147) != 146)) {
            // i2 is text's slot; a value of 4 means text changed, and then a fresh interaction
            // source replaces the remembered one.
            int i2 = iF & 14;
            Object mutableSource = composer.rememberedValue();
            IndicationPressHost indicationPressHost = (IndicationPressHost) (i2 == 4 || mutableSource == ComposerConstants.EMPTY ? StringBuilderFloats.newInteractionSource(composer) : mutableSource);
            IdentityModifier identityModifier = IdentityModifier.Instance;
            Modifier2 modifier = ComposeRuntime.padding(SizeModifiers.heightIn(StateFlows.clickable(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), indicationPressHost, null, false, null, onClick, 28), 34.0f, 0.0f, 2), 10.0f, 5.0f);
            VerticalAlign crossAxisAlignment = CompositionKeys.centerVertically;
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new SharedLambda(13));
            RowLayoutPolicy measurePolicyResources = RowLayouts.rowPolicy(arrangement, crossAxisAlignment, composer, 54);
            int iCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues providerValuesL = composer.currentLocalMap();
            Modifier2 rememberedModifier = ToastUtils.materialize(composer, modifier);
            NodeHelpers.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, measurePolicyResources);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, providerValuesL);
            ReaderUiUtils.set(CompositionKeys.setKeyHash, composer, Integer.valueOf(iCompositeKeyHash));
            ReaderUiUtils.applyKeyHash(composer);
            ReaderUiUtils.set(CompositionKeys.setModifier, composer, rememberedModifier);
            if (z) {
                composer.startReplaceGroup(-1577603604);
                VectorIcon imageVectorL = ColorUtils.selectedIcon();
                long colorPy = ((AppColors) composer.consume(LocalAppColors.current)).primaryText;
                IconViews.icon(imageVectorL, null, SizeModifiers.size(identityModifier, 16.0f), colorPy, composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1577355418);
                LayoutBuilder.showEmptyBox(composer, SizeModifiers.width(identityModifier, 16.0f));
                composer.end(false);
            }
            TextStyleSpec bodyStyle = ((ReaderSettings2) composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).bodyStyle;
            // i2 | 1572864 passes text's slot to the text call's first parameter.
            TextViews.text(text, null, ((AppColors) composer.consume(LocalAppColors.current)).primaryText, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, i2 | 1572864, 0, 131002);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateBlock = new CheckableRowRestart(text, z, onClick, i, 0);
        }
    }

    /**
     * Always-expanded dropdown like displayOptionMenu, holding the sort list built from dataState
     * and filterState; onSortSource and onSortOption go to the content and onClick to the
     * dropdown.
     */
    public static final void sortMenu(final DataState dataState, final FilterState filterState, final Action onClick, final ValueCallback3 onSortSource, final ValueCallback3 onSortOption, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(225214407);
        if ((i & 6) == 0) {
            i2 = (composer.changed(dataState.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(filterState.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onSortSource) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(onSortOption) ? 16384 : 8192;
        }
        // Mask 9363 covers bit 0 and the unchanged bit of five slots. With i = 0 and nothing
        // changed, i2 = 2|16|128|1024|8192 = 9362 and the menu is skipped; a changed onSortOption
        // sets 16384 instead of 8192, the masked value drops to 1170 and the menu recomposes.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            Modifier2 modifierB = ThemeHolder.background(SizeModifiers.width(IdentityModifier.Instance, 200.0f), RoundedShapes.of(22.0f), composer, 2);
            // (i2 >> 3) & 112 moves onClick's slot from bits 7-9 to bits 4-6, the dropdown's
            // second slot.
            MenuPopup.dropdown(true, onClick, modifierB, ((long) Float.floatToRawIntBits(-6.0f) << 32) | (Float.floatToRawIntBits(100.0f) & 4294967295L), null, null, RoundedShapes.of(22.0f), Color3.transparent, 5.0f, ComposeRuntime.composableLambda(-662194814, new SortMenuContent(dataState, filterState, onClick, onSortSource, onSortOption, 0), composer), composer, ((i2 >> 3) & 112) | 905972742, 1072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            recomposeScopeT.updateBlock = new SortMenuRestart(dataState, filterState, onClick, onSortSource, onSortOption, i, 2);
        }
    }
}
