/*
 * Wraps a File as a DataSource2 that opens a new FileInputStream on each call and reports the
 * file's length as its size. Equality and hash follow the wrapped File.
 */
package app.io

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class FileSource private constructor(val file: File) : DataSource2 {
    override fun openInputStream(): InputStream = FileInputStream(file)

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is FileSource) {
            file == other.file
        } else false
    }

    override fun hashCode() = file.hashCode()

    override fun size(): Long = file.length()

    companion object {
        @JvmStatic
        fun create(file: File): FileSource = FileSource(file)

        @JvmStatic
        fun createOrNull(file: File?): FileSource? = file?.let { FileSource(it) }
    }
}
