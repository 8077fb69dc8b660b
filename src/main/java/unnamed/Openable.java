/*
 * A resource whose open may fail with IOException, while close declares no checked exception.
 */
package unnamed;

import java.io.IOException;

public interface Openable {
   void open() throws IOException;

   void close();
}
