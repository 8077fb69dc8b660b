package unnamed;

/**
 * The short machine name of Composer. One thing with Composer, which holds all of the behaviour;
 * this class only extends it (ComposeEmitter, the base of the composer a host creates, is meant
 * to extend ve1 so that every composer is one).
 */
public class ve1 extends Composer {
    public ve1(AndroidComposeView view, ComposeUiNode rootNode) {
        super(view, rootNode);
    }
}
