/*
 * Supplies the per-index item body for lazy layouts in one of two shapes, chosen by the
 * constructor used. Variant 0 draws a cover option card in a grid; variant 1 draws a selection
 * section for a search result in a list. Both follow the same composer protocol. They fold the
 * caller's change mask with fresh checks on the scope and the index, and skip the group when
 * nothing needs redrawing. Otherwise they build click handlers held in the composer's remembered
 * slots, so the handlers are rebuilt only when their inputs change.
 */
package unnamed;

import java.util.List;

public final class CoverOptionContent implements IndexedItemContent {
    /**
     * Set by the constructor and read in d to pick the branch; callback and selected are cast to
     * different types in each branch.
     */
    public final int variant;
    public final List items;
    public final Object selected;
    public final boolean enabled;
    public final kotlin.Function callback;
    public final SingleArgFunction onSelect;

    /**
     * Builds variant 0, where callback is a NoArgAction and selected is a String key.
     */
    public CoverOptionContent(List items, String selected, boolean enabled, NoArgAction callback, SingleArgFunction onSelect) {
        variant = 0;
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.callback = callback;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        UnitType unit = UnitType.UNIT;
        SharedValue empty = EmptySlotMarker.EMPTY;
        switch (variant) {
            case 0:
                {
                    LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerBase composer = (ComposerBase) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    NoArgAction onClick = (NoArgAction) callback;
                    int dirty;
                    // Bits 6 hold the scope's change state. When the caller left them zero, the
                    // composer is asked, and 4 (changed) or 2 (same) is recorded.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The index uses bits 0x30 the same way: 32 if changed, 16 if same. Example:
                    // with changed 0 and neither argument changed, dirty is 18; 18 & 0x93 is 18,
                    // not 146, so the body runs.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The body is skipped only when neither argument changed and the caller
                    // permits skipping; in that case the composer's skipToGroupEnd is called instead.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // index must be within items, and the element must be a
                        // DefaultCoverOption, or this throws.
                        DefaultCoverOption option = (DefaultCoverOption) items.get(index);
                        // The key pairs this replace group with the endGroup call after the card.
                        composer.startReplaceGroup(-1138749133);
                        String name = option.title;
                        // A blank title falls back to a fixed string resource.
                        if (KotlinStrings.isBlank(name)) {
                            name = StringResources.getString("\u5c01\u9762");
                        }
                        String key = option.value;
                        Integer preview = option.imageRes;
                        String selectedKey = (String) selected;
                        // These selections all map onto the first cover
                        String normalizedKey;
                        // selected must be non-null, because a String switch dereferences it; any
                        // key not listed passes through unchanged.
                        switch (selectedKey) {
                            case "\u9ed8\u8ba4\u5c01\u9762":
                            case "\u6df1\u8272\u7eb8\u5f20":
                            case "\u6d45\u8272\u7eb8\u5f20":
                                normalizedKey = "cover_1";
                                break;
                            default:
                                normalizedKey = selectedKey;
                                break;
                        }
                        // Selection compares the normalized key, so one option can show as
                        // selected for several stored keys.
                        boolean isSelected = normalizedKey.equals(option.value);
                        boolean locked = option.isPro;
                        boolean optionChanged = composer.changed(option);
                        boolean invalid = optionChanged | composer.changed(enabled) | composer.changed(onClick);
                        // The click handler depends on option, enabled, onClick and onSelect. A
                        // change in any of them, or an empty slot, rebuilds it.
                        boolean clickInvalid = invalid | composer.changed(onSelect);
                        Object clickAction = composer.rememberedValue();
                        if (clickInvalid || clickAction == empty) {
                            clickAction = new RetryCallback(option, enabled, onClick, onSelect, 0);
                            composer.updateRememberedValue(clickAction);
                        }
                        NoArgAction onCoverClick = (NoArgAction) clickAction;
                        // Only an empty slot triggers a write; the stored action is a shared
                        // constant, so it never needs rebuilding.
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryAction == empty) {
                            secondaryAction = CoverLambdas.secondaryAction;
                            composer.updateRememberedValue(secondaryAction);
                        }
                        CoverCardKt.CoverCard(name, key, preview, null, isSelected, locked, false, onCoverClick,
                                (NoArgAction) secondaryAction, composer, 102239232);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 1: callback is an IndexedItemContent, and selected is a
                    // ReaderOptions forwarded to the section as is.
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerBase composer = (ComposerBase) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    IndexedItemContent onAction = (IndexedItemContent) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Same range and type rules as variant 0, here for SearchResult elements.
                        SearchResult result = (SearchResult) items.get(index);
                        composer.startReplaceGroup(1135145213);
                        ReaderOptions options = (ReaderOptions) selected;
                        // The handler captures this result, so it is rebuilt when onSelect or the
                        // result changes, or when the slot is empty.
                        boolean clickInvalid = composer.changed(onSelect) | composer.changedInstance(result);
                        Object clickAction = composer.rememberedValue();
                        if (clickInvalid || clickAction == empty) {
                            clickAction = new ContextMenuCallback(onSelect, 4, result);
                            composer.updateRememberedValue(clickAction);
                        }
                        NoArgAction onClick = (NoArgAction) clickAction;
                        // Same scheme for the result action, keyed on onAction and the result.
                        boolean actionInvalid = composer.changed(onAction) | composer.changedInstance(result);
                        Object resultAction = composer.rememberedValue();
                        if (actionInvalid || resultAction == empty) {
                            resultAction = new ResultActionLambda(onAction, 11, result);
                            composer.updateRememberedValue(resultAction);
                        }
                        SingleArgFunction onResultAction = (SingleArgFunction) resultAction;
                        CardComposables.SelectionSection(result, enabled, options, onClick, onResultAction, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1. The argument order differs from the first constructor, and selected here
     * holds ReaderOptions.
     */
    public CoverOptionContent(List items, boolean enabled, ReaderOptions selected, SingleArgFunction onSelect, IndexedItemContent callback) {
        variant = 1;
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.onSelect = onSelect;
        this.callback = callback;
    }
}
