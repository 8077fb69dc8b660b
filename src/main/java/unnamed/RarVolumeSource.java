/*
 * An immutable pair: the file to open and whether the archive spans several volumes.
 */
package unnamed;

import java.io.File;

/** The file (first volume) a RAR archive is read from. */
public final class RarVolumeSource {
    public final File file;
    public final boolean multiVolume;

    public RarVolumeSource(File file, boolean multiVolume) {
        this.file = file;
        this.multiVolume = multiVolume;
    }
}
