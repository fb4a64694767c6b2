/*
 * Shows the user's posts as a notification list. On creation it resets the stored badge count,
 * loads posts for the stored user id through Retrofit, and fills a vertical RecyclerView with
 * dividers, showing the posts in reversed order. The loaded list is kept in postData, and the
 * search box's watcher filters it on every keystroke by building a fresh adapter over the matches.
 * A 404 response replaces the list with an empty-state text, and a network failure shows a modal
 * alert. Both the toolbar's up arrow and the back key leave by opening MainActivity and finishing
 * this screen.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Data.business.bandhu.Adapter.PostRecyclerViewAdapter;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.PostData;
import com.Data.business.bandhu.Retrofit_models.Post_TokenResponse;
import com.Data.business.bandhu.Util.Utility;
import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.gdacciaro.iOSDialog.iOSDialogClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotificationActivity extends AppCompatActivity{

    private UserInterface userInterface;
    private Retrofit retrofit;
    PostRecyclerViewAdapter postAdapter;
    RecyclerView recyclerView;
    /**
     * Set from the first 200 response and null until then. The search watcher reads it as the
     * full, unfiltered source, so each filter pass starts from every loaded post rather than from
     * the previous result.
     */
    private List<PostData> postData;
    private String userId;
    EditText item_searchid;
    TextView empty_tv;

    LinearLayout comple;
    EditText phonenumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the keyboard hidden initially
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_notification);

        retrofit = ServiceGenerator.builder.build();
        userInterface=retrofit.create(UserInterface.class);

        userId = Utility.getPrefs("BB_USER_ID",getApplicationContext());

        // Resets the stored badge count to the string "0" each time this screen is created,
        // whatever the fetch below returns.
        Utility.setPrefs("badgeCount","0",getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final TextView tv_title = toolbar.findViewById(R.id.titleName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        item_searchid = findViewById(R.id.item_searchid) ;

        empty_tv = findViewById(R.id.empty_tv) ;

        comple = findViewById(R.id.comple);

        recyclerView = findViewById(R.id.recyclerviewid);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecorator);

        // Both callbacks dismiss this progress dialog as their first step, so it is cleared on
        // every outcome of the call.
        Utility.showProgressDialog(NotificationActivity.this);
        userInterface.getPost(userId).enqueue(new Callback<Post_TokenResponse>() {
            @Override
            public void onResponse(Call<Post_TokenResponse> call, Response<Post_TokenResponse> response) {

                Utility.dismissProgressDialog();
                Log.i("NOTI_RESPONSE", "<==" + response.code());
                Log.i("NOTI_RESPONSE", "<==" + response.message());
                // Only 200 and 404 change the views. Any other status just clears the progress
                // dialog and leaves the layout as it was.
                if (response.code()==200){

                    postData = response.body().getData();
                    empty_tv.setVisibility(View.GONE);
                    comple.setVisibility(View.VISIBLE);


                    // Reverses the list in place. The search filter iterates this same list, so
                    // its matches also come out in reversed order: a response of A, B, C is shown
                    // as C, B, A.
                    Collections.reverse(postData);

                    postAdapter=new PostRecyclerViewAdapter(getApplicationContext(), postData);
                    recyclerView.setAdapter(postAdapter);
                }else if (response.code()==404){

                    empty_tv.setVisibility(View.VISIBLE);
                    comple.setVisibility(View.GONE);

                }
            }
            @Override
            public void onFailure(Call<Post_TokenResponse> call, Throwable t) {

                Utility.dismissProgressDialog();
                // The alert is not cancelable, so its single OK button is the only way to close
                // it. No retry is made after it closes.
                new iOSDialogBuilder(NotificationActivity.this)
                        .setTitle(getString(R.string.alert_title))
                        .setSubtitle(getString(R.string.network_sub_title))
                        .setCancelable(false)
                        .setPositiveListener(getString(R.string.positive_ok_button), new iOSDialogClickListener() {
                            @Override
                            public void onClick(iOSDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();
            }
        });

        item_searchid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Nothing to filter until the posts have been loaded
                if (postData == null) {
                    return;
                }
                // A post is kept only when the query is no longer than its title and appears,
                // ignoring case, in its title, first name or category. For example, the query "ab"
                // against a post titled "X" is dropped because 2 > 1, even if the first name
                // contains "ab". An empty query keeps every post, since contains("") is true.
                int textlength = s.length();
                ArrayList<PostData> filter = new ArrayList<>();
                for (PostData post : postData) {
                    if (textlength <= post.getTitle().length() && (post.getTitle().toLowerCase().contains(s.toString().toLowerCase()) || post.getFirst_name().toLowerCase().contains(s.toString().toLowerCase()) || post.getCategory().toLowerCase().contains(s.toString().toLowerCase()))) {

                        filter.add(post);
                    }
                }
                // A new adapter is built on each keystroke instead of updating the existing one,
                // so the list always shows exactly the current matches.
                postAdapter = new PostRecyclerViewAdapter(getApplicationContext(), filter);
                recyclerView.setAdapter(postAdapter);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * The up arrow starts MainActivity with a new intent and finishes this screen, the same as
     * onBackPressed below, rather than only finishing.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            startActivity(new Intent(NotificationActivity.this, MainActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overrides back without calling super, so the default finish is replaced by explicitly
     * starting MainActivity and then finishing.
     */
    public void onBackPressed() {
        startActivity(new Intent(NotificationActivity.this, MainActivity.class));
        finish();
    }
}
