package unnamed;

/**
 * The modifier of an overscroll effect: it takes the touches of its layer (to know where the
 * finger is) and draws the stretched or glowing edges over the content.
 */
public interface EffectModifier extends Modifier.DrawElement, Modifier.PointerElement {
}
