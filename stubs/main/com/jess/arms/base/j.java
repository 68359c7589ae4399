// Stand-in for MVPArms' DefaultAdapter (shrunk name base.j): a list adapter whose rows are g holders, with
// item click and long-click listeners.
package com.jess.arms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class j<T> extends RecyclerView.Adapter<g<T>> {
    /** OnRecyclerViewItemClickListener */
    public interface a_2<T> {
        void F0(@NonNull View view, int viewType, @NonNull T data, int position);
    }

    /** long-click listener; returns whether the click was consumed */
    public interface b_2<T> {
        boolean n(@NonNull View view, int viewType, @NonNull T data, int position);
    }

    /** mInfos */
    protected List<T> a;
    private a_2<T> clickListener;
    private b_2<T> longClickListener;

    public j() {
    }

    public j(List<T> infos) {
        a = infos;
    }

    /** getHolder */
    @NonNull
    public abstract g<T> d(@NonNull View view, int viewType);

    /** getLayoutId */
    public abstract int e(int viewType);

    @NonNull
    @Override
    public g<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(e(viewType), parent, false);
        g<T> holder = d(view, viewType);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) clickListener.F0(v, viewType, a.get(position), position);
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return longClickListener != null && position != RecyclerView.NO_POSITION && longClickListener.n(v, viewType, a.get(position), position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull g<T> holder, int position) {
        holder.b(a.get(position), position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull g<T> holder, int position, @NonNull List<Object> payloads) {
        holder.b(a.get(position), position, payloads.isEmpty() ? null : payloads.get(0));
    }

    @Override
    public int getItemCount() {
        return a == null ? 0 : a.size();
    }

    /** getInfos */
    public List<T> c() {
        return a;
    }

    /** setData: shows the list (null: nothing). */
    public void j(List<T> infos) {
        a = infos;
        notifyDataSetChanged();
    }

    public void setData(List<T> infos) {
        j(infos);
    }

    /** setOnItemClickListener */
    public void k(a_2<T> listener) {
        clickListener = listener;
    }

    public void setOnItemClickListener(a_2<T> listener) {
        k(listener);
    }

    /** sets the long-click listener */
    public void l(b_2<T> listener) {
        longClickListener = listener;
    }

    /** A flag whose meaning the calls don't tell (only m(false) is called); it has no effect here. */
    public void m(boolean flag) {
    }
}
