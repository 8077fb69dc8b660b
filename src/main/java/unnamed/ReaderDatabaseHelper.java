/*
 * Defines and maintains the reader's SQLite schema: Cover, Entity, File, Mark, Msg, Note,
 * Stastics, SyncTombstone, TxtRule and Web tables plus lookup indexes. The framework calls
 * onConfigure on each connection to turn on foreign keys, then onCreate for a new database or
 * onUpgrade when the stored version is below 5, and onOpen after that. onCreate builds the
 * version-5 schema in one pass, while onUpgrade brings older files forward step by step and uses
 * getColumnNames so it adds only columns that are missing. Every CREATE statement uses IF NOT
 * EXISTS, so createSyncTombstoneTable and createIndexes can run again from several paths without
 * error.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * 阅读器数据库助手类
 */
public final class ReaderDatabaseHelper extends SQLiteOpenHelper {
    /** 单例实例 */
    public static volatile ReaderDatabaseHelper INSTANCE;
    public static final ReaderDatabaseHelperCompanion Companion = new ReaderDatabaseHelperCompanion();
    /**
     * Static, so every helper instance shares this one lock object, unlike taskQueue below, which
     * each instance owns.
     */
    public static final KeyedLocks dbLock = new KeyedLocks(1);
    public final TaskQueue taskQueue = new TaskQueue(2);

    /** The book-file cache under the name the shelf refresh reads its version by (RefreshBookTask). */
    public final TaskQueue getSyncState() {
        // Hands out the instance's own taskQueue field, not a copy or a new queue.
        return this.taskQueue;
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ReaderDatabaseHelper(Context context) {
        // Passes the application context rather than the caller's, so the helper keeps no
        // reference to a shorter-lived context. Version 5 is the number onUpgrade compares
        // oldVersion against, so raising it needs a matching branch there.
        super(context.getApplicationContext(), "reader_zen.sqlite", null, 5);
    }

    /**
     * 为常用查询字段创建索引
     *
     * @param db 数据库实例
     */
    public static void createIndexes(SQLiteDatabase db) {
        // File table indexes
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_File_parentId ON " + quote("File") + "(" + quote("parentId") + ")");
        // Each statement uses IF NOT EXISTS, which lets onCreate and every onUpgrade call this
        // without failing on indexes that already exist. The tables must already exist, which is
        // why onCreate calls this last, after the Web table.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_File_lastOpenDate ON " + quote("File") + "(" + quote("lastOpenDate") + ")");

        // Note table indexes
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_Note_file ON " + quote("Note") + "(" + quote("file") + ")");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_Note_noteType ON " + quote("Note") + "(" + quote("noteType") + ")");

        // Stastics table indexes
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_Stastics_fileStastics ON " + quote("Stastics") + "(" + quote("fileStastics") + ")");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_Stastics_createDayStr ON " + quote("Stastics") + "(" + quote("createDayStr") + ")");

