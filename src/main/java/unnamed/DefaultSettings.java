/*
 * A BaseEntry subtype that declares no fields or methods of its own.
 */
package unnamed;

public final class DefaultSettings extends BaseEntry {
}
