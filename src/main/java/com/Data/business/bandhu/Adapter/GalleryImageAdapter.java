/*
 * Supplies ViewPager pages for a list of gallery images, one zoomable image per page.
 * instantiateItem inflates a page, starts a Picasso load from the gallery base URL plus the image
 * name, adds the page to the container and returns the page view itself as its key.
 * isViewFromObject checks that key by identity, and destroyItem removes it from the container. The
 * adapter keeps no saved state of its own.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Data.business.bandhu.Retrofit_models.Image;
import com.Data.business.bandhu.mybb.R;
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryImageAdapter extends PagerAdapter {
    List<Image> images;
    private Context context;
    private LayoutInflater inflater;
    /**
     * pos comes from the constructor; selectedPosition is set to that same value whenever a page
     * is created.
     */
    int pos,selectedPosition;


    public GalleryImageAdapter(Context context, List<Image> images,int pos) {
        this.context = context;
        this.images = images;
        this.pos=pos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View imageLayout = inflater.inflate(R.layout.gallery_layout, container, false);
        ImageView imageView = imageLayout
                .findViewById(R.id.add_image);
        // A missing or failed image shows the no_image drawable. No placeholder is set, so the
        // view stays empty while the image loads.
        Picasso.with(context)
                .load("https://app-host.example/dataconnect/gallery/" + images.get(position).getGalleryImages())
                .error(R.drawable.no_image)
                .into(imageView);

        // The pinch-to-zoom handler takes over touches on the image and is given the application
        // context rather than the adapter's context.
        imageView.setOnTouchListener(new ImageMatrixTouchHandler(context.getApplicationContext()));
        selectedPosition=pos;
        container.addView(imageLayout, 0);
        // The page view is returned as the key, which is what lets isViewFromObject compare by
        // identity.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key only if it is the same object that instantiateItem returned.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state across recreation, and
        // restoreState has nothing to read back.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as the key for this position.
        container.removeView((View) object);
    }
}
