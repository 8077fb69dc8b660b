/*
 * The map starts empty and is filled through the public field; because it is raw-typed, lookups
 * return plain Object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The context a PostScript (Type 4 function) interpreter runs in: operators maps each operator
 * name to the ValueCallback2 that carries it out on the execution state.
 */
public final class OperatorTable {
    public final Map operators = new HashMap();
}
