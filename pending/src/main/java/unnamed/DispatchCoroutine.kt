package unnamed

class DispatchCoroutine(
    private val holder: EventChannelHolder,
    private val request: DispatchRequest,
) {

    /**
     * Both dispatches share one request and differ only in the index passed to DispatchTask.
     */
    suspend fun dispatchFirst() {
        holder.channel.dispatch(DispatchTask(request, 0))
    }

    suspend fun dispatchSecond() {
        holder.channel.dispatch(DispatchTask(request, 1))
    }
}
