package com.ms.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.mvvmpower.R;

import java.util.ArrayList;

import androidx.camera.camera2.internal.compat.workaround.u37f;

import app.listener.DialogActionClickListener;

/**
 * The adapter of a Banner. With more than one item it adds extraItemCount pages (2 in
 * infinite-loop mode: one before the first item, one after the last). Each bound page carries its
 * item and real position as view tags, and a click goes to onItemClickListener through
 * DialogActionClickListener action 7.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList items;
    public int extraItemCount = 2;
    public u37f onItemClickListener;

    public BannerAdapter(ArrayList items) {
        this.items = items == null ? new ArrayList() : items;
    }

    /** Creates the page holder for a view type. */
    public abstract VH ԩ(ViewGroup parent, int viewType);

    /** Binds one item to its page. */
    public abstract void Ϳ(VH holder, T data);

    /** The number of real items. */
    public int Ԫ() {
        return items.size();
    }

    public int getRealPosition(int position) {
        int realCount = Ԫ();
        if (realCount == 0 || extraItemCount != 2) {
            return position;
        }
        return ((position - 1) % realCount + realCount) % realCount;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ԩ(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int realPosition = getRealPosition(position);
        T data = (T) items.get(realPosition);
        holder.itemView.setTag(R.id.banner_data_key, data);
        holder.itemView.setTag(R.id.banner_pos_key, realPosition);
        Ϳ(holder, data);
        holder.itemView.setOnClickListener(new DialogActionClickListener(7, this, holder));
    }

    @Override
    public int getItemCount() {
        return Ԫ() > 1 ? Ԫ() + extraItemCount : Ԫ();
    }
}
