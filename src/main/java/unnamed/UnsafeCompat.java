/*
 * Compare-and-set on an object field that retries spurious failures and returns false only once
 * the field holds something other than expected.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCompat {

    public static boolean compareAndSetField(Unsafe unsafe, Object holder, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(holder, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(holder, offset) == expected);
        return false;
    }
}
