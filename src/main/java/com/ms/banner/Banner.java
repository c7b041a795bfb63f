package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ms.banner.adapter.BannerAdapter;
import com.ms.banner.util.BannerLifecycleObserver;

import app.runner.TaskRunner;

/**
 * A paged banner: a ViewPager2 over a BannerAdapter that, in infinite-loop mode, has one extra
 * page before the first item and one after the last, and pages on by itself every loopTime ms
 * (TaskRunner kind 5). Callers set the adapter up field by field (see MainUI.initData).
 */
public class Banner extends FrameLayout implements BannerLifecycleObserver {
    public BannerAdapter adapter;
    public boolean infiniteLoop = true;
    public final ViewPager2 viewPager;
    /** In infinite-loop mode page 1 shows the first item. */
    public int startPosition = 1;
    public long loopTime = 3000L;
    /** Auto loop on or off. */
    public boolean ԭ = true;
    /** The auto-loop task, re-posted by itself while ԭ stays set. */
    public final TaskRunner Ԩ = new TaskRunner(this);
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getItemCount() <= 1) {
                stop();
            } else {
                start();
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Leaving an extra page jumps, without animation, to the item it stands for.
                if (state == ViewPager2.SCROLL_STATE_IDLE && infiniteLoop && adapter != null) {
                    int realCount = adapter.Ԫ();
                    int current = viewPager.getCurrentItem();
                    if (realCount > 1 && current == 0) {
                        viewPager.setCurrentItem(realCount, false);
                    } else if (realCount > 1 && current == realCount + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        addView(viewPager);
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    public Object getIndicator() {
        return null;
    }

    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void start() {
        if (ԭ) {
            stop();
            postDelayed(Ԩ, loopTime);
        }
    }

    public void stop() {
        removeCallbacks(Ԩ);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        start();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        stop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stop();
    }
}
