// Stands in for an animation library's JSON reader (renamed animjson.JsonTokenReader,
// animjson.JsonReadException): the JSON text of one value.
package animjson

import java.io.IOException

class JsonTokenReader(val json: String)

class JsonReadException(message: String) : IOException(message)
