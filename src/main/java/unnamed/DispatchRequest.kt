/*
 * Wraps one interaction in a request and pairs it with an index, so that each dispatch of the same
 * request stays distinguishable. dispatch pushes an event through tryEmit, which never suspends,
 * so callers need no coroutine; its Boolean result is dropped.
 */
package unnamed

/**
 * What DispatchCoroutine sends into an interaction source's event channel (inferred from its only
 * user): the interaction to report. DispatchCoroutine dispatches one request twice, as
 * InteractionDispatch index 0 and index 1.
 */
class DispatchRequest(val interaction: InteractionEvent)

/**
 * One dispatch of a DispatchRequest through an interaction channel (DispatchTask in the compiled
 * code, a name the media Runnable DispatchTask holds here, and DispatchEvent a listener event); index tells the dispatches of one
 * request apart.
 */
class InteractionDispatch(val request: DispatchRequest, val index: Int) : InteractionEvent

/** Sends event to every subscriber of the channel at once; the buffer never suspends (EventBuffer.emit). */
fun EventBuffer.dispatch(event: InteractionEvent) {
    tryEmit(event)
}
