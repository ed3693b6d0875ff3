/*
 * Row click handler that forwards to the adapter's listener, with the holder's position read at
 * click time.
 */
package com.norlavel.sign.ui.deprecated;

import android.view.View;

 class FeatureItemClickListener implements View.OnClickListener {
     final FeatureAdapter adapter;
     final FeatureViewHolder holder;

     @Override
     public void onClick(View v) {
         // With no listener set, the click is dropped.
         if (adapter.listener != null) {
             adapter.listener.onItemClick(v, holder.getAdapterPosition());
         }
     }

     FeatureItemClickListener(FeatureAdapter adapter, FeatureViewHolder holder) {
         this.adapter = adapter;
         this.holder = holder;
     }
 }
