/*
 * Binds a list of gift codes to rows, each with a code label and a copy button. Tapping copy puts
 * the code on the clipboard, shows a toast and, if setEmptyListener was called, passes the copied
 * item to that listener.
 */
package com.norlavel.sign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the user's gift codes; the copy button puts a code on the clipboard.
 */
public class GiftCodeAdapter extends RecyclerView.Adapter<GiftCodeAdapter.Holder> {
    /**
     * Kept by reference; the caller's changes to it show only after a RecyclerView notify call.
     */
    private final List<GiftCodeModel> codes;
    private GiftCodeEmptyApi listener;

    public GiftCodeAdapter(List<GiftCodeModel> codes) {
        this.codes = codes;
    }

    public void setEmptyListener(GiftCodeEmptyApi listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_giftcode, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GiftCodeModel item = codes.get(position);
        holder.codeView.setText(item.getCode());
        // Set again on every bind, so a recycled row copies the code of the item captured here,
        // not its earlier one.
        holder.copyView.setOnClickListener(v -> {
            Context context = v.getContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("code", item.getCode()));
            ToastUtil.show(context, "已复制");
            // The listener is read at click time, so setting it after binding still takes effect.
            if (listener != null) {
                listener.onLoaded(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    /** Code text and copy button of one row. */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView codeView;
        final View copyView;

        Holder(View itemView) {
            super(itemView);
            codeView = itemView.findViewById(R.id.item_code_tv);
            copyView = itemView.findViewById(R.id.item_copy_btn_tv);
        }
    }
}
