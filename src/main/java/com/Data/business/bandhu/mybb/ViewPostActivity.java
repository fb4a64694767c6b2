/*
 * Finds its views in onCreate, then fills them from post_* string extras, showing post_requirement
 * both as the toolbar title and in the body. The phone extra is read once into a final local, so
 * the message and call listeners use the same number. Message opens an SMS composer and shows a
 * toast if no app takes it. Call opens the dialer with a tel: URI, which needs no call permission.
 */
package com.Data.business.bandhu.mybb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

/**
 * Shows one post from the extras that its row hands over, in the article screen's layout. The
 * message and call rows text and dial the poster, as the post row's do.
 */
public class ViewPostActivity extends AppCompatActivity {

    ImageView p_image;
    TextView requirement_tv, description, category_tv, member_tv, phone_tv, email_tv;
    private LinearLayout message_layout, call_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_article);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title view is the toolbar's own child, so it is found inside the toolbar rather than
        // in the whole layout.
        TextView titleTv = toolbar.findViewById(R.id.titleName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_arrow));

        requirement_tv = findViewById(R.id.requirement_tv);
        category_tv = findViewById(R.id.category_tv);
        description = findViewById(R.id.description);
        member_tv = findViewById(R.id.member_tv);
        phone_tv = findViewById(R.id.phone_tv);
        email_tv = findViewById(R.id.email_tv);
        p_image = findViewById(R.id.post_image);
        message_layout = findViewById(R.id.message_layout);
        call_layout = findViewById(R.id.call_layout);

        // Missing extras read as null, and setText then shows an empty field.
        Intent intent = getIntent();
        String requirement = intent.getStringExtra("post_requirement");
        final String phone = intent.getStringExtra("post_phone");

        // post_image is used as a complete address, with no path prepended. fit waits for the
        // view's measured size, and centerCrop fills it, cropping any overflow.
        Picasso.with(this).load(intent.getStringExtra("post_image")).fit().centerCrop()
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.file_broken_icon)
                .into(p_image);

        titleTv.setText(requirement);
        requirement_tv.setText(requirement);
        category_tv.setText(intent.getStringExtra("post_category"));
        description.setText(intent.getStringExtra("post_description"));
        member_tv.setText(intent.getStringExtra("post_member"));
        phone_tv.setText(phone);
        email_tv.setText(intent.getStringExtra("post_email"));

        message_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                // With ACTION_VIEW, this MIME type targets the SMS composer; address and sms_body
                // prefill the recipient and an empty text.
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.putExtra("address", phone);
                sendIntent.putExtra("sms_body", "");
                // startActivity throws when no app handles the intent, and the catch turns that
                // into a toast.
                try {
                    startActivity(sendIntent);
                } catch (Exception ex) {
                    Toast.makeText(ViewPostActivity.this, "Your sms has failed...", Toast.LENGTH_LONG).show();
                }
            }
        });

        call_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen rather than navigating to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
