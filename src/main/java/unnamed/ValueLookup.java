/*
 * Contract for reading every value stored under one name as a list.
 */
package unnamed;

import java.util.List;

/** A multi-valued lookup by name (headers, parameters): every value stored under a name. */
public interface ValueLookup {
    List values(String name);
}
