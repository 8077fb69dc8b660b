package unnamed

/**
 * Factory functions under the interface names that the Kotlin files construct: the state object is
 * the runtime's one mutable state class, ObservableState, with the policy's comparison.
 */
fun MutableOffsetState(value: Any?, policy: StatePolicy): MutableOffsetState = ObservableState(value, policy.policy)
