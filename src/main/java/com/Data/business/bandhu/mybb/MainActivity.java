/*
 * Builds the home screen in onCreate. It reads the saved user id, creates one Retrofit service,
 * fills rv_home as a two-column grid of district tiles from a string array, and routes all eight
 * buttons to one onClick. Four buttons start other activities. The other four enqueue a backend
 * call whose ListCallback, on HTTP 200, switches rv_home to a vertical list and installs the
 * adapter built from the response. The home list is the shared state, so whichever answer arrives
 * last is what stays shown.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.Data.business.bandhu.Adapter.AdapterBussinessDirectory;
import com.Data.business.bandhu.Adapter.Adapter_distict_kerala;
import com.Data.business.bandhu.Adapter.Adapter_pdf;
import com.Data.business.bandhu.Adapter.ArticleRecyclerViewAdapter;
import com.Data.business.bandhu.Adapter.MessageRecyclerViewAdapter;
import com.Data.business.bandhu.Model.Model_district;
import com.Data.business.bandhu.Model.Model_pdf;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.Article_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.JournalResponse;
import com.Data.business.bandhu.Retrofit_models.Message_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.UserList_TokenResponse;
import com.Data.business.bandhu.Util.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: the districts of Kerala as tiles, and a button for each section. Posts, office
 * bearers, gallery and questions open their screens; directory, articles, messages and journal
 * load their list into the home list in place of the tiles.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared between onCreate and every ListCallback, which reaches it through the enclosing
     * activity.
     */
    RecyclerView rv_home;
    private UserInterface userInterface;
    /**
     * Null when no user id was ever saved; it is passed as-is to each list call.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        userId = Utility.getPrefs("BB_USER_ID", getApplicationContext());
        // One service per activity, built in onCreate before any button can be tapped.
        userInterface = ServiceGenerator.builder.build().create(UserInterface.class);

        // Like StatePST's rows, the districts are built locally; a tile's id is its place here.
        ArrayList<Model_district> districts = new ArrayList<>();
        // Tiles follow the string array's order, and each uses the same drawable.
        for (String district : getResources().getStringArray(R.array.kerala_districts)) {
            districts.add(new Model_district(district, R.drawable.district_tile));
        }
        rv_home = findViewById(R.id.rv_home);
        // Two columns for the tiles; a loaded list later swaps in a vertical layout.
        rv_home.setLayoutManager(new GridLayoutManager(this, 2));
        rv_home.setAdapter(new Adapter_distict_kerala(this, districts));

        // Every id listed here also needs a case in onClick, or tapping it does nothing.
        for (int id : new int[]{R.id.btn_posts, R.id.btn_office_bearers, R.id.btn_gallery, R.id.btn_questions,
                R.id.btn_directory, R.id.btn_articles, R.id.btn_messages, R.id.btn_journal}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_posts:
                startActivity(new Intent(this, NotificationActivity.class));
                break;
            case R.id.btn_office_bearers:
                startActivity(new Intent(this, StatePST.class));
                break;
            case R.id.btn_gallery:
                startActivity(new Intent(this, PhotoGallery.class));
                break;
            case R.id.btn_questions:
                startActivity(new Intent(this, Questions.class));
                break;
            case R.id.btn_directory:
                // enqueue runs the call off the main thread, and Retrofit on Android delivers the
                // answer back on it, so the callback may touch rv_home. Two quick taps put two
                // calls in flight, and whichever answer lands last stays shown.
                userInterface.getUserList(userId).enqueue(new ListCallback<UserList_TokenResponse>() {
                    @Override
                    RecyclerView.Adapter adapterFor(UserList_TokenResponse body) {
                        return new AdapterBussinessDirectory(MainActivity.this, body.getData());
                    }
                });
                break;
            case R.id.btn_articles:
                userInterface.getArticle(userId).enqueue(new ListCallback<Article_TokenResponse>() {
                    @Override
                    RecyclerView.Adapter adapterFor(Article_TokenResponse body) {
                        return new ArticleRecyclerViewAdapter(MainActivity.this, body.getData());
                    }
                });
                break;
            case R.id.btn_messages:
                userInterface.getMessage(userId).enqueue(new ListCallback<Message_TokenResponse>() {
                    @Override
                    RecyclerView.Adapter adapterFor(Message_TokenResponse body) {
                        return new MessageRecyclerViewAdapter(MainActivity.this, body.getData());
                    }
                });
                break;
            case R.id.btn_journal:
                userInterface.journal(userId).enqueue(new ListCallback<JournalResponse>() {
                    @Override
                    RecyclerView.Adapter adapterFor(JournalResponse body) {
                        // Journal rows carry no icon, so each one gets ic_pdf before the adapter
                        // is built.
                        for (Model_pdf pdf : body.getData()) {
                            pdf.setPdf_image(R.drawable.ic_pdf);
                        }
                        return new Adapter_pdf(MainActivity.this, body.getData());
                    }
                });
                break;
        }
    }

    /**
     * Shows a loaded list in the home list. Only HTTP 200 replaces what is shown; other answers
     * and failures leave it as it was, as on the other screens.
     */
    private abstract class ListCallback<T> implements Callback<T> {

        /**
         * Called only for an HTTP 200 answer, with its parsed body.
         */
        abstract RecyclerView.Adapter adapterFor(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Only exactly 200 counts: another success code, such as 201 or 204, leaves the list
            // as it was.
            if (response.code() == 200) {
                // Set on every success, so the first loaded list replaces the two-column grid with
                // a single column.
                rv_home.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                rv_home.setAdapter(adapterFor(response.body()));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
        }
    }
}
