/*
 * Forwards each check unchanged to EqualityUtils, so both names always behave alike; the class
 * cannot be instantiated.
 */
package unnamed;

/**
 * Kotlin's Intrinsics checks under the name some callers use: each one is
 * EqualityUtils's check of the same name.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return EqualityUtils.areEqual(a, b);
    }

    public static void throwUninitialized(String name) {
        EqualityUtils.throwUninitialized(name);
    }
}
