package unnamed;

/**
 * A two-argument function (Composer, change flags for composable blocks) under the name some
 * lambda classes implement: it is Function2 and adds nothing.
 */
public interface BiFunction extends Function2 {
}
