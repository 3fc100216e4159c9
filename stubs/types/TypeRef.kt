// Stands in for the Kotlin compiler's types (renamed types.TypeRef): a type and its constructor's
// declaration.
package types

import descriptors.Declaration

class TypeRef(private val declaration: Declaration?) {
    fun typeConstructor() = Constructor(declaration)

    class Constructor(private val declaration: Declaration?) {
        fun declaration(): Declaration? = declaration
    }
}
