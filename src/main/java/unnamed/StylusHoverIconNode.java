/*
 * A HoverIconNode that shows its icon by setting a system PointerIcon on the host view, using the
 * default icon type when given null.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

/**
 * The node of the stylus hover icon (Compose's StylusHoverIconModifierNode): while a stylus
 * hovers the node, the host view shows the node's system pointer icon.
 */
public final class StylusHoverIconNode extends HoverIconNode {
    public StylusHoverIconNode(PointerIconType icon, BoundsExpansion touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }

    @Override
    protected void applyIcon(PointerIconType icon) {
        View view = ScopeFactory.requireView(this);
        PointerIcon systemIcon = PointerIcon.getSystemIcon(view.getContext(),
                icon != null ? icon.iconType : PointerIconType.DEFAULT.iconType);
        // Skips setPointerIcon when the view already shows an equal icon; PointerIcon equality
        // decides.
        if (!java.util.Objects.equals(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
