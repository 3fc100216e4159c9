package model

/**
 * One row of the language list; isSelected is flipped in place when a row is tapped.
 */
data class LanguageModel(val code: String, val name: String, var isSelected: Boolean = false)
