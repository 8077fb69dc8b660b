/*
 * Adds only the InsetsPaddingValues type; the values, direction handling and equality all come
 * from PaddingSpec.
 */
package unnamed;

/**
 * Padding values in dp (start, top, end, bottom): a PaddingValues that is
 * also an InsetsPaddingValues.
 */
public class PaddingValuesImpl extends PaddingValues implements InsetsPaddingValues {
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
