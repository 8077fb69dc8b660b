/*
 * Get-and-put contract over string keys, with null meaning no value.
 */
package unnamed;

/**
 * A store of values by string key: lookup gives the value stored under key (null for none) and
 * store puts one there.
 */
public interface KeyedListMap {
    Object lookup(String key);

    void store(String key, Object value);
}
