package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Data backup and restore: the books and notes in the database are exported to a backup file
 * (LocalDataBackup.exportData, built by BackupManager.buildBackupJson), and importing that file on
 * an empty database (readBackupFromUri, then parseBackup, as importBackup does) brings them back.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private Application app;

    @Before
    public void freshDatabase() {
        app = RuntimeEnvironment.getApplication();
        dropDatabase();
    }

    /** A new install: the shared helper is closed and forgotten and the database file removed. */
    private void dropDatabase() {
        ReaderDatabaseHelper helper = ReaderDatabaseHelper.INSTANCE;
        if (helper != null) {
            helper.close();
        }
        ReaderDatabaseHelper.INSTANCE = null;
        app.deleteDatabase("reader_zen.sqlite");
    }

    @Test
    public void exportedBackupRestoresBooksAndNotesIntoAnEmptyDatabase() throws Exception {
        BookDatabase db = new BookDatabase(app);
        Date added = new Date(1700000000000L);
        // A book as the importer stores it, and a note on it as the note editor stores it.
        BookRecord book = new BookRecord("book-1", "作者", null, added, "春天.txt", "/sdcard/春天.txt", "42",
                String.valueOf(added.getTime()), "txt", "local", added, null, 0);
        BookDatabase.saveFile(db, book, false, 2);
        db.saveNote(new NoteEntity("note-1", null, 3L, "第三章", "#ff0000", added, "12", 0L, "春天.txt",
                "写得好", 0L, 0L, "20", "春天来了", 12L, "book-1", null), false);

        File exported = new LocalDataBackup(app).exportData(null);
        assertNotNull(exported);

        dropDatabase();
        BackupManager manager = new BackupManager(app);
        assertNull(manager.repository.findFile("book-1"));

        BackupResult backup = manager.readBackupFromUri(Uri.fromFile(exported));
        assertEquals(2, backup.stats.newCount);
        ImportCounts counts = manager.parseBackup(backup.text);
        assertEquals(1, counts.fileCount);
        assertEquals(1, counts.noteCount);

        BookRecord restored = manager.repository.findFile("book-1");
        assertEquals("春天.txt", restored.displayName);
        assertEquals("作者", restored.author);
        assertEquals("/sdcard/春天.txt", restored.filePath);
        List notes = manager.repository.getNotes();
        assertEquals(1, notes.size());
        NoteEntity note = (NoteEntity) notes.get(0);
        assertEquals("写得好", note.note);
        assertEquals("春天来了", note.selectStr);
        assertEquals("book-1", note.file);

        // Reading the same backup again finds nothing newer than what is now stored.
        BackupResult again = manager.readBackupFromUri(Uri.fromFile(exported));
        assertEquals(0, again.stats.newCount + again.stats.updatedCount);
        assertTrue(again.stats.skippedCount >= 2);
    }

    @Test
    public void backupOfAnotherFormatVersionImportsNothing() throws Exception {
        BackupManager manager = new BackupManager(app);
        String payload = "{\"formatVersion\":2,\"files\":[{\"objectID\":\"book-2\",\"displayName\":\"夏天.txt\","
                + "\"fileType\":\"txt\",\"fromType\":\"local\",\"updatedAt\":1700000000000}]}";
        assertNull(manager.parseBackup(payload));
        assertNull(manager.repository.findFile("book-2"));
    }
}
