// Stands in for the Kotlin compiler's standard names (renamed builtins.StandardFqNames): the value
// class that MaterialUtils.isValueClassType leaves out.
package builtins

object StandardFqNames {
    const val EXCLUDED_CLASS_NAME = "kotlin.Result"
}
