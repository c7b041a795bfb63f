package com.ms.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.adapter.base.module.BaseDraggableModule;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.adapter.OnItemClickListener;
import app.drag.DragListener;

/**
 * The project's copy of BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter under the names the
 * app uses: Ԩ the rows, Ԭ convert (fill a row), ށ setList, Ԫ(ids) addChildClickViewIds, ԩ the
 * row click listener, Ԫ the child click listener, ԯ() the draggable module (adapters that are a
 * DragListener). Only the members the app calls.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> Ԩ;
    public OnItemClickListener ԩ;
    public OnItemClickListener Ԫ;
    private final int layoutResId;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private BaseDraggableModule draggableModule;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.Ԩ = data == null ? new ArrayList<>() : data;
    }

    protected abstract void Ԭ(VH holder, T item);

    public final BaseDraggableModule ԯ() {
        if (draggableModule == null) {
            draggableModule = new BaseDraggableModule(this);
        }
        return draggableModule;
    }

    public final void Ԫ(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public final void ށ(List<T> list) {
        Ԩ = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public final void setNewData(List<T> list) {
        ށ(list);
    }

    public final T getItem(int position) {
        return Ԩ.get(position);
    }

    public final void remove(int position) {
        if (position >= 0 && position < Ԩ.size()) {
            Ԩ.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, Ԩ.size() - position);
        }
    }

    @Override
    public int getItemCount() {
        return Ԩ.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (ԩ != null && position != RecyclerView.NO_POSITION) {
                ԩ.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (Ԫ != null && position != RecyclerView.NO_POSITION) {
                        Ԫ.onItemClick(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Ԭ(holder, Ԩ.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this instanceof DragListener) {
            ԯ().attachToRecyclerView(recyclerView);
        }
    }
}
