/*
 * Wraps Collections.singleton, whose set is immutable and accepts a null element.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Set helpers (KotlinSets extends it): setOf(element) is the set of one element.
 */
public abstract class SingletonSets {
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
