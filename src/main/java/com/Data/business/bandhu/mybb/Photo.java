/*
 * Shows the images of one album in a three-column grid under an auto-rotating advertisement
 * banner, full screen with no title bar. The album is chosen by its position in the list that the
 * gallery call returns for the stored user id. That position comes from the "no" intent extra, and
 * the toolbar shows the "album" extra as its title. The gallery and advertisement calls run
 * independently, and a successful ad response calls init, which starts a Timer that onDestroy
 * cancels. Failures and non-200 responses leave the grid or the banner empty without a message.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.Data.business.bandhu.Adapter.Adapter_photo_photo;
import com.Data.business.bandhu.Adapter.HomeSlidingImage_Adapter;
import com.Data.business.bandhu.Model.ModelPhoto;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.AdvertisementData;
import com.Data.business.bandhu.Retrofit_models.Advertisement_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.GalleryData;
import com.Data.business.bandhu.Retrofit_models.GalleryResponse;
import com.Data.business.bandhu.Retrofit_models.Image;
import com.Data.business.bandhu.Util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Photo extends AppCompatActivity {

    List<ModelPhoto> arrayList=new ArrayList<>();
    RecyclerView recyclerView;
    Adapter_photo_photo adapter;
    List<GalleryData> galleryList=new ArrayList<>();
    List<Image> imageList=new ArrayList<>();
    /**
     * Album position from the "no" intent extra, or -1 when the extra is missing.
     */
    private  int no;
    private UserInterface userInterface;
    private Retrofit retrofit;
    private String  userId;
    private ViewPager mPager;
    private int currentPage = 0;
    private int NUM_PAGES = 0;
    private Timer mswipeTimer;
    private List<AdvertisementData> advertisementData;
    /**
     * Read only inside the gallery callback, where it selects which album's images to show.
     */
    int albumIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView. The fullscreen flag also hides
        // the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo);
        Intent intent=getIntent();
        String name=intent.getStringExtra("album");
        no=intent.getIntExtra("no",-1);

        mPager = findViewById(R.id.pager);

        userId=Utility.getPrefs("BB_USER_ID",getApplicationContext());
        // The position is stored as text under "no" and read back just below, so albumIndex holds
        // the same value as no.
        Utility.setPrefs("no",String.valueOf(no),getApplicationContext());
        retrofit = ServiceGenerator.builder.build();

        userInterface=retrofit.create(UserInterface.class);

        albumIndex=Integer.parseInt(Utility.getPrefs("no",getApplicationContext()));

        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tv_title = toolbar.findViewById(R.id.titleName);
        tv_title.setText(name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));

        // The whole gallery for the user is fetched, and one album is picked from it on the client
        // side.
        userInterface.gallery(userId).enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {

                if(response.code()==200){
                    galleryList = response.body().getData();
                    // albumIndex picks the album by its position in the returned gallery list, so it
                    // must lie between 0 and the list size minus one.
                    imageList=galleryList.get(albumIndex).getImages();
                    // The RecyclerView is looked up and configured only inside this success
                    // branch, so the recyclerView field stays null until a 200 gallery response
                    // arrives.
                    recyclerView=findViewById(R.id.rv_photo);
                    // Span count 3 lays the images out in rows of three, filled left to right.
                    recyclerView.setLayoutManager(new GridLayoutManager(Photo.this,3));
                    recyclerView.setHasFixedSize(true);
                    adapter=new Adapter_photo_photo(Photo.this,imageList);
                    recyclerView.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable t) {

            }
        });

        // The banner request always passes the fixed argument "128" and does not depend on the
        // album or the user.
        userInterface.getAdds("128").enqueue(new Callback<Advertisement_TokenResponse>() {
            @Override
            public void onResponse(Call<Advertisement_TokenResponse> call, Response<Advertisement_TokenResponse> response) {

                Log.i("ADVERTISEMENT_RESPONSE", "<==" + response.code());
                Log.i("ADVERTISEMENT_RESPONSE", "<==" + response.message());

                if (response.code() == 200) {

                    advertisementData = response.body().getData();

                    init();
                }
            }

            @Override
            public void onFailure(Call<Advertisement_TokenResponse> call, Throwable t) {

            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only from the 200 ad branch, so advertisementData is set before it is read. A second
     * call would start a second Timer and overwrite the field that holds the first.
     */
    private void init() {

        mPager.setAdapter(new HomeSlidingImage_Adapter(Photo.this, advertisementData));

        NUM_PAGES = advertisementData.size();

        Log.i("NUM_PAGES","<=="+NUM_PAGES);

        // Auto start of viewpager
        final Handler mhandler = new Handler();
        // Runs on the thread of the Handler created just above. That is the main thread, because
        // Retrofit on Android delivers callbacks there, so it can move the ViewPager. With two ads
        // the ticks show 0, 1, 0, 1, because currentPage reaches 2 and is reset before use.
        final Runnable mUpdate = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
                Log.i("Mount_PAGES","<=="+currentPage);
            }
        };
        mswipeTimer= new Timer();
        // This task runs on the Timer's background thread and only posts the update. The first
        // post comes after 3000 ms, then one every 3000 ms.
        mswipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mhandler.post(mUpdate);
            }
        }, 3000, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is still null when no 200 ad response arrived, since only init creates it.
        if (mswipeTimer != null) {
            mswipeTimer.cancel();
        }
    }
}
