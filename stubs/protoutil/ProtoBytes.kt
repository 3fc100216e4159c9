// Stands in for protobuf's ByteString (renamed protoutil.ProtoBytes) over a byte array.
package protoutil

class ProtoBytes(private val bytes: ByteArray) {
    fun byteCount(): Int = bytes.size

    fun byteValueAt(index: Int): Byte = bytes[index]
}
