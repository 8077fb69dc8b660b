package unnamed;

/**
 * Padding values in dp (start, top, end, bottom) under their short name: a PaddingValues that is
 * also a tc3.
 */
public class vc3 extends PaddingValues implements tc3 {
    public vc3(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
