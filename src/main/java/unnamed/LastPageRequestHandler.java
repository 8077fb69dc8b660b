/*
 * Action run when the reader asks to go past the last page. It either sets the lastPageShown state
 * to true or shows a short toast built from a string resource.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class LastPageRequestHandler extends FunctionReferenceBase implements Function0, Action {
    public LastPageRequestHandler(BookSource bookSource, boolean z, Context context, MutableState mutableState, MutableState mutableState2) {
        super(0, ColorLong.class, "handleLastPageRequest", "TxtReaderScreen$handleLastPageRequest(Lcom/example/readerzen/ui/reader/data/TxtBookManifest;ZLandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);

        this.manifest = bookSource;
        this.hasNext = z;
        this.context = context;
        this.manifestState = mutableState;
        this.lastPageShown = mutableState2;
    }

    @Override
    public final Object invoke() {
        BookSource manifest = this.manifest;
        // A different source is pending only when a manifest was given and it is not equal to the
        // one held in manifestState; a null manifest never counts. Example: hasNext false with a
        // null manifest leads to the toast.
        int switchToNextChapter = (manifest != null && !EqualityUtils.areEqual((BookSource) this.manifestState.getValue(), manifest)) ? 1 : 0;

        if (this.hasNext || switchToNextChapter != 0) {
            this.lastPageShown.setValue(Boolean.TRUE);
        } else {
            String newText = StringResources.get("已经是最后一页");
            ToastUtils.show(this.context, newText, Toast.LENGTH_SHORT);
        }

        return Unit.INSTANCE;
    }

    public final BookSource manifest;
    public final boolean hasNext;

    public final Context context;

    public final MutableState manifestState;

    public final MutableState lastPageShown;
}
