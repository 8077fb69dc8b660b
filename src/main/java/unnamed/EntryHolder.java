/*
 * Plain mutable fields with no synchronisation; entries starts empty and value starts null.
 */
package unnamed;

import java.util.ArrayList;

/** A mutable holder captured by lambdas: the current value (a running Entry total) and the entries collected so far. */
public final class EntryHolder {
    public Object value;
    public final ArrayList entries = new ArrayList();
}
