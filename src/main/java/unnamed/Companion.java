/*
 * One shared instance, created once and reachable as Instance. The private constructor stops any
 * other from being made.
 */
package unnamed;

/**
 * The empty modifier under the name Modifier's companion object goes by in compiled UI code
 * (it is a BaseModifier and adds nothing; ModifierCompanion is the same thing).
 */
public final class Companion extends BaseModifier {
    public static final Companion Instance = new Companion();

    private Companion() {
    }
}
