package unnamed;

/**
 * The offset-by-function modifier node under its short name: A computes the offset (a vz1 in px)
 * from the placement scope at placement time; B says whether it follows the layout direction.
 */
public class q23 {
    public kd1 A;
    public boolean B;

    public q23(kd1 offset, boolean rtlAware) {
        this.A = offset;
        this.B = rtlAware;
    }
}
