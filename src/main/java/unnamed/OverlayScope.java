package unnamed;

/** The scope an overlay's content composes in (ItemActionsLambda's selector overlay). */
public interface OverlayScope {
}
