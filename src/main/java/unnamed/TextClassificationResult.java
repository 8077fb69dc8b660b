/*
 * Immutable value pairing a text and a selection range packed into a long with a platform
 * TextClassification and a list of icons. equals, hashCode and toString each cover all four
 * fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextClassificationResult) {
            TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
            // Text and classification are compared with EqualityUtils.areEqual, the selection with
            // TextRange.rangesEqual, and the icons with the list's own equals.
            if (EqualityUtils.areEqual(this.text, textClassificationResult.text) && TextRange.rangesEqual(this.selection, textClassificationResult.selection) && EqualityUtils.areEqual(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in the order text, selection, classification, icons, multiplying the
        // running value by 31 before each addition; hashWith folds in the selection.
        return this.icons.hashCode() + ((this.textClassification.hashCode() + MiscHelpers.hashWith(this.selection, this.text.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The selection is printed through TextRange.format, not as its raw long.
        String selectionText = TextRange.format(this.selection);
        TextClassification textClassification = this.textClassification;
        StringBuilder sb = new StringBuilder("TextClassificationResult(text=");
        sb.append((Object) this.text);
        sb.append(", selection=");
        sb.append(selectionText);
        sb.append(", textClassification=");
        sb.append(textClassification);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(")");
        return sb.toString();
    }
}
