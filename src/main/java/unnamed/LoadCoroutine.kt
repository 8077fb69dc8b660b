/*
 * Suspend helpers that await pointer frames through PointerAwaits and forward the results to
 * callbacks. loadImage and runRequest delegate directly. loadImageWithFloat awaits a frame by id
 * and reports its position and a float gathered through a holder. It then follows that id and
 * calls onSuccess or onFailure. loadAndDispatch launches a starter task, then a follow-up whose
 * last argument is 1 if a frame arrived and 0 otherwise.
 */
package unnamed

import kotlin.Function2
import kotlin.Unit

suspend fun loadImage(
    coroutineScope: CoroutineScope,
    imageLoader: ImageSource,
    imageRequest: SwitchLambda5,
    onResult: Function2<ImageFrame, Float, Unit>,
    onSuccess: Action,
    onFailure: CallbackAction
) {
    val imageFrame = PointerAwaits.awaitFirstFrame(coroutineScope, false, LoadPhase.Initial)
    PointerAwaits.handleFrame(coroutineScope, imageFrame, imageLoader, imageRequest, onResult, onSuccess, onFailure)
}

suspend fun loadImageWithFloat(
    coroutineScope: CoroutineScope,
    drawAutomataRequest: ValueCallback3,
    onResult: Function2<ImageFrame, Float, Unit>,
    onSuccess: Action,
    onFailure: Action
) {
    val bitmapState = PointerAwaits.awaitNextFrame(coroutineScope, 2)
    val cx = FloatHolder()

    val scName = bitmapState.id
    val loadFlag = bitmapState.type

    // The holder goes to the callback, and its value is read only after awaitFrameById returns.
    val resultCallback = DispatchLambda5(11, cx)

    val imageFrame = PointerAwaits.awaitFrameById(coroutineScope, scName, loadFlag, resultCallback)


    // A missing frame ends the call without calling onSuccess or onFailure.
    if (imageFrame == null) return

    drawAutomataRequest(Toggle(imageFrame.position))

    val cxFloat = cx.value
    onResult(imageFrame, cxFloat)

    var k = imageFrame.id

    val populationVectorGenerator = ValueAction(1, onResult)

    val success = PointerAwaits.followFrameById(coroutineScope, k, populationVectorGenerator)

    // The outcome depends only on whether following the frame's id succeeded.
    if (success) {
        onSuccess()
    } else {
        onFailure()
    }
}

suspend fun loadAndDispatch(
    coroutineScope: CoroutineScope,
    composableScope: CoroutineScope2,
    coroutine: Dispatcher,
    onFloat: FloatCallback,
    requestState: RequestParams
) {
    // Launched first; its handle orders every later launchAfter in this function.
    val defaultv = CollectionUtils2.launchTask(composableScope, null, ActionDelayCoroutine(requestState, null, 0), 1)

    val bitmapState = PointerAwaits.awaitNextFrame(coroutineScope, 3)

    // The awaited frame is consumed before anything else happens.
    bitmapState.consume()

    // compared by identity with the shared sentinel
    if (coroutine !== CoroutineOps.noDispatcher) {
        CoroutineOps.launchAfter(composableScope, defaultv, MultiStepCoroutine(coroutine, requestState, bitmapState, null, 2))
    }

    val result = PointerAwaits.awaitFrameIn(coroutineScope, LoadPhase.Main)

    // A null result launches the task with 0; a frame launches it with 1 and passes its position
    // to onFloat.
    if(result == null) {
        CoroutineOps.launchAfter(composableScope, defaultv, SuspendTaskLambda3(requestState, null, 0))
    } else {
        result.consume()
        CoroutineOps.launchAfter(composableScope, defaultv, SuspendTaskLambda3(requestState, null, 1))
        onFloat(Toggle(result.position))
    }
}

suspend fun runRequest(
    coroutineScope: CoroutineScope,
    scope: CoroutineScope2,
    key: RequestParams,
    onLoading: ValueCallback3,
    onError: ContentFunction2,
    onSuccess: ValueCallback3
) {
    PointerAwaits.handleRequest(coroutineScope, scope, key, onLoading, onError, onSuccess)
}
