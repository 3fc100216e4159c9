// Stands in for the Kotlin compiler's type utilities (renamed typeutil.TypeParameterBounds).
package typeutil

import descriptors.ClassDecl
import descriptors.TypeParameterDecl
import types.TypeRef

/**
 * Counts interfaces too, unlike the compiler's representative bound.
 */
object TypeParameterBounds {
    /** The first upper bound that is a class, else the first upper bound. */
    @JvmStatic
    fun representativeBound(parameter: TypeParameterDecl): TypeRef =
            parameter.upperBounds.firstOrNull { it.typeConstructor().declaration() is ClassDecl } ?: parameter.upperBounds.first()
}
