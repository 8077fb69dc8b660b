/*
 * Keeps a text field's text, packed selection and toolbar state, and turns toolbar entries into
 * edits. Copy, paste and cut read the selection through selectionStart and selectionEnd, build the
 * new text and pass it to update. update replaces the text only when it differs, stores the new
 * range and the pending change, clears handled and then calls onValueChange. show rebuilds the
 * toolbar entries from the current selection and clipboard on every call, so it must be called
 * again to reflect a new selection. pendingChange returns the stored change only while handled is
 * false.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;

/**
 * The selection manager of an editable text field, under the several names its users give it
 * (navigator, popup, automator, selection manager, clock, view model): it holds the field's text
 * and selection (cursor, a packed start << 32 | end, null when there is none), shows and hides the
 * text toolbar (popup, a PopupPresenter) and runs the toolbar's entries: copy (setRefreshing),
 * paste (refreshCurrent), cut (finishRefresh), dismiss (tryDismiss) and the extra entry (callback).
 * The field sets its public fields as it composes; an edit is published through onValueChange and
 * kept as the pending change until changeSink has taken it.
 */
public class Navigator {
    /** Takes a text change with its selection range; may suspend (returns the suspend marker). */
    public interface ChangeSink {
        /**
         * range uses the same start << 32 | end packing as cursor.
         */
        Object deliver(String text, long range, Object continuation);
    }

    /** Offsets of the shown text are those of the field's text. */
    public static final IndexMapper IDENTITY = new IndexMapper() {
        @Override
        public int toSource(int targetIndex) {
            return targetIndex;
        }

        @Override
        public int toTarget(int sourceIndex) {
            return sourceIndex;
        }
    };

    public CoroutineScope2 scope;
    public PopupPresenter popup;
    /** The toolbar's extra entry (DeferredAction3 kinds 4 and 9); no entry when null. */
    public Action callback;
    /** Whether this manager has the toolbar shown. */
    public boolean isShown;
    /** Whether the toolbar was shown when the field lost focus, so it comes back with the focus. */
    public boolean shown;
    /** Set once the pending change was delivered to changeSink. */
    public boolean handled = true;
    public AnnotatedText text = new AnnotatedText("");
    /**
     * Selection packed as start in the high 32 bits and end in the low 32; null means no
     * selection, and both offsets then read as 0.
     */
    public PackedColor cursor;
    public IndexMapper offsetMapper = IDENTITY;
    /** The selection handles' state, handed to the clipboard menu unchanged. */
    public Object handleEnabled;
    public boolean enabled = true;
    public boolean editable = true;
    public ClipboardWriter clipboard;
    public Function1 onValueChange;
    public Alignment layout;
    public ChangeSink changeSink;
    /** Where the last tap that cleared the selection landed; null when it was cleared otherwise. */
    public FloatPair target;
    /** The toolbar's anchor rectangle in window coordinates, as the field last laid out. */
    public UpdateInfo toolbarBounds = UpdateInfo.EMPTY;
    /**
     * Set at construction, so computeTime(true) measures from creation until the first edit.
     */
    public long lastChangeMillis = SystemClock.uptimeMillis();

    /** The change not yet delivered: [text, range as PackedRange], or null. */
    private CacheResult pending;

    public Navigator() {
    }

    private int selectionStart() {
        return this.cursor == null ? 0 : (int) (this.cursor.value >> 32);
    }

    /**
     * The mask keeps the start bits out of the end; e.g. packed (3 << 32) | 7 gives start 3 and
     * end 7.
     */
    private int selectionEnd() {
        return this.cursor == null ? 0 : (int) (this.cursor.value & 0xffffffffL);
    }

    /**
     * A collapsed caret (start == end) counts as no selection, so copy and cut are unavailable
     * then.
     */
    private boolean hasSelection() {
        return this.cursor != null && selectionStart() != selectionEnd();
    }

