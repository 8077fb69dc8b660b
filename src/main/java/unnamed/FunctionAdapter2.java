/*
 * Bound function reference whose invoke runs one of several fixed actions on its receiver, chosen
 * by the kind given at construction. Most branches call a single method on the receiver, such as
 * run, finish, dismiss, release or toggle, and return the unit value; a few return a computed
 * result instead. The largest branch drains a focus invalidator. It tells each pending focus
 * listener its new focus state, walking up from the active focus target, and then clears the
 * pending sets and the scheduled flag.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.dalbevex.readerzen.ui.home.BookEditActivity;
import com.dalbevex.readerzen.ui.home.BookStatsActivity;
import com.dalbevex.readerzen.ui.reader.ReaderChapterEditActivity;
import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;
import com.dalbevex.readerzen.ui.settings.BookImportTaskActivity;
import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

public final class FunctionAdapter2 extends FunctionReferenceBase implements Action {
    /**
     * Selects the invoke branch. Values 0 to 17 have their own cases, and any other value falls to
     * the default, which finishes a ThemeColorActivity. The receiver must be of the type that
     * branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;

    public FunctionAdapter2(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, boundReceiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                View view = (View) this.receiver;
                // prepareView runs only on API 30 and later, while the session lookup needs API
                // 29; below 29 this branch returns null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ContentCaptureApi30.prepareView(view);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentCaptureSession sessionId = ContentCaptureApi29.getSession(view);
                    // With no capture session for the view, the result is null rather than a
                    // wrapper.
                    if (sessionId != null) {
                        Buffer2 session = new Buffer2(sessionId, 3, view);
                        return session;
                    }
                }
                return null;
            }
            case 1:
                ((Runnable) this.receiver).run();
                return unit;
            case 2:
                ((BookEditActivity) this.receiver).finish();
                return unit;
            case 3:
                ((BookImportTaskActivity) this.receiver).finish();
                return unit;
            case 4:
                ((BookStatsActivity) this.receiver).finish();
                return unit;
            case 5:
                // Returns the supplier's value unchanged, unlike the action branches, which return
                // unit.
                return ((ValueSupplier) this.receiver).supply();
            case 6: {
                NodeInvalidator invalidator = (NodeInvalidator) this.receiver;
                ObjectSet targets = invalidator.pendingTargets;
                ObjectSet listeners = invalidator.pendingListeners;
                FocusContext owner = (FocusContext) invalidator.owner;
                FocusNode target = owner.getActiveTarget();
                FocusStateValue inactive = FocusStateValue.Inactive;
                // With no active target, every listener still pending is told Inactive, and the
                // targets set is not consulted.
                if (target == null) {
                    // notify every pending listener in the set that focus is inactive
                    Object[] elements = listeners.elements;
                    long[] metadata = listeners.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int i2 = 0;
                        while (true) {
                            long group = metadata[i2];
                            // Metadata is scanned as eight one-byte slots per long. A group is
                            // skipped when every byte has its high bit set and its low bit clear,
                            // which is the same mask on both sides of the comparison.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before lastGroup and 7 for the
                                // last one, because ~(i2 - lastGroup) is negative only when i2
                                // equals lastGroup. With a metadata length of 3, group 0 scans 8
                                // slots and group 1 scans 7, and then the loop ends.
                                int i3 = 8 - ((~(i2 - lastGroup)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A low byte below 128 marks a filled slot, whose element sits
                                    // at index group * 8 + slot.
                                    if ((255 & group) < 128) {
                                        ((FocusListener) elements[(i2 << 3) + i4]).onFocusChanged(inactive);
                                    }
                                    group >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == lastGroup) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (target.attached) {
                    if (targets.contains(target)) {
                        target.invalidateFocus();
                    }
                    FocusStateValue targetState = target.getFocusState();
                    if (!target.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }
                    KeyHostView current = target.node;
                    ComposeUiNode layoutNode = JobFactory.layoutNodeOf(target);
                    // Counts the nodes met so far whose kinds include bit 1024. The count rises
                    // before the listener check on the same node, so listeners up to and including
                    // the first such node get the target's own state, and those from the second
                    // one upward get ActiveParent.
                    int focusAncestors = 0;
                    // walk up through the ancestors, notifying pending listeners on the way
                    while (true) {
                        if (layoutNode != null) {
                            // Layout nodes whose chain head reports none of the 5120 kind bits
                            // among its children are skipped without walking their nodes.
                            if ((layoutNode.chain.head.childKinds & 5120) != 0) {
                                while (true) {
                                    if (current == null) {
                                        break;
                                    } else if ((current.kinds & 5120) != 0) {
                                        if ((current.kinds & 1024) != 0) {
                                            focusAncestors++;
                                        }
                                        if ((current instanceof FocusListener) && listeners.contains(current)) {
                                            if (focusAncestors <= 1) {
                                                ((FocusListener) current).onFocusChanged(targetState);
                                            } else {
                                                ((FocusListener) current).onFocusChanged(FocusStateValue.ActiveParent);
                                            }
                                            // Removing each notified listener keeps the Inactive
                                            // sweep below from reaching it a second time.
                                            listeners.remove(current);
                                        }
                                    }
                                    current = current.parent;
                                }
                            }
                            layoutNode = layoutNode.parent;
                            if (layoutNode == null) {
                                break;
                            }
                            LayoutNodeChain chain = layoutNode.chain;
                            if (chain != null) {
                                // The walk continues from the tail of the parent layout node's
                                // chain and ends at a layout node whose parent is null.
                                current = chain.tail;
                            } else {
                                current = null;
                            }
                        } else {
                            break;
                        }
                    }
                    // listeners not reached above become inactive
                    Object[] elements2 = listeners.elements;
                    long[] metadata2 = listeners.metadata;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long group2 = metadata2[i6];
                            // Same group scan as above: 8 slots per group and 7 in the last,
                            // skipping groups whose bytes all have the high bit set and the low
                            // bit clear.
                            if ((~group2 << 7 & group2 & 0x8080808080808080L) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - lastGroup2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((255 & group2) < 128) {
                                        ((FocusListener) elements2[(i6 << 3) + i8]).onFocusChanged(inactive);
                                    }
                                    group2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == lastGroup2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // When the target exists but is detached, no listener was notified above, and the
                // clears below discard them. The active target is read again here, after the
                // notifications.
                if (owner.getActiveTarget() == null || owner.root.getFocusState() == inactive) {
                    owner.refreshFocus();
                }
                // Clearing both sets and resetting scheduled ends this pass, so the next
                // invalidation starts from empty sets.
                targets.clear();
                listeners.clear();
                invalidator.scheduled = false;
                return unit;
            }
            case 7:
                return FocusNode.resolveState(((FocusContext) this.receiver).root);
            case 8:
                ((CodedEventSink) this.receiver).dispatch(new CodedEvent(25), true);
                return unit;
            case 9:
                ((ListenerHandle) this.receiver).release();
                return unit;
            case 10:
                ((Dismissable) this.receiver).dismiss();
                return unit;
            // Same action as kind 10; both dismiss the receiver.
            case 11:
                ((Dismissable) this.receiver).dismiss();
                return unit;
            case 12:
                ((ReaderChapterEditActivity) this.receiver).finish();
                return unit;
            case 13: {
                DragState dragState = (DragState) this.receiver;
                // Resets every drag field to its idle value: no item, both indices -1, the fixed
                // offset constant and inactive.
                dragState.draggedItem = null;
                dragState.startIndex = -1;
                dragState.endIndex = -1;
                dragState.packedOffset = 9205357640488583168L;
                dragState.active = false;
                return unit;
            }
            case 14:
                ContextActions.open((Context) this.receiver);
                return unit;
            case 15:
                ((ReaderMoreSettingsActivity) this.receiver).finish();
                return unit;
            case 16: {
                ControllerHandle controller = (ControllerHandle) this.receiver;
                controller.flush();
                controller.close();
                return unit;
            }
            case 17:
                ((ControllerHandle) this.receiver).toggle();
                return unit;
            default:
                ((ThemeColorActivity) this.receiver).finish();
                return unit;
        }
    }
}
