// Stands in for the state holder type (app.util.StateHolder) of MaterialUtils.stateHolder.
package app.util

class StateHolder
