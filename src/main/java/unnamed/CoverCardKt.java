/*
 * Emits one composable tile inside a restart group. Unless ScreenKit reports the inputs unchanged,
 * it lays out a clickable column that holds a cover box and, optionally, a caption. The cover is
 * drawn from a bitmap or a remembered decode of a path, else from the preview resource, else left
 * as a bare card. The restart lambda re-invokes CoverCard with the same arguments, so every input
 * must stay captured in it.
 */
package unnamed;

/**
 * One tile of the cover option grid, laid out with the tree's ScreenKit pieces from what the
 * caller passes: the cover preview (image: a Bitmap or an image file's path, the custom covers of
 * ListItemComposable2; else the preview drawable; else a blank card) in a
 * 3:4 card, outlined in the accent when selected and dimmed when locked, over the option's name.
 * A tap runs onClick, a long press onLongClick. The boolean compact draws the tile without its
 * name. Inferred from its callers, CoverOptionContent and ListItemComposable2 (ListItemRow was
 * another name for it).
 */
public final class CoverCardKt {
    private CoverCardKt() {}

    public static void CoverCard(String name, String key, Integer preview, Object image, boolean selected, boolean locked,
            boolean compact, Action onClick, Action onLongClick, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1725013302);
        // When nothing changed, the whole body is skipped and the previous output is kept.
        if (ScreenKit.shouldRun(composer, changed, name, key, preview, image, selected, locked, compact, onClick, onLongClick)) {
            AppColors colors = ScreenKit.colors(composer);
            // Both handlers sit on the full-width column, so the caption area is tappable too.
            Modifier tile = ClickModifiers.longPressClick(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), onLongClick, onClick);
            ScreenKit.centeredColumn(composer, tile, 6.0f);
            // 90 by 120 gives the 3:4 ratio.
            Modifier cover = ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 90.0f, 120.0f), colors.card, 8.0f);
            if (selected) {
                // The 2-unit accent border is added only for the selected tile.
                cover = ModifierDraw.border(cover, 2.0f, colors.accent, CornerShapes.rounded(8.0f));
            }
            ScreenKit.box(composer, cover, UiAlignment.TOP_START);
            // Only the image takes the 0.6 alpha; the caption keeps full opacity.
            float alpha = locked ? 0.6f : 1.0f;
            // A non-String image, such as a Bitmap, goes to the painter unchanged.
            Object painter = image;
            if (image instanceof String) {
                boolean pathChanged = composer.changed(image);
                Object cached = composer.rememberedValue();
                // Decodes again only when the path changes or nothing is remembered yet.
                if (pathChanged || cached == ComposerConstants.EMPTY) {
                    // The one-element holder lets a null decode be remembered too, so a path that
                    // fails to decode is not retried on every recomposition.
                    cached = new Object[]{ImageLoader.decode((String) image)};
                    composer.updateRememberedValue(cached);
                }
                painter = ((Object[]) cached)[0];
            }
            // With neither a decoded image nor a preview, the box stays an empty card.
            if (painter != null) {
                Images.painter(painter, name, SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), null, null, alpha, null, composer, 0, 0);
            } else if (preview != null) {
                Images.painter(Painters.painterResource(preview, 0, composer), name,
                        SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), null, null, alpha, null, composer, 0, 0);
            }
            // Closes the cover box; the end call after the caption closes the column.
            ScreenKit.end(composer);
            if (!compact) {
                // A null name shows as an empty caption; the selected tile's caption uses the
                // accent colour.
                ScreenKit.text(composer, name == null ? "" : name, null, selected ? colors.accent : colors.textPrimary, 12.0f, null, 1);
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            CoverCard(name, key, preview, image, selected, locked, compact, onClick, onLongClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
