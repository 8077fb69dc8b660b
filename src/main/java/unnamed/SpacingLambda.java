/*
 * Creates an AlignLambda with the same variant once, at construction, then forwards every invoke
 * to it unchanged and returns its result.
 */
package unnamed;

/**
 * The alignment lambda of a spaced arrangement, (free space, layout direction) -> offset of the
 * group; variant 13 centres the group. One thing with AlignLambda's variant 13, which it runs.
 */
public final class SpacingLambda implements Function2 {
    public final AlignLambda target;

    public SpacingLambda(int variant) {
        this.target = new AlignLambda(variant);
    }

    @Override
    public Object invoke(Object space, Object direction) {
        return target.invoke(space, direction);
    }
}
