// Stands in for the Kotlin compiler's descriptor utilities (renamed descriptorutil.DescriptorNames).
package descriptorutil

import descriptors.ClassDecl

object DescriptorNames {
    @JvmStatic
    fun fqNameOf(declaration: ClassDecl): String = declaration.fqName
}
