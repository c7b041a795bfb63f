package app.player2;

import android.media.MediaPlayer;

import java.util.concurrent.CopyOnWriteArrayList;

import app.player.PlayerEventListener;

/**
 * 错误监听器，用于处理 MediaPlayer 相关的错误事件。
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaHolder player;

    /**
     * 构造函数，初始化错误监听器。
     *
     * @param player 持有监听器列表的 MediaHolder 实例。
     */
    public ErrorListener(MediaHolder player) {
        this.player = player;
    }

    /**
     * 错误处理方法，当媒体播放器发生错误时调用。
     * 该方法遍历注册的监听器，并调用它们的 onPlayerError 方法。
     *
     * @param mediaPlayer 发生错误的 MediaPlayer 实例。
     * @param errorType 错误类型的整数值。
     * @param extra 更多错误信息的整数值，具体含义取决于错误类型。
     * @return 始终返回 false。
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int errorType, int extra) {
        // Listeners are told only that an error happened. The errorType and extra codes are not
        // passed on.
        for (int j = 0; j < ((CopyOnWriteArrayList) player.target).size(); j++) ((PlayerEventListener) ((CopyOnWriteArrayList) player.target).get(j)).onPlayerError();
        // Returning false means MediaPlayer treats the error as unhandled. If an
        // OnCompletionListener is set, it is called next, so onPlayerEnd may follow onPlayerError.
        return false;
    }
}
