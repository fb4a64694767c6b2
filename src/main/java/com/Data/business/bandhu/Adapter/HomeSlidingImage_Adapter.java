/*
 * Feeds a ViewPager with one page per advertisement. Each page shows that ad's image, which
 * Picasso fetches from a fixed base address plus the ad's image file name. The pager asks getCount
 * for the page total, calls instantiateItem to build and attach a page, and calls destroyItem to
 * detach it. The page view itself serves as the page key, which isViewFromObject matches by
 * equality, and no adapter state is saved or restored.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Data.business.bandhu.Retrofit_models.AdvertisementData;
import com.Data.business.bandhu.mybb.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeSlidingImage_Adapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so it must not be null, and changes to it reach the pager only after
     * notifyDataSetChanged.
     */
    private List<AdvertisementData> advertisementData;

    public HomeSlidingImage_Adapter(Context context, List<AdvertisementData> advertisementData) {
        this.context = context;
        this.advertisementData = advertisementData;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return advertisementData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // With attachToRoot false the inflated page itself is returned, so it can be added to the
        // pager below and also serve as its own key.
        View myImageLayout = inflater.inflate(R.layout.advert_layout, view, false);
        ImageView myImage = myImageLayout.findViewById(R.id.add_image);
        Picasso.with(context).load("https://backend.example/dataconnect/adv/" + advertisementData.get(position).getAdvertisement_image())
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.no_image)
                .into(myImage);
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
