/*
 * One callback type whose behaviour is chosen by kind, with two captured objects first and second.
 * Kinds 6–10, 12–19, 21–28 and the default treat the argument as an index: they fetch that element
 * from the list in second and pass it to the function in first. Kinds 0, 1, 2 and 20 take a
 * Throwable and use it only as a trigger to undo a registration: closing a channel's connections,
 * removing a frame callback or removing a listener. Kind 5 makes a child snapshot with a new id,
 * kinds 3 and 4 handle key events, and kind 11 forwards the parts of a search result to a
 * callback.
 */
package unnamed;

import android.view.Choreographer;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda6 implements ValueCallback3
{
    public final int kind;
    public final Object first;
    public final Object second;
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // Any kind outside 0–28 uses the index path; the Number is truncated by intValue,
                // and an index outside the list makes List.get throw IndexOutOfBoundsException.
                final int intValue = ((Number)o).intValue();
                return ((TransformFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 27: {
                final int intValue = ((Number)o).intValue();
                return ((TransformFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 26: {
                final int intValue = ((Number)o).intValue();
                return ((TransformFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 25: {
                final int intValue = ((Number)o).intValue();
                return ((TransformFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 24: {
                final int intValue = ((Number)o).intValue();
                return ((TransformFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 23: {
                final int intValue = ((Number)o).intValue();
                return ((TransformFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 22: {
                final int intValue = ((Number)o).intValue();
                // Kinds 21 and 22 use the same index path, but pass the element to a
                // GestureResolver.
                return ((GestureResolver)this.first).invoke(((List)this.second).get(intValue));
            }
            case 21: {
                final int intValue = ((Number)o).intValue();
                return ((GestureResolver)this.first).invoke(((List)this.second).get(intValue));
            }
            case 20: {
                // The cause is not read; the listener is removed while holding the registry lock,
                // so the removal is serialized with other code that locks on it.
                final Throwable cause = (Throwable)o;
                final ListenerRegistry registry = (ListenerRegistry)this.first;
                final Object lock = registry.lock;
                final RegisteredListener listener = (RegisteredListener)this.second;
                synchronized (lock) {
                    ((ArrayList)registry.listeners).remove(listener);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 18: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 17: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 16: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 15: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 14: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 13: {
                final int intValue = ((Number)o).intValue();
                // Same as the other index kinds, except that second is cast to ArrayList rather
                // than List.
                return ((SwitchFunction)this.first).invoke(((ArrayList)this.second).get(intValue));
            }
            case 12: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 11: {
                final RenderTarget target = (RenderTarget)o;
                final Callback4 callback = (Callback4)this.first;
                final SearchResult searchResult = (SearchResult)this.second;
                // The callback gets the search result's first part, the target, then its second
                // and third parts.
                callback.call(searchResult.first, target, searchResult.second, searchResult.third);
                return Unit.INSTANCE;
            }
            case 10: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 9: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 8: {
                final int intValue = ((Number)o).intValue();
                return ((SwitchFunction)this.first).invoke(((List)this.second).get(intValue));
            }
            case 7: {
                final int intValue = ((Number)o).intValue();
                return ((ComposeCheckFunctions)this.first).invoke(((List)this.second).get(intValue));
            }
            case 6: {
                final int intValue = ((Number)o).intValue();
                return ((ComposeCheckFunctions)this.first).invoke(((ArrayList)this.second).get(intValue));
            }
            case 5: {
                final SnapshotParent parent = (SnapshotParent)o;
                long id;
                // The id is read and incremented under SnapshotIds.LOCK so that concurrent calls
                // get distinct ids: with nextId 7 this snapshot gets 7 and nextId becomes 8.
                synchronized (SnapshotIds.LOCK) {
                    id = SnapshotIds.nextId++;
                }
                final ValueCallback3 valueCallback3 = (ValueCallback3)this.first;
                final ValueCallback3 valueCallback4 = (ValueCallback3)this.second;
                return new ChildSnapshot(id, parent, valueCallback3, valueCallback4);
            }
            case 4: {
                final KeyEvent keyEvent = ((KeyEventWrapper)o).keyEvent;
                // Consumes the event only in Selection mode, for the back key with event
                // type 1. It clears the navigator target.
                if (((InteractionSource)this.first).currentMode() == CursorMode.Selection && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && CloseUtils.keyEventType(keyEvent) == 1) {
                    ((Navigator)this.second).setTarget(null);
                    return true;
                }
                return false;
            }
            case 3: {
                final KeyEvent keyEvent2 = ((KeyEventWrapper)o).keyEvent;
                final MutableState state = (MutableState)this.second;
                // Clears the state only when the editor lacks focus, and returns FALSE either way,
                // so the key event is never consumed.
                if (!((EditorState)this.first).hasFocus()) {
                    state.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 2: {
                final Throwable cause = (Throwable)o;
                ((Choreographer)((ChoreographerFrameClock)this.first).getSource()).removeFrameCallback((FrameCallbackAdapter)this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                final Throwable cause = (Throwable)o;
                final FrameCallbackRegistry registry = (FrameCallbackRegistry)this.first;
                final FrameRequest callback = (FrameRequest)this.second;
                // Removal happens under the registry lock, like the listener removal in kind 20.
                synchronized (registry.lock) {
                    registry.callbacks.remove(callback);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Throwable cause = (Throwable)o;
                final SyncChannel syncChannel = (SyncChannel)this.first;
                synchronized (syncChannel.lock) {
                    // Marks the channel pending and, under its lock, closes every queued holder's
                    // connection.
                    syncChannel.pending = true;
                    final RequestList queue = syncChannel.queue;
                    final Object[] items = queue.items;
                    for (int count = queue.size, i = 0; i < count; ++i) {
                        final ConnectionHolder holder = (ConnectionHolder)((NodeReference)items[i]).get();
                        // Holders whose reference returns null, and holders without a connection,
                        // are skipped.
                        if (holder != null) {
                            final ConnectionHandle connection = holder.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                // The field is nulled after closing, so that holder's connection
                                // is not closed a second time.
                                holder.connection = null;
                            }
                        }
                    }
                    // The queue is emptied only after every entry has been visited.
                    syncChannel.queue.clear();
                }
                // Outside the channel lock, the session's current reference is cleared and its
                // signal released.
                final SessionState session = ((ViewCoroutineScope)this.second).session;
                session.currentRef.set(null);
                session.signal.release();
                return Unit.INSTANCE;
            }
            case 28: {
                final int intValue = ((Number)o).intValue();
                return ((TransformFunction)this.first).invoke(((List)this.second).get(intValue));
            }
        }
    }
    
    /**
     * The kind is the middle argument, between the two captured objects.
     */
    public DispatchLambda6(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
