/*
 * Callback that saves a chosen tag set when isClearing is true and otherwise only calls
 * ComposeRuntime.notifyUnavailable. In single mode the set is written straight into the
 * preferences. Otherwise every named shelf gets the tags in the repository and the preferences
 * keep no tags. Either way, onComplete runs after the edit is applied.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class SaveTagsAction implements ValueCallback3 {
    public final boolean isClearing;
    public final Context context;
    public final boolean isSingle;
    public final ShelfEditor prefs;
    public final Action onComplete;
    public final List shelfNames;
    public final BookDatabase repository;

    public SaveTagsAction(boolean isClearing, Context context, boolean isSingle, ShelfEditor prefs, Action onComplete, List shelfNames, BookDatabase repository) {
        this.isClearing = isClearing;
        this.context = context;
        this.isSingle = isSingle;
        this.prefs = prefs;
        this.onComplete = onComplete;
        this.shelfNames = shelfNames;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        if (this.isClearing) {
            boolean single = this.isSingle;
            ShelfEditor shelfPrefs = this.prefs;
            Action action = this.onComplete;
            if (single) {
                shelfPrefs.getClass();
                shelfPrefs.prefs.edit().putString("shelf", null).putStringSet("tags", set).putBoolean("clear", false).putBoolean("changed", false).apply();
                action.invoke();
            } else {
                List list = this.shelfNames;
                for (String name : (List<String>) list) {
                    // A fresh list is built from the set for each shelf name.
                    List tags = CollectionUtils.toList((Iterable) set);
                    this.repository.setTags(name, tags);
                }
                shelfPrefs.getClass();
                // clear is true only for two or more names: three shelves give true and one gives
                // false, while an empty list gives false and writes no repository tags.
                shelfPrefs.prefs.edit().putString("shelf", null).putStringSet("tags", null).putBoolean("clear", list.size() > 1).putBoolean("changed", true).apply();
                action.invoke();
            }
        } else {
            ComposeRuntime.notifyUnavailable(this.context);
        }
        return UnitResult.VALUE;
    }
}
