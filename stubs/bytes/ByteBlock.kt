// Stands in for an immutable byte string (renamed bytes.ByteBlock) over a byte array.
package bytes

class ByteBlock(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]
}
