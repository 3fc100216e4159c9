// Stands in for a text-splitting library's strategy and iterator (renamed ads.SplitStrategy,
// ads.SplitIterator): the pieces of a sequence between the splitter's separators.
package ads

import splitting.TextSplitter

interface SplitStrategy {
    fun iterateSplit(splitter: TextSplitter, sequence: CharSequence): Iterator<*>
}

class SplitIterator(private val splitter: TextSplitter, private val sequence: CharSequence) : Iterator<String> {
    private var start = 0

    override fun hasNext(): Boolean = start <= sequence.length

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val found = sequence.indexOf(splitter.separator, start)
        val end = if (found < 0) sequence.length else found
        val piece = sequence.substring(start, end)
        start = if (found < 0) sequence.length + 1 else end + splitter.separator.length
        return piece
    }
}
