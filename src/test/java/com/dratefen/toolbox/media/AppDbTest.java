package com.dratefen.toolbox.media;

import com.dratefen.toolbox.app.db.AppDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.model.ContentEntity;
import uedf.HistoryLoader;

import static com.dratefen.toolbox.media.MediaTests.waitFor;
import static org.junit.Assert.assertEquals;

/** The app's Room database: a writing-history row saved through the repository reads back. */
@RunWith(RobolectricTestRunner.class)
public class AppDbTest {

    @Test
    public void savedHistoryReadsBack() throws Exception {
        ContentEntity entity = new ContentEntity();
        entity.setSend("a poem about rain");
        entity.setGenerateContent("Rain on the roof");
        AppDB.Companion.insert(entity);
        waitFor(() -> HistoryLoader.INSTANCE.apply(1L) != null);
        ContentEntity row = (ContentEntity) HistoryLoader.INSTANCE.apply(1L);
        assertEquals("Rain on the roof", row.getGenerateContent());
    }
}
