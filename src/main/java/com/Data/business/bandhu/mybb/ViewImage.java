/*
 * Shows one album's images full-screen in a swipeable pager, starting at the picture the caller
 * chose. The album index comes from a saved preference and the start page from the "pos" extra.
 * Both are applied only after the gallery request for the saved user returns 200. The close view
 * and the back key both end the activity with the shared-element return transition, if one was
 * set.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.Data.business.bandhu.Adapter.GalleryImageAdapter;
import com.Data.business.bandhu.Model.ModelPhoto;
import com.Data.business.bandhu.Retrofit_interface.ServiceGenerator;
import com.Data.business.bandhu.Retrofit_interface.UserInterface;
import com.Data.business.bandhu.Retrofit_models.GalleryData;
import com.Data.business.bandhu.Retrofit_models.GalleryResponse;
import com.Data.business.bandhu.Retrofit_models.Image;
import com.Data.business.bandhu.Util.Utility;
import com.Data.business.bandhu.clickInterface.ClickInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ViewImage extends AppCompatActivity implements ClickInterface {
ViewPager viewPager;
ArrayList<ModelPhoto> arrayList = new ArrayList<>();
    ViewPager im1;
    TextView close,description;
    private String userId;

    private UserInterface userInterface;
    private Retrofit retrofit;
    List<Image> images = new ArrayList<>();
    List<GalleryData>galleryList = new ArrayList<>();
    /**
     * albumIndex selects an album in the fetched gallery; position is the page the pager opens on.
     */
    int albumIndex,position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws. The fullscreen
        // flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_image);

        userId = Utility.getPrefs("BB_USER_ID", getApplicationContext());
        retrofit = ServiceGenerator.builder.build();
        userInterface = retrofit.create(UserInterface.class);

        im1 = findViewById(R.id.image1);
        close=findViewById(R.id.close);
       description=findViewById(R.id.tv_description);

        // The preference "no" holds the album index as text; parseInt throws NumberFormatException
        // if it is missing or not a whole number.
        albumIndex=Integer.parseInt(Utility.getPrefs("no",getApplicationContext()));


        userInterface.gallery(userId).enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                if (response.code()==200){
                    galleryList = response.body().getData();
                    // albumIndex picks the album by index in the fetched list. It must be below the
                    // list size or get() throws.
                    images = galleryList.get(albumIndex).getImages();

                    Intent i = getIntent();
                    // Falls back to -1 when the extra is absent. The adapter gets that value
                    // unchanged, and setCurrentItem treats a negative index as 0.
                    position = i.getIntExtra("pos", -1);

                    im1.setAdapter(new GalleryImageAdapter(ViewImage.this, images, position));
                    // Runs after setAdapter, so the requested page exists when it is selected.
                    im1.setCurrentItem(position);
                }
            }

            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable t) {
                // On a network failure only this toast appears, and the pager stays empty until it
                // is closed.
                Toast.makeText(ViewImage.this, R.string.network_sub_title, Toast.LENGTH_SHORT).show();
            }
        });

        // Closes the pager whether or not the gallery has loaded.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supportFinishAfterTransition();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the close view, reversing any shared-element transition instead of
        // finishing straight away.
        supportFinishAfterTransition();
    }


    /**
     * Required by ClickInterface; a click does nothing here.
     */
    @Override
    public void onClick(int position, View view, ArrayList<ModelPhoto> arrayList) {

    }
}
