/*
 * A one-element array built at class load, naming the customAction property declared on
 * SemanticsScope.
 */
package unnamed;

/** The delegated-property table of the custom-action semantics: the one property that SetterKeys.key stores. */
public final class Setters {
    public static final Setter[] properties = {new Setter(SemanticsScope.class, "customAction")};

    private Setters() {}
}
