/*
 * Declares Room insert, delete and update operations for ContentEntity rows, which
 * AiWritingDaoImpl implements.
 */
package uedf;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import app.data.model.ContentEntity;

public interface AiWritingDao {

    @Insert
    public abstract Void insert(ContentEntity entity);

    @Delete
    public abstract void delete(ContentEntity entity);

    @Update
    public abstract Void update(ContentEntity entity);

}
