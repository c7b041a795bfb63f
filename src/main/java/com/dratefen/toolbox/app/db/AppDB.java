/*
 * Room database at schema version 1 that stores only ContentEntity rows and exposes the
 * writing-history DAO.
 */
package com.dratefen.toolbox.app.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.model.ContentEntity;

import uedf.AiWritingRepository;
import uedf.AiWritingDao;

@StabilityInferred(parameters = 0)
@Database(entities = {ContentEntity.class}, version = 1, exportSchema = false)
public abstract class AppDB extends RoomDatabase {
    
    public static final int $stable = 8;
    public static final AiWritingRepository Companion = new AiWritingRepository();
    // volatile so that a database stored here by one thread is seen by all other threads.
    public static volatile AppDB INSTANCE;


    public abstract AiWritingDao getWritingHistoryDao();

    
}
