/*
 * Abstract subclass of FontFamilies that declares no members of its own.
 */
package unnamed;

public abstract class BaseFrameSource extends FontFamilies {
}
