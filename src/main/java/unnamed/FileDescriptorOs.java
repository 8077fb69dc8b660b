/*
 * Static wrappers that pass seek, dup and close straight to android.system.Os, letting any
 * ErrnoException reach the caller; seek returns the resulting offset.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

// Thin wrappers around android.system.Os.
public abstract class FileDescriptorOs {

    public static long seek(FileDescriptor fd, long offset, int whence)
            throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }

    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }
}
