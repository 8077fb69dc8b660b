/*
 * Runs a selection step and, when it yields a result, delivers that result in one of two ways
 * chosen by the constructor that built the object. Both paths pass the same states, lists and
 * settings to ColorUtils.buildSelection. Kind 0 then copies the text to the clipboard, notifies
 * callbacks and shows a toast. Kind 1 stores the result in a state and notifies a different
 * arrangement of callbacks. When the selection step returns null, nothing further happens.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CopyToClipboardAction implements Action {
    public final boolean enabled;
    /**
     * Set to 0 by the constructor that takes a Context and to 1 by the one that takes an extra
     * MutableState; invoke switches on it.
     */
    public final int kind;
    public final ReaderPreferences settings;
    public final List items;
    public final List keys;
    public final MutableState extras;
    public final MutableState label;
    public final MutableState onComplete;
    public final MutableState onError;
    public final MutableState onResult;
    public final MutableState state;
    public final ScopeHolder scope;
    /**
     * Holds the Context for kind 0 or the callback state for kind 1, so its runtime type must
     * match kind or the cast in invoke fails.
     */
    public final Object context;
    public final MutableState onCancel;
    public final MutableState onStart;
    public final MutableState onUpdate;
    public final MutableState onEnd;
    public final MutableState onSuccess;

    /**
     * Builds kind 0. The scope must also implement ClipboardAccess, because invoke casts it to
     * that type before writing the clipboard.
     */
    public CopyToClipboardAction(
            ScopeHolder scope,
            MutableState onResult,
            MutableState onError,
            MutableState onSuccess,
            MutableState onCancel,
            MutableState onComplete,
            List items,
            MutableState extras,
            List keys,
            MutableState state,
            ReaderPreferences settings,
            boolean enabled,
            MutableState label,
            Context context,
            MutableState onStart,
            MutableState onEnd,
            MutableState onUpdate) {
        this.kind = 0;
        this.scope = scope;
        this.onResult = onResult;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        this.items = items;
        this.extras = extras;
        this.keys = keys;
        this.state = state;
        this.settings = settings;
        this.enabled = enabled;
        this.label = label;
        this.context = context;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onUpdate = onUpdate;
    }

    /**
     * Builds kind 1. Here onStart serves as the holder for the selection result rather than as a
     * plain callback.
     */
    public CopyToClipboardAction(
            ScopeHolder scope,
            MutableState onResult,
            MutableState onError,
            MutableState onSuccess,
            MutableState onCancel,
            MutableState onComplete,
            List items,
            MutableState extras,
            List keys,
            MutableState state,
            ReaderPreferences settings,
            boolean enabled,
            MutableState label,
            MutableState onStart,
            MutableState onEnd,
            MutableState onUpdate,
            MutableState callback) {
        this.kind = 1;
        this.scope = scope;
        this.onResult = onResult;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        this.items = items;
        this.extras = extras;
        this.keys = keys;
        this.state = state;
        this.settings = settings;
        this.enabled = enabled;
        this.label = label;
        this.context = callback;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onUpdate = onUpdate;
    }

    /**
     * Returns Unit in every case. The state arguments to notifyCallbacks come in a different order
     * per kind: kind 0 passes onResult, onStart, onComplete, onEnd, onError, onUpdate, while kind
     * 1 passes onResult, onEnd, onComplete, onUpdate, onError and the extra callback.
     */
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final Object context = this.context;
        switch (kind) {
            case 0: {
                Context context2 = (Context) context;
                SelectionResult result = ColorUtils.buildSelection(
                        this.scope, onResult, onError, onSuccess,
                        onCancel, onComplete, this.items, this.extras,
                        this.keys, this.state, this.settings, this.enabled,
                        this.label);

                // A null selection skips the clipboard write, the callbacks and the toast.
                if (result != null) {
                    AnnotatedText annotatedText = new AnnotatedText(result.text);

                    // The selected text is wrapped in AnnotatedText before it is written, and
                    // scope is cast to ClipboardAccess to write it.
                    ClipboardAccess scopeHolder = (ClipboardAccess) this.scope;
                    scopeHolder.setClipboardText(annotatedText);

                    ColorUtils.notifyCallbacks(onResult, onStart,
                            onComplete, onEnd, onError, onUpdate);

                    // The message text comes from StringResources for a fixed key and is shown
                    // with duration argument 0.
                    ToastUtils.showStyledToast(context2,
                            StringResources.getString("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f"), 0);
                }

                return unit;
            }

            // Every kind other than 0 lands here, though the constructors only ever set 1.
            default: {
                MutableState callback = (MutableState) context;
                SelectionResult result = ColorUtils.buildSelection(
                        this.scope, onResult, onError, onSuccess,
                        onCancel, onComplete, this.items, this.extras,
                        this.keys, this.state, this.settings, this.enabled,
                        this.label);

                if (result != null) {
                    // The result is stored in this state before notifyCallbacks runs.
                    MutableState storedResult = this.onStart;
                    storedResult.setValue(result);
                    ColorUtils.notifyCallbacks(onResult, onEnd,
                            onComplete, onUpdate, onError, callback);
                }

                return unit;
            }
        }
    }
}
