package unnamed;

import java.util.ArrayList;

/**
 * Composable content wrapper that forwards its captured arguments to CharUtils.content; both mode
 * branches do the same thing.
 */
public final class ContentLambda implements Function2 {

    public final int mode;
    public final Theme context;
    public final String text;
    public final ArrayList items;
    public final boolean flag;
    public final ValueCallback3 onSelect;
    public final ValueCallback3 onDismiss;
    public final ValueCallback3 onLongPress;
    public final ValueCallback3 onChange;
    public final Action onClick;

    public ContentLambda(Theme context, String text, ArrayList items, boolean flag, ValueCallback3 onSelect, ValueCallback3 onDismiss, ValueCallback3 onLongPress, ValueCallback3 onChange, Action onClick, int extra, int mode) {
        this.mode = mode;
        this.context = context;
        this.text = text;
        this.items = items;
        this.flag = flag;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.onChange = onChange;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Fixed changed-flag bits are passed instead of the caller's, so the content is
                // recomposed with the same flags each time.
                int changed = ComposerKt.updateChangedFlags(14352385);
                CharUtils.content(this.context, this.text, this.items, this.flag, this.onSelect, this.onDismiss, this.onLongPress, this.onChange, this.onClick, composer, changed);
                return result;
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int defaultChanged = ComposerKt.updateChangedFlags(14352385);
                CharUtils.content(this.context, this.text, this.items, this.flag, this.onSelect, this.onDismiss, this.onLongPress, this.onChange, this.onClick, defaultComposer, defaultChanged);
                return result;
        }
    }
}
