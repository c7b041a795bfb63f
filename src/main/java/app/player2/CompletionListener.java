/*
 * Handles the end of playback for an Android MediaPlayer. It resets the player, then calls
 * onPlayerEnd on each PlayerEventListener in the shared MediaHolder list, and finally switches the
 * surface holder's format to opaque and then to transparent.
 */
package app.player2;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;

import java.util.concurrent.CopyOnWriteArrayList;

import app.player.PlayerEventListener;
import app.video.VideoSurface;

/**
 * 播放完成监听器，继承自MediaPlayer.OnCompletionListener接口。
 * 当播放完成时，执行重置操作，通知相关监听器，并调整视频表面视图的格式。
 */
public final class CompletionListener implements  MediaPlayer.OnCompletionListener {
    /** 持有监听器列表的实例 */
    public final MediaHolder player;
    /** 视频表面视图 */
    public final VideoSurface view;

    /**
     * 构造函数，初始化监听器列表持有者和视频表面视图。
     *
     * @param player 持有监听器列表的MediaHolder实例
     * @param view 视频播放器显示的表面视图
     */
    public CompletionListener(MediaHolder player, VideoSurface view) {
        this.player = player;
        this.view = view;
    }

    /**
     * 播放完成时的回调方法。
     * 此方法负责执行播放结束后的清理工作：重置播放器状态、
     * 通知相关监听器播放结束以及重置视频视图的格式。
     *
     * @param mediaPlayer 触发播放完成的 MediaPlayer 实例
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Resetting first puts the MediaPlayer back in its idle state. Listeners reacting to
        // onPlayerEnd therefore see a player that needs a new data source and a new prepare before
        // it can play again.
        mediaPlayer.reset();
        for (int i = 0; i < ((CopyOnWriteArrayList) player.target).size(); i++) ((PlayerEventListener) ((CopyOnWriteArrayList) player.target).get(i)).onPlayerEnd();
        // 先后设置两种格式以重置视频视图的表面格式
        view.surfaceView.getHolder().setFormat(PixelFormat.OPAQUE);
        view.surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
    }
}
