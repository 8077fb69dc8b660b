/*
 * Describes a label node as an immutable value that can either build a fresh LabelNode or patch an
 * existing one. create() copies all seven fields into a new LabelNode. update() copies them onto a
 * LabelNode it is handed and records three kinds of change: a new label, a key that draws
 * differently, and anything that needs layout again. It then pushes the current values into the
 * node's layout cache and, if the node is attached, asks for the matching semantics, measure and
 * draw passes. equals and hashCode use all seven fields, so two elements with the same values are
 * treated as the same element.
 */
package unnamed;

public final class NodeElement extends NodeElementBase {
    public final String label;
    public final LabelKey key;
    public final StyleSpec style;
    public final int iconRes;
    public final boolean selected;
    public final int paddingStart;
    public final int paddingEnd;

    public NodeElement(String label, LabelKey key, StyleSpec style, int iconRes, boolean selected, int paddingStart, int paddingEnd) {
        this.label = label;
        this.key = key;
        this.style = style;
        this.iconRes = iconRes;
        this.selected = selected;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        NodeElement that = (NodeElement) other;
        if (!Equality.areEqual(label, that.label)) return false;
        if (!Equality.areEqual(key, that.key)) return false;
        if (!Equality.areEqual(style, that.style)) return false;
        if (iconRes != that.iconRes) return false;
        if (selected != that.selected) return false;
        if (paddingStart != that.paddingStart) return false;
        if (paddingEnd != that.paddingEnd) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // label and style must be non-null here because their hashCode is called directly, while
        // key goes through HashHelpers. Each step multiplies by 31 before the next field is mixed
        // in.
        int result = label.hashCode() * 31;
        result = HashHelpers.mixObject(key, result, 31);
        // style is folded into the running value first, and then iconRes is mixed in. Reordering
        // these steps changes every hash produced.
        result = FloatHashing.mixInt(iconRes, (style.hashCode() + result) * 31, 31);
        result = HashHelpers.mixBoolean(result, 31, selected);
        result = (result + paddingStart) * 31;
        result = (result + paddingEnd) * 31;
        return result;
    }

    @Override
    public UiNode create() {
        LabelNode newNode = new LabelNode();
        newNode.label = this.label;
        newNode.key = this.key;
        newNode.style = this.style;
        newNode.iconRes = this.iconRes;
        newNode.selected = this.selected;
        newNode.paddingStart = this.paddingStart;
        newNode.paddingEnd = this.paddingEnd;
        return newNode;
    }

    @Override
    public void update(UiNode node) {
        // The node must be a LabelNode, such as one made by create(); any other UiNode throws
        // ClassCastException here.
        LabelNode typedNode = (LabelNode) node;
        boolean labelChanged = false;
        boolean keyChanged = false;
        boolean invalidateCache;
        // When both refer to the same key instance, the spec comparison is skipped. When the
        // instances differ, this.key must be non-null. This check must run before typedNode.key is
        // overwritten below, or the old key would be lost.
        if (this.key != typedNode.key && !this.key.spec.sameDrawAs(typedNode.key.spec)) {
            keyChanged = true;
        }
        if (!Equality.areEqual(typedNode.label, this.label)) {
            typedNode.label = this.label;
            // A new label makes any stored substitution out of date, so it is cleared.
            typedNode.substitution = null;
            labelChanged = true;
        }
        // Compares the old key against the new one for layout before the assignment that follows
        // replaces it. This gives the starting value of invalidateCache.
        invalidateCache = !typedNode.key.sameLayoutAs(this.key);
        typedNode.key = this.key;
        if (typedNode.paddingEnd != this.paddingEnd) {
            typedNode.paddingEnd = this.paddingEnd;
            invalidateCache = true;
        }
        if (typedNode.paddingStart != this.paddingStart) {
            typedNode.paddingStart = this.paddingStart;
            invalidateCache = true;
        }
        if (typedNode.selected != this.selected) {
            typedNode.selected = this.selected;
            invalidateCache = true;
        }
        if (!Equality.areEqual(typedNode.style, this.style)) {
            typedNode.style = this.style;
            invalidateCache = true;
        }
        if (typedNode.iconRes != this.iconRes) {
            typedNode.iconRes = this.iconRes;
            invalidateCache = true;
        }
        // Copies every current value into the layout cache, not just the changed ones. The flags
        // are shifted left by two with bit 1 set, so flags 1 becomes (1<<2)|2 = 6.
        if (labelChanged || invalidateCache) {
            LayoutCache switchNode = typedNode.layoutCache();
            String updateLabel = typedNode.label;
            LabelKey updateKey = typedNode.key;
            StyleSpec updateStyle = typedNode.style;
            int updateIconRes = typedNode.iconRes;
            boolean updateSelected = typedNode.selected;
            int updatePaddingStart = typedNode.paddingStart;
            int updatePaddingEnd = typedNode.paddingEnd;

            switchNode.label = updateLabel;
            switchNode.key = updateKey;
            switchNode.style = updateStyle;
            switchNode.iconRes = updateIconRes;
            switchNode.selected = updateSelected;
            switchNode.paddingStart = updatePaddingStart;
            switchNode.paddingEnd = updatePaddingEnd;
            switchNode.flags = switchNode.flags << 2 | 2L;
            switchNode.invalidate();
        }
        // Detached nodes only have their state updated. Semantics are redone when the label
        // changed, or when the key changed and semantics were already computed. A change that
        // affects the key's drawing alone requests only a redraw.
        if (typedNode.attached) {
            if ((labelChanged || (keyChanged && typedNode.semanticsResult != null))) {
                SemanticsInvalidator.invalidateSemantics(typedNode);
            }
            if (labelChanged || invalidateCache) {
                NodeUtils.invalidateMeasure(typedNode);
                DrawInvalidator.invalidateDraw(typedNode);
            }
            if (keyChanged) {
                DrawInvalidator.invalidateDraw(typedNode);
            }
        }
    }
}