        // Web table indexes
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_Web_type ON " + quote("Web") + "(" + quote("type") + ")");
    }

    /**
     * 创建同步墓碑表
     *
     * @param db 数据库实例
     */
    public static void createSyncTombstoneTable(SQLiteDatabase db) {
        // Called from onCreate, from the version-4 upgrade step and from each writable onOpen, so
        // the IF NOT EXISTS guard is what keeps repeat calls harmless.
        String tombstone = quote("SyncTombstone");
        String entityType = quote("entityType");
        String targetObjectID = quote("targetObjectID");
        String deletedAt = quote("deletedAt");
        // The composite primary key allows one tombstone per (entityType, targetObjectID) pair, so
        // the same objectID may appear once for each entity type. deletedAt is NOT NULL, so every
        // tombstone must carry a time.
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + tombstone + " (\n                "
                + entityType + " TEXT NOT NULL,\n                "
                + targetObjectID + " TEXT NOT NULL,\n                "
                + deletedAt + " INTEGER NOT NULL,\n                PRIMARY KEY("
                + entityType + ", " + targetObjectID + ")\n            )\n            "));
    }

    /**
     * 返回对象的名称加上在其外部附加上反引号
     *
     * @param name 数据库名称
     * @return 返回添加了反引号的名称
     */
    public static String quote(String name) {
        // Backticks make SQLite read the text as an identifier, so table and column names such as
        // File, type or name are taken as names. Example: quote("File") gives `File`.
        return "`" + name + "`";
    }

    /**
     * 启用外键约束
     *
     * @param db 数据库实例
     */
    @Override
    public final void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // SQLite leaves foreign-key enforcement off on each new connection, so without this the ON
        // DELETE SET NULL rules in Mark, Note and Stastics would have no effect. onConfigure runs
        // before onCreate, onUpgrade and onOpen, so the setting is active during schema work too.
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * 当数据库创建时调用
     *
     * @param db 数据库实例
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Create tables

        // Cover table
        String cover = quote("Cover");
        String cover_ID = quote("objectID");
        String extraJSON = quote("extraJSON");
        String imagePath = quote("image");
        String name = quote("name");
        String updatedAt = quote("updatedAt");

        // Cover, like the other data tables, keys rows by a TEXT objectID and carries extraJSON
        // and an INTEGER updatedAt, the same two columns the version-3 and version-4 upgrade steps
        // add to older files.
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + cover + " (\n                "
                + cover_ID + " TEXT PRIMARY KEY NOT NULL,\n                "
                + extraJSON + " TEXT,\n                "
                + imagePath + " TEXT,\n                "
                + name + " TEXT,\n                "
                + updatedAt + " INTEGER\n            )\n            "));

        //Entity table
        String entity = quote("Entity");
        String entity_ID = quote("objectID");
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + entity + " (\n                "
                + entity_ID + " TEXT PRIMARY KEY NOT NULL\n            )\n            "));

        //File table
        String file = quote("File");
        String file_ID = quote("objectID");
        String fileExtraJSON = quote("extraJSON");
        String author = quote("author");
        String fileCover = quote("cover");
        String createDate = quote("createDate");
        String deleteDate = quote("deleteDate");
        String displayName = quote("displayName");
        String filePath = quote("filePath");
        String fileSize = quote("fileSize");
        String fileSort = quote("fileSort");
        String fileType = quote("fileType");
        String fromType = quote("fromType");
        String isLock = quote("isLock");
        String isReadOver = quote("isReadOver");
        String isRemove = quote("isRemove");
        String isTop = quote("isTop");
        String lastOpenDate = quote("lastOpenDate");
        String netCover = quote("netCover");
        String parentId = quote("parentId");
        String picModel = quote("picModel");
        String pinYinName = quote("pinYinName");
        String progress = quote("progress");
        String readChapter = quote("readChapter");
        String readPage = quote("readPage");
        String readText = quote("readText");
        String remark = quote("remark");
        String score = quote("score");
        String tags = quote("tags");
        String fileUpdatedAt = quote("updatedAt");

        // Flag columns such as isLock, isTop and isRemove are INTEGERs that default to 0 when an
        // insert leaves them out.
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + file + " (\n                "
                + file_ID + " TEXT PRIMARY KEY NOT NULL,\n                "
                + fileExtraJSON + " TEXT,\n                "
                + author + " TEXT,\n                "
                + fileCover + " TEXT,\n                "
                + createDate + " INTEGER,\n                "
                + deleteDate + " INTEGER,\n                "
                + displayName + " TEXT,\n                "
                + filePath + " TEXT,\n                "
                + fileSize + " TEXT,\n                "
                + fileSort + " TEXT,\n                "
                + fileType + " TEXT,\n                "
                + fromType + " TEXT,\n                "
                + isLock + " INTEGER DEFAULT 0,\n                "
                + isReadOver + " INTEGER DEFAULT 0,\n                "
                + isRemove + " INTEGER DEFAULT 0,\n                "
                + isTop + " INTEGER DEFAULT 0,\n                "
                + lastOpenDate + " INTEGER,\n                "
                + netCover + " TEXT,\n                "
                + parentId + " TEXT,\n                "
                + picModel + " INTEGER DEFAULT 0,\n                "
                + pinYinName + " TEXT,\n                "
                + progress + " TEXT,\n                "
                + readChapter + " INTEGER DEFAULT 0,\n                "
                + readPage + " INTEGER DEFAULT 0,\n                "
                + readText + " TEXT,\n                "
                + remark + " TEXT,\n                "
                + score + " INTEGER DEFAULT 0,\n                "
                + tags + " TEXT,\n                "
                + fileUpdatedAt + " INTEGER\n            )\n            "));

        // Mark table
        String mark = quote("Mark");
        String mark_ID = quote("objectID");
        String markExtraJSON = quote("extraJSON");
        String markCreateDate = quote("createDate");
        String markName = quote("name");
        String other = quote("other");
        String fileMarks = quote("fileMarks");
        String markUpdatedAt = quote("updatedAt");

        // fileMarks points at File.objectID. When that File row is deleted, the mark stays but
        // fileMarks becomes NULL, as long as foreign keys are on.
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + mark + " (\n                "
                + mark_ID + " TEXT PRIMARY KEY NOT NULL,\n                "
                + markExtraJSON + " TEXT,\n                "
                + markCreateDate + " INTEGER,\n                "
                + markName + " TEXT,\n                "
                + other + " TEXT,\n                "
                + fileMarks + " TEXT,\n                "
                + markUpdatedAt + " INTEGER,\n                FOREIGN KEY("
                + fileMarks + ") REFERENCES " + file + "(" + file_ID + ") ON DELETE SET NULL\n            )\n            "));

        // Msg table
        String msg = quote("Msg");
        String msg_ID = quote("objectID");
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + msg + " (\n                "
                + msg_ID + " TEXT PRIMARY KEY NOT NULL\n            )\n            "));

        // Note table
        String note = quote("Note");
        String note_ID = quote("objectID");
        String noteExtraJSON = quote("extraJSON");
        String chapter = quote("chapter");
        String chapterTitle = quote("chapterTitle");
        String color = quote("color");
        String noteCreateDate = quote("createDate");
        String leftStr = quote("leftStr");
        String lineType = quote("lineType");
        String noteName = quote("name");
        String noteText = quote("note");
        String noteFont = quote("noteFont");
        String noteType = quote("noteType");
        String rightStr = quote("rightStr");
        String selectStr = quote("selectStr");
        String startIndex = quote("startIndex");
        String noteFile = quote("file");
        String noteUpdatedAt = quote("updatedAt");

        // The file column links a note to File.objectID with the same SET NULL rule, so deleting a
        // book leaves its notes in place with file set to NULL.
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + note + " (\n                "
                + note_ID + " TEXT PRIMARY KEY NOT NULL,\n                "
                + noteExtraJSON + " TEXT,\n                "
                + chapter + " INTEGER DEFAULT 0,\n                "
                + chapterTitle + " TEXT,\n                "
                + color + " TEXT,\n                "
                + noteCreateDate + " INTEGER,\n                "
                + leftStr + " TEXT,\n                "
                + lineType + " INTEGER DEFAULT 0,\n                "
                + noteName + " TEXT,\n                "
                + noteText + " TEXT,\n                "
                + noteFont + " INTEGER DEFAULT 0,\n                "
                + noteType + " INTEGER DEFAULT 0,\n                "
                + rightStr + " TEXT,\n                "
                + selectStr + " TEXT,\n                "
                + startIndex + " INTEGER DEFAULT 0,\n                "
                + noteFile + " TEXT,\n                "
                + noteUpdatedAt + " INTEGER,\n                FOREIGN KEY("
                + noteFile + ") REFERENCES " + file + "(" + file_ID + ") ON DELETE SET NULL\n            )\n            "));

        // Stastics table
        String stastics = quote("Stastics");
        String stastics_ID = quote("objectID");
        String staticsExtraJSON = quote("extraJSON");
        String createDayStr = quote("createDayStr");
        String fileDate = quote("fileDate");
        String isDisplay = quote("isDisplay");
        String staticsName = quote("name");
        String staticsProgress = quote("progress");
        String readMinutes = quote("readMinutes");
        String readWordCount = quote("readWordCount");
        String staticsFileStastics = quote("fileStastics");
        String staticsUpdatedAt = quote("updatedAt");

        // readWordCount is declared NOT NULL DEFAULT 0, the same as the column added by the
        // version-5 upgrade step, so new and upgraded databases end up with matching definitions.
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + stastics + " (\n                "
                + stastics_ID + " TEXT PRIMARY KEY NOT NULL,\n                "
                + staticsExtraJSON + " TEXT,\n                "
                + createDayStr + " TEXT,\n                "
                + fileDate + " INTEGER,\n                "
                + isDisplay + " INTEGER,\n                "
                + staticsName + " TEXT,\n                "
                + staticsProgress + " TEXT,\n                "
                + readMinutes + " REAL DEFAULT 0.0,\n                "
                + readWordCount + " INTEGER NOT NULL DEFAULT 0,\n                "
                + staticsFileStastics + " TEXT,\n                "
                + staticsUpdatedAt + " INTEGER,\n                FOREIGN KEY("
                + staticsFileStastics + ") REFERENCES " + file + "(" + file_ID + ") ON DELETE SET NULL\n            )\n            "));

        // Reuses the shared builder so a new database gets exactly the tombstone table that
        // upgrades and onOpen create.
        createSyncTombstoneTable(db);

        // TxtRule table
        String txtRule = quote("TxtRule");
        String txtRule_ID = quote("objectID");
        String txtRuleExtraJSON = quote("extraJSON");
        String remarkTag = quote("remark");
        String rule = quote("rule");
        String txtRuleUpdatedAt = quote("updatedAt");

        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + txtRule + " (\n                "
                + txtRule_ID + " TEXT PRIMARY KEY NOT NULL,\n                "
                + txtRuleExtraJSON + " TEXT,\n                "
                + remarkTag + " TEXT,\n                "
                + rule + " TEXT,\n                "
                + txtRuleUpdatedAt + " INTEGER\n            )\n            "));

        // Web table
        String web = quote("Web");
        String web_ID = quote("objectID");
        String accessToken = quote("accessToken");
        String webCreatedAt = quote("createdAt");
        String isEnabled = quote("isEnabled");
        String webName = quote("name");
        String password = quote("password");
        String refreshToken = quote("refreshToken");
        String rootPath = quote("rootPath");
        String serverAddress = quote("serverAddress");
        String tokenExpiryDate = quote("tokenExpiryDate");
        String type = quote("type");
        String userId = quote("userId");
        String userName = quote("userName");

        // Tokens, password and tokenExpiryDate are plain TEXT columns, and isEnabled defaults to 0
        // when an insert leaves it out.
        db.execSQL(IndentUtils.trimIndent("\n            CREATE TABLE IF NOT EXISTS " + web + " (\n                "
                + web_ID + " TEXT PRIMARY KEY NOT NULL,\n                "
                + accessToken + " TEXT,\n                "
                + webCreatedAt + " INTEGER,\n                "
                + isEnabled + " INTEGER DEFAULT 0,\n                "
                + webName + " TEXT,\n                "
                + password + " TEXT,\n                "
                + refreshToken + " TEXT,\n                "
                + rootPath + " TEXT,\n                "
                + serverAddress + " TEXT,\n                "
                + tokenExpiryDate + " TEXT,\n                "
                + type + " TEXT,\n                "
                + userId + " TEXT,\n                "
                + userName + " TEXT\n            )\n            "));

        // Create indexes
        createIndexes(db);
    }

    /**
     * 当数据库打开时调用
     *
     * @param db 数据库实例
     */
    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // DDL cannot run on a read-only connection, so the tombstone check only runs when the
        // database is writable. On writable opens it ensures the table exists even for a file
        // already at version 5.
        if (!db.isReadOnly()) {
            createSyncTombstoneTable(db);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The version checks are separate ifs, not else-ifs, so an old file runs every later step
        // in order. Example: oldVersion 2 runs the blocks for versions 3, 4 and 5, while
        // oldVersion 4 runs only the version-5 block.
        if (oldVersion < 3) {
            // Taken once before the loop, so every backfilled row in all six tables gets the same
            // updatedAt value.
            long backfillTime = System.currentTimeMillis();
            for (String table : new String[]{"Cover", "File", "Mark", "Note", "Stastics", "TxtRule"}) {
                Set<String> columns = getColumnNames(db, table);
                if (!columns.contains("updatedAt")) {
                    // SQLite rejects ADD COLUMN for a name that already exists, so the column list
                    // is checked first and the step can run on tables that already have updatedAt.
                    db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote("updatedAt") + " INTEGER");
                }
                // Only rows whose updatedAt is still NULL are filled, so existing timestamps are
                // kept.
                db.execSQL("UPDATE " + quote(table) + " SET " + quote("updatedAt") + " = ? WHERE "
                        + quote("updatedAt") + " IS NULL", new Long[]{backfillTime});
            }
        }
        // Adds extraJSON to the six data tables with the same check-then-ALTER pattern, creates
        // the tombstone table, then copies each linked File's createDate into Stastics.fileDate.
        if (oldVersion < 4) {
            for (String table : new String[]{"Cover", "File", "Mark", "Note", "Stastics", "TxtRule"}) {
                Set<String> columns = getColumnNames(db, table);
                if (!columns.contains("extraJSON")) {
                    db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote("extraJSON") + " TEXT");
                }
            }
            createSyncTombstoneTable(db);
            // 统计记录对应文件的创建日期
            String fileDateQuery = IndentUtils.trimIndent("\n            SELECT " + quote("File") + "." + quote("createDate")
                    + "\n            FROM " + quote("File")
                    + "\n            WHERE " + quote("File") + "." + quote("objectID") + " = "
                    + quote("Stastics") + "." + quote("fileStastics") + "\n        ");
            // A Stastics row is changed only if it links to a file, that file has a createDate,
            // and fileDate is NULL or different. fileDate IS NULL is tested on its own because
            // NULL != x is not true in SQL. Example: fileStastics "A" with File A createDate 1000
            // and fileDate NULL becomes fileDate 1000 with updatedAt set to now. A row already
            // holding 1000 is left alone, so its updatedAt does not change.
            db.execSQL(IndentUtils.trimIndent("\n            UPDATE " + quote("Stastics")
                    + "\n            SET " + quote("fileDate") + " = (" + fileDateQuery + "),\n                "
                    + quote("updatedAt") + " = ?\n            WHERE "
                    + quote("fileStastics") + " IS NOT NULL\n              AND (" + fileDateQuery
                    + ") IS NOT NULL\n              AND ("
                    + quote("fileDate") + " IS NULL OR " + quote("fileDate") + " != ("
                    + fileDateQuery + "))\n            "), new Long[]{System.currentTimeMillis()});
        }
        if (oldVersion < 5) {
            Set<String> columns = getColumnNames(db, "Stastics");
            if (!columns.contains("readWordCount")) {
                // SQLite allows a NOT NULL column to be added only if it has a non-null default,
                // so DEFAULT 0 is needed here and also fills the existing rows with 0.
                db.execSQL("ALTER TABLE " + quote("Stastics") + " ADD COLUMN " + quote("readWordCount")
                        + " INTEGER NOT NULL DEFAULT 0");
            }
        }
        // Runs after every upgrade, whatever the old version, so upgraded files get the same
        // indexes as new ones.
        createIndexes(db);
    }

    /**
     * 读取表的现有列名
     *
     * @param db    数据库实例
     * @param table 表名
     * @return 列名集合
     */
    private static Set<String> getColumnNames(SQLiteDatabase db, String table) {
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int columnIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(columnIndex));
            }
        }
        return columns;
    }
}
