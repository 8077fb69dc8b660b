package unnamed;

/**
 * The short name of a layout-node setter (node, value): the ComposeUiNode updaters that
 * Composer.updateNode applies (set modifier, measure policy, locals, key hash). A AnyFunction2.
 */
public interface LayoutNodeSetter extends AnyFunction2 {
}
