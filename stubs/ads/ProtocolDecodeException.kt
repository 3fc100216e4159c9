// Stands in for protobuf's InvalidProtocolBufferException (renamed ads.ProtocolDecodeException).
package ads

import java.io.IOException

class ProtocolDecodeException(message: String) : IOException(message) {
    companion object {
        @JvmStatic
        fun invalidUtf8() = ProtocolDecodeException("Protocol message had invalid UTF-8.")
    }
}
