/*
 * Shows album images as list_photo cells, loading each one with Picasso from the gallery image
 * path joined with the Image's file name. Picasso shows default_placeholder while fetching and
 * no_image if the load fails. Binding a recycled cell drops any earlier load still pending for
 * that ImageView. A tap starts ViewImage with only the cell's index; the image list itself is not
 * passed along.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Data.business.bandhu.Retrofit_models.Image;
import com.Data.business.bandhu.mybb.R;
import com.Data.business.bandhu.mybb.ViewImage;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A grid cell per album image. Tapping a cell opens ViewImage at that image ("pos").
 */
public class Adapter_photo_photo extends RecyclerView.Adapter<Adapter_photo_photo.ViewHolder> {
    Context context;
    List<Image> arrayList;

    public Adapter_photo_photo(Context context, List<Image> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The file name is appended as it stands, so it must be a bare name relative to the
        // gallery path.
        Picasso.with(context)
                .load("https://app-host.example/dataconnect/gallery/" + arrayList.get(position).getGalleryImages())
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.no_image)
                .into(holder.photo);
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewImage.class);
                intent.putExtra("pos", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        public ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.img_photo);
        }
    }
}
