/*
 * A single abstract method, so a lambda can serve as the guard.
 */
package unnamed;

/**
 * Guard a recompose scope asks whether its owner is ready to recompose.
 */
public interface ReadyCheck {
    boolean isReady();
}
