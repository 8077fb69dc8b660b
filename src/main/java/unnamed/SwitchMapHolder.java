/*
 * Builds tables that map enum ordinals to 1-based case numbers, for switches over ThreeWayOption
 * and TwoWayOption.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ThreeWayOption;

    static {
        int[] options = new int[ThreeWayOption.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError on one entry leaves the other
        // entries filled.
        try {
            options[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            options[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            options[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThreeWayOption = options;
        int[] twoWayOptions = new int[TwoWayOption.values().length];
        try {
            twoWayOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            twoWayOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
