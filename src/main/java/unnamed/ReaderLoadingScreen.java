package unnamed;

/**
 * The reader's screen while a book is still being prepared (the preview branch of
 * ReaderScreenHelper): the book's title over a loading indicator, centred inside the screen's
 * padding on the reader background. Back leaves the reader through onExit with the book's saved
 * position (chapter, page, text at the position, progress), so leaving before the book is shown
 * keeps the position as it was. loaded hides the indicator once the content is ready.
 */
public final class ReaderLoadingScreen {
    private ReaderLoadingScreen() {
    }

    public static void show(vc3 padding, final HomeBookUiModel book, boolean loaded, final ae1 onExit, ve1 composerArg,
            int changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startRestartGroup(-1286301723);
        int dirty = changed | (composer.changed(padding) ? 4 : 2) | (composer.changedInstance(book) ? 32 : 16)
                | (composer.changedBoolean(loaded) ? 256 : 128) | (composer.changedInstance(onExit) ? 2048 : 1024);
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Object back = composer.rememberedValue();
            if (composer.changedInstance(book) | composer.changedInstance(onExit) || back == ComposerEmpty.EMPTY) {
                back = (Action) () -> {
                    onExit.invoke(Integer.valueOf(book.readChapter), Integer.valueOf(book.readPage), book.readText,
                            Float.valueOf(book.progressValue));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(back);
            }
            KeyEventUtils.BackPressHandler(0, 0, back, composer, true);
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            Modifier2 screen = SizeModifiers.padding(Modifiers.background(SizeModifiers.fillMaxSize(IdentityModifier.Instance,
                    1.0F), colors.backgroundColor, null), 24.0F, 24.0F);
            ColumnLayoutPolicy policy = LayoutHelper.columnPolicy(new SpacingSpec(16.0F, true, null),
                    AlignmentBias.CENTER_HORIZONTALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            Object locals = composer.currentLocals();
            Modifier2 materialized = Modifiers.materialize(composer, screen);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.NodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, policy);
            ComposerHelpers.set(ComposeKeys.setLocals, composer, locals);
            ComposerHelpers.set(ComposeKeys.setCompositeHash, composer, Integer.valueOf(keyHash));
            ComposerHelpers.finishNodeSetup(composer);
            ComposerHelpers.set(ComposeKeys.setModifier, composer, materialized);
            // The top padding of the screen stays clear of the status bar.
            LayoutBuilder.spacer(composer, SizeModifiers.height(IdentityModifier.Instance, padding.top() + 96.0F));
            TextPanel.Text(book.title, null, colors.textPrimary, Bits.sp(20), FontWeight.medium, null, 0L, null, null, 0L,
                    0, true, 2, 1, null, null, composer, 0, 0, 131066);
            BookListItemKt.LoadingIndicator(!loaded, IdentityModifier.Instance, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final vc3 restartPadding = padding;
            final boolean restartLoaded = loaded;
            scope.block = (Function2) (c, f) -> {
                show(restartPadding, book, restartLoaded, onExit, (ve1) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
