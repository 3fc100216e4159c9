// Stands in for Firebase's component factory types (renamed firebasecomponents.ComponentCreator,
// firebasecomponents.ComponentLookup).
package firebasecomponents

/** Where a factory looks up the components it needs. */
interface ComponentLookup

/** Builds a component from what it looks up. */
interface ComponentCreator {
    fun registerComponents(input: ComponentLookup): Any?
}
