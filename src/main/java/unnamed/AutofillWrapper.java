/*
 * Holds one AutofillId exactly as given, in a final field.
 */
package unnamed;

import android.view.autofill.AutofillId;

/** A view's autofill id, wrapped for the API levels that have one (26 and up). */
public final class AutofillWrapper {
    public final AutofillId id;

    public AutofillWrapper(AutofillId id) {
        this.id = id;
    }
}
