package unnamed;

/**
 * Another name for Modifier (rule 1) and the fullest of them: every modifier the runtime makes is
 * a Modifier2, so it passes as Modifier, Modifier3 or UiModifier too. INSTANCE, Instance and EMPTY
 * are the empty modifier.
 */
public interface Modifier2 extends UiModifier {
    BaseModifier INSTANCE = BaseModifier.INSTANCE;
    BaseModifier Instance = BaseModifier.INSTANCE;
    BaseModifier EMPTY = BaseModifier.INSTANCE;

    default Modifier2 then(Modifier2 other) {
        return then((Modifier) other);
    }
}
