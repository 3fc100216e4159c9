/*
 * A registry size of 12 shows that no two of the twelve extensions share a key; the flags
 * extension must sit under its own pair.
 */
package app.metadata

import org.junit.Assert.assertEquals
import org.junit.Test

class MetadataExtensionsTest {

    @Test
    fun registersAllTwelveUnderDistinctNumbers() {
        val registry = tg.f()
        MetadataExtensions.registerAllExtensions(registry)
        assertEquals(12, registry.extensions.size)
        assertEquals(MetadataExtensions.propertyFlagsExtension, registry.extensions[Pair(ng.m_2.K, 151)])
    }
}
