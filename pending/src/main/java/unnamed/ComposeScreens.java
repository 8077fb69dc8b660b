package unnamed;

/** Being written (part f1). */
public final class ComposeScreens {
}
