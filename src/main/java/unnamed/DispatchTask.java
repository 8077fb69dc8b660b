/*
 * Runs one of many small, unrelated jobs chosen by opcode, so one Runnable type can be posted to
 * handlers and executors across the program. Each instance carries a target and an argument whose
 * runtime types depend on the opcode. run() casts both and performs the matching action, such as
 * audio-routing updates, player timeline reconciliation, media-session setup or metrics
 * forwarding. Two pairs of opcodes form minimal HTTP servers: 8 and 14 accept connections in a
 * loop and hand each socket to a new task with opcode 9 or 13, which parses one request and writes
 * one response. Some cases post further tasks, as opcode 5 posts opcode 6 to a handler, and any
 * throwable leaves run() unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.LongSparseArray;

import androidx.media3.session.MediaSessionService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.Serializable;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The three final fields fully decide what run() does. The same instance can be posted more than
 * once, but opcodes 8 and 14 keep the running thread in their accept loop until the server's
 * running flag turns false.
 */
public final class DispatchTask implements Runnable {
    // Selects which action run() performs.
    public final int opcode;
    /**
     * Object the action works on, such as a server, player, session or reporter. run() casts it to
     * the type its opcode expects, so a mismatched pairing fails with ClassCastException when the
     * task runs, not when it is built.
     */
    public final Object target;
    /**
     * Per-opcode payload, such as a socket, event, listener, transform or intent. For opcode 22 it
     * is the Runnable to execute, and for opcode 1 it is another DispatchTask that runs while a
     * lock is held.
     */
    public final Object argument;

    /**
     * Builds an opcode 22 task that only runs the given runnable. The controller is not stored,
     * and the session is kept as target although case 22 never reads it.
     */
    public DispatchTask(SessionImpl session, ControllerInfo controller, Runnable runnable) {
        this.opcode = 22;
        this.target = session;
        this.argument = runnable;
    }

