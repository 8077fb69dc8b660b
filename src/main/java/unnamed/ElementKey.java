package unnamed;

/**
 * The key a NodeStateElement is built for and hands to its node; elements with equal keys (and
 * holders) are the same element. Its users need nothing but equals and hashCode.
 */
public interface ElementKey {
}
