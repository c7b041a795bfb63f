package u2c1;

import android.view.View;

import com.ms.adapter.base.BaseQuickAdapter;

/**
 * BaseRecyclerViewAdapterHelper's OnItemChildClickListener: Ϳ = onItemChildClick.
 */
public interface u37f {
    void Ϳ(BaseQuickAdapter adapter, View view, int position);
}
