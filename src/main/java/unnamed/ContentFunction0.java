package unnamed;

/**
 * A zero-argument lambda (invoke()) under the name the reader's top bar casts its click handlers
 * to: another name for Action, which it extends, so one object serves both names.
 */
public interface ContentFunction0 extends Action {
}
