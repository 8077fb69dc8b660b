/*
 * Handles a tag edit by writing the list to the database first and then to labels, so the shown
 * tags change only after setTags returns.
 */
package unnamed;

import java.util.List;

/**
 * The edit form's tag callback (ComposeDataBackupLambda 1, remembered per database and key): the
 * tags given are stored for the record under key (BookDatabase.setTags) and shown in labels.
 */
public final class DatabaseLambda implements ValueCallback3, CompositionCallback {
    public final BookDatabase database;
    public final String key;
    public final MutableState labels;

    public DatabaseLambda(BookDatabase database, String key, MutableState labels) {
        this.database = database;
        this.key = key;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast checks only that value is a List; its element types are not checked here.
        this.database.setTags(this.key, (List<String>) value);
        this.labels.setValue(value);
        return Unit.INSTANCE;
    }
}
