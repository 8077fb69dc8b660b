/*
 * Tests importing a book from a plain text file and the naming of numbered chapter cache siblings,
 * running under Robolectric with a temporary folder for the book and its cache directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Importing a TXT book: the text is cut into chapters at its headings and the manifest is cached. */
@RunWith(RobolectricTestRunner.class)
public class TxtBookParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cutsATextBookAtItsHeadingsAndServesTheCachedManifest() throws Exception {
        // Two heading lines, each followed by one line of body text and written as UTF-8, should
        // give exactly two chapters titled by those heading lines.
        File book = folder.newFile("book.txt");
        Files.write(book.toPath(), "第一章 开始\n春天来了。\n第二章 继续\n夏天到了。\n".getBytes(StandardCharsets.UTF_8));
        TxtBookParser parser = new TxtBookParser(folder.newFolder("cache"));

        BookSource parsed = parser.parseBook(book.getAbsolutePath(), "书", true, null, null);
        assertEquals("书", parsed.title);
        assertEquals(2, parsed.chapters.size());
        assertEquals("第一章 开始", parsed.chapters.get(0).title);
        assertEquals("第二章 继续", parsed.chapters.get(1).title);

        // The second call passes false where the first passed true, and its chapter list must
        // equal the first parse's.
        BookSource cached = parser.parseBook(book.getAbsolutePath(), "书", false, null, null);
        assertEquals(parsed.chapters, cached.chapters);
    }

    /** A cache's next numbered sibling: none for a path without a number (counter) or a dot extension (old numbering). */
    @Test
    public void aChapterCacheWithoutANumberedNameHasNoNextSibling() {
        TxtChapterCache cache = new TxtChapterCache(new File("/books/cache"));
        VolumeConfig counter = new VolumeConfig(new VolumeConfig.Pagination(16), new VolumeConfig.Layout(0));
        VolumeConfig extension = new VolumeConfig(new VolumeConfig.Pagination(0), new VolumeConfig.Layout(0));
        // With the counter config the trailing number goes up by one and keeps its two-digit
        // width, so part09 becomes part10; with the extension config book.rar becomes book.r00.
        assertEquals("/books/part10", cache.nextSiblingCache(counter, new TxtChapterCache(new File("/books/part09"))).cacheDir.getPath());
        assertEquals("/books/book.r00", cache.nextSiblingCache(extension, new TxtChapterCache(new File("/books/book.rar"))).cacheDir.getPath());
        // The cache's own path, /books/cache, ends in neither a number nor a dot extension, so
        // both configs give null.
        assertNull(cache.nextSiblingCache(counter, cache));
        assertNull(cache.nextSiblingCache(extension, cache));
    }
}
