/*
 * Shows one question and its answer, both taken from the launching Intent, with like and dislike
 * icons and a pager of advertisement images that turns every three seconds. onCreate fills the
 * text views, wires the two feedback icons and requests the advertisements. A 200 response stores
 * the list and calls init, which attaches the pager adapter and schedules the slide timer.
 * currentPage and NUM_PAGES are shared only with init's runnable, and onDestroy cancels the timer.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Data.business.bandhu.Adapter.HomeSlidingImage_Adapter;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.AdvertisementData;
import com.Data.business.bandhu.Retrofit_models.Advertisement_TokenResponse;
import com.Data.business.bandhu.Util.Utility;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class QuestionDetail extends AppCompatActivity {


    TextView question, answer;
    ImageView like, dislike;
    String QUESTION, ANSWER;
    private ViewPager mPager;
    /**
     * Next page index for the slider; the runnable shows it, then increments it, wrapping to 0 at
     * NUM_PAGES.
     */
    private int currentPage = 0;

    private int NUM_PAGES = 0;
    private Timer swipeTimer;
    private String userId;
    private Retrofit retrofit;
    private UserInterface userInterface;
    /**
     * Stays null until the advertisement response arrives, and init depends on it being set.
     */
    private List<AdvertisementData> advertisementData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);

        like = findViewById(R.id.img_like);
        dislike = findViewById(R.id.img_dislike);
        question = findViewById(R.id.tv_question);
        answer = findViewById(R.id.tv_answer);

        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titlename = toolbar.findViewById(R.id.titleName);


        // Both extras are read by the keys "question" and "answer", so the launching screen must
        // put the text under exactly those keys.
        Intent i = getIntent();
        QUESTION = i.getStringExtra("question");
        ANSWER = i.getStringExtra("answer");

        mPager = findViewById(R.id.pager);

        // The user id and service are set up here, but the only request this screen makes is the
        // advertisement call.
        userId = Utility.getPrefs("BB_USER_ID", getApplicationContext());
        retrofit = ServiceGenerator.builder.build();
        userInterface = retrofit.create(UserInterface.class);

        question.setText(QUESTION);
        answer.setText(ANSWER);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));
        // Each feedback icon highlights itself, resets the other, shows a toast and closes the
        // screen. No request is sent, so the choice is not stored anywhere by this code.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                like.setImageResource(R.drawable.ic_like_blue);
                dislike.setImageResource(R.drawable.ic_like);
                Toast.makeText(QuestionDetail.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dislike.setImageResource(R.drawable.ic_like_blue);
                like.setImageResource(R.drawable.ic_like);
                Toast.makeText(QuestionDetail.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
                finish();
            }
        });


        // Asynchronous. Only a 200 response starts the slider; other codes and network failures
        // leave the pager empty and no timer is created.
        userInterface.getAdds("128").enqueue(new Callback<Advertisement_TokenResponse>() {
            @Override
            public void onResponse(Call<Advertisement_TokenResponse> call, retrofit2.Response<Advertisement_TokenResponse> response) {

                Log.i("ADVERTISEMENT_RESPONSE", "<==" + response.code());
                Log.i("ADVERTISEMENT_RESPONSE", "<==" + response.message());
                if (response.code() == 200) {

                    advertisementData = response.body().getData();
                    // Called here because the adapter and page count need the downloaded list.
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
            // The toolbar back arrow is delivered as android.R.id.home and simply closes this
            // screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void init() {
        mPager.setAdapter(new HomeSlidingImage_Adapter(QuestionDetail.this, advertisementData));
        NUM_PAGES = advertisementData.size();
        Log.i("NUM_PAGES", "<==" + NUM_PAGES);


        // The Handler belongs to the looper of the thread running init, so each tick from the
        // Timer's background thread is moved back onto that thread before the pager is changed.
        final Handler mhandler = new Handler();
        final Runnable mUpdate = new Runnable() {
            @Override
            public void run() {
                // Example with 2 ads: ticks show pages 0 and 1 while currentPage reaches 2; the
                // next tick sees 2 == 2, resets to 0 and starts over. An empty list makes every
                // tick request page 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;

                }
                mPager.setCurrentItem(currentPage++, true);
                Log.i("Mount_PAGES", "<==" + currentPage);
            }
        };
        swipeTimer = new Timer();
        // Starts 3000 ms after init and repeats every 3000 ms.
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
        // The timer exists only if init ran; cancelling keeps ticks from posting page changes
        // after the screen is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }
}
