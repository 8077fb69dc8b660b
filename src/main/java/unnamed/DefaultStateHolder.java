/*
 * Holds one static DEFAULT_STATE, wrapping a DefaultValueFactory, shared by all subclasses.
 */
package unnamed;

public abstract class DefaultStateHolder implements DefaultStateSource {
    public static final LazyValue2 DEFAULT_STATE = ColorUtils.lazyOf(new DefaultValueFactory(0));
}
