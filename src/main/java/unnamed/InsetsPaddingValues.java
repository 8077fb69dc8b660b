/*
 * Adds only the two short aliases; no method is overridden.
 */
package unnamed;

/**
 * Another name for padding values (InsetsPadding): d() is the top and a() the bottom padding in
 * dp, under their compact names. One thing with InsetsPadding; it only extends it.
 */
public interface InsetsPaddingValues extends InsetsPadding {
    default float a() {
        return bottom();
    }

    default float d() {
        return top();
    }
}
