// Stands in for a media library's extractor seeking types (renamed ads.StreamSeeker, ads.SeekMapping,
// ads.FixedSeekMapping, ads.MediaInput), with what MaterialUtils uses.
package ads

/** An extractor's seeking support: its seek map and, from the input, its default duration. */
interface StreamSeeker {
    fun createSeekMap(): SeekMapping

    fun getDefaultDurationUs(input: MediaInput): Long
}

/** Where a stream can be sought to. */
interface SeekMapping

/** A stream that cannot be sought: a fixed duration and start position. */
class FixedSeekMapping(val durationUs: Long, val startPosition: Long) : SeekMapping

/** The input an extractor reads from. */
interface MediaInput
