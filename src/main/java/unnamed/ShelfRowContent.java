/*
 * Item content for an indexed list, with two variants chosen by mode. Each call receives the item
 * scope, an index, the composer and changed flags; it works out which inputs changed and then
 * either skips or composes the element at that index. Mode 0 shows a BookmarkRow through
 * BookUiKt.showHighlightItem with a remembered callback. Mode 1 wraps a ConflictRecord in a
 * full-width, rounded, clickable themed surface whose click is disabled while darkState is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ShelfRowContent implements Function4 {
    public final int mode;
    public final List items;
    /**
     * Typed as Object because the two constructors store different types here; mode 1 casts it to
     * MutableState for its click callback.
     */
    public final Object scope;
    public final MutableState darkState;

    @Override
    public final Object invoke(Object object0, Object object1, Object object2, Object object3) {
        int mode = this.mode;
        Unit unit = Unit.instance;
        Object scope = this.scope;
        ComposerKey emptyValue = ComposerConstants.EMPTY;
        MutableState darkState = this.darkState;
        List items = this.items;
        int unchangedFlag = 16;
        int changedFlag = 4;
        switch (mode) {
            case 0: {
                Scope scope0 = (Scope) object0;
                int v = ((Number) object1).intValue();
                Composer composer = (Composer) object2;
                int flags = ((Number) object3).intValue();
                int dirty;
                // Mask 6 of flags describes the scope argument. When the caller left those bits
                // clear, they are set to 4 if scope changed and to 2 if it did not.
                if ((flags & 6) == 0) {
                    dirty = flags | (!composer.changed(scope0) ? 2 : changedFlag);
                } else {
                    dirty = flags;
                }
                // Mask 0x30 does the same for the index, giving 32 if it changed and 16 if not.
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changedInt(v) ? 32 : unchangedFlag;
                }
                // Skips only when dirty & 0x93 equals 146, meaning scope unchanged (2), index
                // unchanged (16), bit 128 set and bit 0 clear. For example, dirty 2|16|128 = 146
                // skips, while a changed index contributing 32 does not.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Requires items to be an ArrayList, and v must be in range or get throws
                    // IndexOutOfBoundsException.
                    BookmarkRow highlightUiItem0 = (BookmarkRow) ((ArrayList) items).get(v);
                    composer.startReplaceableGroup(-324209894);
                    int v3 = v;
                    boolean z = composer.changed(highlightUiItem0);
                    Object object4 = composer.rememberedValue();
                    // The callback is rebuilt only on first composition or when the row object
                    // changes; otherwise the remembered instance is reused, so showHighlightItem
                    // gets a stable reference.
                    if (z || object4 == emptyValue) {
                        object4 = new ContextMenuCallback(highlightUiItem0, 2, darkState);
                        composer.updateRememberedValue(object4);
                    }
                    BookUiKt.showHighlightItem(highlightUiItem0, v3, (Action) object4, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Scope scope0 = (Scope) object0;
                int v = ((Number) object1).intValue();
                Composer composer = (Composer) object2;
                int flags = ((Number) object3).intValue();
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (!composer.changed(scope0) ? 2 : changedFlag);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changedInt(v) ? 32 : unchangedFlag;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    ConflictRecord preferenceConflictEntity0 = (ConflictRecord) items.get(v);
                    composer.startReplaceableGroup(326839967);
                    Modifier modifier0 = SizeModifiers.fillFraction(EmptyModifier.instance, 1f);
                    // Clicks are enabled only while darkState holds false.
                    boolean z1 = !(Boolean) darkState.getValue();
                    boolean z2 = composer.changed(preferenceConflictEntity0);
                    Object object6 = composer.rememberedValue();
                    if (z2 || object6 == emptyValue) {
                        object6 = new ContextMenuCallback(preferenceConflictEntity0, 15, (MutableState) scope);
                        composer.updateRememberedValue(object6);
                    }
                    Modifier modifier1 = StateFlows.clickable(modifier0, z1, null, (Action) object6, 14);
                    long v4 = ((AppColors) composer.consume(LocalAppColors.key)).surfaceColor;
                    ContentHost contentHost0 = Shapes.roundedCorner(22f);
                    // The surface content is a composable lambda wrapping this entry.
                    Function2 function20 = ComposeRuntime.composableLambda(649131321, new SwitchLambda3(7, preferenceConflictEntity0), composer);
                    ComposeHelpers.ThemedSurface(modifier1, contentHost0, v4, 0L, 0f, null, function20, composer, 12582912, 120);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ShelfRowContent(ArrayList items, GroupSummary scope, MutableState darkState) {
        this.mode = 0;
        this.items = items;
        this.scope = scope;
        this.darkState = darkState;
    }

    /**
     * Mode 1 constructor; darkState and scope arrive in the opposite order from the first
     * constructor.
     */
    public ShelfRowContent(List items, MutableState darkState, MutableState scope) {
        this.mode = 1;
        this.items = items;
        this.darkState = darkState;
        this.scope = scope;
    }
}
