/*
 * Describes a selectable static text node by eleven values and either builds a fresh
 * SelectableStaticTextNode from them or pushes them into an existing one. getState copies every
 * field into the node constructor. setState hands the text, style, layout values and callbacks to
 * the node's StaticTextNode delegate and combines the change flags it gets back. It then swaps and
 * refreshes the selection controller before invalidating the node. equals and hashCode cover all
 * eleven fields, so two elements built from the same inputs compare equal.
 */
package unnamed;

import java.util.List;

public final class ContentNodeElement extends StateHolder4 {
    public final AnnotatedText owner;
    public final ComposeState style;
    public final List decorations;
    public final FontResolver contentPadding;
    public final ValueCallback3 startOffset;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflowLimit;

    public final ValueCallback3 endOffset;
    public final SelectionController scrollState;

    public ContentNodeElement(AnnotatedText processText, ComposeState composeState, FontResolver contentPadding, ValueCallback3 startOffset, int maxLines, boolean softWrap, int minLines, int overflowLimit, List decorations, ValueCallback3 endOffset, SelectionController scrollState) {
        this.owner = processText;
        this.style = composeState;
        this.contentPadding = contentPadding;
        this.startOffset = startOffset;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflowLimit = overflowLimit;
        this.decorations = decorations;
        this.endOffset = endOffset;
        this.scrollState = scrollState;
    }

    @Override
    public final boolean equals(Object other) {
        // Object fields go through EqualityUtils.areEqual, but the two ValueCallback3 callbacks
        // are compared by reference, so two distinct callback objects make the elements unequal
        // even if they behave alike.
        if (this != other) {
            if (other instanceof ContentNodeElement) {
                ContentNodeElement element = (ContentNodeElement) other;
                if (EqualityUtils.areEqual(this.owner, element.owner) && EqualityUtils.areEqual(this.style, element.style) && EqualityUtils.areEqual(this.decorations, element.decorations) && EqualityUtils.areEqual(this.contentPadding, element.contentPadding) && this.startOffset == element.startOffset && this.maxLines == element.maxLines && this.softWrap == element.softWrap && this.minLines == element.minLines && this.overflowLimit == element.overflowLimit && this.endOffset == element.endOffset && EqualityUtils.areEqual(this.scrollState, element.scrollState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final KeyHostView getState() {
        ValueCallback3 endOffset = this.endOffset;
        ValueCallback3 startOffset = this.startOffset;
        List list = this.decorations;
        AnnotatedText processText = this.owner;
        ComposeState composeState = this.style;
        FontResolver contentPadding = this.contentPadding;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        int minLines = this.minLines;
        int overFlowLimit = this.overflowLimit;
        return new SelectableStaticTextNode(processText, composeState, contentPadding, startOffset, maxLines, softWrap, minLines, overFlowLimit, list, endOffset, this.scrollState);
    }

    @Override
    public final void setState(AbstractModifierNode node) {
        boolean styleChanged;
        SelectableStaticTextNode selectableStaticTextNode = (SelectableStaticTextNode) node;
        StaticTextNode delegate = selectableStaticTextNode.delegate;
        ComposeState currentStyle = delegate.textStyle;
        ComposeState newStyle = this.style;
        // styleChanged is true only when a different style instance carries attributes that are
        // not sameAs the current ones; the same instance, or a copy with matching attributes,
        // counts as unchanged.
        if (newStyle != currentStyle) {
            if (!newStyle.attributes.sameAs(currentStyle.attributes)) {
                styleChanged = true;
            } else {
                styleChanged = false;
            }
        } else {
            // Calling getClass on newStyle throws a NullPointerException for a null style, as the
            // other branch would when it reads the attributes.
            newStyle.getClass();
            styleChanged = false;
        }
        // Each delegate update call reports whether its part changed. updateText runs first, then
        // updateLayout, and updateCallbacks is evaluated as the last argument before applyUpdates
        // receives all four flags.
        boolean textChanged = delegate.updateText(this.owner);
        boolean layoutChanged = selectableStaticTextNode.delegate.updateLayout(newStyle, this.decorations, this.overflowLimit, this.minLines, this.softWrap, this.contentPadding, this.maxLines);
        ValueCallback3 startOffset = this.startOffset;
        ValueCallback3 endOffset = this.endOffset;
        SelectionController selectionController = this.scrollState;
        delegate.applyUpdates(styleChanged, textChanged, layoutChanged, delegate.updateCallbacks(startOffset, endOffset, selectionController, null));
        // While attached, hand over from the previous selection controller to the new one.
        if (selectableStaticTextNode.isAttached && !EqualityUtils.areEqual(selectionController, selectableStaticTextNode.selectionController)) {
            TextSelectionController previousController = selectableStaticTextNode.selectionController;
            if (previousController != null) {
                previousController.detach();
            }
            if (selectionController != null) {
                selectionController.attach();
            }
        }
        if (selectionController != null) {
            // The new controller's params are refreshed with the bounds the node now finds on
            // every update, even when the controller itself did not change.
            TextLayoutInfo selectionBounds = selectableStaticTextNode.findSelectionBounds();
            selectionController.params = SelectionParamsHelper.copy(selectionController.params, null, null, selectionBounds, 3);
        }
        // Stored only after the handover above, because that step compares against the previous
        // controller still held here; storing first would make the two always match and skip
        // detach and attach. A node that is not attached just records the new controller.
        selectableStaticTextNode.selectionController = selectionController;
        // Invalidation is unconditional and comes after every field above is updated, so it is
        // requested once per setState whichever flags were true.
        IteratorBase.invalidate(selectableStaticTextNode);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order. owner and contentPadding are hashed without null
        // checks, so they must be non-null, while startOffset, decorations, endOffset and
        // scrollState each add 0 when null.
        int ownerHash = this.owner.hashCode() * 31;
        int styleHash = MiscHelpers.hashWith(this.style, ownerHash, 31);
        int paddingHash = (this.contentPadding.hashCode() + styleHash) * 31;
        ValueCallback3 startOffset = this.startOffset;
        int startOffsetHash = (paddingHash + (startOffset != null ? startOffset.hashCode() : 0)) * 31;
        int linesHash = ((MiscHelpers.hashBoolean(FloatHashing.hashInt(this.maxLines, startOffsetHash, 31), 31, this.softWrap) + this.minLines) * 31 + this.overflowLimit) * 31;
        List decorations = this.decorations;
        int decorationsHash = (linesHash + (decorations != null ? decorations.hashCode() : 0)) * 31;
        ValueCallback3 endOffset = this.endOffset;
        int endOffsetHash = (decorationsHash + (endOffset != null ? endOffset.hashCode() : 0)) * 31;
        SelectionController selectionController = this.scrollState;
        // The final factor 961 is 31 squared.
        return (endOffsetHash + (selectionController != null ? selectionController.hashCode() : 0)) * 961;
    }
}
