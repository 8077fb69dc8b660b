/*
 * Holds only the variant number chosen at construction; it defines no behaviour of its own.
 */
package unnamed;

/**
 * R8-merged view lambdas, chosen by variant; BaseCanvasView builds variant 4 once.
 */
public final class ViewLambda {
    public final int variant;

    public ViewLambda(int variant) {
        this.variant = variant;
    }
}
