/*
 * Shows a list built from two sources: six fixed rows, each a label and an icon, and office-bearer
 * records fetched for the saved user. Both are handed to one adapter. Above the list, an
 * advertisement pager slides on its own every three seconds once its data arrives. onCreate sets
 * up the toolbar and list and fills the fixed rows, then starts the office-bearer and
 * advertisement requests. These finish in any order and touch separate views. init starts the
 * slide timer, which onDestroy cancels.
 */
package com.Data.business.bandhu.mybb;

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

import com.Data.business.bandhu.Adapter.AdapterStatePST;
import com.Data.business.bandhu.Adapter.HomeSlidingImage_Adapter;
import com.Data.business.bandhu.Model.ModelStatePST;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.AdvertisementData;
import com.Data.business.bandhu.Retrofit_models.Advertisement_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.SOBData;
import com.Data.business.bandhu.Retrofit_models.SOBResponse;
import com.Data.business.bandhu.Util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StatePST extends AppCompatActivity {
    RecyclerView recyclerView;
    AdapterStatePST adapter;
    /**
     * Replaced by the server's office-bearer list on a 200 response, then passed to the adapter.
     */
    List<SOBData> arrayList = new ArrayList<>();
    /**
     * Fixed rows added in onCreate and given to the adapter alongside the fetched records.
     */
    List<ModelStatePST>arrayList1=new ArrayList<>();

    private ViewPager mPager;
    private Retrofit retrofit;
    private List<AdvertisementData> advertisementData;


    //slider
    private int currentPage = 0;
    /**
     * Zero until the advertisement data arrives; init sets it to the list size for the
     * wrap-around.
     */
    private int NUM_PAGES = 0;
    /**
     * Created only in init, so it is null if the advertisement call never returns 200.
     */
    private Timer swipeTimer;


    private UserInterface userInterface;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_pst);

        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleTv = toolbar.findViewById(R.id.titleName);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));

        mPager = findViewById(R.id.pager);
        // Saved user id, read from preferences under BB_USER_ID and sent with the office-bearer
        // request.
        userId = Utility.getPrefs("BB_USER_ID", getApplicationContext());

        retrofit = ServiceGenerator.builder.build();
        userInterface = retrofit.create(UserInterface.class);

        recyclerView=findViewById(R.id.rv_district);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        // The six rows are added in this order before either request starts, so they are already
        // in place whenever the adapter is built.
        arrayList1.add(new ModelStatePST("PST",R.drawable.ic_pst));
        arrayList1.add(new ModelStatePST("Past Office bearers",R.drawable.ic_past_president));
        arrayList1.add(new ModelStatePST("Elected Members",R.drawable.elected_member));
        arrayList1.add(new ModelStatePST("District Nominees",R.drawable.ic_nominated_member));
        arrayList1.add(new ModelStatePST("District PST's",R.drawable.ic_pst));
        arrayList1.add(new ModelStatePST("Nominated Members",R.drawable.ic_nominated));



        // The adapter is created only on a 200 response. With any other code, or a failure, the
        // list shows neither the fetched records nor the fixed rows.
        userInterface.stateOfficeBearers(userId).enqueue(new Callback<SOBResponse>() {
            @Override
            public void onResponse(Call<SOBResponse> call, Response<SOBResponse> response) {

                if (response.code() == 200) {
                    arrayList = response.body().getData();

                    //adapter
                    adapter = new AdapterStatePST(StatePST.this,arrayList,arrayList1);
                    recyclerView.setAdapter(adapter);
                }

            }

            @Override
            public void onFailure(Call<SOBResponse> call, Throwable t) {

            }
        });



        // A 200 response stores the advertisement list and starts the slider; anything else leaves
        // the pager empty.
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


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    private void init() {
        mPager.setAdapter(new HomeSlidingImage_Adapter(StatePST.this, advertisementData));
        // Page count taken from the list just given to the adapter, so it always matches the
        // pager's size.
        NUM_PAGES = advertisementData.size();
        Log.i("NUM_PAGES", "<==" + NUM_PAGES);

        // Auto start of viewpager
        final Handler mhandler = new Handler();
        // Shows page currentPage and then increments it. With 2 pages it shows 0 and 1, then finds
        // 2, resets to 0, and starts over.
        final Runnable mUpdate = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
                Log.i("Mount_PAGES", "<==" + currentPage);
            }
        };
        swipeTimer = new Timer();
        // The Handler was created on the main thread, so posting through it lets the Timer thread
        // change the page every 3 seconds, beginning 3 seconds after init.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mhandler.post(mUpdate);
            }
        }, 3000, 3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer thread so it no longer posts page changes once the activity is
        // destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }
}
