/*
 * Room row for the sound table, one per stored sound, with public fields read and written
 * directly.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored sound: a built-in one plays the raw resource sound, an added one the file at path.
 */
@Entity(tableName = "sound")
public class SoundItem {
    @PrimaryKey
    public int id;
    /**
     * NonNull makes Room declare name and path NOT NULL.
     */
    @NonNull
    public String name;
    public int sound;
    @NonNull
    public String path;
    public boolean isDefault;

    public SoundItem(int id, @NonNull String name, int sound, @NonNull String path, boolean isDefault) {
        this.id = id;
        this.name = name;
        this.sound = sound;
        this.path = path;
        this.isDefault = isDefault;
    }
}
