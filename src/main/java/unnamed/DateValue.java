/*
 * Wraps an epoch-millisecond date together with the autofill value the platform builds from it.
 * Equality, hashing and text all use only millis.
 */
package unnamed;

import android.view.autofill.AutofillValue;

/** A date a node offers to autofill: milliseconds since the epoch, with its prepared platform value. */
public final class DateValue {
    public final long millis;
    public final AutofillValue autofillValue;

    public DateValue(long millis) {
        this.millis = millis;
        // The platform value is built once here, so every reader gets the same object for this
        // date.
        this.autofillValue = AutofillValue.forDate(millis);
    }

    @Override
    public boolean equals(Object other) {
        // Two values are equal when their millis match; autofillValue is derived from millis, so
        // it needs no separate check.
        return other instanceof DateValue && ((DateValue) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "DateValue(millis=" + millis + ')';
    }
}
