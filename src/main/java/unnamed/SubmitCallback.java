/*
 * Relays a credentials client's success or error onto the given Handler's thread. There it first
 * clears the request and loading states, then updates UI state and forwards the outcome to the
 * notifier. Both paths run finish first, so observers see loading end before onResult or
 * errorState change.
 */
package unnamed;

import android.os.Handler;

/**
 * What a CredentialsClient reports a sign-in submit to (LaunchAction builds one per submit). The
 * client may answer on any thread, so each outcome is handed to the caller's handler; there the
 * request is forgotten (requestState back to null) and loading ends, then on success onResult
 * gets the credentials and the result and the notifier is told, and on failure errorState gets
 * the error's text (its message, else its description) and the notifier is told.
 */
public final class SubmitCallback implements ResultNotifier {
    public final Handler handler;
    public final TypedMutableState requestState;
    public final AnyFunction2 onResult;
    public final Credentials credentials;
    public final TypedMutableState loadingState;
    public final ResultNotifier notifier;
    public final TypedMutableState errorState;

    public SubmitCallback(Handler handler, TypedMutableState requestState, AnyFunction2 onResult, Credentials credentials, TypedMutableState loadingState,
            ResultNotifier notifier, TypedMutableState errorState) {
        this.handler = handler;
        this.requestState = requestState;
        this.onResult = onResult;
        this.credentials = credentials;
        this.loadingState = loadingState;
        this.notifier = notifier;
        this.errorState = errorState;
    }

    @Override
    public void onSuccess(Object result) {
        // Posting moves every state write onto the handler's thread, whatever thread the client
        // answered on. onResult receives the credentials and the result before the notifier hears
        // of success.
        handler.post(() -> {
            finish();
            onResult.invoke(credentials, result);
            notifier.onSuccess(result);
        });
    }

    @Override
    public void onError(Throwable error) {
        handler.post(() -> {
            finish();
            String message = error.getMessage();
            // Falls back to toString when the message is null, so errorState is never set to null
            // here; an exception with no message shows its class name.
            errorState.setValue(message != null ? message : error.toString());
            notifier.onError(error);
        });
    }

    /**
     * Shared by both outcomes: a null requestState marks no request in flight, and a false
     * loadingState ends loading.
     */
    private void finish() {
        requestState.setValue(null);
        loadingState.setValue(Boolean.FALSE);
    }
}
