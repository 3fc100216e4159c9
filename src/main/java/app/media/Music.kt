package app.media

/**
 * isAdd is mutable and part of equals, so matching items can compare unequal.
 */
data class Music(
    val id: String,
    val title: String,
    val path: String,
    var isAdd: Boolean = false
)
