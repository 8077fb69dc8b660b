package unnamed;

/** Another name for DelegatingModifierNode (it extends it): a modifier node that hands work to delegate nodes. */
public abstract class DelegateNode extends DelegatingModifierNode {
}
