/*
 * Lists user posts in a RecyclerView and wires three actions into each row. Binding fills in the
 * poster name, requirement, category and description, and Picasso loads the post image from a
 * fixed base address plus the post's image file name. Tapping the row opens ViewPostActivity with
 * the post's fields as extras. The message area opens an SMS composer addressed to the post's
 * phone number, and the call area opens the dialer with that number.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Data.business.bandhu.Retrofit_models.PostData;
import com.Data.business.bandhu.mybb.R;
import com.Data.business.bandhu.mybb.ViewPostActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PostRecyclerViewAdapter extends RecyclerView.Adapter<PostRecyclerViewAdapter.MyViewHolder> {

    private List<PostData> postData;
    private Context mContext;

    public PostRecyclerViewAdapter(Context mContext, List<PostData> postData) {
        this.postData = postData;
        this.mContext = mContext;
    }

    @Override
    public PostRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's and is later used for Picasso and for
        // every startActivity call in the click handlers.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.postlist, parent, false);
        return new PostRecyclerViewAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostRecyclerViewAdapter.MyViewHolder holder, final int position) {
                    // Both names are upper-cased and joined by one space, so a first name "ab" and
                    // a last name "cd" give "Posted By : AB CD".
                    holder.name.setText("Posted By : " + postData.get(position).getFirst_name().toUpperCase()+" "+postData.get(position).getLast_name().toUpperCase());
                    holder.name2.setText("Requirement : "+postData.get(position).getTitle());
                    holder.user_email.setText("Category : "+postData.get(position).getCategory());
                    holder.desc.setText(" "+postData.get(position).getDiscription());


                    Picasso.with(mContext)
                            .load("http://posts.example/business_bandhu/user_post/"+postData.get(position).getImage())
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_user)
                            .error(R.drawable.file_broken_icon)
                            .into(holder.circleImageView);

        // Listeners are set again on every bind, replacing those left from the holder's earlier
        // binding, and each reads the post at the position captured for this bind.
        holder.ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent j = new Intent(mContext, ViewPostActivity.class);
                    // The full image address is passed rather than just the file name, so the
                    // receiving screen gets a complete address to load.
                    j.putExtra("post_image", "http://posts.example/business_bandhu/user_post/" + postData.get(position).getImage());
                    j.putExtra("post_requirement", postData.get(position).getTitle());
                    j.putExtra("post_category", postData.get(position).getCategory());
                    j.putExtra("post_phone", postData.get(position).getPhone_number());
                    j.putExtra("post_email", postData.get(position).getEmail_id());
                    j.putExtra("post_description", postData.get(position).getDiscription());
                    // First and last name are joined with no separator, so "ab" and "cd" give
                    // "abcd", unlike the spaced label shown in the row.
                    j.putExtra("post_member", postData.get(position).getFirst_name()+postData.get(position).getLast_name());
                    mContext.startActivity(j);

            }
        });

        holder.message_layout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                // This MIME type, together with the address and sms_body extras, asks a messaging
                // app for a compose screen with the recipient filled in and an empty body.
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.putExtra("address" , postData.get(position).getPhone_number());
                sendIntent.putExtra("sms_body" , "");

                // startActivity throws if no app handles this intent. The failure is caught, shown
                // as a long toast and printed instead of ending the app.
                try {
                    mContext.startActivity(sendIntent);
                } catch (Exception ex) {
                    Toast.makeText(mContext, "Your sms has failed...",
                            Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            }
        });

        holder.call_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+postData.get(position).getPhone_number()));
                mContext.startActivity(intent);


            }
        });
    }

    @Override
    public int getItemCount() {
        return postData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, name2, msg, designation_tv, user_email, desc;
        CircleImageView circleImageView;
        LinearLayout ly1;
        private LinearLayout message_layout, call_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            name2 = itemView.findViewById(R.id.tv_job);
            desc = itemView.findViewById(R.id.desc);
            circleImageView = itemView.findViewById(R.id.profile_image);
            ly1 = itemView.findViewById(R.id.ly123);
            msg = itemView.findViewById(R.id.tv_message);
            designation_tv = itemView.findViewById(R.id.tv_designation);
            user_email = itemView.findViewById(R.id.tv_company);
            message_layout = itemView.findViewById(R.id.message_layout);
            call_layout = itemView.findViewById(R.id.call_layout);

        }
    }
}
