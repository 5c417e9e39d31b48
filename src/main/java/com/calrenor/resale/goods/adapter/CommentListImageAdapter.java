/*
 * Supplies picture rows for the review strip in CommentAdapter. Each position inflates
 * item_pic_comment, has Glide load that position's string into the picture view, and hides the
 * delete icon, so the strip only displays pictures.
 */
package com.calrenor.resale.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;

import java.util.List;

public class CommentListImageAdapter extends BaseAdapter{
    List<String> mData;
    Context context;

    public CommentListImageAdapter(List<String> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public int getCount() {
        // mData must be non-null, because its size is read directly.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end yields null rather than throwing.
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not read, so the tag set below is
        // never fetched back here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic_comment, null);
        ViewHolder vh = new ViewHolder(view);
        view.setTag(vh);
        Glide.with(context).load(getItem(position)).into(vh.imgPic);
        vh.imgDel.setVisibility(View.GONE);
        return view;
    }

    class ViewHolder {
        ImageView imgDel, imgPic;

        public ViewHolder(View convertView) {
            imgDel = (ImageView) convertView.findViewById(R.id.img_delete);
            imgPic = (ImageView) convertView.findViewById(R.id.img_pic);
        }
    }
}
