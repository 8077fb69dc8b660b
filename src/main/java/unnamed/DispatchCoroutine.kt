package unnamed

class DispatchCoroutine(
    private val holder: EventChannelHolder,
    private val request: DispatchRequest,
) {

    /**
     * Both dispatches share one request and differ only in the index passed to InteractionDispatch.
     */
    suspend fun dispatchFirst() {
        holder.channel.dispatch(InteractionDispatch(request, 0))
    }

    suspend fun dispatchSecond() {
        holder.channel.dispatch(InteractionDispatch(request, 1))
    }
}
