/*
 * Wraps an attribute dictionary as a border view whose role is set by variant. isBorderEffect
 * holds only for 3, so 4 and any other value count as not the effect.
 */
package unnamed;

/**
 * A view on an annotation's border sub-dictionary, chosen by variant: 3 the border effect (/BE),
 * 4 the border style (/BS). Both read the entries through BorderDictionary; AnnotationSubDictionary and BorderInfo
 * are the same view under other names.
 */
public class Points extends BorderDictionary {
    public static final int BORDER_EFFECT = 3;
    public static final int BORDER_STYLE = 4;

    public final int variant;

    public Points(AttributeSource dictionary, int variant) {
        super(dictionary);
        this.variant = variant;
    }

    public boolean isBorderEffect() {
        return variant == BORDER_EFFECT;
    }
}
