package unnamed;

/**
 * Another name for a layout-node setter (node, value): the ComposeUiNode updaters that
 * Composer.updateNode applies (set modifier, measure policy, locals, key hash). An AnyFunction2.
 */
public interface LayoutNodeSetter extends AnyFunction2 {
}
