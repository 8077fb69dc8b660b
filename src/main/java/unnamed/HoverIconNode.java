/*
 * A hover icon node keeps its icon and hover state in public fields. It pushes the icon out only
 * through updateIcon, and each subclass decides how by implementing applyIcon.
 */
package unnamed;

/**
 * A modifier node that shows a pointer icon while the pointer hovers it (Compose's
 * PointerHoverIconModifierNode): the icon, whether the node is hovered now, and the touch bounds
 * expansion of a stylus node. updateIcon shows the current icon at once; the node kinds say how
 * (applyIcon).
 */
public abstract class HoverIconNode extends KeyHostView {
    /**
     * Assigning a new icon shows nothing by itself; updateIcon must be called afterwards.
     */
    public PointerIconType icon;
    /**
     * updateIcon reads this flag; while it is false, a changed icon waits for a later call made
     * while hovered.
     */
    public boolean isHovered;
    public BoundsExpansion touchBoundsExpansion;

    protected HoverIconNode(PointerIconType icon, BoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** Shows the icon (the node is hovered). */
    public final void updateIcon() {
        // When the node is not hovered, the call does nothing and the icon on screen stays as it
        // was.
        if (isHovered) {
            applyIcon(icon);
        }
    }

    /** Hands the icon to the pointer icon service of the host. */
    protected abstract void applyIcon(PointerIconType icon);
}
