/*
 * Shows a list of SignRecord items in a RecyclerView, loading each record's image file with Glide
 * and attaching new click and long-click listeners on every bind. getItems exposes the backing
 * list itself, so callers that change it must notify the adapter.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<SignViewHolder>
{
    SignItemListener listener;
    private List<SignRecord> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(final SignViewHolder holder, int position)
    {
        // The Glide signature is built from the file's last-modified time, which File.lastModified
        // reports as 0 for a missing file.
        SignRecord sigData = items.get(holder.j());

        ((com.bumptech.glide.RequestBuilder<?>) com.bumptech.glide.Glide.with(holder.context)
                .load(sigData.getPath())
                .signature(new CacheKey("", new File(sigData.getPath()).lastModified(), 0)))
                .into(holder.imageView);

        holder.a.setOnLongClickListener(new HolderLongClickListener(SignListAdapter.this, holder));
        holder.a.setOnClickListener(new HolderClickListener(SignListAdapter.this, holder));
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Inflates the view without attaching it to the parent, because RecyclerView attaches it
        // itself.
        return new SignViewHolder(SignListAdapter.this, LayoutInflater.from(viewGroup.getContext()).inflate(2131493046, viewGroup, false));
    }

    public void setListener(SignItemListener signItemListener)
    {
        listener = signItemListener;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public List<SignRecord> getItems()
    {
        return items;
    }
}
