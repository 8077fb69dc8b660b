/*
 * Groups two files with one naming string for subclasses; none of the fields can change once set.
 */
package unnamed;

import java.io.File;

/**
 * A source backed by two files (the data and its companion) and a string value naming it.
 */
public abstract class FileSourceBase {
    public final File first;
    public final File second;
    public final String value;

    public FileSourceBase(File first, File second, String value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
