/*
 * Modifier element that creates and updates a hover icon node using the shared stylus icon from
 * ScopeFactory and a touch bounds expansion. create builds a new node. update reuses an existing
 * one: it replaces the icon only when it differs, refreshes the shown icon only while the node is
 * hovered, and always copies the expansion. Equality, hash and text vary only with the expansion.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElement {
    public final BoundsExpansion touchBoundsExpansion;

    public StylusHoverIconElement(BoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public KeyHostView create() {
        PointerIconType stylusIcon = ScopeFactory.stylusIcon;
        return new StylusHoverIconNode(stylusIcon, this.touchBoundsExpansion);
    }

    @Override
    public void update(KeyHostView node) {
        HoverIconNode hoverNode = (StylusHoverIconNode) node;
        PointerIconType stylusIcon = ScopeFactory.stylusIcon;
        // The icon is compared before it is replaced, so an unchanged icon causes no refresh.
        if (!EqualityUtils.areEqual(hoverNode.icon, stylusIcon)) {
            hoverNode.icon = stylusIcon;
            // A node that is not hovered only stores the new icon; updateIcon runs just while it
            // is hovered.
            if (hoverNode.isHovered) {
                hoverNode.updateIcon();
            }
        }

        // The expansion is copied on every update, whether or not the icon changed.
        hoverNode.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override
    public int hashCode() {
        // The seed and the false flag are the same for every instance, so only the expansion's
        // hash, or 0 when it is null, varies.
        int result = MiscHelpers.mixBooleanHash(1022 * 31, 31, false);
        BoundsExpansion expansion = this.touchBoundsExpansion;
        return result + (expansion != null ? expansion.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        boolean same = true;
        if (this != other) {
            if (other instanceof StylusHoverIconElement) {
                PointerIconType stylusIcon = ScopeFactory.stylusIcon;
                StylusHoverIconElement element = (StylusHoverIconElement)other;
                if (stylusIcon.equals(stylusIcon) && EqualityUtils.areEqual(this.touchBoundsExpansion, element.touchBoundsExpansion)) {
                    return same;
                }
            }

            return false;
        } else {
            return same;
        }
    }

    @Override
    public String toString() {
        Object stylusIcon = ScopeFactory.stylusIcon;
        BoundsExpansion expansion = this.touchBoundsExpansion;
        StringBuilder builder = new StringBuilder();
        builder.append("StylusHoverIconModifierElement(icon=");
        builder.append(stylusIcon);
        builder.append(", overrideDescendants=");
        builder.append(false);
        builder.append(", touchBoundsExpansion=");
        builder.append(expansion);
        builder.append(')');
        return builder.toString();
    }
}
