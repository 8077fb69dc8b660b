/*
 * A function reference that forwards a chosen ReaderCustomFontItem to
 * ReaderFunctions.updateCustomFontOption, together with the captured context, result launcher,
 * preferences, flag and two mutable states. Everything except the item is fixed at construction,
 * and each invoke adds only the item and returns Unit. Whatever kind is given, the constructor
 * stores the same fields and invoke makes the same call.
 */
package unnamed;

import android.content.Context;

public final class CustomFontUpdateAction extends FunctionReferenceBase implements ValueCallback3 {
    public final int kind;
    public final Context context;
    public final ActionHandler2 launcher;
    public final ReaderPreferences preferences;
    public final boolean flag;
    public final TypedMutableState fontState;
    public final TypedMutableState dialogState;

    public CustomFontUpdateAction(final Context context, final ActionHandler2 launcher, final ReaderPreferences preferences, final boolean flag, final TypedMutableState fontState, final TypedMutableState dialogState, final int kind) {
        // Passes arity 1 to the reference base, plus the owner class, the target name and the JVM
        // signature that describe the referenced function.
        super(1, ColorUtils.class, "updateCustomFontOption", "TxtReaderScreen$updateCustomFontOption(Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/app/preferences/ReaderCustomFontItem;)V", 0);
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.context = context;
                this.launcher = launcher;
                this.preferences = preferences;
                this.flag = flag;
                this.fontState = fontState;
                this.dialogState = dialogState;
                break;
            }

            default: {
                this.context = context;
                this.launcher = launcher;
                this.preferences = preferences;
                this.flag = flag;
                this.fontState = fontState;
                this.dialogState = dialogState;
                break;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final UnitType instance = UnitType.UNIT;
        switch (kind) {
            case 0: {
                // The argument must be a ReaderCustomFontItem, or the cast throws
                // ClassCastException.
                final ReaderCustomFontItem item = (ReaderCustomFontItem)o;
                ReaderFunctions.updateCustomFontOption(this.context, this.launcher, this.preferences, this.flag, this.fontState, this.dialogState, item);
                return instance;
            }

            default: {
                final ReaderCustomFontItem item2 = (ReaderCustomFontItem)o;
                ReaderFunctions.updateCustomFontOption(this.context, this.launcher, this.preferences, this.flag, this.fontState, this.dialogState, item2);
                return instance;
            }
        }
    }
}
