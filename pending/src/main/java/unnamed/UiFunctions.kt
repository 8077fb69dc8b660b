package unnamed

import kotlin.Unit
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** UI helper functions that the Kotlin files call under this holder's name. */
object UiFunctions {
    /**
     * A flow of [block]'s value: runs it, records which states it read (ve1.observeReads), and
     * runs it again whenever one of those states is written (ve1's write observers), emitting
     * each new value that differs from the last one emitted.
     */
    fun <T> snapshotFlowOf(block: () -> T): Flow<T> = flow {
        val readSet = AtomicReference<MutableSet<Any>>(Collections.emptySet())
        val changed = Channel<Unit>(Channel.CONFLATED)
        val writeObserver = object : kd1 {
            override fun invoke(value: Any?): Any? {
                if (value != null && readSet.get().contains(value)) changed.trySend(Unit)
                return Unit
            }
        }
        ve1.addWriteObserver(writeObserver)
        try {
            // Each run records into a fresh set, so states no longer read stop triggering runs.
            fun runBlock(): T {
                val reads: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))
                readSet.set(reads)
                @Suppress("UNCHECKED_CAST")
                return ve1.observeReads(object : kd1 {
                    override fun invoke(value: Any?): Any? {
                        if (value != null) reads.add(value)
                        return Unit
                    }
                }, block) as T
            }
            var last = runBlock()
            emit(last)
            while (true) {
                changed.receive()
                val next = runBlock()
                if (next != last) {
                    last = next
                    emit(next)
                }
            }
        } finally {
            ve1.removeWriteObserver(writeObserver)
        }
    }
}
