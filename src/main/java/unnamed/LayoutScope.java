/*
 * Joins the measure scope and the lazy list builder in one interface. An implementation must
 * supply the four-argument layout, item and items. Everything else forwards to them: the
 * five-argument layout, the indexed and scope-level item calls, and the static default-mask
 * helpers. Each helper clears the key when its default bit is set and passes null as the content
 * type.
 */
package unnamed;

import java.util.Map;

/**
 * The scope a MeasurePolicy measures in (a Density that can make the layout result), which the
 * callers also use as the lazy list's item scope: item/items add entries to a lazy list, and the
 * static helpers (addItem, item, addSlot, subcompose, emit, bind, itemDefault: key, content and a
 * Kotlin default mask; addItems, items, itemsDefault: count, key, item content and a mask) are
 * the compiled default-argument forms of those calls. ComposeUiNode is the measure scope of a
 * layout node; a lazy list supplies its own item scope. It is a MeasureScope (the other name of
 * the scope a policy measures in): the five-argument layout keeps only the placement block, and
 * layout nodes here lay out left to right.
 */
public interface LayoutScope extends Density, MeasureScope, MeasureContext {
    LayoutResult layout(int width, int height, Map alignmentLines, ValueCallback3 placement);

    @Override
    default MeasureResult layout(int width, int height, Map alignmentLines, ValueCallback3 placement, ValueCallback3 secondaryBlock) {
        // Drops secondaryBlock and uses only the primary placement block. Example: a caller
        // passing two blocks gets a result whose placement runs only the first.
        return layout(width, height, alignmentLines, placement);
    }

    @Override
    default LayoutDirection getLayoutDirection() {
        // The default direction is left to right; an implementation must override this to measure
        // right to left.
        return LayoutDirection.Ltr;
    }

    /** Adds one lazy item: its key (or null), content type (or null) and content lambda. */
    void item(Object key, Object contentType, Object content);

    /** Adds count lazy items; key and contentType map an index to a value, or are null. */
    void items(int count, Object key, Object contentType, Object itemContent);

    /** items under the name of callers whose item content also takes the index (it always does here). */
    default void itemsIndexed(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** items under the name of callers that pass all four arguments on the scope itself. */
    default void addItems(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    static void addItem(LayoutScope scope, Object key, Object content, int defaults) {
        // Bit 1 of defaults means the key was omitted. Example: addItem(scope, "a", content, 1)
        // calls scope.item(null, null, content), while a mask of 0 keeps the key "a".
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    static void item(LayoutScope scope, Object key, Object content, int defaults) {
        // Each of these static names forwards unchanged to addItem, so they all share its mask
        // rule.
        addItem(scope, key, content, defaults);
    }

    static void addSlot(LayoutScope scope, Object key, Object content, int defaults) {
        addItem(scope, key, content, defaults);
    }

    static void subcompose(LayoutScope scope, Object key, Object content, int defaults) {
        addItem(scope, key, content, defaults);
    }

    static void emit(LayoutScope scope, Object key, Object content, int defaults) {
        addItem(scope, key, content, defaults);
    }

    static void bind(LayoutScope scope, Object key, Object content, int defaults) {
        addItem(scope, key, content, defaults);
    }

    static void itemDefault(LayoutScope scope, Object key, Object content, int defaults) {
        addItem(scope, key, content, defaults);
    }

    static void addItem$default(LayoutScope scope, Object key, Object content, int defaults) {
        addItem(scope, key, content, defaults);
    }

    static void addItems(LayoutScope scope, int count, Object key, Object itemContent, int defaults) {
        // Here the key is the second optional parameter, so bit 2 clears it. Example:
        // addItems(scope, 5, keyFn, content, 2) calls items(5, null, null, content).
        scope.items(count, (defaults & 2) != 0 ? null : key, null, itemContent);
    }

    static void items(LayoutScope scope, int count, Object key, Object itemContent, int defaults) {
        addItems(scope, count, key, itemContent, defaults);
    }

    static void itemsDefault(LayoutScope scope, int count, Object key, Object itemContent, int defaults) {
        addItems(scope, count, key, itemContent, defaults);
    }
}
