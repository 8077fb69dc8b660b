/*
 * The concrete end of the weight type chain, with one constant for each weight from 100 to 900 in
 * steps of 100. Every alias constant points at one of those nine instances, so aliases are the
 * same object as the weight they name. NORMAL, Normal and normal are W400; the medium, label,
 * primary, secondary and weightSmall names are W500; the title, header and semiBold names are
 * W600; and the bold names and weightLarge are W700.
 */
package unnamed;

/** FontWeight: the last name of the FontWeightValue chain (see there), with the standard weights. */
public class FontWeight extends TextWeight {
    public static final FontWeight W100 = new FontWeight(100);
    public static final FontWeight W200 = new FontWeight(200);
    public static final FontWeight W300 = new FontWeight(300);
    public static final FontWeight W400 = new FontWeight(400);
    public static final FontWeight W500 = new FontWeight(500);
    public static final FontWeight W600 = new FontWeight(600);
    public static final FontWeight W700 = new FontWeight(700);
    public static final FontWeight W800 = new FontWeight(800);
    public static final FontWeight W900 = new FontWeight(900);
    /**
     * Because the aliases reuse the Wxxx instances, comparing them with == holds as well as
     * equals.
     */
    public static final FontWeight NORMAL = W400;
    public static final FontWeight Normal = W400;
    public static final FontWeight normal = W400;
    public static final FontWeight MEDIUM = W500;
    public static final FontWeight medium = W500;
    public static final FontWeight LABEL = W500;
    public static final FontWeight labelWeight = W500;
    public static final FontWeight PRIMARY = W500;
    public static final FontWeight SECONDARY = W500;
    public static final FontWeight weightSmall = W500;
    public static final FontWeight semiBold = W600;
    public static final FontWeight TITLE = W600;
    public static final FontWeight titleWeight = W600;
    public static final FontWeight headerWeight = W600;
    public static final FontWeight BOLD = W700;
    public static final FontWeight Bold = W700;
    public static final FontWeight bold = W700;
    public static final FontWeight weightLarge = W700;

    /**
     * The 1..1000 range check happens in the FontWeightValue constructor, so new FontWeight(0) or
     * new FontWeight(1001) throws IllegalArgumentException.
     */
    public FontWeight(int weight) {
        super(weight);
    }
}