    /** Whether paste is possible: an enabled, editable field and text on the clipboard. */
    public final boolean isEnabled() {
        // Checked first, so a disabled or read-only field never queries the clipboard service.
        if (!this.enabled || !this.editable || this.clipboard == null) {
            return false;
        }
        ClipboardManager manager = this.clipboard.getClipboardManager();
        return manager != null && manager.hasPrimaryClip();
    }

    /** The selected text, or null when the selection is collapsed or missing. */
    public final AnnotatedText getSelection() {
        if (!hasSelection()) {
            return null;
        }
        // The packed start may be larger than the end, so min and max order them; e.g. start 7 and
        // end 3 give the range 3 to 7.
        int start = Math.min(selectionStart(), selectionEnd());
        int end = Math.max(selectionStart(), selectionEnd());
        int length = this.text.text.length();
        // Both offsets are clamped to the text length, so a selection left over from longer text
        // cannot index past its end.
        return this.text.subSequence(Math.min(start, length), Math.min(end, length));
    }

    /** Copy: the selection goes to the clipboard; cancelSelection then collapses it to its end. */
    public final void setRefreshing(boolean cancelSelection) {
        AnnotatedText selected = getSelection();
        if (selected == null) {
            return;
        }
        if (this.clipboard != null) {
            this.clipboard.setClipboardText(selected);
        }
        // Collapsing goes through update, so the unchanged text is still published as a pending
        // change with the caret at the former end.
        if (cancelSelection) {
            int end = Math.max(selectionStart(), selectionEnd());
            update(this.text.text, end, end);
        }
    }

    /** Paste: the clipboard text replaces the selection and the caret goes after it. */
    public final void refreshCurrent() {
        // This guard also guarantees that clipboard is non-null on the next line.
        if (!isEnabled()) {
            return;
        }
        ClipData clip = this.clipboard.getClipboardManager().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        // coerceToText turns a non-text item into text using the clipboard's context.
        CharSequence pasted = clip.getItemAt(0).coerceToText(this.clipboard.context);
        if (pasted == null) {
            return;
        }
        String current = this.text.text;
        int start = Math.min(Math.min(selectionStart(), selectionEnd()), current.length());
        int end = Math.min(Math.max(selectionStart(), selectionEnd()), current.length());
        // Example: text "abcd", selection 1..3 and pasted "XY" give "aXYd" with the caret at 3;
        // with no cursor both offsets are 0 and the paste goes to the front.
        String next = current.substring(0, start) + pasted + current.substring(end);
        int caret = start + pasted.length();
        update(next, caret, caret);
    }

    /** Cut: the selection goes to the clipboard and is removed from the text. */
    public final void finishRefresh() {
        AnnotatedText selected = getSelection();
        // A read-only field returns before anything reaches the clipboard, so cut never acts as a
        // plain copy.
        if (selected == null || !this.editable) {
            return;
        }
        if (this.clipboard != null) {
            this.clipboard.setClipboardText(selected);
        }
        String current = this.text.text;
        int start = Math.min(Math.min(selectionStart(), selectionEnd()), current.length());
        int end = Math.min(Math.max(selectionStart(), selectionEnd()), current.length());
        // The caret lands where the removed range began; e.g. "abcd" with 1..3 becomes "ad" with
        // the caret at 1.
        update(current.substring(0, start) + current.substring(end), start, start);
    }

    /** Publishes a new text and selection, and keeps it as the pending change. */
    private void update(String newText, int start, int end) {
        // Example: start 2 and end 5 pack to (2 << 32) | 5; the mask stops a negative end from
        // filling the high bits.
        long range = ((long) start << 32) | (end & 0xffffffffL);
        // Unchanged text keeps the same AnnotatedText and lastChangeMillis, so a selection-only
        // change does not restart the blink timing.
        boolean textChanged = !newText.equals(this.text.text);
        if (textChanged) {
            this.text = new AnnotatedText(newText);
            this.lastChangeMillis = SystemClock.uptimeMillis();
        }
        this.cursor = new PackedColor(range);
        // pending and handled are set before onValueChange runs, so the callback can already read
        // the change through pendingChange.
        this.pending = new CacheResult(newText, new PackedRange(range));
        this.handled = false;
        if (this.onValueChange != null) {
            this.onValueChange.invoke(this.pending);
        }
    }

