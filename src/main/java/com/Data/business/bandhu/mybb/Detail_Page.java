/*
 * Everything shown comes from the launching Intent's string extras, with no network call.
 * profile_name fills both the toolbar title and the name field. The photo loads with Picasso from
 * a user-image path plus profile_image, and state and country are joined with a comma. Up
 * navigation finishes the activity, returning to whichever screen started it.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * One member of the directory, shown from the extras that the directory row hands over. The shop
 * line shows only for dealer status "1", as in the row.
 */
public class Detail_Page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_page);

        Intent i = getIntent();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The support action bar exists only after setSupportActionBar, so these calls must follow
        // it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));
        ((TextView) toolbar.findViewById(R.id.titleName)).setText(i.getStringExtra("profile_name"));

        // The placeholder and the error image are the same default icon, so a failed load looks
        // like a member without a photo.
        Picasso.with(this)
                .load("https://app-host.example/dataconnect/user/" + i.getStringExtra("profile_image"))
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into((ImageView) findViewById(R.id.profile_image));

        ((TextView) findViewById(R.id.tv_name)).setText(i.getStringExtra("profile_name"));
        ((TextView) findViewById(R.id.tv_designation)).setText(i.getStringExtra("profile_designation"));
        ((TextView) findViewById(R.id.tv_phone)).setText(i.getStringExtra("profile_mobile"));
        ((TextView) findViewById(R.id.tv_email)).setText(i.getStringExtra("profile_email"));
        ((TextView) findViewById(R.id.tv_company)).setText(i.getStringExtra("profile_state") + ", " + i.getStringExtra("profile_country"));
        ((TextView) findViewById(R.id.tv_gender)).setText(i.getStringExtra("profile_gender"));
        TextView shop = findViewById(R.id.user_chapter);
        shop.setText(i.getStringExtra("profile_ShopName"));
        // Comparing from the literal side means a missing extra, which reads as null, hides the
        // shop line instead of throwing.
        shop.setVisibility("1".equals(i.getStringExtra("profile_dealer_status")) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
