/*
 * Shows a list for one district under an auto-rotating advertisement banner. The district's name
 * and id come from the "district" and "id" intent extras. Two Retrofit calls start together in
 * onCreate and complete independently: districtPST fills the vertical RecyclerView, and getAdds
 * supplies the banner data that init turns into a ViewPager advanced every three seconds. The
 * Timer created in init is stopped in onDestroy. Failed calls and non-200 responses leave the list
 * or the banner empty and show no message.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import com.Data.business.bandhu.Adapter.AdapterPST;
import com.Data.business.bandhu.Adapter.HomeSlidingImage_Adapter;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.AdvertisementData;
import com.Data.business.bandhu.Retrofit_models.Advertisement_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.DistrictPSTResponse;
import com.Data.business.bandhu.Retrofit_models.DistrictPSTdata;
import com.Data.business.bandhu.Util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PST extends AppCompatActivity {

    AdapterPST adapter;
    RecyclerView rv_pst;
    int id;
    TextView titleName;
    String title;
    /**
     * Starts empty and is replaced wholesale by the response list, not appended to.
     */
    List<DistrictPSTdata> arrayList=new ArrayList<>();
    private UserInterface userInterface;
    private Retrofit retrofit;
    private String userId;
    private ViewPager mPager;
    /**
     * currentPage is the index the next timer tick will show. NUM_PAGES is set to the ad count in
     * init.
     */
    private int currentPage = 0;
    private int NUM_PAGES = 0;
    private Timer mswipeTimer;
    private List<AdvertisementData> advertisementData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pst);
        rv_pst=findViewById(R.id.rv_pst);
        mPager = findViewById(R.id.pager);
        userId = Utility.getPrefs("BB_USER_ID",getApplicationContext());

        retrofit = ServiceGenerator.builder.build();
        userInterface=retrofit.create(UserInterface.class);
        Intent intent=getIntent();
        title=intent.getStringExtra("district");
        // If the "id" extra is missing this is 0, and that value is then sent as the district id.
        id=intent.getIntExtra("id",0);

        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tv_title = toolbar.findViewById(R.id.titleName);
        tv_title.setText(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));

        LinearLayoutManager layout = new LinearLayoutManager(PST.this, LinearLayoutManager.VERTICAL, false);
        rv_pst.setLayoutManager(layout);
        rv_pst.setHasFixedSize(true);


        // Uses the same userId and district id for every call from this screen. Any response other
        // than 200 leaves the RecyclerView without an adapter.
        userInterface.districtPST(userId,id).enqueue(new Callback<DistrictPSTResponse>() {
            @Override
            public void onResponse(Call<DistrictPSTResponse> call, Response<DistrictPSTResponse> response) {

                if(response.code()==200){
                    arrayList = response.body().getData();
                    adapter=new AdapterPST(PST.this,arrayList);
                    rv_pst.setAdapter(adapter);

                }
            }

             @Override
             public void onFailure(Call<DistrictPSTResponse> call, Throwable t) {

             }
         });

        // The ad request always passes the fixed argument "128", whatever the user or district.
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
     * Runs only after a 200 ad response, so advertisementData is already set when it is read here.
     */
    private void init() {

        mPager.setAdapter(new HomeSlidingImage_Adapter(PST.this, advertisementData));

        NUM_PAGES = advertisementData.size();

        Log.i("NUM_PAGES","<=="+NUM_PAGES);

        // Auto start of viewpager
        final Handler mhandler = new Handler();
        // The Handler is bound to the looper of the thread that runs init. On Android, Retrofit
        // delivers callbacks on the main thread, so that is the main thread. The Timer's own
        // thread therefore posts each page change through the Handler instead of touching the
        // ViewPager directly.
        final Runnable mUpdate = new Runnable() {
            public void run() {
                // With three ads, the ticks show pages 0, 1 and 2. currentPage then reaches 3, is
                // reset to 0, and the cycle repeats. With no ads it resets on every tick and shows
                // page 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
                Log.i("Mount_PAGES","<=="+currentPage);
            }
        };
        mswipeTimer= new Timer();
        // The first tick comes after 3000 ms, then one every 3000 ms until the timer is cancelled.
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
        // The timer is null when no 200 ad response arrived, because init never ran.
        if (mswipeTimer != null) {
            mswipeTimer.cancel();
        }
    }
}
