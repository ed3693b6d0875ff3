/*
 * Receives a RecyclerView ViewHolder through onViewHolder.
 */
package com.norlavel.sign;

public interface ViewHolderCallback {
    void onViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder);
}
