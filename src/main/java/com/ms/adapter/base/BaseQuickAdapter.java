package com.ms.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.adapter.base.module.BaseDraggableModule;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import app.adapter.OnItemClickListener;
import u2c1.u37f;

/**
 * The project's copy of BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter, with the members its
 * callers use. One list backs the adapter; data, Ԩ and items are three names for it, so setList and
 * setNewData copy into it.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public final int layoutResId;
    public final List<T> data = new ArrayList<>();
    public final List<T> Ԩ = data;
    public final List<T> items = data;
    /** Item click listener, under the three names callers give it. */
    public OnItemClickListener ԩ;
    public OnItemClickListener callback;
    public OnItemClickListener onItemClickListener;
    /** Child click listener, under the names callers give it. */
    public OnItemClickListener Ԫ;
    public OnItemClickListener childClickListener;
    public u37f onItemChildClickListener;
    public final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    public BaseDraggableModule draggableModule;
    public RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** convert: binds one item to its holder. */
    public void Ԭ(VH holder, T item) {
    }

    public void convert(BaseViewHolder holder, Object item) {
        Ԭ((VH) holder, (T) item);
    }

    /** draggableModule */
    public final BaseDraggableModule ԯ() {
        if (draggableModule == null) {
            draggableModule = new BaseDraggableModule(this);
            if (recyclerView != null) {
                draggableModule.attachToRecyclerView(recyclerView);
            }
        }
        return draggableModule;
    }

    public final Context getContext() {
        return recyclerView.getContext();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        setList(list);
    }

    /** setNewInstance */
    public void ށ(List<T> list) {
        setList(list);
    }

    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public final void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    /** addChildClickViewIds */
    public final void Ԫ(int... ids) {
        addChildClickViewIds(ids);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        bindViewClickListener(holder);
        return holder;
    }

    public void bindViewClickListener(VH holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            for (OnItemClickListener listener : new OnItemClickListener[]{ԩ, callback, onItemClickListener}) {
                if (listener != null) {
                    listener.onItemClick(this, v, position);
                }
            }
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            if (!child.isClickable()) {
                child.setClickable(true);
            }
            child.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                for (OnItemClickListener listener : new OnItemClickListener[]{Ԫ, childClickListener}) {
                    if (listener != null) {
                        listener.onItemClick(this, v, position);
                    }
                }
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.Ϳ(this, v, position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (draggableModule != null) {
            draggableModule.attachToRecyclerView(recyclerView);
        }
    }
}
