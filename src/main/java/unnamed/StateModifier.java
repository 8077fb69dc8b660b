/*
 * The constructor builds one ClickModifierElement from enabled and onClick, and every touch is
 * forwarded to it. The other fields only keep the values given. Because the inner element is fixed
 * at construction, changing enabled or onClick takes a new StateModifier.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The clickable element that StateModifierFactory adds (Compose's ClickableElement: interaction
 * source, indication, local-indication flag, enabled, click label, role, onClick). The touch
 * handling is ClickModifierElement's; the source, indication, label and role are kept but not
 * drawn by this runtime.
 */
public final class StateModifier implements Modifier.PointerElement {
    public final Object interactionSource;
    public final Object indication;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final Object label;
    public final Object role;
    public final Function0 onClick;
    private final ClickModifierElement click;

    public StateModifier(Object interactionSource, Object indication, boolean useLocalIndication, boolean enabled, Object label, Object role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
        // The click element gets null as its third argument. The stored label and role are not
        // passed to it.
        this.click = new ClickModifierElement(enabled, onClick, null);
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
        // The result is whatever the click element returns for the event, given the same
        // coordinates and size.
        return this.click.onTouch(event, x, y, width, height);
    }
}
