/*
 * Extends NodeUpdater with one static helper; the package-private constructor keeps instances
 * inside this package.
 */
package unnamed;

/**
 * The node updaters of compiled layout code under another name: NodeUpdater, which it extends
 * (set writes a value into the current node through its setter). applyKeyHash remembers the
 * node's composite key hash and writes it through the setter.
 */
public class Updaters extends NodeUpdater {
    Updaters() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, int value, Object setter) {
        // The key hash is stored among the remembered values first, and only then does the value
        // go through the setter.
        composer.updateRememberedValue(keyHash);
        composer.set(setter, value);
    }
}
