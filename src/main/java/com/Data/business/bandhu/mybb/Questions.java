/*
 * Lists questions fetched for the stored user in a vertical RecyclerView, under an advertisement
 * pager that advances every three seconds. onCreate sets up the toolbar and list, then makes two
 * independent asynchronous calls. The question response builds the list adapter. The advertisement
 * response stores its data and calls init to attach the pager adapter and start a repeating timer.
 * The timer's runnable shares currentPage and NUM_PAGES with init, and onDestroy cancels the
 * timer.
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

import com.Data.business.bandhu.Adapter.AdapterQuitions;
import com.Data.business.bandhu.Adapter.HomeSlidingImage_Adapter;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.AdvertisementData;
import com.Data.business.bandhu.Retrofit_models.Advertisement_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.QuestionData;
import com.Data.business.bandhu.Retrofit_models.QuestionResponse;
import com.Data.business.bandhu.Util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class Questions extends AppCompatActivity {


    RecyclerView rv_questions;
    AdapterQuitions adapter;
    /**
     * Swapped for the response list on success; stays empty when the question call fails or
     * answers with anything other than 200.
     */
    List<QuestionData> arrayList = new ArrayList<>();
    private String userId;
    private UserInterface userInterface;
    private ViewPager mPager;
    /**
     * Next page for the slider; shown, then incremented, and reset to 0 when it equals NUM_PAGES.
     */
    private int currentPage = 0;

    private int NUM_PAGES = 0;
    private Timer swipeTimer;
    private Retrofit retrofit;
    /**
     * Null until the advertisement callback sets it; init must not run before then.
     */
    private List<AdvertisementData> advertisementData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        rv_questions = findViewById(R.id.rv_questions);


        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titlename = toolbar.findViewById(R.id.titleName);

        mPager = findViewById(R.id.pager);

        // Sent with the question request so the server can return this user's questions.
        userId = Utility.getPrefs("BB_USER_ID", getApplicationContext());
        retrofit = ServiceGenerator.builder.build();
        userInterface = retrofit.create(UserInterface.class);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));


        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_questions.setLayoutManager(llm);
        rv_questions.setHasFixedSize(true);


        // The adapter is built only on an exact 200. onFailure does nothing, so a network error
        // leaves the list empty with no message.
        userInterface.question(userId).enqueue(new Callback<QuestionResponse>() {
            @Override
            public void onResponse(Call<QuestionResponse> call, retrofit2.Response<QuestionResponse> response) {

                if (response.code() == 200) {
                    arrayList = response.body().getData();


                    adapter = new AdapterQuitions(Questions.this, arrayList);
                    rv_questions.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(Call<QuestionResponse> call, Throwable t) {

            }
        });


        // Independent of the question call and may finish first; each callback writes only its own
        // fields.
        userInterface.getAdds("128").enqueue(new Callback<Advertisement_TokenResponse>() {
            @Override
            public void onResponse(Call<Advertisement_TokenResponse> call, retrofit2.Response<Advertisement_TokenResponse> response) {

                Log.i("ADVERTISEMENT_RESPONSE", "<==" + response.code());
                Log.i("ADVERTISEMENT_RESPONSE", "<==" + response.message());
                if (response.code() == 200) {

                    advertisementData = response.body().getData();
                    // init waits for this point because the pager adapter and page count come from
                    // the downloaded list.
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
        switch (item.getItemId()) {
            // android.R.id.home is the id the toolbar back arrow reports; finishing returns to the
            // previous screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        mPager.setAdapter(new HomeSlidingImage_Adapter(Questions.this, advertisementData));
        NUM_PAGES = advertisementData.size();
        Log.i("NUM_PAGES", "<==" + NUM_PAGES);


        // Bound to the looper of the thread that calls init. Each Timer tick posts here, so the
        // page change runs on that thread rather than on the Timer's worker thread.
        final Handler mhandler = new Handler();
        final Runnable mUpdate = new Runnable() {
            @Override
            public void run() {
                // Example with 4 ads: ticks show 0, 1, 2, 3 as currentPage rises to 4; the fifth
                // tick sees 4 == 4, resets and shows page 0. Zero ads means each tick resets and
                // asks for page 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;

                }
                mPager.setCurrentItem(currentPage++, true);
                Log.i("Mount_PAGES", "<==" + currentPage);
            }
        };
        swipeTimer = new Timer();
        // Initial delay and period are both 3000 ms.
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
        // Null when no advertisements loaded, because only init creates the timer; cancelling
        // stops ticks after the screen is destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }
}
