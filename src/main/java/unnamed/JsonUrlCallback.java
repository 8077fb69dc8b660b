/*
 * Takes a WebView script result, turns it from its JSON-quoted form into a plain URL and, if the
 * URL is not blank, launches a task in the given scope that receives the URL and both callbacks.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class JsonUrlCallback implements ValueCallback {
    public final CoroutineScopeHandle scope;
    public final SingleArgFunction onUrl;
    public final SingleArgFunction onComplete;

    public JsonUrlCallback(CoroutineScopeHandle scope, SingleArgFunction onUrl, SingleArgFunction onComplete) {
        this.scope = scope;
        this.onUrl = onUrl;
        this.onComplete = onComplete;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        // The script result arrives JSON-encoded: strip the quotes and unescape '&' and '/'.
        String cleanUrl = StringReplacing.replace(StringReplacing.replace(KotlinStrings.trim(str, '"'), "\\u0026", "&"), "\\/", "/");
        // A blank result launches nothing; for example, the two-quote string "\"\"" trims to an
        // empty string.
        if (!KotlinStrings.isBlank(cleanUrl)) {
            SuspendTaskLambda2 task = new SuspendTaskLambda2(cleanUrl, onUrl, this.onComplete, null, 17);
            CollectionLaunchHelpers.launch(scope, null, task, 3);
        }
    }
}
