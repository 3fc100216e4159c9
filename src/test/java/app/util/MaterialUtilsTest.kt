/*
 * Unit tests for MaterialUtils helpers: stack-trace collapsing, byte escaping, UTF-8 decoding of
 * three- and four-byte sequences, reading a clock value from a transport packet, and deriving
 * property names from getter names. Each test traces known inputs to exact outputs.
 */
package app.util

import ads.ByteReader
import ads.ProtocolDecodeException
import bytes.ByteBlock
import names.SymbolName
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import protoutil.ProtoBytes

class MaterialUtilsTest {
    private val utils = MaterialUtils()

    private fun frame(name: String) = StackTraceElement("C", name, "C.kt", 1)

    @Test
    fun collapsesARepeatedStackToTenCopies() {
        val a = frame("a")
        val b = frame("b")
        val c = frame("c")
        // 30 frames alternate a and b, then c follows. The repeated a-b pair is kept ten times,
        // which is 20 frames, and c makes 21.
        val deep = Array(30) { if (it % 2 == 0) a else b } + c
        val collapsed = utils.collapseStackTrace(deep)
        assertEquals(21, collapsed.size)
        assertSame(c, collapsed.last())
        val short = arrayOf(a, b, a, b, a, b, c)
        // Three copies stay under the limit, so the very same array must come back, not a copy.
        assertSame(short, utils.collapseStackTrace(short))
    }

    @Test
    fun escapesBytesAlike() {
        val bytes = byteArrayOf('a'.code.toByte(), 10, 34, 39, 92, 1, 0xFF.toByte())
        // Bytes 10, 34, 39 and 92 get backslash escapes; 1 and 0xFF become three-digit octal, 001
        // and 377.
        val expected = "a\\n\\\"\\'\\\\\\001\\377"
        assertEquals(expected, MaterialUtils.escapeByteSequence(ByteBlock(bytes)))
        assertEquals(expected, MaterialUtils.escapeByteString(ProtoBytes(bytes)))
    }

    @Test
    fun decodesThreeAndFourByteUtf8AndRejectsBadSequences() {
        val chars = CharArray(2)
        // E2 82 AC carries the payload bits 0010, 000010 and 101100, which join to 0x20AC.
        MaterialUtils.decodeThreeByteChar(0xE2.toByte(), 0x82.toByte(), 0xAC.toByte(), chars, 0)
        assertEquals('\u20AC', chars[0])
        MaterialUtils.decodeFourByteChar(0xF0.toByte(), 0x9F.toByte(), 0x98.toByte(), 0x80.toByte(), chars, 0)
        // 0x1F600 lies above 0xFFFF, so both chars are filled with the surrogate pair D83D DE00.
        assertArrayEquals("\uD83D\uDE00".toCharArray(), chars)

        // Each must be rejected: an overlong encoding, an encoded surrogate at U+D800, and a
        // second byte 0x28 that is no continuation byte.
        val bad3 = listOf(listOf(0xE0, 0x80, 0x80), listOf(0xED, 0xA0, 0x80), listOf(0xE2, 0x28, 0xA1))
        for ((x, y, z) in bad3) {
            assertThrows(ProtocolDecodeException::class.java) {
                MaterialUtils.decodeThreeByteChar(x.toByte(), y.toByte(), z.toByte(), chars, 0)
            }
        }
        // Each must be rejected: an overlong encoding, a value above U+10FFFF, and a third byte
        // that is no continuation byte.
        val bad4 = listOf(listOf(0xF0, 0x80, 0x80, 0x80), listOf(0xF4, 0x90, 0x80, 0x80), listOf(0xF0, 0x9F, 0x28, 0x80))
        for ((w, x, y, z) in bad4) {
            assertThrows(ProtocolDecodeException::class.java) {
                MaterialUtils.decodeFourByteChar(w.toByte(), x.toByte(), y.toByte(), z.toByte(), chars, 0)
            }
        }
    }

    @Test
    fun readsThePcrOfItsPid() {
        val base = 0x123456789L
        // The 33-bit base is spread over four bytes from bit 32 down to bit 1, with bit 0 as the
        // top bit of the fifth byte. The PID bits in bytes 0x01 and 0x00 give 0x100.
        val packet = byteArrayOf(0x47, 0x01, 0x00, 0x30, 7, 0x10,
                (base shr 25).toByte(), (base shr 17).toByte(), (base shr 9).toByte(), (base shr 1).toByte(),
                ((base and 1) shl 7 or 0x7E).toByte(), 0)
        assertEquals(base, MaterialUtils.readPcrFromPacket(ByteReader(packet), 0, 0x100))
        // Asking for another PID, or the error bit set below, yields Long.MIN_VALUE + 1 instead of
        // the base.
        assertEquals(-9223372036854775807L, MaterialUtils.readPcrFromPacket(ByteReader(packet), 0, 0x101))
        packet[1] = (0x80 or 0x01).toByte() // transport error
        assertEquals(-9223372036854775807L, MaterialUtils.readPcrFromPacket(ByteReader(packet), 0, 0x100))
    }

    @Test
    fun derivesPropertyNames() {
        fun derive(name: String, prefix: String?, flags: Int) =
                MaterialUtils.derivePropertyName(SymbolName.of(name), "get", prefix, flags)?.identifier()
        // With flags 4 the get prefix is dropped and a leading run of capitals is lowered, except
        // the last one when more letters follow, so URLValue becomes urlValue.
        assertEquals("urlValue", derive("getURLValue", null, 4))
        assertEquals("url", derive("getURL", null, 4))
        assertEquals("foo", derive("getFoo", null, 4))
        assertEquals("getFoo", derive("getFoo", null, 0))
        assertEquals("isFoo", derive("getFoo", "is", 4))
        assertEquals("foo", derive("getFoo", "is", 12))
        // A lowercase letter right after get, or nothing after it, gives null.
        assertNull(derive("getter", null, 4))
        assertNull(derive("get", null, 4))
    }
}
