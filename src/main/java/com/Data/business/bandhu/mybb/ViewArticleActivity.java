/*
 * Displays one article passed entirely through intent extras: an image URL, a title, a name and a
 * description. Nothing apart from the image is loaded, and the title is also shown upper-cased in
 * the toolbar.
 */
package com.Data.business.bandhu.mybb;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class ViewArticleActivity extends AppCompatActivity {

    ImageView p_image;
    TextView requirement_tv, description, category_tv;
    private String title, descr, name, post_image;
    private LinearLayout message_layout, call_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_article);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleTv = toolbar.findViewById(R.id.titleName);

        requirement_tv = findViewById(R.id.requirement_tv);
        category_tv = findViewById(R.id.category_tv);
        description = findViewById(R.id.description);
        p_image = findViewById(R.id.post_image);
        message_layout = findViewById(R.id.message_layout);
        call_layout = findViewById(R.id.call_layout);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));


        post_image=getIntent().getStringExtra("post_image");
        title=getIntent().getStringExtra("title");
        descr=getIntent().getStringExtra("descr");
        name=getIntent().getStringExtra("name");

        // fit() scales the image to the ImageView's measured size and centerCrop fills it by
        // cropping the overflow. The placeholder shows while loading, and the broken-file icon
        // shows if loading fails.
        Picasso.with(ViewArticleActivity.this).load(post_image).fit().centerCrop()
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.file_broken_icon)
                .into(p_image);

        requirement_tv.setText(title);
        category_tv.setText(name);
        description.setText(descr);

        // The "title" extra must be present, since toUpperCase is called on it here.
        titleTv.setText(title.toUpperCase());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the article.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
