/*
 * A value wrapper whose equality follows the AutofillValue it holds.
 */
package unnamed;

import android.view.autofill.AutofillValue;

/** The autofill value a text field offers in its semantics (its current text as an AutofillValue). */
public final class AutofillHolder {
    public final AutofillValue value;

    public AutofillHolder(AutofillValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AutofillHolder && EqualityUtils.areEqual(((AutofillHolder) other).value, value);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null value hashes to 0, otherwise the value's own hash is used.
        return value != null ? value.hashCode() : 0;
    }
}
