/*
 * Draws a draggable 40dp handle with a page-number label over a PDFView. It sits on the right edge
 * when swiping is vertical and on the bottom edge otherwise. setupLayout must run first to attach
 * the handle and set pdfView. setScroll then moves it to a fraction of the view's length, and
 * dragging moves it and sends the matching offset back to the view. scrollOffset carries state
 * between setPosition calls, and hideHandler schedules hideRunnable after a touch ends.
 */
package app.scrollbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.impl.u52a;
import androidx.core.content.ContextCompat;

import app.common.ComparisonUtils;

import com.ms.mvvmpower.R;
import com.ms.pdfviewer.PDFView;

public final class ScrollHandle extends RelativeLayout implements ScrollHandleContract {

    public final TextView pageNumText;
    public final Context context;
    /**
     * Offset left by the last setPosition call; setPosition subtracts it from the target position
     * and then computes it again.
     */
    public float scrollOffset = 0F;
    public final Handler hideHandler = new Handler();
    public static final int ZERO_OFFSET = 0;

    public PDFView pdfView;
    /**
     * Distance from the touch point to the handle's edge at touch-down, so dragging keeps the grab
     * point under the finger.
     */
    public float touchOffset;
    public final u52a hideRunnable = new u52a(this, 23);

    public ScrollHandle(Context context) {
        super(context);
        this.context = context;
        pageNumText = new TextView(context);
        // Stays invisible until the first setScroll call.
        setVisibility(View.INVISIBLE);
        setTextColor(-16777216);
        setTextSize(13);
    }

    /**
     * Attaches this handle to the given PDF view.
     *
     * @param pdfView Instance
     */
    public void setupLayout(PDFView pdfView) {
        int align, width, height;

        width = ComparisonUtils.dp(40, context);
        height = ComparisonUtils.dp(40, context);

        Drawable background;
        if (pdfView.swipeVertical) {
            background = ContextCompat.getDrawable(context, R.drawable.icon_scroll_handle_left);
            align = ALIGN_PARENT_RIGHT;
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_bottom);
            align = ALIGN_PARENT_BOTTOM;
        }

        setBackground(background);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(0, 0, 0, 0);
        LayoutParams lp = androidx.compose.runtime.changelist.u37f.ԫ(-2, -2, 13, -1);
        addView(pageNumText, lp);
        // Anchors the handle to the chosen edge of the PDF view; its place along that edge is set
        // later through setX or setY.
        params.addRule(align);
        pdfView.addView(this, params);
        this.pdfView = pdfView;
    }

    private void setPosition(float pos) {

        // An infinite or NaN position is ignored, leaving the handle where it is.
        if (Float.isInfinite(pos) || Float.isNaN(pos)) {
            return;
        }

        var pdfViewSize = pdfView.swipeVertical
                ? pdfView.getHeight()
                : pdfView.getWidth();

        pos -= scrollOffset;

        // Clamps so the whole handle stays inside the view. Example: in a 1000px view where dp(40)
        // gives 120px, pos is limited to 0..880, so 950 becomes 880.
        if (pos < ZERO_OFFSET) {
            pos = ZERO_OFFSET;
        } else if (pos > pdfViewSize - ComparisonUtils.dp(40, context)) {
            pos = pdfViewSize - ComparisonUtils.dp(40, context);
        }

        if (pdfView.swipeVertical) {
            setY(pos);
        } else {
            setX(pos);
        }

        // Recompute the offset of the handle's middle relative to the view.
        var handlePos = pdfView.swipeVertical ? getY() : getX();
        var viewSize = pdfView.swipeVertical ? getHeight() : getWidth();
        var pdfViewLength = pdfView.swipeVertical ? pdfView.getHeight() : pdfView.getWidth();
        // Uses the previous scrollOffset. Example: handle at 440, old offset 60, view 1000px,
        // handle 120px gives (500 / 1000) * 120 = 60.
        scrollOffset = ((handlePos + scrollOffset) / (float) pdfViewLength) * viewSize;
        invalidate();
    }

    public void setScroll(float position) {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        } else {
            // A pending hide is cancelled while scrolling goes on; a hidden handle is only made
            // visible.
            hideHandler.removeCallbacks(hideRunnable);
        }
        // Before setupLayout, pdfView is null and only the visibility changes. position is a
        // fraction of the view's length, e.g. 0.5 of a 1000px view targets 500.
        if (pdfView != null) {
            setPosition((pdfView.swipeVertical ? pdfView.getHeight() : pdfView.getWidth()) * position);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The handle takes touches only when it is attached to a view that has pages and a
        // document that does not fit; otherwise default handling applies.
        var stopImmediatePropagation = pdfView != null && pdfView.getPageCount() > 0 && !pdfView.documentFitsView();
        if (!stopImmediatePropagation) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Stops any running fling so it does not fight the drag.
                pdfView.animationManager.flinging = false;
                pdfView.animationManager.scroller.forceFinished(true);
                hideHandler.removeCallbacks(hideRunnable);
                this.touchOffset = pdfView.swipeVertical
                        ? event.getRawY() - getY()
                        : event.getRawX() - getX();
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Moves, like touch-down, fall through to the repositioning after the switch.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                // Schedules hiding one second after release and snaps to a page; the handle is not
                // repositioned on release.
                hideHandler.postDelayed(hideRunnable, 1000);
                pdfView.performPageSnap();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }

        if (pdfView.swipeVertical) {
            // Adding scrollOffset cancels its subtraction in setPosition, so the handle follows
            // the finger. The new offset divided by the handle's height is then passed to the
            // view.
            setPosition(event.getRawY() - touchOffset + scrollOffset);
            pdfView.setPositionOffset((scrollOffset / getHeight()), false);
        } else {
            setPosition(event.getRawX() - touchOffset + scrollOffset);
            pdfView.setPositionOffset((scrollOffset) / getWidth(), false);
        }

        return true;
    }

    public void setTextColor(int color) {
        pageNumText.setTextColor(color);
    }

    /**
     * @param size text size in dp
     */
    public void setTextSize(int size) {
        pageNumText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setPageNum(int pageNum) {
        var text = String.valueOf(pageNum);
        // setText runs only when the shown text does not equal the new string.
        if (!pageNumText.getText().equals(text)) {
            pageNumText.setText(text);
        }
    }
}
