/*
 * Holds three Object fields and an integer kind, so one class can act as a result listener, a
 * future transformer and a track factory. The first constructor fixes kind 1 for onResult: it asks
 * the session implementation to connect the controller and, when a receiver was given, reports the
 * finished future back to it. apply reads kind 2 as a player-state update and any other kind as an
 * item list. Each apply branch posts work to the session's handler and returns a SettableFuture
 * without waiting. createTracks reads the same fields as a factory and two strings.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.util.List;

public final class ResultDispatcher implements Transformer, ResultListener, Mapper {
    /**
     * Selects the apply branch; because the fields are typed Object and cast where used, each kind
     * must be built with the argument types its branch casts to.
     */
    public final int kind;
    public final Object service;
    public final Object payload;
    public final Object receiver;

    public ResultDispatcher(SessionStub sessionStub, SessionCommand sessionCommand, Bundle bundle, ResultReceiver resultReceiver) {
        super();
        this.kind = 1;
        this.service = sessionStub;
        this.payload = bundle;
        this.receiver = resultReceiver;
    }

    @Override
    public void onResult(ControllerInfo controllerInfo) {
        SessionStub sessionStub = (SessionStub) this.service;
        Bundle bundle = (Bundle) this.payload;
        ResultReceiver resultReceiver = (ResultReceiver) this.receiver;
        SessionImpl sessionImpl = sessionStub.impl;
        if (bundle == null) {
            Bundle emptyBundle = Bundle.EMPTY;
        }
        // The listener is attached only when a receiver exists, and DirectExecutor runs it on
        // whichever thread completes the connect future.
        ResultFuture resultFuture = sessionImpl.connect(controllerInfo);
        if (resultReceiver != null) {
            resultFuture.addListener(new DispatchTask(resultFuture, 25, resultReceiver), DirectExecutor.INSTANCE);
        }
    }

    /**
     * Kind 2 expects (SessionImpl, ControllerInfo, PlayerState) with a ControllerOptions input to
     * apply; other kinds expect (SessionImpl, ControllerInfo, ItemBinder) with a List input;
     * createTracks expects (TrackFactory, String, String).
     */
    public ResultDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.service = obj;
        this.payload = obj2;
        this.receiver = obj3;
    }

    @Override
    public ExecutingFuture apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.service;
        Object obj3 = this.payload;
        Object obj4 = this.receiver;
        switch (i) {
            case 2: {
                SessionImpl sessionImpl = (SessionImpl) obj2;
                ControllerInfo controllerInfo = (ControllerInfo) obj3;
                PlayerState playerState = (PlayerState) obj4;
                ControllerOptions controllerOptions = (ControllerOptions) obj;
                Handler handler = sessionImpl.handler;
                // The work is wrapped in layers: the inner runnable carries the player update,
                // DispatchTask ties it to the controller, and the runnable posted to the handler
                // holds settableFuture, which is returned before the handler runs.
                TaskRunnable taskRunnable = new TaskRunnable(sessionImpl, playerState, controllerOptions, 9);
                DispatchTask dispatchTask = new DispatchTask(sessionImpl, controllerInfo, taskRunnable);
                PlayerErrorInfo playerErrorInfo = new PlayerErrorInfo(0);
                String str = Checks.TAG;
                SettableFuture settableFuture = new SettableFuture();
                Checks.post(handler, new TaskRunnable(settableFuture, dispatchTask, playerErrorInfo, 15));
                return settableFuture;
            }
            default: {
                SessionImpl sessionImpl2 = (SessionImpl) obj2;
                ControllerInfo controllerInfo2 = (ControllerInfo) obj3;
                ItemBinder itemBinder = (ItemBinder) obj4;
                List list = (List) obj;
                Handler handler2 = sessionImpl2.handler;
                // Same layering as kind 2, with BindTask carrying the binder, the controller and
                // the incoming list.
                BindTask bindTask = new BindTask(sessionImpl2, itemBinder, controllerInfo2, list, 7);
                DispatchTask dispatchTask2 = new DispatchTask(sessionImpl2, controllerInfo2, bindTask);
                PlayerErrorInfo playerErrorInfo2 = new PlayerErrorInfo(0);
                String str2 = Checks.TAG;
                SettableFuture settableFuture2 = new SettableFuture();
                Checks.post(handler2, new TaskRunnable(settableFuture2, dispatchTask2, playerErrorInfo2, 15));
                return settableFuture2;
            }
        }
    }

    @Override
    public TrackSet createTracks(int i, TrackGroup trackGroup, int[] iArr) {
        TrackFactory trackFactory = (TrackFactory) this.service;
        String str = (String) this.payload;
        String str2 = (String) this.receiver;
        ImmutableListBuilder immutableListBuilder = ImmutableList.builder();
        // Builds one TrackInfo per track and pairs it with iArr[i2], so iArr must hold at least
        // trackGroup.length entries; a group of 3 reads iArr[0] to iArr[2].
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            immutableListBuilder.add(new TrackInfo(i, trackGroup, i2, trackFactory, iArr[i2], str, str2));
        }
        return immutableListBuilder.build();
    }
}
