/*
 * Has one method with no arguments or result; the implementer decides what reloading means.
 */
package unnamed;

/** Something whose content can be loaded again. */
public interface ReloadTarget {
    void reload();
}
