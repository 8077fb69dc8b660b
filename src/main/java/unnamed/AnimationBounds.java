/*
 * One class serves several unrelated uses. Each constructor fills only the fields of its own use
 * and leaves the rest null, so a reader must know which use built an instance before reading a
 * field. Only apply has behaviour, and only for the edit-processor use.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * A small value holder that several library pieces share under one name (R8 merged their
 * shapes). Each use fills only its own fields:
 * - an event dispatcher's listener (player events, ready events, animation host): target,
 *   delegate, listener and payload all name the listener the events go to (AnimationBounds(listener));
 * - a Saver (AnimationBounds(save, kind, restore)): saver turns a value into its saveable form,
 *   converter turns it back;
 * - a text field's edit processor (AnimationBounds(kind, false)): value is the last committed
 *   TextFieldValue (TextStyle3), buffer the EditBuffer the edit commands work on; apply runs
 *   a batch of commands and returns the new value;
 * - window-insets animation bounds (AnimationBounds(bounds)): lowerBound and upperBound as
 *   InsetsWrapper;
 * - a PostScript calculator state (CallbackValue): stack is the operand stack, context the
 *   operator table;
 * - a cache guarded by a lock (lock, cache);
 * - a fixed palette marker (AnimationBounds(kind)).
 */
public class AnimationBounds implements CallbackValue {
    /**
     * Set by the caller where it passes one; the listener form always uses 0 and the insets form
     * always uses 1.
     */
    public final int kind;
    public Object target;
    public Object delegate;
    public Object listener;
    public Object payload;
    public Object saver;
    public Object converter;
    public Object lowerBound;
    public Object upperBound;
    public TextStyle3 value;
    public EditBuffer buffer;
    public Object stack;
    public Object context;
    public Object lock;
    public Object cache;

    /** A dispatcher's listener: every listener field names it. */
    public AnimationBounds(Object listener) {
        this.kind = 0;
        this.target = listener;
        this.delegate = listener;
        this.listener = listener;
        this.payload = listener;
    }

    /** A Saver: save turns a value into its saveable form, restore turns it back. */
    public AnimationBounds(Object save, int kind, Object restore) {
        this.kind = kind;
        this.saver = save;
        this.converter = restore;
    }

    /** An edit processor (value and buffer are set by the owner) or a bare marker. */
    public AnimationBounds(int kind, boolean unused) {
        // value and buffer stay null until the owner sets them, which apply requires.
        this.kind = kind;
    }

    public AnimationBounds(int kind) {
        this.kind = kind;
    }

    /** Window-insets animation bounds: the insets at the start and at the end. */
    public AnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 1;
        // Both ends are converted once, here, and kept as InsetsWrapper.
        this.lowerBound = InsetsWrapper.of(bounds.getLowerBound());
        this.upperBound = InsetsWrapper.of(bounds.getUpperBound());
    }

    /** A PostScript calculator state: operand stack and operator table. */
    public AnimationBounds(Object stack, Object operators, int kind) {
        this.kind = kind;
        this.stack = stack;
        this.context = operators;
    }

    /**
     * Edit processor: applies the commands to the buffer in order and returns the value that
     * the buffer now holds; it becomes the processor's value.
     */
    public final TextStyle3 apply(List commands) {
        // Runs against whatever buffer the owner installed; the processor never creates one.
        EditBuffer editBuffer = this.buffer;
        // Commands run in list order because each edits the buffer the earlier ones left. An
        // element that is not a TextEditOp throws ClassCastException.
        for (int i = 0; i < commands.size(); i++) {
            ((TextEditOp) commands.get(i)).applyTo(editBuffer);
        }
        // toValue receives the previous value and its result replaces it, so the next batch starts
        // from this one. An empty list still rebuilds the value from the buffer.
        TextStyle3 next = editBuffer.toValue(this.value);
        this.value = next;
        return next;
    }
}
