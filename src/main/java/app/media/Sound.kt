/*
 * A sound entry that can be passed between Android components. writeToParcel and createFromParcel
 * must use the same field order, and the Boolean is stored as an Int.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable

data class Sound(
    val id: Int,
    val nameSound: String,
    val sound: Int,
    val pathSound: String,
    val isDefault: Boolean
) : Parcelable {
    /**
     * Writes id, nameSound, sound, pathSound, isDefault in that exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(nameSound)
        writeInt(sound)
        writeString(pathSound)
        writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Sound> {
        /**
         * A null string in the parcel makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Sound = with(parcel) {
            Sound(
                readInt(),
                readString()!!,
                readInt(),
                readString()!!,
                readInt() != 0
            )
        }

        /**
         * The array starts with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Sound?> {
            return arrayOfNulls(size)
        }
    }

}
