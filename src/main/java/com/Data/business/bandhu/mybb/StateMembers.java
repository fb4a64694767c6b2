/*
 * Shows a list of members fetched for the id passed in the launching intent, under a pager of
 * advertisement images that advances on its own. onCreate reads the "member" and "id" extras and
 * the saved user id, then builds the Retrofit service. It then starts two separate asynchronous
 * calls: one fills the pager and starts its slide timer through init, and the other installs the
 * list adapter. The two calls may finish in either order, and each touches only its own view. The
 * timer started in init is cancelled in onDestroy.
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

import com.Data.business.bandhu.Adapter.AdapterStateMembers;
import com.Data.business.bandhu.Adapter.HomeSlidingImage_Adapter;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.AdvertisementData;
import com.Data.business.bandhu.Retrofit_models.Advertisement_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.StateMemberData;
import com.Data.business.bandhu.Retrofit_models.StateMemberResponse;
import com.Data.business.bandhu.Util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StateMembers extends AppCompatActivity {
    RecyclerView rv_state_members;
    AdapterStateMembers adapter;
String id;
    private ViewPager mPager;
    private Retrofit retrofit;
    private List<AdvertisementData> advertisementData;

    private UserInterface userInterface;
    private String userId;

    /**
     * Starts empty and is replaced, not filled, by the server's list on a 200 response; the
     * adapter is given that replacement list.
     */
    List<StateMemberData> arrayList = new ArrayList<>();
    int i;
    //slider
    private int currentPage = 0;
    /**
     * Stays 0 until the advertisement list arrives. Together with currentPage, the next page to
     * show, it drives the wrap-around in init.
     */
    private int NUM_PAGES = 0;
    /**
     * Set only in init, so it stays null unless the advertisement call returns 200; onDestroy
     * checks for that.
     */
    private Timer swipeTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_members);
        rv_state_members=findViewById(R.id.rv_state_members);

        Intent i = getIntent();
        String member = i.getStringExtra("member");
        id=i.getStringExtra("id");

        mPager = findViewById(R.id.pager);
        // User id read from preferences under BB_USER_ID and sent with the member request below.
        userId = Utility.getPrefs("BB_USER_ID", getApplicationContext());

        retrofit = ServiceGenerator.builder.build();
        userInterface = retrofit.create(UserInterface.class);

        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleTv = toolbar.findViewById(R.id.titleName);
        // The "member" extra becomes the toolbar title, because the action bar's own title is
        // turned off just above.
        titleTv.setText(member);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));

        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv_state_members.setHasFixedSize(true);
        rv_state_members.setLayoutManager(layoutManager);


        // Only a 200 response fills advertisementData and starts the slider; any other code, or a
        // failure, leaves the pager empty with no timer running.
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


        // Asks for the members for the saved user and the id extra. On 200, a new adapter is built
        // around the returned list; otherwise the list has no adapter and stays blank.
        userInterface.statemembers(userId,id).enqueue(new Callback<StateMemberResponse>() {
            @Override
            public void onResponse(Call<StateMemberResponse> call, Response<StateMemberResponse> response) {


                if (response.code() == 200) {
                    arrayList = response.body().getData();
                    //adapter
                    adapter = new AdapterStateMembers(StateMembers.this, arrayList);
                    rv_state_members.setAdapter(adapter);
                }

            }

            @Override
            public void onFailure(Call<StateMemberResponse> call, Throwable t) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate; pressing it simply closes this
        // screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    private void init() {
        mPager.setAdapter(new HomeSlidingImage_Adapter(StateMembers.this, advertisementData));
        // The page count comes from the same list given to the adapter, so the wrap in the
        // runnable matches the number of pages.
        NUM_PAGES = advertisementData.size();
        Log.i("NUM_PAGES", "<==" + NUM_PAGES);

        // Auto start of viewpager
        final Handler mhandler = new Handler();
        // Runs on the main thread through the Handler. With 3 pages it shows 0, 1 and 2, then
        // finds currentPage at 3, resets it to 0 and shows 0 again. setCurrentItem receives the
        // value from before the increment.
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
        // The Timer thread must not touch views, so it only posts mUpdate to the Handler made on
        // the main thread. The first tick comes after 3 seconds, then one every 3 seconds.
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
        // Cancelling stops the Timer thread from posting further page changes after the activity
        // is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }
}
