/*
 * Maps free space and layout direction to a group offset, with the behaviour fixed by the variant
 * given at construction.
 */
package unnamed;

/**
 * The alignment lambdas of spaced arrangements, (free space, layout direction) -> offset of the
 * group, chosen by variant: 13 centres the group (Alignment.CenterHorizontally / CenterVertically).
 */
public final class AlignLambda implements Function2 {
    public final int variant;

    public AlignLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object space, Object direction) {
        int free = ((Number) space).intValue();
        switch (variant) {
            case 13:
                // Half the free space, rounded: 9 px free gives 4.5, which rounds to 5.
                return Math.round(free / 2.0F);
            default:
                // Every other variant returns the whole free space right-to-left, putting the
                // group at the far end, and 0 left-to-right.
                return direction == LayoutDirection.Rtl ? free : 0;
        }
    }
}
