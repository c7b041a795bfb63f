/*
 * A concrete Banner for Object items shown through a BannerImageAdapter, created with null
 * arguments.
 */
package com.ms.mvvmpower.base.banner;

import com.ms.banner.Banner;
import com.ms.banner.adapter.BannerImageAdapter;

public final class CustomBanner extends Banner<Object, BannerImageAdapter<Object>> {
    protected CustomBanner() {
        super(null, null);
    }
}
