/*
 * Builds one list item's surface during composition. It takes a scope, an item index and the
 * composer flags, wraps a CardItemBody for that index in a remembered composable lambda, and shows
 * it inside a ThemedSurface with a rounded(14) shape and seedId. The offsets, limit, context,
 * items and both states are only forwarded to CardItemBody.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ItemSurfaceContent implements QuadFunction {
    public final long seedId;
    public final List items;
    public final long startOffset;
    public final long endOffset;
    public final long limit;
    public final Context context;
    public final MutableStateRef firstState;
    public final MutableStateRef secondState;

    public ItemSurfaceContent(long seedId, long startOffset, long endOffset, long limit, MutableStateRef firstState, MutableStateRef secondState, Context context, List items) {
        this.seedId = seedId;
        this.items = items;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.limit = limit;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller leaves bits 0x30 unset, the index's own change state is filled in: 32 if
        // it changed, 16 if not.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when changed & 0x91 equals 144, for example 0x80 from
        // the caller plus 16 for an unchanged index.
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            RoundedShape shape = Shapes.rounded(14.0F);
            ComposableLambda content = ComposeUtils.rememberComposableLambda(1221597259,
                    new CardItemBody(items, index, this.startOffset, endOffset, limit, context, firstState, secondState), composer);
            ComposeHelpers.ThemedSurface(null, shape, seedId, 0L, 0.0F, null, content, composer, 12804096, 73);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
