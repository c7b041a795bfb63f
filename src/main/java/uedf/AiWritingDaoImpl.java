/*
 * Runs each ContentEntity write inside its own Room transaction. The SQL is delegated to one
 * insertion adapter and two modify adapters that share the same database.
 */
package uedf;

import androidx.room.RoomDatabase;

import app.data.model.ContentEntity;

public final class AiWritingDaoImpl implements AiWritingDao {
    public final RoomDatabase database;
    public final AiWritingModifyAdapter deletionAdapter;
    public final AiWritingInsertAdapter insertionAdapter;
    public final AiWritingModifyAdapter updateAdapter;

    public AiWritingDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new AiWritingInsertAdapter(roomDatabase);
        // Mode 0 builds the delete statement and mode 1 the update statement.
        this.deletionAdapter = new AiWritingModifyAdapter(roomDatabase, 0);
        this.updateAdapter = new AiWritingModifyAdapter(roomDatabase, 1);
    }

    @Override
    public Void insert(ContentEntity contentEntity) {
        // Calling this from inside a suspending transaction fails here. The transaction is marked
        // successful only after the adapter returns, so if the adapter throws, endTransaction in
        // the finally block ends the transaction without committing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(contentEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // The Void return type admits only null.
        return null;
    }

    @Override
    public void delete(ContentEntity obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Void update(ContentEntity contentEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(contentEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return null;
    }
}
