/*
 * merge returns a style of the same interface, so merges can be chained.
 */
package unnamed;

/**
 * A text style: merge(other) merges another style over this one (the other's
 * set values win). The text style class (ComposeState, part f1) is meant to implement it.
 */
public interface MergeableTextStyle {
    MergeableTextStyle merge(MergeableTextStyle other);
}
