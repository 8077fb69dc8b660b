/*
 * Wraps a node produced by the resolver from the source inside a SettingsPanelState. getState
 * builds the wrapper and delegates to a fresh child, and setState swaps the wrapper's child for a
 * newly created one. equals and hashCode both use source and resolver, so elements with equal
 * fields are interchangeable.
 */
package unnamed;

final class ContentPainterElement extends StateHolder4 {
    public final EventChannelHolder source;
    public final NodeFactory resolver;

    public ContentPainterElement(EventChannelHolder source, NodeFactory resolver) {
        this.source = source;
        this.resolver = resolver;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentPainterElement)) return false;

        ContentPainterElement that = (ContentPainterElement) other;
        if (!CommonUtils.areEqual(this.source, that.source)) return false;
        if (!CommonUtils.areEqual(this.resolver, that.resolver)) return false;

        return true;
    }

    @Override
    public final KeyHostView getState() {
        ChildNode rendererState = resolver.create(source);
        SettingsPanelState node = new SettingsPanelState();
        node.panelState = rendererState;
        node.delegate(rendererState);
        return node;
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode();
        result = 31 * result + resolver.hashCode();
        return result;
    }

    @Override
    public final void setState(AbstractModifierNode node) {
        SettingsPanelState content = (SettingsPanelState) node;
        ChildNode readerState = resolver.create(source);
        // The old child is undelegated before the field is overwritten, because once panelState is
        // replaced the previous child can no longer be reached to detach it.
        content.undelegate(content.panelState);
        content.panelState = readerState;
        content.delegate(readerState);
    }
}