    /**
     * General form. The caller must pair the opcode with the target and argument types that the
     * matching case in run() casts to, because nothing here checks them.
     */
    public DispatchTask(Object target, int opcode, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Dispatches on opcode, and every case ends in return, so no case falls into another. A
     * throwable from any case is caught by the outer handler and rethrown as the same object,
     * without wrapping.
     */
    @Override
    public final void run() {
        try {
            switch (this.opcode) {
                case 0:
                    // Hands the chunk handler and its sparse array to ToastUtils.apply, which does
                    // all of the work for this opcode.
                    ToastUtils.apply((ChunkHandler) this.target, (LongSparseArray) this.argument);
                    return;
                case 1: {
                    AudioSession audioSession = (AudioSession) this.target;
                    DispatchTask dispatchTask = (DispatchTask) this.argument;
                    ((PlaybackHost) audioSession.host).prepare();
                    LockHolder lockHolder = (LockHolder) audioSession.lockHolder;
                    // update() and the nested task run inside one synchronized block, so other
                    // code that locks the same object cannot run between the update and the task.
                    // The nested task runs on this same thread.
                    synchronized (lockHolder.lock) {
                        lockHolder.update();
                        dispatchTask.run();
                    }
                    return;
                }
                case 2: {
                    Context context = (Context) this.target;
                    AudioCallback audioCallback = (AudioCallback) this.argument;
                    // Context.getSystemService with "audio" returns the AudioManager. It is stored
                    // in the static field before the callback fires, so onReady() and anything it
                    // triggers can already read Delay.audioManager.
                    Delay.audioManager = (AudioManager) context.getSystemService("audio");
                    audioCallback.onReady();
                    return;
                }
                case 3: {
                    AnimationBounds animationBounds = (AnimationBounds) this.target;
                    // Waits until no other thread holds the lock.
                    synchronized ((MediaController2) this.argument) {}
                    PlayerEventBridge bridge = (PlayerEventBridge) animationBounds.delegate;
                    String tag = PlayerLibrary.TAG;
                    EventDispatcher dispatcher = bridge.player.analytics;
                    // The event time is built from the queue's current period id at the moment
                    // this task runs, not when it was posted, so the event is tied to whichever
                    // period is current after the wait above.
                    dispatcher.sendEvent(dispatcher.createEventTime(dispatcher.queue.currentPeriodId), 1013, new AnalyticsEvent(5));
                    return;
                }
                case 4: {
                    AnimationBounds animationBounds = (AnimationBounds) this.target;
                    ValueMap valueMap = (ValueMap) this.argument;
                    PlayerEventBridge bridge = (PlayerEventBridge) animationBounds.delegate;
                    String tag = PlayerLibrary.TAG;
                    // Passes the value map into the player's pending events through
                    // Utils.dispatch. Nothing else in the player is touched by this opcode.
                    Utils.dispatch(bridge.player.pendingEvents, valueMap);
                    return;
                }
                case 5: {
                    ByteBufferHolder byteBufferHolder = (ByteBufferHolder) this.target;
                    // getRoutedDevice() can return null when nothing is routed. In that case
                    // nothing is posted and no routing state changes.
                    AudioDeviceInfo audioDeviceInfo = ((AudioRouting) this.argument).getRoutedDevice();
                    // The work moves to the holder's handler thread by posting an opcode 6 task
                    // that carries the device, so the tracker is only read and changed there.
                    if (audioDeviceInfo != null) {
                        ((Handler) byteBufferHolder.handler).post(new DispatchTask(byteBufferHolder, 6, audioDeviceInfo));
                    }
                    return;
                }
                case 6: {
                    ByteBufferHolder byteBufferHolder = (ByteBufferHolder) this.target;
                    AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                    // Does nothing unless a routing listener is attached. The provider's tracker
                    // is looked up only after that check.
                    if ((AudioRoutingListener) byteBufferHolder.routingListener != null) {
                        AudioOutputTracker tracker = ((PlaybackData) ((NodeProviderCompat) byteBufferHolder.provider).data).tracker;
                        // Only a change of device triggers work. Posting the same device twice is
                        // a no-op, because equals() matches the device already cached in the
                        // tracker.
                        if (tracker != null && !audioDeviceInfo.equals(tracker.routedDevice)) {
                            // The cached device is replaced before resolving, so a later opcode 6
                            // task carrying this device is ignored even if resolving below throws.
                            tracker.routedDevice = audioDeviceInfo;
                            Context context = tracker.context;
                            DeviceFormat format = tracker.format;
                            List list = tracker.devices();
                            Lookup lookup = RoutingUtils.lookup;
                            // registerReceiver with a null receiver returns the current sticky
                            // HDMI audio plug intent, or null, without registering anything.
                            // resolve combines that intent with the tracker's format, the new
                            // device and the device list, and tracker.update receives the result.
                            tracker.update(RoutingUtils.resolve(context,
                                    context.registerReceiver(null,
                                    new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), format, audioDeviceInfo, list));
                        }
                    }
                    return;
                }
                case 7: {
                    Sequencer sequencer = (Sequencer) this.target;
                    // The transform is applied and its result stored in sequencer.state on
                    // whatever thread runs this task, before any posting. Two such tasks therefore
                    // chain, each seeing the state the previous one stored.
                    Object state = sequencer.state = ((Transform) this.argument).apply(sequencer.state);
                    Runnable2 runnable2 = new Runnable2(sequencer, state, 1);
                    Handler2 handler2 = (Handler2) sequencer.handler;
                    // The follow-up is posted only while the handler's looper thread is alive. If
                    // that thread has ended, the state is still updated but no Runnable2 is
                    // delivered.
                    if (handler2.looperHandler.getLooper().getThread().isAlive()) {
                        handler2.post(runnable2);
                    }
                    return;
                }
                case 8: {
                    WifiBookServer wifiBookServer = (WifiBookServer) this.target;
                    ServerSocket serverSocket = (ServerSocket) this.argument;
                    // The running flag is checked only between accepts. A thread blocked in
                    // accept() leaves this loop only after accept returns or throws and the flag
                    // is then false.
                    while (wifiBookServer.running) {
                        Object accepted;
                        try {
                            accepted = serverSocket.accept();
                        } catch (Throwable e) {
                            accepted = new Failure(e);
                        }
                        if (accepted instanceof Failure) {
                            accepted = null;
                        }
                        Socket socket = (Socket) accepted;
                        if (socket == null) {
                            continue;
                        }
                        // Each connection is served by an opcode 9 task on the executor, which
                        // keeps this loop free to accept the next one. When no executor is set,
                        // the accepted socket is not handed to anything.
                        Executor executor = wifiBookServer.executor;
                        if (executor != null) {
                            executor.execute(new DispatchTask(wifiBookServer, 9, socket));
                        }
                    }
                    return;
                }
                case 9: {
                    WifiBookServer wifiBookServer = (WifiBookServer) this.target;
                    Socket socket = (Socket) this.argument;
                    // Item id used by the download and delete routes. It keeps this initial value
                    // when parseId finds no id in the request line.
                    String id = "";
                    // The provider is invoked again inside each route, so every request works on
                    // the shelf as it is at that moment, not on a copy taken when the server
                    // started.
                    Producer itemsProvider = wifiBookServer.itemsProvider;
                    try {
                        // Socket.setSoTimeout takes milliseconds. With 30000, a client that stops
                        // sending makes reads fail with SocketTimeoutException after 30 seconds
                        // instead of holding this worker forever.
                        socket.setSoTimeout(30000);
                        BufferedInputStream input = new BufferedInputStream(socket.getInputStream());
                        BufferedOutputStream output = new BufferedOutputStream(socket.getOutputStream());
                        // The first line is the request line, for example GET /files HTTP/1.1. A
                        // null result means the stream ended before any line was read, and then
                        // the socket is simply closed.
                        String requestLine = ToastUtils.readLine(input);
                        if (requestLine != null) {
                            // Filled from the header lines that follow. Insertion order is kept,
                            // and a repeated header name keeps only its last value.
                            LinkedHashMap headers = new LinkedHashMap<>();
                            // Reads header lines until the blank line that ends them, then routes
                            // on the request line and breaks out. Every route writes exactly one
                            // response, so a connection serves one request.
                            while (true) {
                                String line = ToastUtils.readLine(input);
                                // The stream ended before the blank line. No route runs and no
                                // response is written.
                                if (line == null) {
                                    break;
                                }
                                if (line.length() == 0) {
                                    // Routes are tried in order by case-insensitive prefix, so
                                    // specific GET paths must come before the catch-all GET /. For
                                    // example, GET /files?x=1 matches here, while GET /favicon.ico
                                    // falls through to GET / and receives the shelf page.
                                    if (StringPredicatesKt.startsWithIgnoreCase(requestLine, "GET /files", true)) {
                                        // The shelf page script reads this JSON as folders and
                                        // books arrays, with title, count, type, progress and id
                                        // fields, so buildShelfJson and that script must agree on
                                        // those names.
                                        ToastUtils.writeJson(output, ToastUtils.buildShelfJson((List) itemsProvider.invoke()), 200);
                                        break;
                                    }
                                    if (StringPredicatesKt.startsWithIgnoreCase(requestLine, "GET /download", true)) {
                                        String requestedId = ToastUtils.parseId(requestLine);
                                        if (requestedId != null) {
                                            id = requestedId;
                                        }
                                        // Linear search for the first item whose id equals the
                                        // requested id and which is not a folder. match ends as
                                        // null when the iterator runs out without a hit.
                                        Iterator iterator = ((Iterable) itemsProvider.invoke()).iterator();
                                        Object match;
                                        WifiShelfItem item;
                                        do {
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                            item = (WifiShelfItem) match;
                                        } while (!EqualityUtils.areEqual(item.id, id) || item.isFolder);
                                        WifiShelfItem found = (WifiShelfItem) match;
                                        File file;
                                        String path;
                                        // An item with no file path is handled the same way as an
                                        // item that was not found.
                                        if (found != null && (path = found.filePath) != null) {
                                            file = new File(path);
                                        } else {
                                            file = null;
                                        }
                                        // The path must exist and be a regular file. A directory
                                        // or a removed file gets the 404 page below.
                                        if (found != null && file != null && file.exists() && file.isFile()) {
                                            String fileName = found.title;
                                            // A blank title falls back to the file's own name, so
                                            // the download always has a file name to send along
                                            // with the item's type.
                                            if (StringUtils.isBlank(fileName)) {
                                                fileName = file.getName();
                                            }
                                            ToastUtils.sendFile(output, file, fileName, found.type);
                                            break;
                                        }
                                        // 404 HTML page built from a trimmed template, with a
                                        // localized message and a link back to the root page.
                                        ToastUtils.writeHtml(output,
                                                StringResources.trimIndent("\n    <!doctype html>\n    <html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>\u4e0a\u4f20\u5931\u8d25</title></head>\n    <body style=\"margin:0;background:#373737;color:#fff;font-family:-apple-system,BlinkMacSystemFont,'Segoe UI',sans-serif;text-align:center;padding:80px 24px\">\n      <h1 style=\"font-size:24px;font-weight:600\">\u4e0a\u4f20\u5931\u8d25</h1>\n      <p style=\"color:#b1b1b6;font-size:15px\">"
                                                + Localizer.translate("\u6587\u4ef6\u4e0d\u5b58\u5728")
                                                + "</p>\n      <p><a style=\"color:#fff\" href=\"/\">\u8fd4\u56de</a></p>\n    </body></html>\n"),
                                                404);
                                        break;
                                    }
                                    if (StringPredicatesKt.startsWithIgnoreCase(requestLine, "POST /delete", true)) {
                                        String requestedId = ToastUtils.parseId(requestLine);
                                        if (requestedId != null) {
                                            id = requestedId;
                                        }
                                        // Same search as the download route. Folders never match,
                                        // so a folder id cannot be deleted through this route.
                                        Iterator iterator = ((Iterable) itemsProvider.invoke()).iterator();
                                        Object match;
                                        WifiShelfItem item;
                                        do {
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                            item = (WifiShelfItem) match;
                                        } while (!EqualityUtils.areEqual(item.id, id) || item.isFolder);
                                        // Unknown id: the reply is 404 JSON with success false.
                                        // The page script turns this into an error status without
                                        // reloading the shelf.
                                        if ((WifiShelfItem) match == null) {
                                            ToastUtils.writeJson(output,
                                                    "{\"success\":false,\"message\":\"\u6587\u4ef6\u4e0d\u5b58\u5728\"}",
                                                    404);
                                            break;
                                        }
                                        // The handler receives the id string, not the matched
                                        // item. A true result runs onChanged before the 200 reply,
                                        // and false gives a 400 reply with success false.
                                        if ((Boolean) wifiBookServer.deleteHandler.invoke(id)) {
                                            wifiBookServer.onChanged.invoke();
                                            ToastUtils.writeJson(output, "{\"success\":true}", 200);
                                            break;
                                        }
                                        ToastUtils.writeJson(output,
                                                "{\"success\":false,\"message\":\"\u5220\u9664\u5931\u8d25\"}",
                                                400);
                                        break;
                                    }
                                    // Catch-all for every GET path not matched above. It serves
                                    // the shelf page.
                                    if (StringPredicatesKt.startsWithIgnoreCase(requestLine, "GET /", true)) {
                                        // The page script calls GET /files to list the shelf, POST
                                        // /delete?id= with an encoded id, and POST /upload with
                                        // multipart field newfile. It reads success, message and
                                        // names from replies, so those paths and JSON fields must
                                        // stay in step with the routes here.
                                        ToastUtils.writeHtml(output,
                                                "<!doctype html>\n<html lang=\"zh-CN\">\n<head>\n  <meta charset=\"utf-8\">\n  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n  <title>WiFi\u4f20\u4e66</title>\n  <style>\n    :root{color-scheme:dark}\n    *{box-sizing:border-box}\n    body{margin:0;min-height:100vh;background:#373737;color:#fff;font-family:-apple-system,BlinkMacSystemFont,\"Segoe UI\",sans-serif}\n    main{max-width:620px;margin:0 auto;padding:62px 24px;text-align:center}\n    h1{font-size:26px;font-weight:650;margin:0 0 14px}\n    p{font-size:15px;line-height:1.7;color:#b1b1b6;margin:0 0 10px}\n    #drop{margin-top:34px;border:1.5px dashed rgba(255,255,255,.38);border-radius:18px;padding:42px 24px;background:#424242;transition:.16s ease}\n    #drop.drag{border-color:#fff;background:#4b4b4b;transform:translateY(-1px)}\n    input{position:absolute;width:1px;height:1px;opacity:0;pointer-events:none}\n    button,.button{display:inline-flex;align-items:center;justify-content:center;border:0;border-radius:24px;background:#fff;color:#373737;font-size:16px;font-weight:650;padding:12px 30px;cursor:pointer}\n    #status{min-height:24px;margin-top:22px;color:#b1b1b6;font-size:14px;white-space:pre-wrap}\n    .hint{margin-top:18px;font-size:13px;color:#8e8e93}\n    #shelf{margin-top:34px;text-align:left}\n    .section-title{display:flex;align-items:center;justify-content:space-between;margin:0 0 12px;color:#fff;font-size:17px;font-weight:650}\n    .section-title span{color:#8e8e93;font-size:13px;font-weight:500}\n    .list{background:#424242;border-radius:18px;overflow:hidden}\n    .row{display:flex;align-items:center;gap:12px;padding:14px 16px;border-bottom:1px solid rgba(255,255,255,.08)}\n    .row:last-child{border-bottom:0}\n    .icon{width:34px;height:34px;border-radius:10px;display:flex;align-items:center;justify-content:center;background:rgba(41,191,177,.18);color:#29bfb1;font-weight:700;flex:0 0 auto}\n    .main{min-width:0;flex:1}\n    .name{font-size:15px;color:#fff;white-space:nowrap;overflow:hidden;text-overflow:ellipsis}\n    .meta{margin-top:4px;font-size:12px;color:#8e8e93}\n    .actions{display:flex;gap:8px;flex:0 0 auto}\n    .mini{border:0;border-radius:14px;padding:7px 11px;font-size:12px;font-weight:650;text-decoration:none;cursor:pointer}\n    .download{background:rgba(41,191,177,.16);color:#29bfb1}\n    .delete{background:rgba(255,83,83,.14);color:#ff6b6b}\n    .empty{padding:22px 16px;color:#8e8e93;text-align:center;font-size:14px}\n  </style>\n</head>\n<body>\n  <main>\n    <h1>WiFi\u4f20\u4e66</h1>\n    <p>\u628a\u6587\u4ef6\u62d6\u5230\u8fd9\u4e2a\u7a97\u53e3\uff0c\u6216\u8005\u70b9\u51fb\u6309\u94ae\u9009\u62e9\u6587\u4ef6\u4e0a\u4f20</p>\n    <p>\u8bf7\u786e\u4fdd\u624b\u673a\u4e0e\u7535\u8111\u5728\u540c\u4e00\u4e2a Wi-Fi \u7f51\u7edc</p>\n    <section id=\"drop\">\n      <label class=\"button\" for=\"files\">\u4e0a\u4f20\u6587\u4ef6</label>\n      <input id=\"files\" type=\"file\" name=\"newfile\" accept=\".txt,.epub,.pdf,.mobi,.azw,.azw3,.azw4,.zip,.rar,.7z\" multiple>\n      <div class=\"hint\">\u652f\u6301 txt / epub / pdf / mobi / azw / zip / rar / 7z\uff0c\u53ef\u4e00\u6b21\u9009\u62e9\u591a\u4e2a\u6587\u4ef6</div>\n    </section>\n    <div id=\"status\"></div>\n    <section id=\"shelf\">\n      <div class=\"section-title\">\u4e66\u67b6\u76ee\u5f55 <span id=\"summary\">\u6b63\u5728\u52a0\u8f7d...</span></div>\n      <div id=\"list\" class=\"list\"><div class=\"empty\">\u6b63\u5728\u52a0\u8f7d\u4e66\u67b6</div></div>\n    </section>\n  </main>\n  <script>\n    const input = document.getElementById('files');\n    const drop = document.getElementById('drop');\n    const status = document.getElementById('status');\n    const list = document.getElementById('list');\n    const summary = document.getElementById('summary');\n    function setStatus(text) { status.textContent = text || ''; }\n    function connectionErrorMessage(error, fallback) {\n      const raw = String((error && error.message) || '');\n      const lower = raw.toLowerCase();\n      if (\n        error instanceof TypeError ||\n        lower.includes('failed to fetch') ||\n        lower.includes('networkerror') ||\n        lower.includes('network error') ||\n        lower.includes('load failed') ||\n        lower.includes('connection')\n      ) {\n        return '\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u8bf7\u5728\u624b\u673a\u7aef\u91cd\u65b0\u6253\u5f00 WiFi \u4f20\u4e66\u9875\u9762\u540e\u5237\u65b0\u7535\u8111\u9875\u9762';\n      }\n      return raw || fallback;\n    }\n    function esc(text) {\n      return String(text || '').replace(/[&<>\"']/g, char => ({'&':'&amp;','<':'&lt;','>':'&gt;','\"':'&quot;',\"'\":'&#39;'}[char]));\n    }\n    function renderShelf(data) {\n      const folders = data.folders || [];\n      const books = data.books || [];\n      summary.textContent = folders.length + ' \u4e2a\u5206\u7c7b \u00b7 ' + books.length + ' \u672c\u4e66';\n      const folderRows = folders.map(item => (\n        '<div class=\"row\"><div class=\"icon\">\u5939</div><div class=\"main\"><div class=\"name\">' + esc(item.title) + '</div><div class=\"meta\">' + item.count + ' \u9879</div></div></div>'\n      ));\n      const bookRows = books.map(item => (\n        '<div class=\"row\"><div class=\"icon\">\u4e66</div><div class=\"main\"><div class=\"name\">' + esc(item.title) + '</div><div class=\"meta\">' + esc((item.type || '').toUpperCase()) + ' \u00b7 ' + Number(item.progress || 0).toFixed(2) + '%</div></div><div class=\"actions\"><a class=\"mini download\" href=\"/download?id=' + encodeURIComponent(item.id) + '\">\u4e0b\u8f7d</a><button class=\"mini delete\" data-id=\"' + esc(item.id) + '\" data-title=\"' + esc(item.title) + '\">\u5220\u9664</button></div></div>'\n      ));\n      const rows = folderRows.concat(bookRows);\n      list.innerHTML = rows.length ? rows.join('') : '<div class=\"empty\">\u4e66\u67b6\u91cc\u8fd8\u6ca1\u6709\u6587\u4ef6</div>';\n    }\n    async function deleteBook(id, title) {\n      if (!confirm('\u5220\u9664\u300a' + title + '\u300b\uff1f')) return;\n      try {\n        const response = await fetch('/delete?id=' + encodeURIComponent(id), { method: 'POST' });\n        const data = await response.json();\n        if (!response.ok || !data.success) throw new Error(data.message || '\u5220\u9664\u5931\u8d25');\n        setStatus('\u5df2\u5220\u9664\uff1a' + title);\n        loadShelf();\n      } catch (error) {\n        setStatus(connectionErrorMessage(error, '\u5220\u9664\u5931\u8d25'));\n      }\n    }\n    async function loadShelf() {\n      try {\n        const response = await fetch('/files', { cache: 'no-store' });\n        renderShelf(await response.json());\n      } catch (error) {\n        summary.textContent = '\u52a0\u8f7d\u5931\u8d25';\n        list.innerHTML = '<div class=\"empty\">\u65e0\u6cd5\u52a0\u8f7d\u4e66\u67b6\u76ee\u5f55</div>';\n        setStatus(connectionErrorMessage(error, '\u65e0\u6cd5\u52a0\u8f7d\u4e66\u67b6\u76ee\u5f55'));\n      }\n    }\n    async function upload(files) {\n      files = Array.from(files || []);\n      if (!files.length) return;\n      const form = new FormData();\n      files.forEach(file => form.append('newfile', file, file.name));\n      setStatus('\u6b63\u5728\u4e0a\u4f20 ' + files.length + ' \u4e2a\u6587\u4ef6...');\n      try {\n        const response = await fetch('/upload', { method: 'POST', body: form });\n        const data = await response.json();\n        if (!response.ok || !data.success) throw new Error(data.message || '\u4e0a\u4f20\u5931\u8d25');\n        setStatus('\u4e0a\u4f20\u6210\u529f\uff1a\\n' + data.names.join('\\n'));\n        input.value = '';\n        loadShelf();\n      } catch (error) {\n        setStatus(connectionErrorMessage(error, '\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u5237\u65b0\u9875\u9762\u540e\u91cd\u8bd5'));\n      }\n    }\n    input.addEventListener('change', event => upload(event.target.files));\n    ['dragenter','dragover'].forEach(name => {\n      drop.addEventListener(name, event => {\n        event.preventDefault();\n        drop.classList.add('drag');\n      });\n    });\n    ['dragleave','drop'].forEach(name => {\n      drop.addEventListener(name, event => {\n        event.preventDefault();\n        drop.classList.remove('drag');\n      });\n    });\n    drop.addEventListener('drop', event => upload(event.dataTransfer.files));\n    list.addEventListener('click', event => {\n      const button = event.target.closest('.delete');\n      if (!button) return;\n      deleteBook(button.dataset.id, button.dataset.title || '');\n    });\n    loadShelf();\n  </script>\n</body>\n</html>",
                                                200);
                                        break;
                                    }
                                    if (StringPredicatesKt.startsWithIgnoreCase(requestLine, "POST /upload", true)) {
                                        // Reads the multipart body from the same buffered stream
                                        // that already consumed the headers, guided by the
                                        // collected header map. The result is either a list of
                                        // uploaded entries or a Failure.
                                        Serializable result = wifiBookServer.receiveUploads(input, headers);
                                        if (!(result instanceof Failure)) {
                                            ResultUtils.throwOnFailure(result);
                                            List list = (List) result;
                                            // onUploaded is called once per entry, in list order,
                                            // before any response is written. The client therefore
                                            // sees success only after every callback has returned.
                                            UploadCallback onUploaded = wifiBookServer.onUploaded;
                                            Iterator iterator = list.iterator();
                                            while (iterator.hasNext()) {
                                                onUploaded.invoke(iterator.next());
                                            }
                                            // The reply carries count, which is the list size, and
                                            // names. The page script joins names one per line, so
                                            // the array must be present whenever success is true.
                                            ToastUtils.writeJson(output,
                                                    "{\"success\":true,\"count\":" + list.size()
                                                    + ",\"names\":["
                                                    + CollectionUtils.joinToString(list, ",", null, null, new JsonNameLambda(29), 30) + "]}", 200);
                                            break;
                                        }
                                        // On failure the exception's message is used when there is
                                        // one, otherwise a localized fallback. Either way it is
                                        // JSON-escaped before being placed inside the reply.
                                        Throwable error = Result.exceptionOf(result);
                                        String message;
                                        if (error == null || (message = error.getMessage()) == null) {
                                            message = Localizer.translate("\u4e0a\u4f20\u5931\u8d25");
                                        }
                                        ToastUtils.writeJson(output,
                                                "{\"success\":false,\"message\":\"" + ToastUtils.escapeJson(message) + "\"}", 400);
                                        break;
                                    }
                                    // Any other method or path, such as POST /files or PUT /, gets
                                    // this 404 HTML page.
                                    ToastUtils.writeHtml(output,
                                            StringResources.trimIndent("\n    <!doctype html>\n    <html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>\u4e0a\u4f20\u5931\u8d25</title></head>\n    <body style=\"margin:0;background:#373737;color:#fff;font-family:-apple-system,BlinkMacSystemFont,'Segoe UI',sans-serif;text-align:center;padding:80px 24px\">\n      <h1 style=\"font-size:24px;font-weight:600\">\u4e0a\u4f20\u5931\u8d25</h1>\n      <p style=\"color:#b1b1b6;font-size:15px\">"
                                            + Localizer.translate("\u672a\u627e\u5230\u9875\u9762")
                                            + "</p>\n      <p><a style=\"color:#fff\" href=\"/\">\u8fd4\u56de</a></p>\n    </body></html>\n"),
                                            404);
                                    break;
                                }
                                // Header line: "Name: value", stored with a lower-case name.
                                int colon = StringUtils.indexOf(line, ':', 0, 6);
                                // colon > 0 drops lines with no colon and lines whose name would
                                // be empty. For example, Content-Type: text/plain gives key
                                // content-type and value text/plain, with both parts trimmed.
                                if (colon > 0) {
                                    String name = StringUtils.trim(line.substring(0, colon)).toString();
                                    Locale locale = Locale.getDefault();
                                    String key = name.toLowerCase(locale);
                                    // Steps past the colon so the value starts right after it.
                                    colon++;
                                    headers.put(key, StringUtils.trim(line.substring(colon)).toString());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the socket is closed through closeFinally, and the throwable
                        // then reaches run's outer handler, which rethrows it unchanged.
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(socket, e);
                        }
                    }
                    // Normal path: the socket is closed right after the single response or after
                    // the stream ends early.
                    socket.close();
                    return;
                }
                case 10: {
                    NodeListener nodeListener = (NodeListener) this.target;
                    ChannelRequest channelRequest = (ChannelRequest) this.argument;
                    Pool pool = nodeListener.pool;
                    // A session is acquired only while the pool still has references and this
                    // listener has not been released. Otherwise the channel request is dropped
                    // with no effect.
                    if (pool.referenceCount != 0 && !nodeListener.released) {
                        Looper looper = pool.looper;
                        // The session is acquired on the pool's looper with the listener's
                        // dispatcher. The listener joins the pool's references only after that
                        // acquisition.
                        nodeListener.session = pool.acquire(looper, nodeListener.dispatcher, channelRequest, false);
                        pool.references.add(nodeListener);
                    }
                    return;
                }
                case 11: {
                    AnimationBounds animationBounds = (AnimationBounds) this.target;
                    ReadyEvent readyEvent = (ReadyEvent) this.argument;
                    ((ReadyDispatcher) animationBounds.delegate).listeners.dispatch(readyEvent);
                    return;
                }
                case 12: {
                    AudioPlayer audioPlayer = (AudioPlayer) this.target;
                    PlayerUpdate playerUpdate = (PlayerUpdate) this.argument;
                    // Acks from this update are subtracted first, and the rest runs only when the
                    // count reaches zero. For example, with 3 pending, an update with 2 acks
                    // leaves 1 and only records any discontinuity; a later update with 1 ack
                    // reaches 0 and is applied.
                    int pendingAcks = audioPlayer.pendingAcks -= playerUpdate.acks;
                    // The pending flag stays set across partial updates until the count reaches
                    // zero. If several updates report a discontinuity, the reason from the latest
                    // one is used.
                    if (playerUpdate.hasDiscontinuity) {
                        audioPlayer.discontinuityReason = playerUpdate.discontinuityReason;
                        audioPlayer.hasPendingDiscontinuity = true;
                    }
                    if (pendingAcks == 0) {
                        Timeline timeline = ((TimelineSnapshot) playerUpdate.snapshot).timeline;
                        // Going from a non-empty timeline to an empty one resets the masking index
                        // to -1 and the masking position to 0.
                        if (!audioPlayer.snapshot.timeline.isEmpty() && timeline.isEmpty()) {
                            audioPlayer.maskingIndex = -1;
                            audioPlayer.maskingPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List tracks = Arrays.asList(((TimelineImpl) timeline).timelines);
                            // The new timeline must hold one child timeline per playlist item, or
                            // checkState fails. Each item then takes the child at its own index.
                            Checks.checkState(tracks.size() == audioPlayer.items.size());
                            for (int trackIndex = 0; trackIndex < tracks.size(); trackIndex++) {
                                ((PlayerItem) audioPlayer.items.get(trackIndex)).timeline = (Timeline) tracks.get(trackIndex);
                            }
                        }
                        // These defaults mean no discontinuity. They are passed on unchanged when
                        // none is pending.
                        int windowIndex = -1;
                        boolean isDiscontinuity = true;
                        long positionMs = -9223372036854775807L;
                        if (audioPlayer.hasPendingDiscontinuity) {
                            boolean bothEmpty = ((TimelineSnapshot) playerUpdate.snapshot).timeline.isEmpty() && audioPlayer.snapshot.timeline.isEmpty();
                            boolean samePeriod = ((TimelineSnapshot) playerUpdate.snapshot).periodId.equals(audioPlayer.snapshot.periodId);
                            boolean samePosition = ((TimelineSnapshot) playerUpdate.snapshot).requestedPosition == audioPlayer.snapshot.position;
                            // Not treated as a discontinuity when both timelines are empty, or
                            // when the period id is unchanged and the requested position equals
                            // the current position.
                            if (bothEmpty || samePeriod && samePosition) {
                                isDiscontinuity = false;
                            }
                            if (isDiscontinuity) {
                                windowIndex = audioPlayer.currentIndex();
                                // For a non-ad period, the requested position is shifted by the
                                // period's offset. For example, requested 5000 with offset 2000
                                // gives 7000. Ad periods use the requested position unchanged.
                                if (!timeline.isEmpty() && !((TimelineSnapshot) playerUpdate.snapshot).periodId.isAdPeriod()) {
                                    TimelineSnapshot timelineSnapshot = (TimelineSnapshot) playerUpdate.snapshot;
                                    PeriodId periodId = timelineSnapshot.periodId;
                                    long requestedPosition = timelineSnapshot.requestedPosition;
                                    Object uidOfPeriod = periodId.uid;
                                    Period period = audioPlayer.period;
                                    // Fills the player's reused period object in place with the
                                    // period matching the uid. Its offset is then read on the next
                                    // line.
                                    timeline.getPeriodByUid(uidOfPeriod, period);
                                    positionMs = requestedPosition + period.offset;
                                } else {
                                    positionMs = ((TimelineSnapshot) playerUpdate.snapshot).requestedPosition;
                                }
                            }
                        } else {
                            positionMs = -9223372036854775807L;
                            windowIndex = -1;
                            isDiscontinuity = false;
                        }
                        // The flag is cleared before updateSnapshot, so a discontinuity is
                        // reported once and the next batch of updates starts clean.
                        audioPlayer.hasPendingDiscontinuity = false;
                        // Applies the new snapshot with the computed discontinuity flag, stored
                        // reason, position and window index.
                        audioPlayer.updateSnapshot((TimelineSnapshot) playerUpdate.snapshot, 1, isDiscontinuity, audioPlayer.discontinuityReason, positionMs, windowIndex, false);
                    }
                    return;
                }
                case 13: {
                    FontUploadServer fontUploadServer = (FontUploadServer) this.target;
                    Socket socket = (Socket) this.argument;
                    try {
                        // Same 30 second read timeout and the same line reading and header parsing
                        // as the shelf server, but this server has only two routes.
                        socket.setSoTimeout(30000);
                        BufferedInputStream input = new BufferedInputStream(socket.getInputStream());
                        BufferedOutputStream output = new BufferedOutputStream(socket.getOutputStream());
                        String requestLine = ImportApplier.readLine(input);
                        if (requestLine != null) {
                            LinkedHashMap headers = new LinkedHashMap<>();
                            while (true) {
                                String line = ImportApplier.readLine(input);
                                if (line == null) {
                                    break;
                                }
                                if (line.length() == 0) {
                                    // GET / is checked first here, so every GET path, not only the
                                    // root, receives the import page.
                                    if (StringPredicatesKt.startsWithIgnoreCase(requestLine, "GET /", true)) {
                                        // The page script accepts only .ttc, .ttf or .otf names
                                        // and posts one file as field file to /upload. On success
                                        // it replaces its own document with the HTML returned. On
                                        // error it shows the response text with tags removed.
                                        ImportApplier.writeHtml(output,
                                                "<!doctype html>\n<html lang=\"zh-CN\">\n<head>\n  <meta charset=\"utf-8\">\n  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n  <title>WiFi\u5bfc\u5165\u5b57\u4f53</title>\n  <style>\n    :root{color-scheme:dark}\n    *{box-sizing:border-box}\n    body{margin:0;min-height:100vh;background:#373737;color:#fff;font-family:-apple-system,BlinkMacSystemFont,\"Segoe UI\",sans-serif}\n    main{max-width:620px;margin:0 auto;padding:62px 24px;text-align:center}\n    h1{font-size:26px;font-weight:650;margin:0 0 14px}\n    p{font-size:15px;line-height:1.7;color:#b1b1b6;margin:0 0 10px}\n    #drop{margin-top:34px;border:1.5px dashed rgba(255,255,255,.38);border-radius:18px;padding:42px 24px;background:#424242;transition:.16s ease}\n    #drop.drag{border-color:#fff;background:#4b4b4b;transform:translateY(-1px)}\n    input{position:absolute;width:1px;height:1px;opacity:0;pointer-events:none}\n    button,.button{display:inline-flex;align-items:center;justify-content:center;border:0;border-radius:24px;background:#fff;color:#373737;font-size:16px;font-weight:650;padding:12px 30px;cursor:pointer}\n    #status{min-height:24px;margin-top:22px;color:#b1b1b6;font-size:14px;white-space:pre-wrap}\n    .hint{margin-top:18px;font-size:13px;color:#8e8e93}\n  </style>\n</head>\n<body>\n  <main>\n    <h1>WiFi\u5bfc\u5165\u5b57\u4f53</h1>\n    <p>\u628a\u5b57\u4f53\u6587\u4ef6\u62d6\u5230\u8fd9\u4e2a\u7a97\u53e3\uff0c\u6216\u8005\u70b9\u51fb\u6309\u94ae\u9009\u62e9\u6587\u4ef6\u4e0a\u4f20</p>\n    <p>\u8bf7\u786e\u4fdd\u624b\u673a\u4e0e\u7535\u8111\u5728\u540c\u4e00\u4e2a Wi-Fi \u7f51\u7edc</p>\n    <section id=\"drop\">\n      <label class=\"button\" for=\"file\">\u4e0a\u4f20\u5b57\u4f53</label>\n      <input id=\"file\" type=\"file\" name=\"file\" accept=\".ttc,.ttf,.otf\">\n      <div class=\"hint\">\u652f\u6301 ttc / ttf / otf \u5b57\u4f53\u6587\u4ef6</div>\n    </section>\n    <div id=\"status\"></div>\n  </main>\n  <script>\n    const input = document.getElementById('file');\n    const drop = document.getElementById('drop');\n    const status = document.getElementById('status');\n    function setStatus(text) { status.textContent = text || ''; }\n    function connectionErrorMessage(error, fallback) {\n      const raw = String((error && error.message) || '');\n      const lower = raw.toLowerCase();\n      if (\n        error instanceof TypeError ||\n        lower.includes('failed to fetch') ||\n        lower.includes('networkerror') ||\n        lower.includes('network error') ||\n        lower.includes('load failed') ||\n        lower.includes('connection')\n      ) {\n        return '\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u8bf7\u5728\u624b\u673a\u7aef\u91cd\u65b0\u6253\u5f00 WiFi \u5bfc\u5165\u5b57\u4f53\u9875\u9762\u540e\u5237\u65b0\u7535\u8111\u9875\u9762';\n      }\n      return raw || fallback;\n    }\n    async function upload(file) {\n      if (!file) return;\n      const lower = file.name.toLowerCase();\n      if (!lower.endsWith('.ttc') && !lower.endsWith('.ttf') && !lower.endsWith('.otf')) {\n        setStatus('\u4ec5\u652f\u6301 ttc / ttf / otf \u5b57\u4f53\u6587\u4ef6');\n        return;\n      }\n      const form = new FormData();\n      form.append('file', file);\n      setStatus('\u6b63\u5728\u4e0a\u4f20\uff1a' + file.name);\n      try {\n        const response = await fetch('/upload', { method: 'POST', body: form });\n        const text = await response.text();\n        if (!response.ok) throw new Error(text.replace(/<[^>]*>/g, '').trim() || '\u4e0a\u4f20\u5931\u8d25');\n        document.open();\n        document.write(text);\n        document.close();\n      } catch (error) {\n        setStatus(connectionErrorMessage(error, '\u4e0a\u4f20\u5931\u8d25'));\n      }\n    }\n    input.addEventListener('change', () => upload(input.files && input.files[0]));\n    ['dragenter','dragover'].forEach(name => drop.addEventListener(name, event => {\n      event.preventDefault();\n      drop.classList.add('drag');\n    }));\n    ['dragleave','drop'].forEach(name => drop.addEventListener(name, event => {\n      event.preventDefault();\n      drop.classList.remove('drag');\n    }));\n    drop.addEventListener('drop', event => upload(event.dataTransfer.files && event.dataTransfer.files[0]));\n  </script>\n</body>\n</html>",
                                                200);
                                        break;
                                    }
                                    if (StringPredicatesKt.startsWithIgnoreCase(requestLine, "POST /upload", true)) {
                                        // receiveFont reads the body, guided by the collected
                                        // headers, and returns either the stored File or a
                                        // Failure.
                                        Serializable result = fontUploadServer.receiveFont(input, headers);
                                        if (!(result instanceof Failure)) {
                                            ResultUtils.throwOnFailure(result);
                                            File file = (File) result;
                                            // The import handler runs before the success page is
                                            // written, so the client sees success only after
                                            // onFontImported returns.
                                            fontUploadServer.handler.onFontImported(file);
                                            String name = file.getName();
                                            // The file name is HTML-escaped before it goes into
                                            // the page, so characters such as < or & in a name
                                            // cannot change the markup.
                                            ImportApplier.writeHtml(output,
                                                    StringResources.trimIndent("\n    <!doctype html>\n    <html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>\u4e0a\u4f20\u6210\u529f</title></head>\n    <body style=\"margin:0;background:#373737;color:#fff;font-family:-apple-system,BlinkMacSystemFont,'Segoe UI',sans-serif;text-align:center;padding:80px 24px\">\n      <h1 style=\"font-size:24px;font-weight:600\">\u4e0a\u4f20\u6210\u529f</h1>\n      <p style=\"color:#b1b1b6;font-size:15px\">"
                                                    + escapeHtml(name)
                                                    + " \u5df2\u5bfc\u5165</p>\n      <p><a style=\"color:#fff\" href=\"/\">\u7ee7\u7eed\u4e0a\u4f20</a></p>\n    </body></html>\n"),
                                                    200);
                                            break;
                                        }
                                        // Same message fallback as the shelf upload, but escaped
                                        // for HTML because this reply is a page rather than JSON.
                                        Throwable error = Result.exceptionOf(result);
                                        String message;
                                        if (error == null || (message = error.getMessage()) == null) {
                                            message = Localizer.translate("\u4e0a\u4f20\u5931\u8d25");
                                        }
                                        ImportApplier.writeHtml(output,
                                                StringResources.trimIndent("\n    <!doctype html>\n    <html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>\u4e0a\u4f20\u5931\u8d25</title></head>\n    <body style=\"margin:0;background:#373737;color:#fff;font-family:-apple-system,BlinkMacSystemFont,'Segoe UI',sans-serif;text-align:center;padding:80px 24px\">\n      <h1 style=\"font-size:24px;font-weight:600\">\u4e0a\u4f20\u5931\u8d25</h1>\n      <p style=\"color:#b1b1b6;font-size:15px\">"
                                                + escapeHtml(message)
                                                + "</p>\n      <p><a style=\"color:#fff\" href=\"/\">\u8fd4\u56de</a></p>\n    </body></html>\n"),
                                                400);
                                        break;
                                    }
                                    // Every other request, including POST paths other than
                                    // /upload, gets this 404 page.
                                    ImportApplier.writeHtml(output,
                                            StringResources.trimIndent("\n    <!doctype html>\n    <html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>\u4e0a\u4f20\u5931\u8d25</title></head>\n    <body style=\"margin:0;background:#373737;color:#fff;font-family:-apple-system,BlinkMacSystemFont,'Segoe UI',sans-serif;text-align:center;padding:80px 24px\">\n      <h1 style=\"font-size:24px;font-weight:600\">\u4e0a\u4f20\u5931\u8d25</h1>\n      <p style=\"color:#b1b1b6;font-size:15px\">"
                                            + Localizer.translate("\u672a\u627e\u5230\u9875\u9762")
                                            + "</p>\n      <p><a style=\"color:#fff\" href=\"/\">\u8fd4\u56de</a></p>\n    </body></html>\n"),
                                            404);
                                    break;
                                }
                                // Header line: "Name: value", stored with a lower-case name.
                                int colon = StringUtils.indexOf(line, ':', 0, 6);
                                // Same header rule as the shelf server: keys are lower-cased and
                                // trimmed, values are trimmed.
                                if (colon > 0) {
                                    String name = StringUtils.trim(line.substring(0, colon)).toString();
                                    Locale locale = Locale.getDefault();
                                    String key = name.toLowerCase(locale);
                                    colon++;
                                    headers.put(key, StringUtils.trim(line.substring(colon)).toString());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(socket, e);
                        }
                    }
                    // Closed after the single response, so each font connection also serves
                    // exactly one request.
                    socket.close();
                    return;
                }
                case 14: {
                    FontUploadServer fontUploadServer = (FontUploadServer) this.target;
                    ServerSocket serverSocket = (ServerSocket) this.argument;
                    // Same accept loop as opcode 8, but each accepted socket goes to an opcode 13
                    // task.
                    while (fontUploadServer.running) {
                        Object accepted;
                        try {
                            accepted = serverSocket.accept();
                        } catch (Throwable e) {
                            accepted = new Failure(e);
                        }
                        if (accepted instanceof Failure) {
                            accepted = null;
                        }
                        Socket socket = (Socket) accepted;
                        if (socket == null) {
                            continue;
                        }
                        Executor executor = fontUploadServer.executor;
                        if (executor != null) {
                            executor.execute(new DispatchTask(fontUploadServer, 13, socket));
                        }
                    }
                    return;
                }
                case 15: {
                    ChannelPublisher channelPublisher = (ChannelPublisher) this.target;
                    Buffer2 buffer2 = (Buffer2) this.argument;
                    // The state built from the buffer and the publisher's config replaces the
                    // previous one in latest, so readers only ever see the newest state.
                    channelPublisher.latest.set(channelPublisher.createState(buffer2, channelPublisher.config, 0));
                    return;
                }
                case 16: {
                    PlayerState playerState = (PlayerState) this.target;
                    PlayerListener playerListener = (PlayerListener) this.argument;
                    // Skips the listener once the state has been released, since this task can run
                    // after release.
                    if (!playerState.released) {
                        playerListener.onEvent(playerState);
                    }
                    return;
                }
                case 17: {
                    MetricsReporter metricsReporter = (MetricsReporter) this.target;
                    TrackChangeEvent event = (TrackChangeEvent) this.argument;
                    // Cases 17 to 21 each forward one metrics object to the playback session on
                    // whatever thread runs this task.
                    metricsReporter.playbackSession.reportTrackChangeEvent(event);
                    return;
                }
                case 18: {
                    MetricsReporter metricsReporter = (MetricsReporter) this.target;
                    NetworkEvent event = (NetworkEvent) this.argument;
                    metricsReporter.playbackSession.reportNetworkEvent(event);
                    return;
                }
                case 19: {
                    MetricsReporter metricsReporter = (MetricsReporter) this.target;
                    PlaybackErrorEvent event = (PlaybackErrorEvent) this.argument;
                    metricsReporter.playbackSession.reportPlaybackErrorEvent(event);
                    return;
                }
                case 20: {
                    MetricsReporter metricsReporter = (MetricsReporter) this.target;
                    PlaybackMetrics metrics = (PlaybackMetrics) this.argument;
                    metricsReporter.playbackSession.reportPlaybackMetrics(metrics);
                    return;
                }
                case 21: {
                    MetricsReporter metricsReporter = (MetricsReporter) this.target;
                    PlaybackStateEvent event = (PlaybackStateEvent) this.argument;
                    metricsReporter.playbackSession.reportPlaybackStateEvent(event);
                    return;
                }
                case 22: {
                    Runnable runnable = (Runnable) this.argument;
                    // Runs the wrapped task directly on the current thread, with no extra
                    // scheduling.
                    runnable.run();
                    return;
                }
                case 23: {
                    SessionImpl sessionImpl = (SessionImpl) this.target;
                    ControllerCallback player = (ControllerCallback) this.argument;
                    SessionConnection connectionHolder = sessionImpl.connection;
                    // The player is stored and its bridge listener attached before the connection
                    // callback runs and the snapshot is built, so the bridge is already in place
                    // when the callback is told about the new player.
                    sessionImpl.player = player;
                    ControllerBridge controllerBridge = new ControllerBridge(sessionImpl, player);
                    player.addListener(controllerBridge);
                    sessionImpl.bridge = controllerBridge;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A RemoteException from the connection callback is only logged, so the
                        // rest of the setup still runs.
                        connectionHolder.callback.onPlayerChanged(0, player);
                    } catch (RemoteException e) {
                        CloseUtils.logError("MediaSessionImpl", e, "Exception in using media1 API");
                    }
                    ((SessionPlayer) connectionHolder.legacy.sessionCompat).session.setActive(true);
                    // Builds a fresh controller state from the player. Each field guarded by
                    // isCommandAvailable is read only when that command is available; otherwise it
                    // takes a fixed empty or default value, such as volume 1.0F or device volume
                    // 0.
                    sessionImpl.playerInfo = new ControllerState(player.getPlayerError(), 0, player.createSessionPositionInfo(), player.createPositionInfo(), player.createPositionInfo(), 0, player.getPlaybackParameters(), player.getRepeatMode(), player.getShuffleModeEnabled(), player.getVideoSize(), player.getTimelineForInfo(), 0,
                            player.isCommandAvailable(18) ? player.getPlaylistMetadata() : MetadataInfo.EMPTY, player.isCommandAvailable(22) ? player.getVolume() : 1.0F, 1.0F, player.isCommandAvailable(21) ? player.getAudioAttributes() : DeviceFormat.DEFAULT, 0,
                            player.isCommandAvailable(28) ? player.getCurrentCues() : CueList.EMPTY, player.getDeviceInfo(), player.isCommandAvailable(23) ? player.getDeviceVolume() : 0, player.isDeviceMuted(), player.getPlayWhenReady(), 1, player.getPlaybackSuppressionReason(),
                            player.getPlaybackState(), player.isPlaying(), player.isLoading(), player.getMediaMetadataForInfo(), player.getSeekBackIncrement(), player.getSeekForwardIncrement(), player.getMaxSeekToPreviousPosition(), player.isCommandAvailable(30) ? player.getCurrentTracks() : TrackInfo.EMPTY, player.getTrackSelectionParameters());
                    // Commands are refreshed last, from the new player's available commands.
                    sessionImpl.updateCommands(player.getCommands());
                    return;
                }
                case 24: {
                    // Passes the session's current info to the consumer on the thread that runs
                    // this task.
                    SessionImpl sessionImpl = (SessionImpl) this.target;
                    ((Consumer) this.argument).accept(sessionImpl.currentInfo());
                    return;
                }
                case 25: {
                    LegacyStub legacyStub = (LegacyStub) this.target;
                    ResultReceiver resultReceiver = (ResultReceiver) this.argument;
                    PlayerErrorInfo result;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Reads the stored result. A null result fails checkNotNull with the given
                        // message.
                        result = (PlayerErrorInfo) legacyStub.value;
                        Checks.checkNotNull(result, "SessionResult must not be null");
                    } catch (CancellationException e) {
                        // A cancelled command replies with code 1 and other failures with -1, so
                        // the receiver always gets exactly one reply.
                        CloseUtils.logWarning("MediaSessionLegacyStub", e, "Custom command cancelled");
                        result = new PlayerErrorInfo(1);
                    } catch (ExecutionException | InterruptedException e) {
                        CloseUtils.logWarning("MediaSessionLegacyStub", e, "Custom command failed");
                        result = new PlayerErrorInfo(-1);
                    }
                    // Sends the result code and extras back through the ResultReceiver.
                    resultReceiver.send(result.resultCode, result.extras);
                    return;
                }
                case 26: {
                    SessionImpl sessionImpl = (SessionImpl) this.target;
                    Intent intent = (Intent) this.argument;
                    int serviceState = MediaSessionService.u;
                    // The registered media-button controller is preferred. A controller is derived
                    // from the intent only when that one is null.
                    ControllerInfo controller = sessionImpl.getMediaButtonController();
                    if (!sessionImpl.handleMediaButton(controller == null ? MediaSessionService.c(intent) : controller, intent)) {
                        // An intent the session does not handle is only logged and has no other
                        // effect.
                        CloseUtils.log("MSessionService", "Ignored unrecognized media button intent.");
                    }
                    return;
                }
                case 27: {
                    LegacyCallbacks legacyCallbacks = (LegacyCallbacks) this.target;
                    IInterface callback = (RemoteCallback) this.argument;
                    ByteBufferHolder holder = legacyCallbacks.holder;
                    // The controller is found by the callback's binder. An unknown binder leaves
                    // everything unchanged.
                    ControllerInfo controller = holder.findController(callback.asBinder());
                    if (controller != null) {
                        holder.removeController(controller);
                    }
                    return;
                }
                case 28: {
                    LegacyCallbacks legacyCallbacks = (LegacyCallbacks) this.target;
                    ControllerInfo controller = (ControllerInfo) this.argument;
                    // Forwards the newly connected controller to the holder.
                    legacyCallbacks.holder.onControllerConnected(controller);
                    return;
                }
                // Any opcode not listed above, including values above 28, treats target as a
                // stream event sender and argument as its listener.
                default:
                    ((StreamEventSender) this.target).accept((StreamListener) this.argument);
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw is never reached; it only lets the
            // method compile. The original throwable, checked or not, is the one that leaves
            // run().
            throw rethrow(throwable);
        }
    }

    // Escapes text placed into an HTML response.
    private static String escapeHtml(String text) {
        // Starts with a capacity equal to the input length, and escapes grow the builder as
        // needed. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. Null text throws
        // NullPointerException at text.length().
        StringBuilder builder = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            switch (ch) {
                case '&':
                    builder.append("&amp;");
                    break;
                case '<':
                    builder.append("&lt;");
                    break;
                case '>':
                    builder.append("&gt;");
                    break;
                case '"':
                    builder.append("&quot;");
                    break;
                case '\'':
                    builder.append("&#39;");
                    break;
                default:
                    builder.append(ch);
            }
        }
        return builder.toString();
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception such as IOException leaves
        // methods that do not declare it, unchanged and unwrapped.
        throw (T) thrown;
    }
}
