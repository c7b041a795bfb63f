/*
 * Plays the video named by the "videoPath" intent extra in videoView, in night mode. Playback
 * follows the lifecycle: it starts in initData, resumes in onResume, pauses in onPause and stops
 * in onDestroy. The title bar's right action goes to ViewClickListener case 20.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiVideoMarkBinding;
import com.dratefen.toolbox.mvvm.vm.VideoMarkModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.listener.ViewClickListener;
import app.util.Logger;

@StabilityInferred(parameters = 0)
public final class VideoMarkUI extends BaseActivity<UiVideoMarkBinding, VideoMarkModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.ui_video_mark;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final void initViewObservable() {
        getBinding().toolTitleBar.setRightClickListener(new ViewClickListener(this, 20));
    }

    @Override
    public final void initData() {
        VideoMarkModel vm = getViewModel();
        String videoPath = getIntent().getStringExtra("videoPath");
        // A missing extra becomes an empty path. markText holds the path and is logged at error
        // level before it is handed to the player.
        if (videoPath == null) {
            videoPath = "";
        }
        vm.markText = videoPath;
        Logger.logError("videoPath:" + getViewModel().markText);
        UiVideoMarkBinding binding = getBinding();
        String markText = getViewModel().markText;
        binding.videoView.setVideoPath(markText);
        getBinding().videoView.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().videoView.resume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().videoView.pause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the player together with the screen, so no playback continues
        // after destruction.
        getBinding().videoView.stopPlayback();
    }
}
