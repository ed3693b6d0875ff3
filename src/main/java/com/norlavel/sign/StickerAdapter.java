/*
 * Serves two kinds of lists from one untyped items field. The dialog constructor adds a header at
 * position 0 and shifts every sticker index by one, while the market constructor has no header.
 * onCreateViewHolder inflates the header with its three button listeners, or a sticker cell from
 * itemLayout, or, when that is 0, a plain ImageView a third of the parent's width.
 * onBindViewHolder picks the image source by item class, loads it with Glide into the first
 * ImageView found, and routes clicks to stickerListener or itemListener by item class.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of sticker images. Built for the sticker dialog (StickerItem2 items after a header row with
 * the album, practice and sticker market buttons) or for a sticker market page (StickerItem items
 * in the given item layout, paid ones dimmed for non-VIP users).
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Events of the sticker dialog grid.
     */
    public interface OnStickerClickListener {
        void onStickerClick(StickerItem2 item);

        void onAlbumClick();

        void onPracticeClick();

        void onStickerSetClick();
    }

    static final int TYPE_HEADER = 0;
    static final int TYPE_STICKER = 1;
    /**
     * Holds StickerItem2 or StickerItem depending on the constructor, and binding checks the class
     * at run time.
     */
    private final List<?> items;
    private final boolean hasHeader;
    private final int itemLayout;
    private final boolean vip;
    OnStickerClickListener stickerListener;
    ItemBindListener itemListener;

    public StickerAdapter(Context context, List<StickerItem2> stickers) {
        this.items = stickers;
        this.hasHeader = true;
        this.itemLayout = 0;
        this.vip = false;
    }

    public StickerAdapter(List<StickerItem> stickers, int itemLayout, boolean vip) {
        this.items = stickers;
        this.hasHeader = false;
        this.itemLayout = itemLayout;
        this.vip = vip;
    }

    public void setOnStickerClickListener(OnStickerClickListener listener) {
        this.stickerListener = listener;
    }

    void setOnItemClickListener(ItemBindListener listener) {
        this.itemListener = listener;
    }

    public boolean isHeader(int position) {
        return hasHeader && position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_STICKER;
    }

    @Override
    public int getItemCount() {
        // With the header, 9 stickers give 10 rows.
        return items.size() + (hasHeader ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            // The header listeners are set once at creation, and onBindViewHolder returns early
            // for the header, so header clicks never depend on bind.
            ItemViewHolder6 holder = new ItemViewHolder6(this, inflater.inflate(R.layout.item_bottom_sticker_header, parent, false));
            holder.leftContainer.setOnClickListener(v -> {
                if (stickerListener != null) {
                    stickerListener.onAlbumClick();
                }
            });
            holder.rightContainer.setOnClickListener(v -> {
                if (stickerListener != null) {
                    stickerListener.onPracticeClick();
                }
            });
            holder.itemView.findViewById(R.id.sticker_select_stickerset_tv).setOnClickListener(v -> {
                if (stickerListener != null) {
                    stickerListener.onStickerSetClick();
                }
            });
            return holder;
        }
        View view;
        if (itemLayout != 0) {
            view = inflater.inflate(itemLayout, parent, false);
        } else {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Before layout the parent width is 0, so the cell falls back to WRAP_CONTENT. With a
            // 1080-pixel parent, each cell is 360 pixels square.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view = image;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            return;
        }
        // With the header, position 5 maps to items index 4.
        int index = position - (hasHeader ? 1 : 0);
        Object item = items.get(index);
        ImageView image = findImage(holder.itemView);
        String source;
        if (item instanceof StickerItem2) {
            StickerItem2 sticker = (StickerItem2) item;
            // Source type 0 marks a bundled asset, so the path gets the asset URL prefix. Any
            // other type uses the path as given.
            source = sticker.getSourceType() == 0 ? "file:///android_asset/" + sticker.getPath() : sticker.getPath();
        } else {
            StickerItem sticker = (StickerItem) item;
            source = sticker.getIconUrl();
            // A paid sticker is shown dimmed to users who are not VIP.
            holder.itemView.setAlpha(!vip && sticker.getCoinPrice() > 0 ? 0.5f : 1f);
        }
        // A custom item layout with no ImageView gets no image loaded but still gets the click
        // listener.
        if (image != null) {
            Glide.with(image).load(source).into(image);
        }
        // The click listener is set again on every bind because holders are recycled across items.
        // The captured item decides which listener fires.
        holder.itemView.setOnClickListener(v -> {
            if (item instanceof StickerItem2) {
                if (stickerListener != null) {
                    stickerListener.onStickerClick((StickerItem2) item);
                }
            } else if (itemListener != null) {
                itemListener.onItemChanged(v, (StickerItem) item);
            }
        });
    }

    /**
     * The item view itself when it is an image, else its first image child.
     */
    static ImageView findImage(View view) {
        // This is a depth-first search: each child subtree is searched fully before the next
        // sibling, so the first ImageView in layout order wins.
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no ImageView exists anywhere under the view.
        return null;
    }
}
