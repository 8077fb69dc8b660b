/*
 * Carries what a classification menu entry needs: the key goes to the ValueHolder base, and the
 * classification, action index and icon are kept as final fields for the code that builds and runs
 * the entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A text context menu entry for a text classification (API 28+): value is the entry's key;
 * actionIndex picks one of the classification's RemoteActions, or is negative for its primary
 * action; icon is shown beside the label when not null.
 */
public final class ClassifierAction extends ValueHolder {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public ClassifierAction(Object key, TextClassification classification, int actionIndex, Drawable icon) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
