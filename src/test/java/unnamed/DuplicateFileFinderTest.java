/*
 * Builds a fresh book database with one folder and four TXT books whose files all hold the same
 * text. It asks DuplicateFileFinder for its groups and flattens them into titles, each followed by
 * fileName@shelfTitle entries, to compare with one expected list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 名称重复 on a shelf with a folder and two groups: the folder (no file) is passed over, each group is
 * titled by its files' name (not their text), the groups come in title order, and a book in the
 * folder is shown under the folder's name.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateFileFinderTest {
    private Application app;

    /**
     * Runs before and after each test: it closes and clears the shared helper instance and deletes
     * the database file, so every test opens an empty database and leaves none behind.
     */
    @Before
    @After
    public void freshDatabase() {
        app = RuntimeEnvironment.getApplication();
        if (ReaderDatabaseHelper.INSTANCE != null) {
            ReaderDatabaseHelper.INSTANCE.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
        app.deleteDatabase("reader_zen.sqlite");
    }

    @Test
    public void nameGroupsAreTitledByNameAndShowTheirFolder() throws Exception {
        BookDatabase db = new BookDatabase(app);
        BookRecord novels = db.createFolder("小说", null, false);
        book(db, "远山.txt", null);
        book(db, "远山-1.txt", novels.objectID);
        book(db, "湖畔.txt", null);
        book(db, "湖畔(1).txt", null);

        List groups = new DuplicateFileFinder(app).buildDuplicateGroups();
        List<String> shown = new ArrayList<>();
        for (Object group : groups) {
            SortedGroup sorted = (SortedGroup) group;
            shown.add(sorted.title);
            for (Object item : sorted.items) {
                shown.add(((DuplicateBookEntry) item).fileName + "@" + ((DuplicateBookEntry) item).shelfTitle);
            }
        }
        // All four files hold one text, so the split into two groups comes from the names with
        // their copy suffix removed. Within a group, the order matches the code-point order of the
        // file names: '(' and '-' come before '.'.
        assertEquals(List.of("湖畔", "湖畔(1).txt@我的书架", "湖畔.txt@我的书架", "远山", "远山-1.txt@小说", "远山.txt@我的书架"), shown);
    }

    /**
     * Writes the same short text under files/imported_books and saves a record with a random id.
     * The record gets the name without .txt, the path, the file length as a string and the folder
     * id, which is null for a book outside any folder.
     */
    private void book(BookDatabase db, String name, String folder) throws Exception {
        File file = new File(new File(app.getFilesDir(), "imported_books"), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "第一章\n\n正文。\n".getBytes(StandardCharsets.UTF_8));
        BookDatabase.saveFile(db, new BookRecord(UUID.randomUUID().toString(), name.replace(".txt", ""), null, file.getPath(), new Date(), null,
                String.valueOf(file.length()), "0", "local", 0L, new Date(), "txt", 0L, folder, 0), false, 2);
    }
}
