package unnamed;

/**
 * A holder under its short name whose a is the state that records the latest transition (z31).
 */
public class hy2 {
    public final dy2 a;

    public hy2(dy2 state) {
        this.a = state;
    }
}