    /** Hides the toolbar (after a toolbar entry ran, or when the field asks for it). */
    public final void refresh() {
        if (this.popup != null && this.popup.getState() == PopupState.Shown) {
            this.popup.onSessionEnded();
        }
        // isShown is cleared even when there is no popup or it was not in the Shown state.
        this.isShown = false;
    }

    /** Dismisses the toolbar and the selection with it. */
    public final void tryDismiss() {
        // collapse changes cursor directly rather than through update, so dismissing publishes no
        // change and does not call onValueChange.
        collapse();
        refresh();
    }

    /** Collapses the selection to its end, keeping the caret there. */
    public final void collapse() {
        if (this.cursor == null) {
            return;
        }
        int end = Math.max(selectionStart(), selectionEnd());
        // The same offset goes into both halves; e.g. end 5 becomes (5 << 32) | 5.
        this.cursor = new PackedColor(((long) end << 32) | (end & 0xffffffffL));
    }

    /** Shows or hides the toolbar. */
    public final void setVisible(boolean visible) {
        if (visible) {
            show();
        } else {
            refresh();
        }
    }

    /**
     * Shows the toolbar with the entries that apply now: copy and cut need a selection (cut also an
     * editable field), paste a clipboard text, and the extra entry a callback.
     */
    public final void show() {
        // With no popup or a disabled field, nothing is shown and isShown stays as it was.
        if (this.popup == null || !this.enabled) {
            return;
        }
        boolean selection = hasSelection();
        // DeferredAction3 kinds 0 to 4 are copy, paste, cut, dismiss and the extra entry; a null
        // stands for an entry that does not apply now.
        Action copy = selection ? new DeferredAction3(this, 0) : null;
        Action paste = isEnabled() ? new DeferredAction3(this, 1) : null;
        Action cut = selection && this.editable ? new DeferredAction3(this, 2) : null;
        Action dismiss = new DeferredAction3(this, 3);
        // An already shown toolbar is updated in place, and that call passes no extra entry, so
        // the callback entry is only offered when a session starts.
        if (this.popup.getState() == PopupState.Shown) {
            this.popup.onSessionUpdated(this.toolbarBounds, copy, paste, cut, dismiss);
        } else {
            this.popup.onSessionStarted(this.toolbarBounds, copy, paste, cut, dismiss,
                    this.callback != null ? new DeferredAction3(this, 4) : null);
        }
        this.isShown = true;
    }

    /** Records whether the toolbar was shown, and brings it back when it was. */
    public final void setShown(boolean shown) {
        // false only records the flag; a toolbar already up is not hidden here.
        this.shown = shown;
        if (shown) {
            show();
        }
    }

    /** Back to no selection and no toolbar, as when the field loses focus. */
    public final void reset() {
        // cursor is cleared directly, without update, so no change is published.
        this.cursor = null;
        this.target = null;
        refresh();
    }

    /** Clears the selection (a tap at position, or null for none), keeping the caret at its end. */
    public final void setTarget(FloatPair position) {
        this.target = position;
        collapse();
        refresh();
    }

    /**
     * Time for the caret blink: with relative, the milliseconds since the text last changed (the
     * caret shows solid right after an edit); otherwise the uptime clock.
     */
    public final long computeTime(boolean relative) {
        long now = SystemClock.uptimeMillis();
        // Example: lastChangeMillis 1000 and now 1600 give 600 when relative.
        return relative ? now - this.lastChangeMillis : now;
    }

    /** The manager is ready as soon as it exists, so this never suspends. */
    public final Object awaitReady(Object continuation) {
        // Returns Unit rather than the suspend marker, so the caller resumes at once.
        return Unit.INSTANCE;
    }

    /** The change not yet delivered ([text, PackedRange]), or null when it was handled. */
    public static CacheResult pendingChange(Navigator navigator) {
        // While handled is true, a stale pending value stays hidden.
        return navigator.handled ? null : navigator.pending;
    }
}
