/*
 * One class implements many callback interfaces, so a single object type can stand in for many
 * small callbacks. The kind field selects which branch a shared method such as apply, applyTo,
 * invoke, handle or combine takes. The target field holds the one captured object, and each branch
 * casts it to the type that branch needs. The general constructor stores any kind and target,
 * while the others hard-wire kind 18, 3 or 4. Methods that do not check kind, such as mapTime,
 * head or createCandidates, cast target directly, so calling one on an instance built for another
 * purpose throws ClassCastException.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PendingIntent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import androidx.media3.session.MediaSessionService;

import io.legere.pdfiumandroid.api.PdfPageCacheBase;
import io.legere.pdfiumandroid.suspend.PdfPageSuspendCacheBase;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ActionDispatcher implements ActionCallback, SeiConsumer, TreeVisitor, TimeMapper, CandidateFactory, ListenerEvent, EntryTransformer, ControllerTask, SessionTask, SessionEventHandler, CacheCallback {
    /**
     * Branch selector read by every switch; any value a method does not list falls to its default
     * branch, e.g. any kind other than 13, 15 or 20 reaches the page cache call in apply.
     */
    public final int kind;
    /**
     * The single captured object; its real type depends on kind and is known only through the cast
     * in each branch.
     */
    public final Object target;

    public ActionDispatcher(int kind, PendingIntent target) {
        // Kind is fixed at 18 whatever is passed, which routes applyTo to the session activity
        // branch for this PendingIntent.
        this.kind = 18;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            // Forwards the value to the observer and returns it unchanged, so the call can sit
            // inside a mapping chain without altering the data.
            case 13: {
                ((ObservedValue) this.target).observer.onValue(value);
                return value;
            }
            case 15: {
                ActionDispatcher owner = (ActionDispatcher) this.target;
                Map.Entry entry = (Map.Entry) value;
                // These getClass calls act as null checks: a null owner or entry throws
                // NullPointerException before the view is built.
                owner.getClass();
                entry.getClass();
                return new EntryView(entry, owner);
            }
            case 20: {
                MediaSessionService service = (MediaSessionService) this.target;
                RuntimeException e = (RuntimeException) value;
                int serviceState = MediaSessionService.u;
                // ForegroundServiceStartNotAllowedException exists only from API 31 (S), so the
                // SDK check guards the instanceof test.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e instanceof ForegroundServiceStartNotAllowedException) {
                    LogUtil.warnThrowable("MSessionService", e, "Failed to start service into the foreground");
                    // When the foreground start is refused, a TaskRunnable of kind 23 wrapping the
                    // service is posted rather than run inline; other runtime exceptions are only
                    // logged.
                    service.o.post(new TaskRunnable(23, service));
                } else {
                    LogUtil.warnThrowable("MSessionService", e, "Calling updateNotification() failed with a runtime exception");
                }
                // Always returns null; the exception is handled here and not rethrown.
                return null;
            }
            default:
                // The remaining kinds cast target to PdfPageCacheBase and value to Integer, so a
                // value of another type throws ClassCastException.
                return PdfPageCacheBase.a((PdfPageCacheBase) this.target, (Integer) value);
        }
    }

    @Override
    public void applyTo(ControllerImpl controllerImpl) {
        switch (this.kind) {
            case 16: {
                ConnectionState state = (ConnectionState) this.target;
                SessionBinder session = state.session;
                SessionTokenInfo token = controllerImpl.token;
                MediaControllerHost controller = controllerImpl.controller;
                // A non-null sessionBinder means a connection result was already applied; a second
                // one releases the controller instead of overwriting the state.
                if (controllerImpl.sessionBinder != null) {
                    LogUtil.warn("MCImplBase",
                            "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    controller.release();
                } else {
                    ReadOnlyList buttons = state.buttons;
                    Bundle extras = state.extras;
                    controllerImpl.sessionBinder = session;
                    controllerImpl.playerInfo = state.playerInfo;
                    controllerImpl.sessionActivity = state.sessionActivity;
                    controllerImpl.sessionCommands = state.sessionCommands;
                    controllerImpl.commandsFromSession = state.commandsFromSession;
                    controllerImpl.commandsFromPlayer = state.commandsFromPlayer;
                    // The available commands are the intersection of what the session and the
                    // player allow, and this result feeds both the layout and the preference
                    // resolution below, so it must be computed first.
                    CommandSet intersected = controllerImpl.intersectedCommands =
                            controllerImpl.intersect(controllerImpl.commandsFromSession, controllerImpl.commandsFromPlayer);
                    ReadOnlyList itemButtons = controllerImpl.itemButtons = state.itemButtons;
                    controllerImpl.customLayout = state.layout;
                    // Preferences are derived from the resolved layout, so the two resolve calls
                    // must stay in this order.
                    controllerImpl.resolvedLayout = ControllerImpl.resolveLayout(controllerImpl.customLayout, itemButtons,
                            controllerImpl.sessionCommands, intersected, extras);
                    controllerImpl.buttonPreferences = ControllerImpl.resolvePreferences(controllerImpl.resolvedLayout,
                            controllerImpl.itemButtons, state.extras, controllerImpl.sessionCommands,
                            controllerImpl.intersectedCommands, state.interfaceVersion);
                    GroupingBuilder grouping = new GroupingBuilder(4, 5);
                    for (int index = 0; index < buttons.size(); index++) {
                        ActionButton button = (ActionButton) buttons.get(index);
                        ButtonCommand command = button.command;
                        if (command != null && command.commandCode == 0) {
                            grouping.put(command.customAction, button);
                        }
                    }
                    grouping.build(true);
                    MediaSession.Token platformToken = state.platformToken;
                    // The platform token sent with the connection result wins, and the token the
                    // controller was created with is the fallback; with neither, no platform
                    // MediaController is made.
                    if (platformToken == null) {
                        platformToken = token.impl.platformToken;
                    }
                    if (platformToken != null) {
                        controllerImpl.platformController = new MediaController(controllerImpl.context, platformToken);
                    }
                    try {
                        // If the binder is already dead, linkToDeath throws; the controller is
                        // then released and the method returns before connectedToken is set or
                        // connected is marked.
                        session.asBinder().linkToDeath(controllerImpl.deathRecipient, 0);
                    } catch (RemoteException e) {
                        controller.release();
                        return;
                    }
                    TokenImpl tokenImpl = token.impl;
                    controllerImpl.connectedToken = new SessionTokenInfo(tokenImpl.uid, state.libraryVersion,
                            state.interfaceVersion, tokenImpl.packageName, state.session, state.tokenExtras, platformToken);
                    controllerImpl.sessionExtras = extras;
                    controller.getClass();
                    // Connection completion must run on the controller's handler thread and only
                    // once; checkState enforces both conditions.
                    Checks.checkState(Looper.myLooper() == controller.handler.getLooper());
                    Checks.checkState(!controller.connected);
                    controller.connected = true;
                    ConnectionFuture future = controller.connectionFuture;
                    // ready is set first, and the future is completed here only when it already
                    // holds a controller.
                    future.ready = true;
                    MediaControllerHost pending = future.controller;
                    if (pending != null) {
                        future.complete(pending);
                    }
                }
                return;
            }
            case 17: {
                PositionInfo update = (PositionInfo) this.target;
                // Position updates are applied only while connected and while the pendingUpdates
                // queue is empty.
                if (controllerImpl.isConnected() && controllerImpl.pendingUpdates.isEmpty()) {
                    PositionInfo current = controllerImpl.playerInfo.positionInfo;
                    // An update is taken only when it is strictly newer and for the same item:
                    // with a current timestamp of 100, an update stamped 150 replaces it, while
                    // one stamped 100 or 90 is ignored.
                    if (current.timestamp < update.timestamp && PositionUtils.isSameItem(update, current)) {
                        controllerImpl.playerInfo = controllerImpl.playerInfo.withPositionInfo(update);
                    }
                }
                return;
            }
            case 18: {
                PendingIntent intent = (PendingIntent) this.target;
                // Only a real change while connected is stored; an equal intent (Objects.equals
                // also treats two nulls as equal) leaves the state untouched.
                if (controllerImpl.isConnected() && !Objects.equals(controllerImpl.sessionActivity, intent)) {
                    controllerImpl.sessionActivity = intent;
                    MediaControllerHost controller = controllerImpl.controller;
                    controller.getClass();
                    Checks.checkState(Looper.myLooper() == controller.handler.getLooper());
                    controller.listener.getClass();
                }
                return;
            }
            default: {
                Bundle bundle = (Bundle) this.target;
                if (controllerImpl.isConnected()) {
                    // The old layout and preferences are kept so the new results can be compared
                    // once the extras change.
                    ArrayReadOnlyList previousLayout = controllerImpl.resolvedLayout;
                    ArrayReadOnlyList previousPreferences = controllerImpl.buttonPreferences;
                    controllerImpl.sessionExtras = bundle;
                    // New session extras can change which buttons resolve, so layout and
                    // preferences are recomputed from the stored custom layout, item buttons and
                    // commands.
                    controllerImpl.resolvedLayout = ControllerImpl.resolveLayout(controllerImpl.customLayout,
                            controllerImpl.itemButtons, controllerImpl.sessionCommands,
                            controllerImpl.intersectedCommands, bundle);
                    controllerImpl.buttonPreferences = ControllerImpl.resolvePreferences(controllerImpl.resolvedLayout,
                            controllerImpl.itemButtons, controllerImpl.sessionExtras, controllerImpl.sessionCommands,
                            controllerImpl.intersectedCommands, controllerImpl.getInterfaceVersion());
                    boolean layoutUnchanged = controllerImpl.resolvedLayout.equals(previousLayout);
                    controllerImpl.buttonPreferences.equals(previousPreferences);
                    MediaControllerHost controller = controllerImpl.controller;
                    controller.getClass();
                    Checks.checkState(Looper.myLooper() == controller.handler.getLooper());
                    ControllerListener listener = controller.listener;
                    listener.getClass();
                    // The listener is told only when the resolved layout differs from the previous
                    // one; an equal layout produces no callback.
                    if (!layoutUnchanged) {
                        listener.onLayoutChanged();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onCacheEntry(SuspendCacheEntry entry) {
        // Hands the entry to the static helper of PdfPageSuspendCacheBase, with target as its
        // cache; kind is not checked.
        PdfPageSuspendCacheBase.b((PdfPageSuspendCacheBase) this.target, entry);
    }

    @Override
    public long mapTime(long timeUs) {
        FrameSeeker seeker = (FrameSeeker) this.target;
        // Converts microseconds into units of sampleRate per second, clamped to [0, frameCount -
        // 1]: at 44100, 500000 µs gives 22050; with frameCount 10000 that becomes 9999, and
        // negative times clamp to 0.
        return MathUtil.constrain(timeUs * seeker.sampleRate / 1000000L, 0L, seeker.frameCount - 1L);
    }

    /**
     * Passes only the event to the EventConsumer target; the controller info is dropped.
     */
    @Override
    public void onEvent(SessionEvent event, ControllerInfo controllerInfo) {
        ((EventConsumer) this.target).accept(event);
    }

    @Override
    public void consumeSei(long timeUs, ParsableBuffer buffer) {
        switch (this.kind) {
            // Kind 12 reads the outputs of a VideoStreamReader target, and every other kind
            // expects a UserDataReader; both feed the same caption consumer.
            case 12:
                CaptionUtil.consume(timeUs, buffer, ((VideoStreamReader) this.target).outputs);
                return;
            default:
                CaptionUtil.consume(timeUs, buffer, ((UserDataReader) this.target).outputs);
                return;
        }
    }

    @Override
    public ArrayReadOnlyList createCandidates(int rendererIndex, TrackGroupInfo group, int[] support) {
        SelectionParameters parameters = (SelectionParameters) this.target;
        ReadOnlyListBuilder builder = ReadOnlyList.builder();
        // One candidate is made per track in the group, each with its own support entry, so
        // support must have at least group.length entries.
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackCandidate(rendererIndex, group, index, parameters, support[index]));
        }
        return builder.build();
    }

    @Override
    public void head(Node node, int depth) {
        StringBuilder builder = (StringBuilder) this.target;
        // Only text, comment and data nodes add text; other node types add nothing, and depth is
        // not used.
        if (node instanceof TextContentNode) {
            builder.append(((TextContentNode) node).getText());
        } else if (node instanceof CommentNode) {
            builder.append(((CommentNode) node).getText());
        } else if (node instanceof DataNode) {
            builder.append(((DataNode) node).getText());
        }
    }

    @Override
    public Object handle(MediaSessionImpl session, ControllerInfo controllerInfo, int sequence) {
        switch (this.kind) {
            case 21:
                return session.setButtons(controllerInfo, (ReadOnlyList) this.target);
            default: {
                SessionEventHandler handler = (SessionEventHandler) this.target;
                // The VOID future is returned in both cases; when the session is already released,
                // no event is delivered and no result is sent.
                CompletedFuture result = CompletedFuture.VOID;
                if (!session.isReleased()) {
                    handler.onEvent(session.sessionEvent, controllerInfo);
                    // A result with code 0 is sent back for this sequence after the handler runs.
                    SessionTasks.sendResult(session, controllerInfo, sequence, new SessionResult(0));
                }
                return result;
            }
        }
    }

    @Override
    public void invoke(Object event) {
        switch (this.kind) {
            case 3: {
                CounterDelta delta = (CounterDelta) this.target;
                PlaybackStats stats = (PlaybackStats) event;
                // Adds the delta's skipped and dropped counts to the running totals of the stats
                // object passed as the event.
                stats.totalSkipped += delta.skipped;
                stats.totalDropped += delta.dropped;
                return;
            }
            // Only a null check on the event; nothing is recorded.
            case 4: {
                ((PlaybackStats) event).getClass();
                return;
            }
            case 7: {
                CueData cues = (CueData) this.target;
                ((PlayerListener) event).onCues(cues);
                return;
            }
            case 8: {
                PlaybackEvent playbackEvent = (PlaybackEvent) this.target;
                ((PlayerListener) event).onMetadata(playbackEvent.source.metadata);
                return;
            }
            default: {
                MediaItemInfo info = (MediaItemInfo) this.target;
                ((PlayerListener) event).onMediaInfo(info);
                return;
            }
        }
    }

    public Object combine(Object key, Object value) {
        switch (this.kind) {
            case 14:
                // Kinds 14 and 24 ignore the key and map only the value.
                return ((Mapper) this.target).apply(value);
            case 24:
                return ((Mapper) this.target).apply(value);
            default: {
                ItemTransformer transformer = (ItemTransformer) this.target;
                List list = (List) value;
                // Every element of the list value is mapped with a MappingFunction that carries
                // the transformer, kind 19 and the key, so each element is transformed with its
                // map key available.
                return ListUtils.mapAll(new MappingFunction(transformer, 19, key), list);
            }
        }
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only target is kept, with kind 3, the counter-adding branch of invoke; the dispatcher
     * argument is not stored.
     */
    public ActionDispatcher(EventDispatcher dispatcher, CounterDelta target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Only target is kept, with kind 4; the dispatcher and time arguments are not stored.
     */
    public ActionDispatcher(EventDispatcher dispatcher, Object target, long time) {
        this.kind = 4;
        this.target = target;
    }
}
