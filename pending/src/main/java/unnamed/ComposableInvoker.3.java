package unnamed;

import java.util.List;

/**
 * One Function2 for five composable calls chosen by kind. Kinds 2, 3 and 4 are fixed by their
 * constructors; 0 and 1 come only through the constructor taking kind.
 */
public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final int flags;
    public final long longArg;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ComposableInvoker(Action action, long value, ViewOwner viewOwner, ProviderConfig config, ComposableLambda3 content, int flags) {
        this.kind = 2;
        this.arg1 = action;
        this.longArg = value;
        this.arg2 = viewOwner;
        this.arg3 = config;
        this.arg4 = content;
        this.flags = flags;
    }

    /**
     * The kind must be 0 (arg1 a ModuleCover) or 1 (arg1 a List). Any other value reaches casts
     * that do not match these arguments and throws ClassCastException.
     */
    public ComposableInvoker(long value, Object first, ReaderOptions options, Modifier2 modifier, ContentHost host, int flags, int kind) {
        this.kind = kind;
        this.longArg = value;
        this.arg1 = first;
        this.arg2 = options;
        this.arg3 = modifier;
        this.arg4 = host;
        this.flags = flags;
    }

    /**
     * The action goes into arg4 and the modifier into arg3, matching the casts in invoke rather
     * than parameter order.
     */
    public ComposableInvoker(NoteEntity note, String bookId, long value, Action action, Modifier2 modifier, int flags) {
        this.kind = 3;
        this.arg1 = note;
        this.arg2 = bookId;
        this.longArg = value;
        this.arg4 = action;
        this.arg3 = modifier;
        this.flags = flags;
    }

    /**
     * Same arg3/arg4 placement as kind 3; arg2 holds the colour.
     */
    public ComposableInvoker(String text, long value, Color3 color, Action action, Modifier2 modifier, int flags) {
        this.kind = 4;
        this.arg1 = text;
        this.longArg = value;
        this.arg2 = color;
        this.arg4 = action;
        this.arg3 = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final int kind = this.kind;
        Unit unit;
        switch (kind) {
            case 0: {
                ModuleCover moduleCover = (ModuleCover) this.arg1;
                ReaderOptions readerOptions = (ReaderOptions) this.arg2;
                Modifier2 modifier = (Modifier2) this.arg3;
                ContentHost contentHost = (ContentHost) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is forced on before updating, e.g. flags 6 becomes 7; every kind
                // does the same.
                int changed = Bits.updateChangedFlags(this.flags | 1);
                BookListItemKt.CoverImage(this.longArg, moduleCover, readerOptions, modifier, contentHost, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                List list = (List) this.arg1;
                ReaderOptions readerOptions = (ReaderOptions) this.arg2;
                Modifier2 modifier = (Modifier2) this.arg3;
                ContentHost contentHost = (ContentHost) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Bits.updateChangedFlags(this.flags | 1);
                BookListItemKt.CoverGroup(this.longArg, list, readerOptions, modifier, contentHost, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Action action = (Action) this.arg1;
                ViewOwner viewOwner = (ViewOwner) this.arg2;
                ProviderConfig providerConfig = (ProviderConfig) this.arg3;
                ComposableLambda3 composableLambda3 = (ComposableLambda3) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Bits.updateChangedFlags(this.flags | 1);
                ReaderUiUtils.ComposeViewHost(action, this.longArg, viewOwner, providerConfig, composableLambda3, composer, changed);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                NoteEntity note = (NoteEntity) this.arg1;
                String bookId = (String) this.arg2;
                Modifier2 modifier = (Modifier2) this.arg3;
                Action action = (Action) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ReaderHelpers.noteListItem(note, bookId, this.longArg, action, modifier, composer, Bits.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                String text = (String) this.arg1;
                Color3 color3 = (Color3) this.arg2;
                Modifier2 modifier = (Modifier2) this.arg3;
                Action action = (Action) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ImportApplier.ColoredText(text, this.longArg, color3, action, modifier, composer, Bits.updateChangedFlags(this.flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
        }
        // Always Unit, whichever composable ran.
        return unit;
    }
}
