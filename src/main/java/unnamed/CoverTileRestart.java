package unnamed;

import java.util.List;

/**
 * Restart block of BookListItemKt.FolderCoverTile (variant 0, entry a FolderEntry) and
 * FolderCoverGrid (variant 1, entry a List).
 */
public final class CoverTileRestart implements Function2 {
    public final long background;
    public final Object entry;
    public final ReaderOptions options;
    public final UiModifier modifier;
    public final UiShape shape;
    public final int changed;
    public final int variant;

    public CoverTileRestart(long background, Object entry, ReaderOptions options, UiModifier modifier, UiShape shape, int changed, int variant) {
        this.background = background;
        this.entry = entry;
        this.options = options;
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            case 0:
                BookListItemKt.FolderCoverTile(this.background, (FolderEntry) this.entry, this.options, this.modifier, this.shape, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
            default:
                BookListItemKt.FolderCoverGrid(this.background, (List) this.entry, this.options, this.modifier, this.shape, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
