/*
 * Passes the given adapter to a not-null parameter check and stores nothing.
 */
package app.drag;

import com.ms.adapter.base.BaseQuickAdapter;

import app.common.Intrinsics;

public final class AdapterHolder {
    public AdapterHolder(BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
    }
}
