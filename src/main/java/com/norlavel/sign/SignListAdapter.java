package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignListAdapter extends androidx.recyclerview.widget.f0<SignViewHolder>
{
    SignItemListener listener;
    private List<SignRecord> items = new ArrayList<>();

    @Override
    public void n(final SignViewHolder holder, int position)
    {
        // The image request is keyed on the file's last-modified time as well as its path, so a
        // file rewritten at the same path loads fresh. A missing file gives 0.
        SignRecord sigData = items.get(holder.j());

        ((com.bumptech.glide.k) com.bumptech.glide.b.v(holder.context)
                .v(sigData.getPath())
                .b0(new CacheKey("", new File(sigData.getPath()).lastModified(), 0)))
                .u0(holder.imageView);

        // New listeners are set on every bind, replacing the ones from the holder's earlier use.
        holder.a.setOnLongClickListener(new HolderLongClickListener(SignListAdapter.this, holder));
        holder.a.setOnClickListener(new HolderClickListener(SignListAdapter.this, holder));
    }

    @Override
    public SignViewHolder p(ViewGroup viewGroup, int viewType)
    {
        return new SignViewHolder(SignListAdapter.this, LayoutInflater.from(viewGroup.getContext()).inflate(2131493046, viewGroup, false));
    }

    public void setListener(SignItemListener signItemListener)
    {
        listener = signItemListener;
    }

    @Override
    public int c()
    {
        return items.size();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<SignRecord> getItems()
    {
        return items;
    }
}
