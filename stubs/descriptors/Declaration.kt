// Stands in for the Kotlin compiler's descriptors (renamed descriptors.ClassDecl,
// descriptors.TypeParameterDecl), with what MaterialUtils.isValueClassType reads.
package descriptors

import types.TypeRef

/** What a type's constructor declares: a class or a type parameter. */
interface Declaration

class ClassDecl(val fqName: String, val isValue: Boolean) : Declaration

class TypeParameterDecl(val upperBounds: List<TypeRef>) : Declaration
