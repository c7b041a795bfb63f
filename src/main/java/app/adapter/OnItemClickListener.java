package app.adapter;

import android.view.View;

import com.ms.adapter.base.BaseQuickAdapter;

/**
 * A click on a BaseQuickAdapter row or on one of its child views.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
