/*
 * Binds each coin record to a row showing its title and coin count, reading straight from the list
 * passed in. The adapter keeps a reference to that list rather than its own copy, so whoever
 * changes the list must also notify the adapter.
 */
package com.norlavel.sign.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.CoinRecord;
import com.norlavel.sign.R;

import java.util.List;

/**
 * Rows of the coin history: title and the signed coin amount.
 */
public class CoinLogAdapter extends RecyclerView.Adapter<CoinLogAdapter.Holder> {
    private final List<CoinRecord> records;

    public CoinLogAdapter(List<CoinRecord> records) {
        this.records = records;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_log, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CoinRecord record = records.get(position);
        holder.titleView.setText(record.getTitle());
        // String.valueOf prints the number unchanged: -5 shows as "-5" and 5 shows as "5", with no
        // plus sign added.
        holder.amountView.setText(String.valueOf(record.getCoinNum()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /** Views of one record. */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView amountView;

        Holder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_log_title);
            amountView = itemView.findViewById(R.id.item_coin_amont);
        }
    }
}
