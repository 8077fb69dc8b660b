package unnamed;

/**
 * A callable reference to a function (what a Kotlin function reference compiles to): remembered
 * callbacks are held as one before the caller casts them to the callback shape it needs.
 * FunctionReference implements it.
 */
public interface CompositionCallback {
}
