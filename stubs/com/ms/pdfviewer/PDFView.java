package com.ms.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.scrollbar.ScrollHandleContract;
import source.DocumentSource;

/**
 * Stands in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, renamed here), which
 * renders through pdfium's natives that can't load under Robolectric. This one shows the pages
 * one under another in a vertical scroll, each drawn at the view's width with the platform's
 * android.graphics.pdf.PdfRenderer, and drives the app's scroll handle. It has only the members
 * the app calls (no zoom, no fling animation: animationManager holds the fields the handle stops).
 */
public class PDFView extends RelativeLayout {
    public static final class AnimationManager {
        public boolean flinging;
        public final OverScroller scroller;

        AnimationManager(Context context) {
            scroller = new OverScroller(context);
        }
    }

    public boolean swipeVertical = true;
    public final AnimationManager animationManager;
    private final ScrollView scrollView;
    private final LinearLayout pages;
    private PdfRenderer renderer;
    private ScrollHandleContract scrollHandle;
    private int spacingPx;
    private int renderedWidth;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animationManager = new AnimationManager(context);
        scrollView = new ScrollView(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return isEnabled() && super.onTouchEvent(ev);
            }
        };
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages, new ScrollView.LayoutParams(-1, -2));
        addView(scrollView, new LayoutParams(-1, -1));
        scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScrolled());
    }

    public void load(DocumentSource source, boolean scrollable, ScrollHandleContract handle, int spacingDp) {
        recycle();
        try {
            renderer = new PdfRenderer(source.open());
        } catch (Exception e) {
            Log.e("PDFView", "load pdf error", e);
            return;
        }
        scrollView.setEnabled(scrollable);
        spacingPx = Math.round(spacingDp * getResources().getDisplayMetrics().density);
        scrollHandle = handle;
        if (handle != null) {
            handle.setupLayout(this);
        }
        if (getWidth() > 0) {
            showPages(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (renderer != null && w > 0 && w != renderedWidth) {
            post(() -> showPages(w));
        }
    }

    private void showPages(int width) {
        if (renderer == null || width == renderedWidth) {
            return;
        }
        renderedWidth = width;
        clearPages();
        for (int i = 0; i < renderer.getPageCount(); i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(bitmap);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, bitmap.getHeight());
            lp.topMargin = i == 0 ? 0 : spacingPx;
            pages.addView(image, lp);
        }
        onScrolled();
    }

    private void onScrolled() {
        if (scrollHandle == null || getPageCount() == 0) {
            return;
        }
        int range = pages.getHeight() - scrollView.getHeight();
        scrollHandle.setScroll(range <= 0 ? 0f : scrollView.getScrollY() / (float) range);
        scrollHandle.setPageNum(currentPage() + 1);
    }

    private int currentPage() {
        int y = scrollView.getScrollY() + scrollView.getHeight() / 2;
        for (int i = pages.getChildCount() - 1; i >= 0; i--) {
            if (pages.getChildAt(i).getTop() <= y) {
                return i;
            }
        }
        return 0;
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public boolean documentFitsView() {
        return pages.getHeight() <= scrollView.getHeight();
    }

    public void performPageSnap() {
        if (pages.getChildCount() > 0) {
            scrollView.smoothScrollTo(0, pages.getChildAt(currentPage()).getTop());
        }
    }

    public void setPositionOffset(float progress, boolean moveHandle) {
        int range = Math.max(0, pages.getHeight() - scrollView.getHeight());
        scrollView.scrollTo(0, Math.round(range * Math.max(0f, Math.min(1f, progress))));
    }

    private void clearPages() {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageDrawable(null);
            }
        }
        pages.removeAllViews();
    }

    public void recycle() {
        clearPages();
        renderedWidth = 0;
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
