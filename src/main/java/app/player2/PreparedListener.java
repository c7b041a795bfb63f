/*
 * Starts playback once an Android MediaPlayer finishes preparing, then calls onPlayerReady on each
 * PlayerEventListener in the shared MediaHolder list.
 */
package app.player2;

import android.media.MediaPlayer;

import java.util.concurrent.CopyOnWriteArrayList;

import app.player.PlayerEventListener;

/**
 * 媒体准备就绪监听器，继承自MediaPlayer.OnPreparedListener接口。主要用于处理媒体准备就绪时的操作。
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaHolder player;

    /**
     * 初始化监听器，与指定的监听器列表持有者绑定。
     *
     * @param player 持有监听器列表的MediaHolder实例。
     */
    public PreparedListener(MediaHolder player) {
        this.player = player;
    }

    /**
     * 当媒体准备就绪时调用，开始播放并通知所有注册的监听器。
     * 遍历监听器列表，通知每个监听器播放已准备就绪。
     *
     * @param mediaPlayer 准备就绪的MediaPlayer实例。
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Starting before the loop means listeners are notified while the player is already
        // playing, so a call of theirs that needs a started player can succeed.
        mediaPlayer.start();
        for (int i = 0; i < ((CopyOnWriteArrayList) player.target).size(); i++) ((PlayerEventListener) ((CopyOnWriteArrayList) player.target).get(i)).onPlayerReady();
    }
}
