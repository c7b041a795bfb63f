package app.adapter;

import android.view.View;

import com.ms.adapter.base.BaseQuickAdapter;

/**
 * Told of a click on a row (or on a child view of a row) of a BaseQuickAdapter.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
