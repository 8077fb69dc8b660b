/*
 * Privileged action returning the line.separator system property, or null when it is unset.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class LineSeparatorAction implements PrivilegedAction {

    @Override
    public final Object run() {
        return System.getProperty("line.separator");
    }
}
