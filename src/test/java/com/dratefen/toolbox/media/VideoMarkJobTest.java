package com.dratefen.toolbox.media;

import android.content.Intent;
import android.os.Environment;

import com.dratefen.toolbox.mvvm.ui.VideoMarkUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.videoio.VideoCapture;
import org.opencv.videoio.VideoWriter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import app.image.TempImageFiles;

import static com.dratefen.toolbox.media.MediaTests.click;
import static com.dratefen.toolbox.media.MediaTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Text on a video: the picked video is written anew with the moving text drawn on each frame. */
@RunWith(RobolectricTestRunner.class)
public class VideoMarkJobTest {

    @Test
    public void saveWritesTheVideoWithText() throws Exception {
        // a dark clip
        saveTextOn("clip.avi", new Scalar(40, 40, 40));

        File[] written = new File(TempImageFiles.videoTempPath).getParentFile().listFiles((d, n) -> n.startsWith("video_temp_"));
        assertEquals(1, written.length);
        VideoCapture out = new VideoCapture(written[0].getPath());
        Mat frame = new Mat();
        int frames = 0;
        double brightest = 0;
        while (out.read(frame)) {
            frames++;
            brightest = Math.max(brightest, Core.minMaxLoc(grey(frame)).maxVal);
        }
        out.release();
        assertEquals(20, frames);
        assertTrue("the white text is on the frames", brightest > 200);
    }

    @Test
    public void savedVideoKeepsTheColoursOfTheClip() throws Exception {
        // a blue clip: OpenCV frames are in B, G, R order
        saveTextOn("blue.avi", new Scalar(200, 40, 40));

        // the newest written video is this one; it is removed after reading, as the other case counts them
        File written = Collections.max(Arrays.asList(new File(TempImageFiles.videoTempPath).getParentFile()
                .listFiles((d, n) -> n.startsWith("video_temp_"))), Comparator.comparingLong(File::lastModified));
        VideoCapture out = new VideoCapture(written.getPath());
        Mat frame = new Mat();
        assertTrue(out.read(frame));
        out.release();
        written.delete();
        Scalar mean = Core.mean(frame);
        assertTrue("the frames stay blue: " + mean, mean.val[0] > 150 && mean.val[2] < 100);
    }

    /**
     * Puts a 20-frame clip of one colour on the device, in the one format the served OpenCV writes
     * and reads, opens it in the editor and taps Save.
     */
    private static void saveTextOn(String name, Scalar colour) throws Exception {
        OpenCVLoader.initDebug();
        File clip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        clip.getParentFile().mkdirs();
        VideoWriter writer = new VideoWriter(clip.getPath(), VideoWriter.fourcc('M', 'J', 'P', 'G'), 10, new Size(320, 240));
        Mat frame = new Mat(240, 320, CvType.CV_8UC3, colour);
        for (int i = 0; i < 20; i++) {
            writer.write(frame);
        }
        writer.release();

        VideoMarkUI ui = Robolectric.buildActivity(VideoMarkUI.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoMarkUI.class).putExtra("videoPath", clip.getPath()))
                .setup().get();
        click(ui.getBinding().toolTitleBar.binding.tvRightText);
        // the progress dialog shows while the video is written, and goes when it is
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static Mat grey(Mat frame) {
        Mat grey = new Mat();
        org.opencv.imgproc.Imgproc.cvtColor(frame, grey, org.opencv.imgproc.Imgproc.COLOR_BGR2GRAY);
        return grey;
    }
}
