// Stands in for an animation library's JSON value parsing (renamed animparser.JsonValues,
// animparser.ScaledValueParser), with what MaterialUtils uses.
package animparser

import animjson.JsonReadException
import animjson.JsonTokenReader

/** Parses a JSON value, scaling it. */
interface ScaledValueParser {
    fun multiplyByScale(input: JsonTokenReader, scale: Float): Any?
}

object JsonValues {
    /** A number, or the first number of an array. */
    @JvmStatic
    fun readFloat(input: JsonTokenReader): Float {
        val text = input.json.trim().removePrefix("[").substringBefore(',').substringBefore(']').trim()
        return text.toFloatOrNull() ?: throw JsonReadException("Expected a number but was $text")
    }
}
