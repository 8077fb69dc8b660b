/*
 * Builds one TxtBookParser over the files directory and delegates cacheDirFor to it, so the path
 * rule lives only in the parser.
 */
package unnamed;

import java.io.File;

/**
 * Locates the parsed-book cache directory of a source path, the same directory TxtBookParser
 * writes; deleting a book removes it.
 */
public final class BookCacheLocator {
    public final TxtBookParser parser;

    public BookCacheLocator(File filesDir) {
        this.parser = new TxtBookParser(filesDir);
    }

    public final File cacheDirFor(String path) {
        return this.parser.cacheDirFor(path);
    }
}
