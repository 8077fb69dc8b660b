package unnamed;

/**
 * A horizontal arrangement under its short name (Compose's Arrangement.Horizontal): how a row
 * spaces its children. HorizontalArrangement (c36.a, c36.e, c36.g) is meant to implement it, a
 * join for when this interface is in src.
 */
public interface xl extends ItemArrangement {
}
