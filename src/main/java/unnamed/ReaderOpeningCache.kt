/*
 * Two singletons for opening a book: one passes each opened result and each token straight to
 * OpeningTokenRegistry.INSTANCE and keeps no state of its own; the other has no members and is
 * used only as a monitor.
 */
package unnamed

/**
 * Another name for OpeningTokenRegistry, as the book opener calls it: saveToken keeps the opened
 * book under a fresh token that goes to the reader in its intent; releaseToken drops it when no
 * reader will claim it.
 */
object ReaderOpeningCache {
    fun saveToken(result: BookResult): String = OpeningTokenRegistry.INSTANCE.saveToken(result)

    fun releaseToken(token: String) = OpeningTokenRegistry.INSTANCE.releaseToken(token)
}

/**
 * The monitor the book opener takes before it opens a book (the reader activity takes
 * LockHolder.LOCK at the same point).
 */
object ReaderOpeningLock
