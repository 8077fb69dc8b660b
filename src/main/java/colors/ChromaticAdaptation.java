/*
 * Holds one fixed set of nine floats for adapting colours between white points. The private
 * constructor allows no other instance, so every caller shares DEFAULT and the same array.
 */
package colors;

/**
 * A chromatic adaptation transform: the matrix (column-major, as the colour spaces keep theirs)
 * that takes XYZ into the cone response space where one white point is scaled to another.
 * DEFAULT is the Bradford transform.
 */
public final class ChromaticAdaptation {
    public static final ChromaticAdaptation DEFAULT = new ChromaticAdaptation(new float[]{
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] transform;

    private ChromaticAdaptation(float[] transform) {
        this.transform = transform;
    }
}
