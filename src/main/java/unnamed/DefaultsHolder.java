/*
 * Holds a shared default SpecList made of one KeyedLocks built with 25.
 */
package unnamed;

public interface DefaultsHolder {
    SpecList defaultSpec = SingletonSpecLists.of(new KeyedLocks(25));
}
