/*
 * Room DAO over the sound table. Both calls block, so by Room's default they must run off the main
 * thread. getAll returns rows in ascending id order.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.model.SoundItem;

@Dao
public interface SoundDao {
    /** A row with an id already stored replaces the old one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SoundItem> sounds);

    @Query("SELECT * FROM sound ORDER BY id")
    List<SoundItem> getAll();
}
