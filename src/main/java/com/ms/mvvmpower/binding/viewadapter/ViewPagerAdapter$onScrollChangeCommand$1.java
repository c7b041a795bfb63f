/*
 * A ViewPager page-change listener whose scroll-state, scroll-progress and page-selection
 * callbacks all have empty bodies, so registering it changes nothing.
 */
package com.ms.mvvmpower.binding.viewadapter;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerAdapter$onScrollChangeCommand$1 implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int state){}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

    @Override
    public final void onPageSelected(int position){}
}
