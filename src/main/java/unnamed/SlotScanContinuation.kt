/*
 * Emits into a flow collector the contents of a slot-based hash container, chosen by kind: 0 gives
 * entries of a map view, 1 its keys, 2 a set's elements, and any other value the values of a
 * backing map. Every branch uses scanSlots, which walks the container's metadata words and passes
 * back the index of each used slot; that index then reads the parallel key, value or element
 * arrays.
 */
package unnamed

import kotlin.Unit

class SlotScanContinuation(
    private val source: Any,
    private val kind: Int,
) {
    suspend fun scan(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val view = source as SlotMapView
                scanSlots(view.map.metadata) { slotIndex ->
                    val map = view.map
                    collector.emit(SlotMapEntry(map.keys[slotIndex], 1, map.values[slotIndex]))
                }
            }
            1 -> {
                val map = (source as SlotMapView).map
                val keys = map.keys
                scanSlots(map.metadata) { slotIndex ->
                    collector.emit(keys[slotIndex])
                }
            }
            2 -> {
                val set = (source as ObjectSetWrapper).set
                val elements = set.elements
                scanSlots(set.metadata) { slotIndex ->
                    collector.emit(elements[slotIndex])
                }
            }
            else -> {
                val map = (source as SlotValuesView).backingMap as ScatterMap
                val values = map.values
                scanSlots(map.metadata) { slotIndex ->
                    collector.emit(values[slotIndex])
                }
            }
        }
    }

    // Each control word holds eight slot bytes (the last word only seven); a byte below 0x80 marks a used slot.
    private suspend fun scanSlots(controlWords: LongArray, emitAt: suspend (Int) -> Unit) {
        // The final metadata word is never read, and fewer than two words emit nothing; with three
        // words, groups 0 and 1 cover slot indices 0 to 14.
        val maxGroup = controlWords.size - 2
        if (maxGroup < 0) return
        for (group in 0..maxGroup) {
            val word = controlWords[group]
            val slots = if (group < maxGroup) 8 else 7
            for (slot in 0 until slots) {
                // Shifts the slot's byte to the bottom and masks it, so only that byte's high bit
                // decides.
                if (((word ushr (slot * 8)) and 255L) < 128L) {
                    // Group times eight plus slot: group 1, slot 2 gives index 10.
                    emitAt((group shl 3) + slot)
                }
            }
        }
    }
}
