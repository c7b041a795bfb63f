/*
 * Queues ContentEntity inserts and deletes through the same call chain and builds the shared Room
 * database on first use.
 */
package uedf;

import android.content.Context;

import androidx.room.Room;

import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.app.db.AppDB;

import java.util.concurrent.Executors;

import app.data.model.ContentEntity;
import ue40.u783_2;

public final class AiWritingRepository {

    public static void insert(ContentEntity entity) {
        // Insert and delete build the same chain. The entity is wrapped by u1cf.u52c_2 and paired
        // with a task in u783_2, then passed through the two chained calls and given a
        // ResultHandler. Only the task differs, and the handler argument is 1 here and 0 for
        // delete.
        u1cf.u52c_2 source = u1cf.u52c_2.ԭ(entity);
        ImageTask task = new ImageTask(entity, 0);
        new u783_2(source, task, 0).Ԩ(u640.u37f.Ϳ()).ՠ(new ResultHandler(1));
    }

    public final void delete(ContentEntity entity) {
        u1cf.u52c_2 source = u1cf.u52c_2.ԭ(entity);
        HistoryDeleter task = HistoryDeleter.INSTANCE;
        new u783_2(source, task, 0).Ԩ(u640.u37f.Ϳ()).ՠ(new ResultHandler(0));
    }

    // Builds the database once and caches it in AppDB.
    public final AppDB getInstance() {
        AppDB instance = AppDB.INSTANCE;

        // Reading AppDB.INSTANCE a second time inside the lock stops a thread that waited for the
        // lock from building a second database. The builder uses the application context and a
        // query executor of four threads.
        if (instance == null) {
            synchronized (this) {
                instance = AppDB.INSTANCE;
                if (instance == null) {

                    Context context = App.Companion.getContext();
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDB.class,
                            "app_database_config.db").setQueryExecutor(Executors.newFixedThreadPool(4)).build();
                    AppDB.INSTANCE = instance;

                }
            }
        }
        return instance;
    }

}
