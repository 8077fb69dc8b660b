/*
 * Lists the shape slots. Each slot's declaration order is the ordinal that
 * ShapeTokenResolver.fromToken switches on, so inserting or reordering constants changes the shape
 * each slot resolves to.
 */
package unnamed;

/**
 * The shape slots of the Material shape scheme (Compose Material's
 * ShapeKeyTokens), in the order ShapeTokenResolver.fromToken maps them: a named size of MaterialShapes, its top corners only, its
 * start or end corners only, full (a circle) or none (a rectangle).
 */
public enum ShapeKeyTokens {
    CornerExtraExtraLarge,
    CornerExtraLarge,
    CornerExtraLargeIncreased,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeIncreased,
    CornerLargeStart,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall
}
