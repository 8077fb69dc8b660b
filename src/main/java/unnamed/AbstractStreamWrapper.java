/*
 * Abstract subclass of FileSourceOpener that declares no members of its own.
 */
package unnamed;

public abstract class AbstractStreamWrapper extends FileSourceOpener {
}
