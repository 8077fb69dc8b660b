/*
 * Holds only the variant number; what it selects is left to its readers.
 */
package unnamed;

/**
 * R8-merged animation lambdas, chosen by variant; Animations keeps variant 19 as its spring.
 */
public final class AnimationLambdas {
    public final int variant;

    public AnimationLambdas(int variant) {
        this.variant = variant;
    }
}
