// Stands in for a media library's parsable byte array (renamed ads.ByteReader): a big-endian reader
// over a byte array, as MaterialUtils.readPcrFromPacket reads a transport stream packet.
package ads

class ByteReader(private val data: ByteArray, var limit: Int = data.size) {
    var position = 0

    /**
     * Unchecked here, whereas the library's reader rejects a position outside 0 to limit.
     */
    fun moveTo(position: Int) {
        this.position = position
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readInt(): Int = (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}
