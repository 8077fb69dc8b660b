package unnamed;

/**
 * The ranges of items a lazy layout keeps composed beyond its visible bounds (Compose's
 * LazyLayoutBeyondBoundsInfo), which a PathStateKey hands to its node and compares by identity
 * (equals and hashCode of Object); its users need no other member.
 */
public final class PathSpec {
}
