/*
 * Copies each Sound into a new SoundItem, field by field, keeping order.
 */
package app.media

import app.model.SoundItem

fun ArrayList<Sound>.toSoundItems(): ArrayList<SoundItem> = map {
    SoundItem(it.id, it.nameSound, it.sound, it.pathSound, it.isDefault)
}.toCollection(ArrayList())
