/*
 * Turns each outcome of an asynchronous call into exactly one Result for the synthesis callback,
 * unless the call was cancelled. An I/O failure, a non-2xx status, an empty body or any read error
 * becomes a FailureResult, and non-empty body bytes are passed on as the value. Each answer is
 * logged with the milliseconds elapsed since requestStartedAt.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

/**
 * Completion of an asynchronous HttpCall, turned into one Result for the waiting callback. Kind 1
 * (Azure speech) hands on the body bytes of a 2xx answer and a FailureResult otherwise, logging
 * the time since requestStartedAt.
 */
public final class HttpResponseCallback {
    public final AzureSynthesisCallback callback;
    /**
     * This is an elapsedRealtime timestamp, so logged durations are unaffected by wall-clock
     * changes.
     */
    public final long requestStartedAt;
    public final int kind;

    public HttpResponseCallback(AzureSynthesisCallback callback, long requestStartedAt, int kind) {
        this.callback = callback;
        this.requestStartedAt = requestStartedAt;
        this.kind = kind;
    }

    public final void onFailure(HttpCall call, IOException e) {
        if (call.isCanceled()) {
            // A cancelled request belongs to a discarded session; nothing waits for it.
            return;
        }
        Log.w("ReaderListenService", "Azure request failed after " + (SystemClock.elapsedRealtime() - requestStartedAt) + "ms", e);
        callback.invoke(new Result(new FailureResult(e)));
    }

    public final void onResponse(HttpCall call, HttpResponse response) {
        Object value;
        try {
            if (!response.isSuccessful()) {
                String detail;
                try {
                    // The error body text is appended to the message when it can be read; a
                    // failure while reading it leaves the text out.
                    detail = response.body != null ? response.body.string() : "";
                } catch (Throwable e) {
                    detail = "";
                }
                value = new FailureResult(new IOException("Azure \u8bed\u97f3\u5408\u6210\u5931\u8d25\uff1aHTTP " + response.code
                        + (detail.isEmpty() ? "" : " " + detail)));
            } else if (response.body == null) {
                value = new FailureResult(new IOException("Azure \u8bed\u97f3\u5408\u6210\u8fd4\u56de\u5185\u5bb9\u4e3a\u7a7a"));
            } else {
                byte[] audio = response.body.bytes();
                // A 2xx answer with zero bytes counts as a failure, the same as a missing body.
                value = audio.length == 0 ? new FailureResult(new IOException("Azure \u8bed\u97f3\u5408\u6210\u8fd4\u56de\u5185\u5bb9\u4e3a\u7a7a")) : audio;
            }
        } catch (Throwable e) {
            // Any throwable while reading becomes a failure value instead of escaping to the
            // dispatcher thread.
            value = new FailureResult(e);
        } finally {
            // The response is closed in every case, before the cancel check, so a discarded call
            // still releases it.
            response.close();
        }
        // A cancelled call gets no callback, even after its response was read.
        if (call.isCanceled()) {
            return;
        }
        Log.i("ReaderListenService", "Azure response code=" + response.code + " in "
                + (SystemClock.elapsedRealtime() - requestStartedAt) + "ms");
        callback.invoke(new Result(value));
    }
}
