/*
 * A single Handler class serves several unrelated roles, chosen by the int type fixed at
 * construction and applied to the untyped target object. handleMessage switches on that type. Type
 * 0 feeds input buffers and parameters to a codec queue. Types 1 and 2 handle DRM key and
 * provisioning responses and session refreshes. Type 3 unpacks client requests and forwards them
 * to the service handler, type 4 relays session messages, and any other type resets and removes a
 * controller. For type 3, sendMessageAtTime stamps every outgoing message with the caller's uid
 * and pid, which the connect request reads back later.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MessageHandler extends Handler {
    /**
     * The object each role acts on. handleMessage casts it to the class its type expects, so type
     * and target must match or a ClassCastException follows.
     */
    public Object target;
    /**
     * Selects the branch of handleMessage. It also decides whether sendMessageAtTime adds caller
     * data, which happens for type 3 only.
     */
    public final int type;

    /**
     * Type 5 matches no numbered case, so this handler always takes the default branch, which
     * resets and removes controllers of the holder.
     */
    public MessageHandler(Looper looper, ByteBufferHolder byteBufferHolder) {
        super(looper);
        this.type = 5;
        this.target = byteBufferHolder;
    }

    /**
     * Only what == 1 is handled. The weak-referenced session and the emitter handler are read
     * under the link's lock, then the session's player link under the session's own lock. Neither
     * lock is still held during dispatch.
     */
    private final void dispatchSessionMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            Session session;
            SessionLink sessionLink;
            MessageHandler messageHandler;
            SessionLink session2;
            synchronized (((SessionLink) this.target).lock) {
                session = (Session) ((WeakReference) ((SessionLink) this.target).connectRunnable).get();
                sessionLink = (SessionLink) this.target;
                messageHandler = (MessageHandler) sessionLink.emitter;
            }
            if (session != null) {
                Object obj3 = session.stateLock;
                synchronized (obj3) {
                    session2 = session.playerLink;
                }
                // Dispatch goes ahead only while the session still points to this same link and an
                // emitter exists; a cleared weak reference also skips it.
                if (sessionLink != session2 || messageHandler == null) {
                    return;
                }
                // The message's peer is made current only for the length of the dispatch and is
                // set back to null after it.
                session.setCurrentPeer((SessionPeer) message.obj);
                ((SessionLink) this.target).dispatch(session, messageHandler);
                session.setCurrentPeer(null);
            }
        }
    }

    /**
     * Runs the task at once when called on this handler's looper thread. From any other thread it
     * is posted and runs later, in queue order.
     */
    public void runOrPost(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        CodecMessageParams pendingInput3 = null;
        // The type picks the role; within each role, message.what picks the action.
        switch (this.type) {
            case 0:
                CodecBufferQueue codecBufferQueue = (CodecBufferQueue) this.target;
                int i = message.what;
                switch (i) {
                    // Queues a plain input buffer at offset 0, using the index, size, time and
                    // flags carried in the pooled params.
                    case 1:
                        CodecMessageParams pendingInput = (CodecMessageParams) message.obj;
                        int mediaCodecIndex = pendingInput.index;
                        int size = pendingInput.size;
                        long presentationTimeUs = pendingInput.presentationTimeUs;
                        int flags = pendingInput.flags;
                        try {
                            codecBufferQueue.codec.queueInputBuffer(mediaCodecIndex, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            // Codec failures are not thrown on the handler thread. Only the first
                            // one is kept in pendingError; later ones are dropped, because
                            // compareAndSet needs the slot to be null.
                            codecBufferQueue.pendingError.compareAndSet(null, e);
                        }
                        pendingInput3 = pendingInput;
                        break;
                    case 2:
                        CodecMessageParams pendingInput4 = (CodecMessageParams) message.obj;
                        int secureIndex = pendingInput4.index;
                        MediaCodec.CryptoInfo cryptoInfo = pendingInput4.cryptoInfo;
                        long presentationTimeUs2 = pendingInput4.presentationTimeUs;
                        int secureFlags = pendingInput4.flags;
                        try {
                            // On Android S and later the secure queue call runs without a lock;
                            // below S it is serialized on CodecBufferQueue.POOL_LOCK.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                codecBufferQueue.codec.queueSecureInputBuffer(secureIndex, 0, cryptoInfo, presentationTimeUs2, secureFlags);
                            } else {
                                Object lock2;
                                lock2 = CodecBufferQueue.POOL_LOCK;
                                synchronized (lock2) {
                                    codecBufferQueue.codec.queueSecureInputBuffer(secureIndex, 0, cryptoInfo, presentationTimeUs2, secureFlags);
                                }
                            }
                        } catch (RuntimeException e2) {
                            codecBufferQueue.pendingError.compareAndSet(null, e2);
                        }
                        pendingInput3 = pendingInput4;
                        break;
                    // Messages run in order, so a signal posted after other messages fires only
                    // once all of them have been handled, releasing whoever waits on the condition
                    // variable.
                    case 3:
                        codecBufferQueue.conditionVariable.signal();
                        break;
                    case 4:
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            codecBufferQueue.codec.setParameters(bundle);
                        } catch (RuntimeException e3) {
                            codecBufferQueue.pendingError.compareAndSet(null, e3);
                        }
                        break;
                    default:
                        // An unknown what is recorded as an IllegalStateException whose message is
                        // the what value; for example, what 9 gives the message "9".
                        codecBufferQueue.pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(i)));
                        break;
                }
                // Only the two queue actions carry params. Those params go back to the shared pool
                // under its monitor so later messages can reuse them.
                if (pendingInput3 != null) {
                    ArrayDeque<CodecMessageParams> arrayDeque = CodecBufferQueue.bufferPool;
                    synchronized (arrayDeque) {
                        arrayDeque.add(pendingInput3);
                        return;
                    }
                }
                return;
            case 1:
                // The message object is a pair of request and response. what 2 is a key response,
                // what 1 a provisioning response, and any other what is ignored.
                Pair pair = (Pair) message.obj;
                Object obj = pair.first;
                Object obj2 = pair.second;
                int i2 = message.what;
                if (i2 != 1) {
                    if (i2 != 2) {
                        return;
                    }
                    PlaybackSession playbackSession = (PlaybackSession) this.target;
                    // A key response counts only if it answers the request still stored on the
                    // session, and only while the session is open; stale or late responses are
                    // dropped.
                    if (obj == playbackSession.keyRequest) {
                        if (playbackSession.isOpened()) {
                            playbackSession.keyRequest = null;
                            ListenerEvent event;
                            // The request client is released and cleared under the session lock
                            // before the response is examined, so it is released on success and on
                            // error alike.
                            synchronized (playbackSession.lock) {
                                ApiClient y = playbackSession.requestClient;
                                // getClass() here only forces a NullPointerException when no
                                // client is set.
                                y.getClass();
                                event = new DrmEvent(22);
                                ((PendingRequests) y.getTarget()).release();
                                playbackSession.requestClient = null;
                            }
                            // An Exception or NoSuchMethodError in the response slot means the
                            // request failed, and it is reported with false. Anything else is read
                            // as a ByteResponse, and a failure while processing it is reported
                            // with true.
                            if (!(obj2 instanceof Exception) && !(obj2 instanceof NoSuchMethodError)) {
                                Throwable error;
                                try {
                                    byte[] response = ((ByteResponse) obj2).data;
                                    ByteCodec byteCodec = playbackSession.codec;
                                    byte[] bs = byteCodec.processResponse(playbackSession.sessionId, response);
                                    // keySetId is replaced only when it was already set and the
                                    // codec returned a non-empty array; a null or empty result
                                    // leaves it unchanged.
                                    if (playbackSession.keySetId != null && (bs != null && bs.length != 0)) {
                                        playbackSession.keySetId = bs;
                                    }
                                    playbackSession.state = 4;
                                    // The listener set is read under its holder's lock but
                                    // iterated after the lock is released. Each listener gets the
                                    // same event.
                                    ListenerMultiset h = playbackSession.resultHolder;
                                    Set listeners;
                                    synchronized (h.lock) {
                                        listeners = h.listeners;
                                    }
                                    for (Object listener : (Set<Object>) listeners) {
                                        event.invoke(listener);
                                    }
                                    return;
                                } catch (Exception | NoSuchMethodError e) {
                                    error = e;
                                }
                                playbackSession.onError(error, true);
                                return;
                            }
                            playbackSession.onError((Throwable) obj2, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                PlaybackSession playbackSession2 = (PlaybackSession) this.target;
                ObservableRegistry drmSessionEventListener = playbackSession2.registry;
                // A provisioning response applies only to the current request, and only while the
                // session is in state 2 or open.
                if (obj == playbackSession2.provisionRequest) {
                    if (playbackSession2.state == 2 || playbackSession2.isOpened()) {
                        playbackSession2.provisionRequest = null;
                        // A failed request is reported with false, and a failure while applying
                        // the response with true. In both cases the pending sessions are left as
                        // they are.
                        if (obj2 instanceof Exception) {
                            drmSessionEventListener.onProvisionError((Exception) obj2, false);
                            return;
                        }
                        try {
                            ByteCodec byteCodec2 = playbackSession2.codec;
                            Object obj3 = ((ByteResponse) obj2).data;
                            byteCodec2.applyResponse((byte[]) obj3);
                        } catch (Exception e) {
                            drmSessionEventListener.onProvisionError(e, true);
                            return;
                        }
                        // Once provisioning succeeds, the pending set is copied to a snapshot and
                        // then cleared, so the loop walks the sessions pending at this moment.
                        // Each of them that reports ready is activated with true.
                        drmSessionEventListener.provisioningSession = null;
                        HashSet pendingSet = drmSessionEventListener.pendingSessions;
                        SnapshotList sessions = SnapshotList.copyOf(pendingSet);
                        pendingSet.clear();
                        IndexedListIterator indexedIterator2 = sessions.listIterator(0);
                        while (indexedIterator2.hasNext()) {
                            PlaybackSession playbackSession3 = (PlaybackSession) indexedIterator2.next();
                            if (playbackSession3.isReady()) {
                                playbackSession3.activate(true);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The message object is a session id; a null id is ignored.
                byte[] bArr3 = (byte[]) message.obj;
                if (bArr3 == null) {
                    return;
                }
                ArrayList m = ((PlaybackHolder) this.target).sessions;
                int count = m.size();
                // Sessions are refreshed in list order, up to and including the first whose id
                // matches by content. Only that session may be activated, and only when what is 2
                // and its state is 4. With no match, every session is refreshed.
                for (int index = 0; index < count; index++) {
                    PlaybackSession playbackSession4 = (PlaybackSession) m.get(index);
                    playbackSession4.refresh();
                    if (Arrays.equals(playbackSession4.sessionId, bArr3)) {
                        if (message.what == 2 && playbackSession4.state == 4) {
                            String str2 = Checks.DEBUG_INFO;
                            playbackSession4.activate(false);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 3:
                // A null target clears every pending callback and message, and this message is
                // dropped.
                MediaSessionService2 service = (MediaSessionService2) this.target;
                if (service == null) {
                    removeCallbacksAndMessages(null);
                    return;
                }
                ApiClient n2 = service.mainHandler;
                // Each request reads its arguments from the data bundle and wraps message.replyTo
                // in a client. It then passes a task to the service's serviceHandler through
                // runOrPost, so the task runs inline when already on that thread.
                Bundle data = message.getData();
                switch (message.what) {
                    case 3:
                        Bundle options = data.getBundle("data_options");
                        String mediaId = data.getString("data_media_item_id");
                        IBinder callbackBinder = data.getBinder("data_callback_token");
                        ApiClient bg = new ApiClient(13, message.replyTo);
                        Bundle bundle = Checks.prepareBundle(options);
                        n2.getClass();
                        ((MediaSessionService2) n2.getTarget()).serviceHandler.runOrPost(new BundleRequestTask(n2, bg, mediaId, callbackBinder, bundle));
                        return;
                    case 4:
                        String mediaId2 = data.getString("data_media_item_id");
                        IBinder callbackBinder2 = data.getBinder("data_callback_token");
                        ApiClient bg2 = new ApiClient(13, message.replyTo);
                        n2.getClass();
                        ((MediaSessionService2) n2.getTarget()).serviceHandler.runOrPost(new TokenRequestTask(n2, bg2, mediaId2, callbackBinder2));
                        return;
                    // Item requests with an empty id or without a result receiver are dropped
                    // without a reply.
                    case 5:
                        String mediaId3 = data.getString("data_media_item_id");
                        ResultCallback cb = (ResultCallback) data.getParcelable("data_result_receiver");
                        ApiClient bg3 = new ApiClient(13, message.replyTo);
                        n2.getClass();
                        if (!TextUtils.isEmpty(mediaId3) && cb != null) {
                            ((MediaSessionService2) n2.getTarget()).serviceHandler.runOrPost(new ReceiverRequestTask(n2, bg3, mediaId3, cb));
                            return;
                        }
                        return;
                    case 6:
                        // The uid and pid read here are the values sendMessageAtTime put into the
                        // bundle when the message was sent.
                        Bundle rootHints2 = data.getBundle("data_root_hints");
                        ApiClient bg4 = new ApiClient(13, message.replyTo);
                        String pkg2 = data.getString("data_package_name");
                        int pid2 = data.getInt("data_calling_pid");
                        int uid2 = data.getInt("data_calling_uid");
                        Bundle bundle2 = Checks.prepareBundle(rootHints2);
                        n2.getClass();
                        ((MediaSessionService2) n2.getTarget()).serviceHandler.runOrPost(new ConnectRequestTask(n2, bg4, uid2, pkg2, pid2, bundle2));
                        return;
                    case 7:
                        ApiClient bg5 = new ApiClient(13, message.replyTo);
                        DispatchRunnable2 gg2 = new DispatchRunnable2(5, n2, bg5, false);
                        ((MediaSessionService2) n2.getTarget()).serviceHandler.runOrPost(gg2);
                        return;
                    case 8:
                        Bundle extras2 = data.getBundle("data_search_extras");
                        String query2 = data.getString("data_search_query");
                        ResultCallback cb2 = (ResultCallback) data.getParcelable("data_result_receiver");
                        ApiClient bg6 = new ApiClient(13, message.replyTo);
                        Bundle bundle3 = Checks.prepareBundle(extras2);
                        n2.getClass();
                        // Search requests, and custom-action requests below, likewise need a
                        // non-empty string and a result receiver, or they are dropped.
                        if (!TextUtils.isEmpty(query2) && cb2 != null) {
                            ((MediaSessionService2) n2.getTarget()).serviceHandler.runOrPost(new ReceiverRequestTask(n2, bg6, query2, bundle3, cb2));
                            return;
                        }
                        return;
                    case 9:
                        Bundle extras3 = data.getBundle("data_custom_action_extras");
                        String customAction2 = data.getString("data_custom_action");
                        ResultCallback cb3 = (ResultCallback) data.getParcelable("data_result_receiver");
                        ApiClient bg7 = new ApiClient(13, message.replyTo);
                        Bundle bundle4 = Checks.prepareBundle(extras3);
                        n2.getClass();
                        if (!TextUtils.isEmpty(customAction2) && cb3 != null) {
                            ((MediaSessionService2) n2.getTarget()).serviceHandler.runOrPost(new BundleRequestTask(n2, bg7, customAction2, bundle4, cb3));
                            return;
                        }
                        return;
                    default:
                        // Unknown requests are only logged, with service version 2 and the
                        // client's version taken from arg1.
                        StringBuilder sb = new StringBuilder("Unhandled message: ");
                        sb.append(message);
                        sb.append("\n  Service version: ");
                        sb.append(2);
                        sb.append("\n  Client version: ");
                        sb.append(message.arg1);
                        Closer.warn("MBServiceCompat", sb.toString());
                        return;
                }
            case 4:
                dispatchSessionMessage(message);
                return;
            default:
                // Default role: the message carries a controller. Only a controller still active
                // in the holder is reset and then removed, so a repeat message for it does
                // nothing.
                ControllerInfo extraBinderRemoteUserInfo = (ControllerInfo) message.obj;
                ByteBufferHolder byteBufferHolder = (ByteBufferHolder) this.target;
                if (byteBufferHolder.isActive(extraBinderRemoteUserInfo)) {
                    // The controller's listener is told the session is gone (onReset: the one
                    // event without a sequence number).
                    RemoteEventListener bundler = extraBinderRemoteUserInfo.listener;
                    bundler.getClass();
                    bundler.onReset();
                    byteBufferHolder.remove(extraBinderRemoteUserInfo);
                    return;
                }
                return;
        }
    }

    /**
     * Only type 3 changes outgoing messages. The data bundle gets the class loader of
     * SessionHelper, the calling uid, and the calling pid when that pid is positive. A
     * non-positive pid keeps any value already in the bundle, or stores -1 when none is present.
     */
    @Override // android.os.Handler
    public boolean sendMessageAtTime(Message message, long j) {
        if (this.type != 3) {
            return super.sendMessageAtTime(message, j);
        }
        Bundle data = message.getData();
        // getClass() forces a NullPointerException if the class loader is null, before it is set
        // on the bundle.
        ClassLoader classLoader = SessionHelper.class.getClassLoader();
        classLoader.getClass();
        data.setClassLoader(classLoader);
        data.putInt("data_calling_uid", Binder.getCallingUid());
        int callingPid = Binder.getCallingPid();
        if (callingPid > 0) {
            data.putInt("data_calling_pid", callingPid);
        } else if (!data.containsKey("data_calling_pid")) {
            data.putInt("data_calling_pid", -1);
        }
        return super.sendMessageAtTime(message, j);
    }

    /**
     * General constructor. The caller picks both type and target, and they must match the classes
     * handleMessage casts to.
     */
    public MessageHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 3 with target left null. Until target is assigned (it is public and not final), every
     * message handled here clears the queue and is dropped.
     */
    public MessageHandler(Looper looper) {
        super(looper);
        this.type = 3;
    }
}
