/*
 * Static binding helpers for the visibility, selected state and click handling of a View. The
 * click helpers get a click stream for the view from u796.u52a.ׯ. When u796.u52a.Ԫ(null, true) is
 * false, they wrap that stream in u78c_2 with TimeUnit.SECONDS and the scheduler u6d5.u52e_2.Ϳ.
 * They then pass a consumer to the stream's ԯ method. onClickCommand and onClickCallback are the
 * public binding names, and they only delegate to the throttled methods.
 */
package app.ui;

import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.binding.command.CallbackHolder;

import command.BindingCommand;

import u1cf.u52c_2;

import u1cf.u780_2;

import ue40.u78c_2;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    /**
     * false maps to GONE, so the view leaves the layout and its space is freed.
     */
    public static final void setVisible(final View view, final boolean visible) {
        u796.u52a.ֈ(view, "view");
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    public static final void setSelected(final View view, final boolean selected) {
        u796.u52a.ֈ(view, "view");
        view.setSelected(selected);
    }

    /**
     * false maps to INVISIBLE, so the view is hidden but still takes up its layout space, unlike
     * setVisible.
     */
    public static final void setInvisible(final View view, final boolean visible) {
        u796.u52a.ֈ(view, "view");
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        view.setVisibility(visibility);
    }

    /** The onClickCommand binding: the command runs on a click, at most once a second. */
    public static final void onClickCommand(final View view, final BindingCommand callback) {
        onClickThrottled(view, callback);
    }

    public static final void onClickThrottled(final View view, final BindingCommand callback) {
        u796.u52a.ֈ(view, "view");
        u52c_2 clickObservable;
        CallbackConsumer consumer;
        // The consumer's type records the branch taken: 0 for the plain stream, 1 for the u78c_2
        // stream. The consumer acts the same in both.
        if (u796.u52a.Ԫ(null, true)) {
            clickObservable = u796.u52a.ׯ(view);
            consumer = new CallbackConsumer(0, callback);
        } else {
            // throttled click stream
            final u52c_2 clicks = u796.u52a.ׯ(view);
            final TimeUnit seconds = TimeUnit.SECONDS;
            final u780_2 threadPool = u6d5.u52e_2.Ϳ;
            // These checks fail with the given messages before u78c_2 is built, should either
            // argument be null.
            Objects.requireNonNull(seconds, "unit is null");
            Objects.requireNonNull(threadPool, "scheduler is null");
            clickObservable = new u78c_2(clicks, seconds, threadPool);
            consumer = new CallbackConsumer(1, callback);
        }
        clickObservable.ԯ(consumer);
    }

    /**
     * Works like onClickThrottled but takes a CallbackHolder. Its consumer passes the clicked view
     * to the callback instead of running a command.
     */
    public static final void onClickThrottledCallback(final View view, final CallbackHolder callback) {
        u796.u52a.ֈ(view, "view");
        u52c_2 clickObservable;
        ViewClickConsumer consumer;
        if (u796.u52a.Ԫ(null, true)) {
            clickObservable = u796.u52a.ׯ(view);
            consumer = new ViewClickConsumer(callback, view, 0);
        } else {
            // throttled click stream
            final uea8.u528_2 clickObservable2 = u796.u52a.ׯ(view);
            final TimeUnit seconds = TimeUnit.SECONDS;
            final u780_2 threadPool = u6d5.u52e_2.Ϳ;
            Objects.requireNonNull(seconds, "unit is null");
            Objects.requireNonNull(threadPool, "scheduler is null");
            clickObservable = new u78c_2(clickObservable2, seconds, threadPool);
            // The view is passed to the consumer as well, so the callback can receive it with each
            // click.
            consumer = new ViewClickConsumer(callback, view, 1);
        }
        clickObservable.ԯ(consumer);
    }

    /** The onClickCallback binding: the callback gets the view on a click, at most once a second. */
    public static final void onClickCallback(final View view, final CallbackHolder callback) {
        onClickThrottledCallback(view, callback);
    }
}
