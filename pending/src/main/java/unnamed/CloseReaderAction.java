/*
 * Packages a call to ActivityFinder.closeReader as a zero-argument function object, so a close
 * action can be passed around and fired later. The constructor captures the reader screen's
 * context, view, layout settings, book, bookmarks, chapters and many MutableState holders. invoke
 * passes every one of them to closeReader unchanged and in constructor order, then returns Unit.
 * The constructor only stores references, so closeReader sees whatever the shared state holders
 * contain at the moment invoke runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Implements both Function0 and Action, so one instance serves as a plain callback and as an
 * action. The fields hold references only and are never reassigned after construction.
 */
public final class CloseReaderAction extends FunctionReference implements Function0, Action {
    public final HomeBookUiModel book;
    public final Map bookmarks;
    public final MutableState brightness;
    public final Context context;
    public final MutableState fontSize;
    public final MutableState isAutoScroll;
    public final MutableState isFullscreen;
    public final MutableState isLoading;
    public final MutableState isMenuOpen;
    public final MutableState isNightMode;
    public final ItemMap listState;
    public final MutableState lineSpacing;
    public final MutableState margin;
    public final MutableState onClose;
    public final MutableState onSave;
    public final MutableState pageIndex;
    public final ReaderPreferences preferences;
    public final MutableState progress;
    public final Function4 readerState;
    public final MutableState theme;
    public final View view;
    public final List chapters;

    public CloseReaderAction(Context context, View view, Function4 readerState, MutableState fontSize, MutableState lineSpacing, MutableState margin, MutableState theme, ReaderPreferences preferences, HomeBookUiModel book, MutableState isMenuOpen, MutableState isLoading, MutableState pageIndex, Map bookmarks, List chapters, MutableState isNightMode, MutableState brightness, MutableState progress, ItemMap listState, MutableState isFullscreen, MutableState isAutoScroll, MutableState onClose, MutableState onSave) {
        // Passes FunctionReference the metadata for the referenced function: arity 0,
        // ColorUtils.class as owner, the name closeReader, a flags value of 0, and a JVM
        // descriptor that lists the 22 parameter types in the order the constructor receives them.
        super(0, ColorUtils.class, "closeReader", "TxtReaderScreen$closeReader(Landroid/content/Context;Landroid/view/View;Lkotlin/jvm/functions/Function4;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/textapp/ui/app/preferences/ReaderPreferences;Lcom/example/textapp/ui/home/model/HomeBookUiModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.view = view;
        this.readerState = readerState;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.margin = margin;
        this.theme = theme;
        this.preferences = preferences;
        this.book = book;
        this.isMenuOpen = isMenuOpen;
        this.isLoading = isLoading;
        this.pageIndex = pageIndex;
        this.bookmarks = bookmarks;
        this.chapters = chapters;
        this.isNightMode = isNightMode;
        this.brightness = brightness;
        this.progress = progress;
        this.listState = listState;
        this.isFullscreen = isFullscreen;
        this.isAutoScroll = isAutoScroll;
        this.onClose = onClose;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke() {
        MutableState closeState = this.onClose;
        MutableState saveState = this.onSave;
        // The argument order must match closeReader's parameter list exactly. Many arguments share
        // the type MutableState, so a swap would still compile but would route, for example,
        // fontSize into lineSpacing.
        ActivityFinder.closeReader(this.context, this.view, this.readerState, this.fontSize, this.lineSpacing, this.margin, this.theme, this.preferences, this.book, this.isMenuOpen, this.isLoading, this.pageIndex, this.bookmarks, this.chapters, this.isNightMode, this.brightness, this.progress, this.listState, this.isFullscreen, this.isAutoScroll, closeState, saveState);
        // Returns Unit.INSTANCE because Function0.invoke must produce an Object; the caller gets
        // no result from the close.
        return Unit.INSTANCE;
    }
}
