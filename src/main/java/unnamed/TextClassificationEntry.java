/*
 * Holds one selection-menu item built from a TextClassification and keyed through ValueHolder,
 * with no logic of its own.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A text-selection menu entry taken from a text classification: actionIndex picks one of its
 * remote actions, or is negative for the classification itself; icon is the item's icon.
 */
public final class TextClassificationEntry extends ValueHolder {
    public final TextClassification classification;
    /**
     * A value of 0 or more indexes the classification's remote actions as
     * TextClassification.getActions lists them.
     */
    public final int actionIndex;
    public final Drawable icon;

    public TextClassificationEntry(Object key, TextClassification classification, int actionIndex, Drawable icon) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
