package unnamed;

/**
 * The short machine name of Composer. One thing with Composer, which holds all of the behaviour;
 * this class only extends it (ComposeEmitter, the base of the composer a host creates, is meant
 * to extend ve1 so that every composer is one) and adds the compact names its callers use:
 * c0 starts a restart group, d compares an int, b applies a node setter, W/q open and close the
 * default-arguments block and A says whether the defaults are invalid.
 */
public class ve1 extends Composer {
    public ve1(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }

    public final Composer c0(int key) {
        return startRestartGroup(key);
    }

    public final boolean d(int value) {
        return changedInt(value);
    }

    public final void b(Object setter, Object value) {
        apply(setter, value);
    }

    public final void W() {
        startDefaults();
    }

    public final boolean A() {
        return getDefaultsInvalid();
    }

    public final void q() {
        endDefaults();
    }
}
