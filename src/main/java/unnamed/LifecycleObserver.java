/*
 * Observer with four callbacks that by default do nothing, so an implementation overrides only
 * those it needs; NO_OP is a shared EmptyModifier.
 */
package unnamed;

public interface LifecycleObserver {
    public static final EmptyModifier NO_OP = new EmptyModifier();

    default void onStart() {
    }

    default void onStop() {
    }

    default void onFinish() {
    }

    default void onEvent(ObservedEvent event) {
    }
}
