// Stands in for an update event type (renamed events.UpdateEvent) that MaterialUtils.onUpdate takes.
package events

class UpdateEvent
