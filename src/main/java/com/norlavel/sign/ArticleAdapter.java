/*
 * Binds each Article to a cell inflated from the layout given at construction. The image loads
 * through Glide into the cell's image view, and taps are wired by bindClick from
 * ClickableListAdapter.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Article cells (image and title) in the given item layout. Without authorization every cell
 * shows the VIP mark.
 */
public class ArticleAdapter extends ClickableListAdapter<Article, ArticleAdapter.Holder> {

    /** Receives a tapped article. */
    public interface OnItemClickListener extends OnItemClick<Article> {
    }

    private final int layoutId;
    /**
     * Read on every bind, so all cells show or hide the VIP mark together.
     */
    private final boolean hasAuth;

    public ArticleAdapter(List<Article> items, int layoutId, boolean hasAuth) {
        super(items);
        this.layoutId = layoutId;
        this.hasAuth = hasAuth;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot must stay false, because RecyclerView attaches the view itself and rejects
        // a holder view that is already attached.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Article article = items.get(position);
        holder.titleView.setText(article.getTitle());
        // Glide.with ties the load to the cell's context lifecycle. Loading into a recycled view
        // cancels its earlier request, so a reused cell does not end up with the previous
        // article's image.
        Glide.with(holder.itemView.getContext()).load(article.getImageUrl()).into(holder.imageView);
        holder.vipMark.setVisibility(hasAuth ? View.GONE : View.VISIBLE);
        bindClick(holder);
    }

    /** Views of one article cell. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView titleView;
        final View vipMark;

        Holder(View itemView) {
            super(itemView);
            // The layout must contain item_img, item_name and item_vip_iv; a missing id leaves the
            // field null and binding then throws.
            imageView = itemView.findViewById(R.id.item_img);
            titleView = itemView.findViewById(R.id.item_name);
            vipMark = itemView.findViewById(R.id.item_vip_iv);
        }
    }
}
