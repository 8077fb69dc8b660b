/*
 * A thin forwarder: it passes every argument, the defaults mask included, unchanged to
 * ClickModifiers.clickable, so all of the behaviour lives there.
 */
package unnamed;

/**
 * A clickable modifier without a press indication (no ripple): the mask is the compiled
 * default-argument mask, bit 0 leaving enabled at its default (true).
 */
public final class ControlsKt {
    private ControlsKt() {
    }

    public static Modifier2 clickableNoIndication(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }
}
