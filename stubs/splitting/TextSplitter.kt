// Stands in for a text-splitting library's splitter (renamed splitting.TextSplitter): the separator
// that ads.SplitIterator splits on.
package splitting

class TextSplitter(val separator: String)
