package unnamed;

/**
 * String helpers; m appends a suffix to a number, e.g. m(9, " != X") is "9 != X".
 */
public final class qo2 {
    private qo2() {
    }

    public static String m(int value, String suffix) {
        return value + suffix;
    }
}
