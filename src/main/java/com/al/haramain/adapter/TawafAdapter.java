/*
 * Lists finished tawaf rounds in a RecyclerView: each row_tawaf row is wrapped in a
 * RowTawafBinding kept by its holder, and binding writes the round's name and timer text through
 * it. The caller's list is held by reference.
 */
package com.al.haramain.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.TawafModel;

import java.util.List;

import com.al.haramain.databinding.RowTawafBinding;

/**
 * The finished tawaf rounds, one row each: the round's name and its time.
 */
public class TawafAdapter extends RecyclerView.Adapter<TawafAdapter.MyViewHolder> {

    private final List<TawafModel> tawafList;

    public TawafAdapter(List<TawafModel> tawafList) {
        this.tawafList = tawafList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tawaf, parent, false);
        // The binding wraps the view inflated above rather than inflating its own layout.
        return new MyViewHolder(new RowTawafBinding(null, itemView));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TawafModel model = tawafList.get(position);
        // The timer value is shown as stored in the model, without formatting here.
        holder.binding.roundName.setText(model.getCircle_name());
        holder.binding.roundTime.setText(model.getCircle_timer());
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return tawafList.size();
    }

    /**
     * Holds the binding so its named views are reached without findViewById on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowTawafBinding binding;

        MyViewHolder(RowTawafBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
