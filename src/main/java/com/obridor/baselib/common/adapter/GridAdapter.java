/*
 * BaseAdapter for a grid of LocalMedia pictures, where getView loads each picture's path with
 * Glide. When showAdd allows it, an extra last cell shows the add icon, and a tap on it calls
 * UpdateListener.onUpload. The delete mark removes the picture from the caller's own list, redraws
 * the grid and then reports the removed position to DeleteListener. The constructor chosen decides
 * the add icon (R.drawable.base_pic_add by default) and whether deletes are reported.
 */
package com.obridor.baselib.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Grid of picked pictures. When editable, each picture has a delete mark and, while fewer than
 * max pictures are shown (max &lt; 0: no limit), a last cell with the add icon asks for more.
 */
public class GridAdapter extends BaseAdapter {

    public interface UpdateListener {
        void onUpload();
    }

    public interface DeleteListener {
        void del(int position);
    }

    private final List<LocalMedia> list;
    private final Context context;
    private final boolean editable;
    private final UpdateListener updateListener;
    /**
     * Picture limit; a negative value means no limit, and 0 hides the add cell even when editable.
     */
    private final int max;
    private final int addIcon;
    private final DeleteListener deleteListener;

    public GridAdapter(List<LocalMedia> list, Context context, boolean editable, UpdateListener updateListener, int max) {
        this(list, context, editable, updateListener, max, R.drawable.base_pic_add, null);
    }

    public GridAdapter(List<LocalMedia> list, Context context, boolean editable, UpdateListener updateListener, int max, int addIcon) {
        this(list, context, editable, updateListener, max, addIcon, null);
    }

    public GridAdapter(List<LocalMedia> list, Context context, boolean editable, UpdateListener updateListener, int max, DeleteListener deleteListener) {
        this(list, context, editable, updateListener, max, R.drawable.base_pic_add, deleteListener);
    }

    private GridAdapter(List<LocalMedia> list, Context context, boolean editable, UpdateListener updateListener,
                        int max, int addIcon, DeleteListener deleteListener) {
        this.list = list;
        this.context = context;
        this.editable = editable;
        this.updateListener = updateListener;
        this.max = max;
        this.addIcon = addIcon;
        this.deleteListener = deleteListener;
    }

    private boolean showAdd() {
        // Example: max 3 with 2 pictures gives true and with 3 pictures gives false; max -1 gives
        // true whenever editable.
        return editable && (max < 0 || list.size() < max);
    }

    @Override
    public int getCount() {
        // The add cell sits one past the last picture, e.g. 2 pictures plus the add cell give a
        // count of 3.
        return list.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item behind it, so it returns null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells keep the listeners and visibility of their last use, which is why both
        // branches below reset the click listener and the delete mark.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.base_item_grid_pic, parent, false);
        }
        ImageView img = convertView.findViewById(R.id.img_pic);
        ImageView imgDelete = convertView.findViewById(R.id.img_delete);
        if (position >= list.size()) {
            img.setImageResource(addIcon);
            imgDelete.setVisibility(View.GONE);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (updateListener != null) updateListener.onUpload();
                }
            });
            return convertView;
        }
        // Clears an add listener left on a recycled cell, so a tap on a picture does nothing.
        img.setOnClickListener(null);
        img.setClickable(false);
        Glide.with(context).load(list.get(position).getPath()).into(img);
        imgDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the list shared with the caller, at the position this cell was
                // drawn for; notifyDataSetChanged then redraws every cell with its new position.
                list.remove(position);
                notifyDataSetChanged();
                // The listener gets the old index after the list has already shrunk.
                if (deleteListener != null) deleteListener.del(position);
            }
        });
        return convertView;
    }
}
