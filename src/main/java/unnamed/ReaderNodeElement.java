/*
 * Modifier element that describes a ReaderNode. It holds the node's params, mode, theme and
 * visibility flags, an optional event source and two content callbacks. The framework compares
 * elements with equals and hashCode to decide whether an existing node can be kept. create builds
 * a fresh node from the fields. update copies the fields into an existing node and tells
 * updateNode whether size or content changed.
 */
package unnamed;

public final class ReaderNodeElement extends ModifierNodeElement {
    /**
     * Shared default parameters handed to every node this element creates or updates.
     */
    public static final ComposeCheckFunctions DEFAULT_PARAMS = new ComposeCheckFunctions(12);
    public final boolean content;
    public final boolean darkTheme;
    public final ContentFunction2 isReading;
    public final ContentFunction2 onEmpty;
    public final EventChannelHolder onFilled;
    public final ReaderParams size;
    public final ReaderMode style;
    public final boolean visible;

    /**
     * Mapping to note: the fifth argument becomes visible, the suspend action is stored in
     * isReading, and the last boolean becomes content.
     */
    public ReaderNodeElement(ReaderParams readerParams, ReaderMode readerMode, boolean z, EventChannelHolder eventChannelHolder, boolean z2, SuspendAction2 suspendAction2, ContentFunction2 contentFunction2, boolean z3) {
        this.size = readerParams;
        this.style = readerMode;
        this.darkTheme = z;
        this.onFilled = eventChannelHolder;
        this.visible = z2;
        this.isReading = suspendAction2;
        this.onEmpty = contentFunction2;
        this.content = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so subclasses never compare equal.
        Class cls = obj.getClass();
        Class<ReaderNodeElement> cls2 = ReaderNodeElement.class;
        if (cls2 != cls) {
            return false;
        }
        ReaderNodeElement readerNodeElement = (ReaderNodeElement) obj;
        // Callbacks are compared with equals, so a different callback instance makes two elements
        // unequal even when the other fields match.
        if (!EqualityUtils.equal(this.size, readerNodeElement.size) || this.style != readerNodeElement.style || this.darkTheme != readerNodeElement.darkTheme || !EqualityUtils.equal(this.onFilled, readerNodeElement.onFilled) || this.visible != readerNodeElement.visible || !EqualityUtils.equal(this.isReading, readerNodeElement.isReading) || !EqualityUtils.equal(this.onEmpty, readerNodeElement.onEmpty) || this.content != readerNodeElement.content) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.size.hashCode() * 31;
        int hashCode = MiscHelpers.combineHashBoolean((this.style.hashCode() + i) * 31, 31, this.darkTheme);
        EventChannelHolder eventChannelHolder = this.onFilled;
        // The event source may be null and then adds 0. size, style, isReading and onEmpty are
        // dereferenced directly, so they must be non-null.
        int hashCode2 = MiscHelpers.combineHashBoolean((hashCode + (eventChannelHolder != null ? eventChannelHolder.hashCode() : 0)) * 31, 31, this.visible);
        int hashCode3 = (this.isReading.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.onEmpty.hashCode() + hashCode3) * 31;
        return Boolean.hashCode(this.content) + hashCode4;
    }

    @Override // unnamed.NodeElement
    public final KeyHostView create() {
        // Theme, event source and mode go through the constructor; the other fields are assigned
        // afterwards, and visible goes into the node's reading field.
        ReaderNode readerNode = new ReaderNode(DEFAULT_PARAMS, this.darkTheme, this.onFilled, this.style);
        readerNode.size = this.size;
        readerNode.reading = this.visible;
        readerNode.isReading = this.isReading;
        readerNode.onEmpty = this.onEmpty;
        readerNode.content = this.content;
        return readerNode;
    }

    @Override // unnamed.NodeElement
    public final void update(KeyHostView keyHostView) {
        boolean z;
        ReaderNode readerNode = (ReaderNode) keyHostView;
        ReaderParams readerParams = readerNode.size;
        ReaderParams readerParams2 = this.size;
        if (!EqualityUtils.equal(readerParams, readerParams2)) {
            readerNode.size = readerParams2;
            // z becomes true when size or content differs from the node, and it is passed to
            // updateNode as its last argument. No other field affects it.
            z = true;
        } else {
            z = false;
        }
        boolean z3 = readerNode.content;
        boolean z4 = this.content;
        if (z3 != z4) {
            readerNode.content = z4;
            z = true;
        }
        // The callbacks and the visible flag are copied every time, whether or not they changed.
        readerNode.isReading = this.isReading;
        readerNode.onEmpty = this.onEmpty;
        readerNode.reading = this.visible;
        readerNode.updateNode(DEFAULT_PARAMS, this.darkTheme, this.onFilled, this.style, z);
    }
}
