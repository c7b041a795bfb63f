package com.dratefen.toolbox.media;

import com.dratefen.toolbox.app.db.AppDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.model.ContentEntity;
import uedf.HistoryLoader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.dratefen.toolbox.media.MediaTests.waitFor;
import static org.junit.Assert.assertEquals;

/** The app's Room database: a writing-history row saved through the repository reads back. */
@RunWith(RobolectricTestRunner.class)
public class AppDbTest {

    private static ContentEntity load(ExecutorService io) {
        try {
            return (ContentEntity) io.submit(() -> HistoryLoader.INSTANCE.apply(1L)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void savedHistoryReadsBack() throws Exception {
        ContentEntity entity = new ContentEntity();
        entity.setSend("a poem about rain");
        entity.setGenerateContent("Rain on the roof");
        AppDB.Companion.insert(entity);
        // Room keeps queries off the main thread, as the app's streams do
        ExecutorService io = Executors.newSingleThreadExecutor();
        waitFor(() -> load(io) != null);
        ContentEntity row = load(io);
        assertEquals("Rain on the roof", row.getGenerateContent());
    }
}
