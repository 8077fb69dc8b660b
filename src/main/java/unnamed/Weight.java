/*
 * Named font-weight constants: normal 400, medium 500, semi-bold 600 and bold 700. Each is a
 * FontWeight built through the int constructor.
 */
package unnamed;

/** Font weights under the list items' name (a FontWeight, which it extends). */
public final class Weight extends FontWeight {
    public static final Weight NORMAL = new Weight(400);
    public static final Weight MEDIUM = new Weight(500);
    public static final Weight SEMI_BOLD = new Weight(600);
    public static final Weight BOLD = new Weight(700);

    public Weight(int weight) {
        super(weight);
    }
}
