/*
 * An image adapter for the banner. Its Ϳ override receives an untyped holder and an item, and
 * passes the item to PathBuilderFactory.consume before the argument checks.
 */
package com.ms.mvvmpower.base.banner;

import com.ms.banner.adapter.BannerImageAdapter;
import com.ms.banner.holder.BannerImageHolder;

import util.PathBuilderFactory;

import common.Intrinsics;

public final class CustomBannerAdapter extends BannerImageAdapter<Object> {
    @Override
    public final void Ϳ(Object holderObject, Object data) {
        // The holder must be a BannerImageHolder, otherwise this cast throws ClassCastException.
        BannerImageHolder holder = (BannerImageHolder) holderObject;
        PathBuilderFactory.consume(data);
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(null, "data");
        throw null;
    }
}
