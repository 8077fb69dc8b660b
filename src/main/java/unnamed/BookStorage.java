/*
 * Resolves a book's cache directory by delegating to one TxtBookParser that is built once, rooted
 * at the given files directory. bookDir adds no logic of its own.
 */
package unnamed;

import java.io.File;

/**
 * Finds a book's cache directory (opf.xml, opf.bin, chapter files) under the app's files dir;
 * the directory is the one TxtBookParser parses the book into.
 */
public final class BookStorage {
    public final TxtBookParser parser;

    public BookStorage(File filesDir) {
        this.parser = new TxtBookParser(filesDir);
    }

    /** bookId is the book's source path (BookSource.bookId). */
    public final File bookDir(String bookId) {
        return this.parser.cacheDirFor(bookId);
    }
}
