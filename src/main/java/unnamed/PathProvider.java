/*
 * Supplies an Android Path for a given integer argument.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider
{
    Path getPath(final int p0);
}
