/*
 * Reads four string constants from the names of NamedSpec and NamedParameterSpec entries during
 * class initialization; the remaining statements only touch other constants.
 */
package unnamed;

public abstract class StringKeys {
    public static final String firstKey = NamedSpec.primary.name;
    public static final String secondKey;
    public static final String thirdKey;
    public static final String fourthKey;

    static {
        // getClass acts as a null check, and reading the static field initializes its class. A
        // null constant here throws NullPointerException and fails StringKeys' initialization.
        NamedSpec.secondary.getClass();

        secondKey = NamedParameterSpec.first.name;
        thirdKey = NamedParameterSpec.second.name;
        fourthKey = NamedParameterSpec.third.name;

        ObjectIdentifiers2.identifierOne.getClass();
        ObjectIdentifiers2.identifierTwo.getClass();
        ObjectIdentifiers2.identifierThree.getClass();

        SpecConstants.first.getClass();

        NamedSpec.variant.getClass();

        NamedParameterSpec.firstVariant.getClass();

        NamedParameterSpec.secondVariant.getClass();

        NamedParameterSpec.thirdVariant.getClass();

        ObjectIdentifiers2.identifierFour.getClass();
        ObjectIdentifiers2.identifierFive.getClass();
        ObjectIdentifiers2.identifierSix.getClass();

        SpecConstants.second.getClass();

        ExtraSpecs.first.getClass();

        ExtraSpecs.second.getClass();
    }
}
