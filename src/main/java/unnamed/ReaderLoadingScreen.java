package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;

/**
 * The reading screen of ReaderScreenHelper's preview branch, the one PdfReaderActivity opens (no
 * other caller passes previewOnly): the PDF book's pages. The page count comes from the file
 * (PdfRenderUtil.pageCount); the current page (starting at the saved readPage) is rendered
 * into the page image by ThumbnailLoader kind 0 and logged by SuspendTaskLambda2 case 20 with the
 * reading mode and the page count each time it changes. A tap on the page's left half shows the
 * previous page, on its right half the next one; the back icon (PdfToolbarContent case 11) and
 * Back leave the reader through onExit with the position (chapter, page, text, progress as the
 * share of pages read). While the page count or the first page is not there yet the book's title
 * is shown over a loading indicator; loaded also hides that indicator.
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
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            File file = new File(book.filePath);
            boolean fileChanged = composer.changed(book.filePath);
            Object countState = composer.rememberedValue();
            if (fileChanged || countState == ComposerEmpty.EMPTY) {
                countState = new MutableIntState(PdfRenderUtil.pageCount(file));
                composer.updateRememberedValue(countState);
            }
            final MutableIntState pageCount = (MutableIntState) countState;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                int last = Math.max(0, pageCount.current() - 1);
                remembered = new MutableIntState(Math.min(Math.max(book.readPage, 0), last));
                composer.updateRememberedValue(remembered);
            }
            final MutableIntState page = (MutableIntState) remembered;
            Object modeState = composer.rememberedValue();
            if (modeState == ComposerEmpty.EMPTY) {
                modeState = ReaderUiUtils.stateOf(ReadingMode.Page);
                composer.updateRememberedValue(modeState);
            }
            Object imageState = composer.rememberedValue();
            if (imageState == ComposerEmpty.EMPTY) {
                imageState = ReaderUiUtils.stateOf(null);
                composer.updateRememberedValue(imageState);
            }
            MutableState2 image = (MutableState2) imageState;
            int current = page.current();
            int count = pageCount.current();
            jo.h(Integer.valueOf(current), book.filePath,
                    new ThumbnailLoader(context, file, current, image, (TaskContinuation) null), composer);
            jo.h(Integer.valueOf(current), Integer.valueOf(count),
                    new SuspendTaskLambda2(context, current, (MutableState2) modeState, pageCount, (TaskContinuation) null), composer);
            Action back = () -> {
                int pages = Math.max(1, pageCount.current());
                onExit.invoke(Integer.valueOf(book.readChapter), Integer.valueOf(page.current()), book.readText,
                        Float.valueOf((page.current() + 1) * 100.0F / pages));
                return Unit.INSTANCE;
            };
            KeyEventUtils.BackPressHandler(0, 0, back, composer, true);
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            Bitmap bitmap = (Bitmap) image.getValue();
            Modifier2 screen = Modifiers.background(SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F),
                    colors.backgroundColor, null);
            BottomSheets.linear(true, Arrangements.TOP, screen,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                        ve1 body = (ve1) c;
                        LayoutBuilder.spacer(body, SizeModifiers.height(IdentityModifier.Instance, padding.top()));
                        BottomSheets.linear(false, Arrangements.START, SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F),
                                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, rc, rowFlags) -> {
                                    TextToolbarStrings.IconButton(back, null, true, null, null, new PdfToolbarContent(11), (ve1) rc, 0, 0);
                                    TextPanel.Text(book.title, ContentBuilder.weight(1.0F), colors.textPrimary, Bits.sp(17), FontWeight.medium,
                                            null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (ve1) rc, 0, 0, 131064);
                                    return Unit.INSTANCE;
                                }, body);
                        BookListItemKt.LoadingIndicator(!loaded && (count == 0 || bitmap == null), IdentityModifier.Instance, body, 0);
                        BoxComposables.constrainedBox(SizeModifiers.fillMaxWidth(ContentBuilder.weight(1.0F), 1.0F), null,
                                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (boxScope, bc, boxFlags) -> {
                                    ve1 box = (ve1) bc;
                                    box.startReplaceGroup(bitmap != null ? 1 : 2);
                                    if (bitmap != null) {
                                        Images.bitmap(BitmapContent.remember(bitmap, (Composer) box), null,
                                                SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F), ImageScales.FIT, box, 0, 0);
                                    }
                                    box.endReplaceGroup();
                                    BottomSheets.linear(false, Arrangements.START, SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F),
                                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (zones, zc, zoneFlags) -> {
                                                Action previous = () -> {
                                                    page.write(Math.max(0, page.current() - 1));
                                                    return Unit.INSTANCE;
                                                };
                                                Action next = () -> {
                                                    page.write(Math.min(Math.max(0, pageCount.current() - 1), page.current() + 1));
                                                    return Unit.INSTANCE;
                                                };
                                                LayoutBuilder.spacer((ve1) zc, ClickModifiers.clickable(SizeModifiers.fillMaxHeight(ContentBuilder.weight(1.0F), 1.0F), true, null, previous, 0));
                                                LayoutBuilder.spacer((ve1) zc, ClickModifiers.clickable(SizeModifiers.fillMaxHeight(ContentBuilder.weight(1.0F), 1.0F), true, null, next, 0));
                                                return Unit.INSTANCE;
                                            }, box);
                                    return Unit.INSTANCE;
                                }, body, 0, 0);
                        TextPanel.Text(count > 0 ? (current + 1) + "/" + count : "", SizeModifiers.padding(IdentityModifier.Instance, 12.0F, 12.0F),
                                colors.textPrimary, Bits.sp(13), null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, body, 0, 0, 131064);
                        return Unit.INSTANCE;
                    }, composer);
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
