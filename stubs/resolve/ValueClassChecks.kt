// Stands in for the Kotlin compiler's value class checks (renamed resolve.ValueClassChecks).
package resolve

import descriptors.ClassDecl
import descriptors.Declaration

object ValueClassChecks {
    @JvmStatic
    fun isValueClass(declaration: Declaration): Boolean = declaration is ClassDecl && declaration.isValue
}
