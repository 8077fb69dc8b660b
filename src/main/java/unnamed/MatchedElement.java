package unnamed;

/** A modifier element that element filters test (SwitchFunction 116); other elements always pass. */
public abstract class MatchedElement extends ModifierElement {
}
