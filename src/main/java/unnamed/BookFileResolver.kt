/*
 * Joins the key onto the directory as a File path, without checking or creating anything on disk.
 */
package unnamed

import java.io.File

/**
 * Finds the local file of a book by its object id: the file named by the id in the books
 * directory.
 */
class BookFileResolver(@JvmField val directory: File) {
    fun resolve(key: String): File = File(directory, key)
}
