/*
 * Callback2 under another name; it declares no members of its own.
 */
package unnamed;

public interface EventListener extends Callback2 {
}
