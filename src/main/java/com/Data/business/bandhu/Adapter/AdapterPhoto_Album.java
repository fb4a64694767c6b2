/*
 * Shows a RecyclerView list of photo albums and opens the Photo screen for the album the user
 * taps. Each row shows the album name, its creation date and a cover image loaded with Glide. The
 * click passes the album's name, id, row position and its own list of images through intent
 * extras.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Data.business.bandhu.Retrofit_models.GalleryData;
import com.Data.business.bandhu.Retrofit_models.Image;
import com.Data.business.bandhu.mybb.Photo;
import com.Data.business.bandhu.mybb.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;

public class AdapterPhoto_Album extends RecyclerView.Adapter<AdapterPhoto_Album.ViewHolder> {
    Context context;
    List<GalleryData> arrayList;
    /**
     * This field is reassigned on every bind to the images of the album bound most recently. The
     * click handler sends its own album's images, not this field.
     */
    List<Image>images;


    public AdapterPhoto_Album(Context context, List<GalleryData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_photo_album,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GalleryData album=arrayList.get(position);
        holder.albumName.setText(album.getGalleryName());
        // The cover URL is the fixed base plus the album's image name. Glide loads it into the
        // circular view.
        Glide.with(context).load("https://app-host.example/dataconnect//gallery/"+album.getGalleryImage()).into(holder.albumImage);
        holder.date.setText(album.getCreatedDate());
        images=album.getImages();
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Photo for the tapped album. The row position is sent under both
                // img_position and no.
                Intent intent=new Intent(context,Photo.class);
                intent.putExtra("album",album.getGalleryName());
                intent.putExtra("gallery_id",album.getGalleryId());
                intent.putExtra("img_position",position);
                intent.putExtra("no",position);
                // The cast requires the list's runtime class to be Serializable; otherwise it
                // throws ClassCastException when the row is clicked.
                intent.putExtra("images", (Serializable) album.getImages());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the album list passed to the constructor.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView albumName,date;
        CircleImageView albumImage;
        Context context;
        ConstraintLayout layout;

        public ViewHolder(View view) {
            super(view);
            albumImage=view.findViewById(R.id.img_album_pic);
            albumName=view.findViewById(R.id.tv_album_name);
            layout=view.findViewById(R.id.layout);
            date=view.findViewById(R.id.tv_date);
        }
    }
}
