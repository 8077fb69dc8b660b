/*
 * Each test starts with the shared helper closed and the database file deleted. The first test
 * exports a folder and a TXT rule, deletes the database, and restores through readBackupFromUri,
 * which gives counts, and parseBackup, which imports. The second test restores the stored records
 * form and rejects a plain v1 JSON file. The third test shows parseBackup refusing formatVersion 2
 * without writing anything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Data backup and restore: the shelf folders and TXT rules in the database are exported to a
 * backup file (LocalDataBackup.exportData, built by BackupManager.buildBackupJson), and importing
 * that file on an empty database (readBackupFromUri, then parseBackup, as importBackup does)
 * brings them back; a second read of the same file finds nothing newer.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * Set again before every test.
     */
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
        // The helper is closed first, so no open connection is left on the deleted file.
        app.deleteDatabase("reader_zen.sqlite");
    }

    @Test
    public void exportedBackupRestoresFoldersAndTxtRulesIntoAnEmptyDatabase() throws Exception {
        BookDatabase db = new BookDatabase(app);
        // A shelf folder as the shelf creates it, and a TXT chapter rule as the rule editor saves it.
        BookRecord shelf = db.createFolder("小说", null, false);
        db.saveTxtRule(new TxtRuleEntity("rule-1", null, "卷章", "^第.{1,9}[章卷]", null), false);

        // The exported file is the only copy of the data once the database is dropped.
        File exported = new LocalDataBackup(app).exportData(null);
        assertNotNull(exported);

        dropDatabase();
        BackupManager manager = new BackupManager(app);
        // The same repository that restores the data first shows that it is empty.
        assertNull(manager.repository.findFile(shelf.objectID));
        assertTrue(manager.repository.getTxtRules().isEmpty());

        BackupResult backup = manager.readBackupFromUri(Uri.fromFile(exported));
        // Two new entries: the folder and the rule.
        assertEquals(2, backup.stats.newCount);
        ImportCounts counts = manager.parseBackup(backup.text);
        // fileCount counts only the folder, not the rule.
        assertEquals(1, counts.fileCount);

        BookRecord restored = manager.repository.findFile(shelf.objectID);
        assertEquals("小说", restored.displayName);
        assertEquals("0", restored.fileType);
        List rules = manager.repository.getTxtRules();
        assertEquals(1, rules.size());
        TxtRuleEntity rule = (TxtRuleEntity) rules.get(0);
        assertEquals("rule-1", rule.objectID);
        assertEquals("^第.{1,9}[章卷]", rule.rule);

        // Reading the same backup again finds nothing newer than what is now stored.
        BackupResult again = manager.readBackupFromUri(Uri.fromFile(exported));
        // The backup holds nothing newer than what was just restored, so both entries are skipped.
        assertEquals(0, again.stats.newCount + again.stats.updatedCount);
        assertEquals(2, again.stats.skippedCount);
    }

    @Test
    public void aBackupFileInTheStoredRecordsFormRestoresItsFolderAndAPlainFileIsRefused() throws Exception {
        // A backup file as BackupFormatConverter stores it: version 3, one record per entity.
        File stored = new File(app.getCacheDir(), "records.json");
        FileUtils.writeText(stored, "{\"version\":3,\"createdAt\":\"2024-05-01T08:00:00Z\",\"records\":["
                + "{\"id\":\"readerzen://File/folder-3\",\"entity\":\"File\",\"attributes\":{\"uuid\":\"folder-3\","
                + "\"displayName\":\"散文\",\"fileType\":\"0\",\"fromType\":\"local\",\"updatedAt\":\"2024-05-01T08:00:00Z\"},"
                + "\"relationships\":{}}]}", StandardCharsets.UTF_8);
        BackupManager manager = new BackupManager(app);
        BackupResult backup = manager.readBackupFromUri(Uri.fromFile(stored));
        // parseBackup gets the text that readBackupFromUri returned, not the file's raw contents.
        assertEquals(1, manager.parseBackup(backup.text).fileCount);
        assertEquals("散文", manager.repository.findFile("folder-3").displayName);

        // The v1 JSON itself is not the stored form: reading it fails with the converter's message.
        File plain = new File(app.getCacheDir(), "plain.json");
        FileUtils.writeText(plain, "{\"formatVersion\":1,\"files\":[]}", StandardCharsets.UTF_8);
        // The plain JSON fails while it is read, before any import, and the message is compared as
        // given.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> manager.readBackupFromUri(Uri.fromFile(plain)));
        assertEquals("不支持的数据格式", e.getMessage());
    }

    @Test
    public void backupOfAnotherFormatVersionImportsNothing() throws Exception {
        BackupManager manager = new BackupManager(app);
        String payload = "{\"formatVersion\":2,\"files\":[{\"objectID\":\"folder-2\",\"displayName\":\"散文\","
                + "\"fileType\":\"0\",\"fromType\":\"local\",\"updatedAt\":1700000000000}]}";
        // Only parseBackup is called here, and it rejects formatVersion 2.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> manager.parseBackup(payload));
        assertEquals("不支持的数据格式", e.getMessage());
        // The folder in the rejected payload must not have been stored before the throw.
        assertNull(manager.repository.findFile("folder-2"));
    }
}
