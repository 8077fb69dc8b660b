/*
 * Draws one page of chapter tags during composition. invoke turns its four untyped arguments into
 * a scope, a page index, a composer and change bits, works out whether the body must run, and if
 * so lays out a full-width column with 10 units of spacing between entries. The column holds one
 * tag item per chapter in items.get(page). Each row gets a selection flag, a current flag and
 * click, long-click, dismiss and drag actions bound to its chapter, each remembered across
 * recompositions. A page with fewer than two chapters is filled out with spacers, so every page
 * takes the same space.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable body for one page of tags; the page index selects a sublist of items, drawn as a
 * column spaced 10 apart.
 */
public final class TagListComposable implements Callback4, Function4 {
    /**
     * Holds one list of chapters per page; invoke casts items.get(page) to a List, so each entry
     * must be a list and page must be a valid index, or get throws.
     */
    public final ArrayList items;
    public final long timestamp;
    public final long delayMs;
    public final long intervalMs;
    public final long periodMs;
    /**
     * Chooses how a row counts as selected: true compares selectedKey with a prefixed chapter
     * name, false looks the name up in selectedTags.
     */
    public final boolean isSelectable;
    public final String selectedKey;
    public final Set selectedTags;
    public final String currentId;
    public final ValueCallback3 onClick;
    public final ValueCallback3 onLongClick;
    public final Action actionLabel;
    public final ValueCallback3 onDismiss;
    public final ValueCallback3 onDrag;
    public final Action trailingContent;

    public TagListComposable(ArrayList items, long timestamp, long delayMs, long intervalMs, long periodMs, boolean isSelectable, String selectedKey, Set selectedTags, String currentId, ValueCallback3 onClick, ValueCallback3 onLongClick, Action actionLabel, ValueCallback3 onDismiss, ValueCallback3 onDrag, Action trailingContent) {
        this.items = items;
        this.timestamp = timestamp;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
        this.periodMs = periodMs;
        this.isSelectable = isSelectable;
        this.selectedKey = selectedKey;
        this.selectedTags = selectedTags;
        this.currentId = currentId;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.actionLabel = actionLabel;
        this.onDismiss = onDismiss;
        this.onDrag = onDrag;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Scope scope = (Scope) obj;
        int page = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Caller-supplied change bits win; the scope is compared only when the low two bits are
        // unset, 4 meaning changed and 2 meaning same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 carry the page's change state, 32 for changed and 16 for same; they are
        // computed here only when the caller left both unset.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(page) ? 32 : 16;
        }
        int index = 0;
        // Runs the body unless every tracked input is stable and nothing forces recomposition;
        // otherwise the whole group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List list = (List) this.items.get(page);
            composer.startReplaceGroup(-1086629625);
            Modifier2 modifier = SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F);
            ColumnLayoutPolicy measurePolicy = ColumnMeasure.columnPolicy(new SpacedArrangement(10.0F, true, new Logger(13)), CompositionKeys.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues localMap = composer.currentLocalMap();
            Modifier2 materialized = ToastUtils.materialize(composer, modifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and updated in place.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, local map and key hash are set on the node before applyPending,
            // so the node is configured before its children are emitted.
            PaddingConfig.set(CompositionKeys.setMeasurePolicy, composer, measurePolicy);
            PaddingConfig.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            PaddingConfig.set(CompositionKeys.setKeyHash, composer, keyHashValue);
            PaddingConfig.applyPending(composer);
            // Sets the materialized modifier, opens the group for the rows and returns an iterator
            // over this page's chapters.
            Iterator it = ComposeHelpers.setModifierAndIterate(composer, materialized, CompositionKeys.setModifier, -834135212, list);
            while (it.hasNext()) {
                ReaderChapter readerChapter = (ReaderChapter) it.next();
                boolean selected;
                // Selectable lists match one prefixed key against a single selection; other lists
                // test membership in the tag set.
                if (this.isSelectable) {
                    // For a chapter named A the key is "__builtin_mark__:A", and the row is
                    // selected only if selectedKey equals that string exactly.
                    String markKey = "__builtin_mark__:" + readerChapter.name;
                    selected = EqualityUtils.areEqual(this.selectedKey, markKey);
                } else {
                    selected = this.selectedTags.contains(readerChapter.name);
                }
                // The current flag is worked out apart from selection, so a row can be both
                // current and selected.
                boolean current = EqualityUtils.areEqual(this.currentId, readerChapter.id);
                ValueCallback3 valueCallback3 = this.onClick;
                // Each bound callback is remembered and rebuilt only when its handler or the
                // chapter changes, so rows keep stable lambdas.
                boolean clickChanged = composer.changed(valueCallback3) | composer.changed(readerChapter);
                Object clickValue = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // The EMPTY marker means nothing was remembered yet, as on first composition.
                if (clickChanged || clickValue == empty) {
                    // The trailing 0, 1, 2 and 3 tag the click, long-click, dismiss and drag
                    // bindings in that order. Each binding reads the next remembered slot, so the
                    // four must stay in this order.
                    clickValue = new BoundCallback(valueCallback3, readerChapter, 0);
                    composer.updateRememberedValue(clickValue);
                }
                Action action = (Action) clickValue;
                ValueCallback3 valueCallback32 = this.onLongClick;
                boolean longClickChanged = composer.changed(valueCallback32) | composer.changed(readerChapter);
                Object longClickValue = composer.rememberedValue();
                if (longClickChanged || longClickValue == empty) {
                    longClickValue = new BoundCallback(valueCallback32, readerChapter, 1);
                    composer.updateRememberedValue(longClickValue);
                }
                Action action2 = (Action) longClickValue;
                ValueCallback3 valueCallback33 = this.onDismiss;
                boolean dismissChanged = composer.changed(valueCallback33) | composer.changed(readerChapter);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new BoundCallback(valueCallback33, readerChapter, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                Action action3 = (Action) dismissValue;
                ValueCallback3 valueCallback34 = this.onDrag;
                boolean dragChanged = composer.changed(valueCallback34) | composer.changed(readerChapter);
                Object dragValue = composer.rememberedValue();
                if (dragChanged || dragValue == empty) {
                    dragValue = new BoundCallback(valueCallback34, readerChapter, 3);
                    composer.updateRememberedValue(dragValue);
                }
                Action action4 = (Action) dragValue;
                // Items and spacers use the same weight of 1, so a spacer takes the same share of
                // space as a tag item.
                Modifier2 weighted = RowWeights.weight(1.0F);
                Widgets.tagItem(readerChapter, this.timestamp, this.delayMs, this.intervalMs, this.periodMs, selected, current, action, action2, this.actionLabel, action3, action4, this.trailingContent, this.isSelectable, weighted, composer, 0);
            }
            // The group ends here must pair with the starts above in reverse order or the
            // composer's slot table goes out of step.
            composer.endGroup(false);
            composer.startReplaceGroup(-834094524);
            // Pad the page with spacers up to two entries
            int missing = 2 - list.size();
            for (; index < missing; index++) {
                LayoutBuilder.spacer(composer, RowWeights.weight(1.0F));
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // When skipped, the output of the last composition stays as it is and none of the rows
            // or their remembered callbacks are visited.
            composer.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }
}
