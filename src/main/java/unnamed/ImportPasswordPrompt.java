/*
 * Keeps the archive password prompt's state in five static observable states and draws the prompt
 * from them. ask makes a listing current when nothing is shown and otherwise appends it to queue,
 * so listings are asked about one at a time in arrival order. On each composition, show reads
 * current; when it holds a FileListing and the body has an import manager, show builds the confirm
 * and cancel actions over these same states and draws the dialog. Cancelling moves the queue
 * forward, and the confirm action gets current, password, busy, error and queue as well.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The shelf's archive password prompt (new: the home screen that held it is not in the first
 * commit; these are the states its pieces name). An import that found an archive it cannot open
 * without a password queues its listing (queue, current: ScreenActionCallback 0 and
 * ImportTaskCoroutine 3 pop it); while a listing is current, the prompt shows over the shelf in the
 * first commit's dialog (JobFactory.render): the password field (ComposableLambda4 kind 12: the
 * file's name, the typed password, the error) and the two buttons; 确定 imports the listing with the
 * password (DeleteBookAction kind 2), 取消 or a tap beside the dialog drops it and ends its task (ActionRunner 9).
 */
public final class ImportPasswordPrompt {
    /**
     * A null current means no prompt is shown, and the queue starts as an empty list.
     */
    public static final ObservableState current = ColorUtils.createState(null);
    public static final ObservableState queue = ColorUtils.createState(new ArrayList());
    public static final ObservableState password = ColorUtils.createState("");
    public static final ObservableState busy = ColorUtils.createState(Boolean.FALSE);
    public static final ObservableState error = ColorUtils.createState("");

    private ImportPasswordPrompt() {
    }

    /**
     * Asks for the password of the documents of an import (of its task, with its source tag) that
     * could not be opened without one: the items at the result's retry indices, named by the result.
     */
    static void ask(List uris, String source, ImportResult result, String taskId) {
        // Retry indices point into the de-duplicated uri list. For example, uris [a, b, a, c]
        // become [a, b, c], and retry index 2 picks c. Every index must be below the size of the
        // de-duplicated list.
        List distinct = CollectionUtils.toList(CollectionUtils.distinct(uris));
        List retry = new ArrayList();
        for (Object index : result.passwordRetryItemIndices) {
            retry.add(distinct.get(((Number) index).intValue()));
        }
        ask(new ArchiveListing(retry, source, result.passwordRetryNames, taskId));
    }

    /** Asks for the listing's password now, or after the listings asked before it. */
    static void ask(FileListing listing) {
        // With nothing shown, the listing goes straight to current and never enters the queue.
        if (current.getValue() == null) {
            current.setValue(listing);
        } else {
            // The queue state is given a grown copy rather than having its own list changed, so
            // readers of the previous list never see it change.
            List next = new ArrayList((List) queue.getValue());
            next.add(listing);
            queue.setValue(next);
        }
    }

    /** The prompt for the current listing, if any, over the shelf of body. */
    static void show(ShelfBody body, Composer composer) {
        Object shown = current.getValue();
        // The group is opened and closed on every call, whether or not a prompt is drawn, which
        // keeps the composer's group structure the same either way.
        composer.startReplaceGroup(1041);
        // The instanceof test also rejects a null current. Without an import manager, nothing is
        // drawn.
        if (shown instanceof FileListing && body.importManager != null) {
            FileListing listing = (FileListing) shown;
            Context context = body.context;
            // The shelf's reload lands in the shelf stream; the other states of the reload are the prompt's own.
            MutableState2 shelf = body.shelfSource instanceof MutableState2 ? (MutableState2) body.shelfSource : ColorUtils.createState(null);
            // Eleven fresh states fill DeleteBookAction's remaining slots, and only the shelf slot
            // is tied to the body.
            MutableState2[] unused = new MutableState2[11];
            for (int i = 0; i < unused.length; i++) {
                unused[i] = ColorUtils.createState(null);
            }
            DeleteBookAction confirm = new DeleteBookAction(body.importManager, body.scope, body.archiveImporter, current, password, busy,
                    error, queue, unused[0], unused[1], unused[2], unused[3], shelf, unused[4], unused[5], unused[6], unused[7], unused[8],
                    unused[9], unused[10], body.bookDatabase, SettingsStore.Companion.getInstance(context), context);
            Action cancel = () -> {
                // The listing's task waits no longer: ActionRunner 9 marks it 已取消解压.
                new ActionRunner(body.importManager, listing.getTaskId(), null).invoke();
                // current takes the head of the queue and the queue then loses that head. For
                // example, with current A and queue [B, C], a cancel leaves current B and queue
                // [C]. The typed password and the error are then reset to empty.
                current.setValue(CollectionUtils.firstOrNull((List) queue.getValue()));
                queue.setValue(CollectionUtils.drop(1, (List) queue.getValue()));
                password.setValue("");
                error.setValue("");
                return Unit.INSTANCE;
            };
            // A tap on the card runs this action, which does nothing, so such a tap leaves the
            // prompt as it is.
            Action stay = () -> Unit.INSTANCE;
            ComposableLambdaBlock content = ComposeUtils.composableLambda(1042, (Function2) (c, f) -> {
                Composer inner = (Composer) c;
                AppColors colors = ScreenKit.colors(inner);
                Modifier card = ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(SizeModifiers.wrapContentHeight(
                        SizeModifiers.width(ScreenKit.BASE, 300.0f)), colors.cardColor, 16.0f), stay, true), 20.0f, 18.0f);
                ScreenKit.column(inner, card, 14.0f);
                ComposeRuntime.rememberComposableLambda(1044, new ComposableLambda4(password, busy, error, listing), inner).invoke(inner, 0);
                ArrangementHelpers.cancelConfirmButtons(cancel, confirm, inner, 0);
                ScreenKit.end(inner);
                return Unit.INSTANCE;
            }, composer);
            // The same cancel action is passed to render, so any way render dismisses the dialog
            // takes the same path as the cancel button.
            JobFactory.render(cancel, null, content, composer, 384, 0);
        }
        // Closes the group opened above, on both the drawn path and the empty path.
        composer.endReplaceGroup();
    }
}
