/*
 * Deletes one writing-history record: apply casts its argument to ContentEntity, rejects null,
 * hands it to the writing-history DAO's delete and returns an empty string.
 */
package uedf;

import app.common.Intrinsics;
import app.data.model.ContentEntity;
import com.dratefen.toolbox.app.db.AppDB;

public final class HistoryDeleter implements functions.Function2 {

    public static final HistoryDeleter INSTANCE = new HistoryDeleter();

    @Override // functions.Function2
    public final Object apply(Object obj) {
        ContentEntity it = (ContentEntity) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ((AiWritingDaoImpl) AppDB.Companion.getInstance().getWritingHistoryDao()).delete(it);
        return "";
    }
}
