/*
 * Routes a pattern-and-replacement pair of strings to one of three replacement paths, chosen by
 * the kind fixed when the handler is built. All three paths read the shared `replacing` flag first
 * and do nothing while it is true. The default path checks more before it starts any work. The
 * value in `replaceState` must be a ChapterSelection, the book must not be EPUB, and the pattern
 * must be non-empty. Only then does it set `replacing` and launch a ChapterCacheSync job, which
 * gets the same state holders this handler was given. Both constructors only store references.
 */
package unnamed;

import android.content.Context;

/**
 * Replace-action callback taking a pattern and a replacement text. Kinds 0 and 1 hand the work to
 * applyReplacement with the last flag false or true. The default kind runs the replacement here.
 * Every kind does nothing while a replacement is already running.
 */
public final class ReplaceActionHandler implements PairCallback {

    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value takes the
     * default branch. Only the second constructor can set 0 or 1.
     */
    public final int kind;
    public final ReplaceRequest request;
    /**
     * Boolean state read at the start of every invoke. Within this class only the default branch
     * writes it, and it only ever sets it to true.
     */
    public final MutableState replacing;
    public final boolean isEpub;
    public final Context context;

    /**
     * Read only by the default branch, which needs it to hold a ChapterSelection. That branch also
     * passes the holder itself to the job.
     */
    public final MutableState replaceState;

    public final MutableState searchText;
    public final CoroutineScope2 scope;
    public final TxtBookParser parser;
    public final HomeBookUiModel book;
    public final MutableState listFlow;
    public final MutableState countFlow;
    public final MutableState extra1;
    public final MutableState extra2;
    
    /**
     * The parameter order differs from the other constructor: scope comes before replaceState, and
     * searchText comes after book.
     */
    public ReplaceActionHandler(final ReplaceRequest request, final MutableState replacing, final boolean isEpub, final Context context, final CoroutineScope2 scope, final MutableState replaceState, final TxtBookParser parser, final HomeBookUiModel book, final MutableState searchText, final MutableState listFlow, final MutableState countFlow, final MutableState extra1, final MutableState extra2) {
        // The long constructor always uses kind 2, which is the inline replacement path.
        this.kind = 2;
        this.request = request;
        this.replacing = replacing;
        this.isEpub = isEpub;
        this.context = context;
        this.scope = scope;
        this.replaceState = replaceState;
        this.parser = parser;
        this.book = book;
        this.searchText = searchText;
        this.listFlow = listFlow;
        this.countFlow = countFlow;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    /**
     * Here kind is the last parameter, and searchText comes before scope, so a caller swapping
     * constructors must reorder its arguments.
     */
    public ReplaceActionHandler(ReplaceRequest request, MutableState replacing, boolean isEpub, Context context, MutableState replaceState, MutableState searchText, CoroutineScope2 scope, TxtBookParser parser, HomeBookUiModel book, MutableState listFlow, MutableState countFlow, MutableState extra1, MutableState extra2, int kind) {
        this.kind = kind;
        this.request = request;
        this.replacing = replacing;
        this.isEpub = isEpub;
        this.context = context;
        this.replaceState = replaceState;
        this.searchText = searchText;
        this.scope = scope;
        this.parser = parser;
        this.book = book;
        this.listFlow = listFlow;
        this.countFlow = countFlow;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Casting and calling getClass throws on a null argument, and this happens before
                // the replacing check, so null input fails even while a replacement runs.
                str.getClass();
                str2.getClass();
                MutableState replacingState = this.replacing;
                if (!((Boolean) replacingState.getValue()).booleanValue()) {
                    // The request is copied with the new pattern, using the same argument set in
                    // every kind.
                    ReplaceRequest request = ReplaceRequest.copy(this.request, str, null, null, 0, 1015);
                    // The guard state itself is passed on, so applyReplacement sees and can change
                    // the same flag. Kind 1 differs only in passing true as the last argument.
                    ColorUtils.applyReplacement(this.isEpub, this.context, this.replaceState, replacingState, this.searchText, this.scope, this.parser, this.book, this.listFlow, this.countFlow, this.extra1, this.extra2, request, str2, false);
                }
                return UnitValue.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                str3.getClass();
                str4.getClass();
                MutableState replacingState2 = this.replacing;
                if (!((Boolean) replacingState2.getValue()).booleanValue()) {
                    ReplaceRequest request2 = ReplaceRequest.copy(this.request, str3, null, null, 0, 1015);
                    ColorUtils.applyReplacement(this.isEpub, this.context, this.replaceState, replacingState2, this.searchText, this.scope, this.parser, this.book, this.listFlow, this.countFlow, this.extra1, this.extra2, request2, str4, true);
                }
                return UnitValue.INSTANCE;
            default:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                str5.getClass();
                str6.getClass();
                MutableState replacingState3 = this.replacing;
                // For example, with replacing false, a ChapterSelection loaded, a non-EPUB book
                // and the pattern "a", this branch sets the flag and launches a job. A second call
                // while the flag is still true returns at once.
                if (!((Boolean) replacingState3.getValue()).booleanValue()) {
                    ReplaceRequest request3 = ReplaceRequest.copy(this.request, str5, null, null, 0, 1015);
                    MutableState contentState = this.replaceState;
                    Object value = contentState.getValue();
                    // Any other stored value, null included, leaves loaded as null.
                    ChapterSelection loaded = value instanceof ChapterSelection ? (ChapterSelection) value : null;
                    // Nothing happens unless content has loaded.
                    if (loaded != null) {
                        boolean epub = this.isEpub;
                        Context context = this.context;
                        if (epub) {
                            // EPUB books get a notice instead of a replacement.
                            ToastUtils.show(context, StringResources.localize("EPUB 暂不支持替换文字"), 0);
                        } else {
                            // The pattern is read from the copied request, not from the raw first
                            // argument.
                            String pattern = request3.pattern;
                            // An empty pattern shows a not-found notice and starts no job.
                            if (pattern.length() == 0) {
                                ToastUtils.show(context, StringResources.localize("未找到替换内容"), 0);
                            } else {
                                // The flag is set before the job launches so repeat calls are
                                // ignored; the job receives this state holder.
                                replacingState3.setValue(Boolean.TRUE);
                                // The job gets the loaded selection, the pattern, the raw
                                // replacement string and every state holder, including the guard
                                // flag.
                                ChapterCacheSync job = new ChapterCacheSync(this.parser, this.book, loaded, pattern, str6, this.searchText, context, this.listFlow, this.countFlow, this.extra1, contentState, this.extra2, replacingState3, null);
                                CollectionUtils2.launch(this.scope, null, job, 3);
                            }
                        }
                    }
                }
                // Reached both when a job was launched and when any check failed, so callers
                // cannot tell these cases apart from the return value.
                return UnitValue.INSTANCE;
        }
    }

}
