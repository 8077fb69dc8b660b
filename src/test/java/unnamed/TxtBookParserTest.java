/*
 * Parses a two-chapter TXT file into a BookSource with TxtBookParser, whose cache goes in a
 * temporary folder. It then parses the same file again with the third argument false and expects
 * the same chapters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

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
        File book = folder.newFile("book.txt");
        // Each chapter starts at a heading line, and the whole line, number and name, is expected
        // as the title; the text begins with a heading, so exactly two chapters are expected.
        Files.write(book.toPath(), "第一章 开始\n春天来了。\n第二章 继续\n夏天到了。\n".getBytes(StandardCharsets.UTF_8));
        TxtBookParser parser = new TxtBookParser(folder.newFolder("cache"));

        BookSource parsed = parser.parseBook(book.getAbsolutePath(), "书", true, null, null);
        assertEquals("书", parsed.title);
        assertEquals(2, parsed.chapters.size());
        assertEquals("第一章 开始", parsed.chapters.get(0).title);
        assertEquals("第二章 继续", parsed.chapters.get(1).title);

        BookSource cached = parser.parseBook(book.getAbsolutePath(), "书", false, null, null);
        // assertEquals compares the two chapter lists element by element, using the chapter
        // class's equals.
        assertEquals(parsed.chapters, cached.chapters);
    }
}
