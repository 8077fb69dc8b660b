/*
 * Creates a named shared-memory region of the given size and makes a region read-only by setting
 * its protection to PROT_READ. create throws ErrnoException when it fails.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class SharedMemoryHelper {
    public static SharedMemory createSharedMemory(int size) throws ErrnoException {
        return SharedMemory.create("BundleableByteArray", size);
    }

    public static void setReadOnly(SharedMemory memory) {
        memory.setProtect(OsConstants.PROT_READ);
    }
}
