package unnamed;

/**
 * The short name of a layout-node setter (node, value): the ComposeUiNode updaters that
 * Composer.updateNode applies (set modifier, measure policy, locals, key hash). A yd1.
 */
public interface vd0 extends yd1 {
}
