/*
 * Adds nothing to Points; it only forwards dictionary and variant to the Points constructor.
 */
package unnamed;

/** The border style or effect view (Points) under the line annotation's name. */
public class BorderInfo extends Points {
    public BorderInfo(AttributeSource dictionary, int variant) {
        super(dictionary, variant);
    }
}
