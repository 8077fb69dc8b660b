/*
 * Four visibility levels, usable wherever a QueuedItem is expected.
 */
package unnamed;

public enum Visibility implements QueuedItem {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
