/*
 * Room generates the concrete class. soundDao() hands out the DAO for the single SoundItem table
 * at schema version 1.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.model.SoundItem;

@Database(entities = {SoundItem.class}, version = 1, exportSchema = false)
public abstract class SoundDatabase extends RoomDatabase {
    public abstract SoundDao soundDao();
}
