package unnamed;

/**
 * Forwards the stored arguments to the composable, turning padding and margin into change flags:
 * the restart block of ListItems.FolderItem (LazyColumnHelpers.folderItem), a shelf folder row; the mode is the row's
 * FolderItemMode and the content its actions block, as ChapterListItems passes them.
 */
public final class ToolbarComposable implements AnyFunction2 {
    public final String text;
    public final int style;
    public final int textColor;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final FolderItemMode textAlign;
    public final ComposableBlock content;
    public final Action onClick;
    public final int padding;
    public final int margin;
    public final int modifierFlags;

    public ToolbarComposable(String string, int n, int n2, boolean bl, boolean bl2, boolean bl3, long l, long l2, long l3, FolderItemMode textAlignSpec, ComposableBlock function2, Action action, int n3, int n4, int n5) {
        this.text = string;
        this.style = n;
        this.textColor = n2;
        this.bold = bl;
        this.italic = bl2;
        this.underline = bl3;
        this.fontSize = l;
        this.letterSpacing = l2;
        this.lineHeight = l3;
        this.textAlign = textAlignSpec;
        this.content = function2;
        this.onClick = action;
        this.padding = n3;
        this.margin = n4;
        this.modifierFlags = n5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerBase composer = (ComposerBase)object;
        ((Integer)object2).getClass();
        // OR-ing 1 sets the force-recompose bit in the change flags.
        int changed = Bits.changedFlags(this.padding | 1);
        int changedDefaults = Bits.changedFlags(this.margin);
        LazyColumnHelpers.folderItem(this.text, this.style, this.textColor, this.bold, this.italic, this.underline, this.fontSize, this.letterSpacing, this.lineHeight, this.textAlign, this.content, this.onClick, composer, changed, changedDefaults, this.modifierFlags);
        return UnitType.UNIT;
    }
}
