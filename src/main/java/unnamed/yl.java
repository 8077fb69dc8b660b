package unnamed;

/**
 * A vertical arrangement under its short name (Compose's Arrangement.Vertical): how a column
 * spaces its children. VerticalArrangement (c36.c_2) is meant to implement it, a join for when
 * this interface is in src.
 */
public interface yl extends bm, ItemArrangement {
}
