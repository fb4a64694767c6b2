/*
 * Binds a list of member records to directory rows in a RecyclerView and sets up four touch
 * actions on every bound row. Binding fills in the name, email and designation, adds shop details
 * for dealers, and loads the profile picture over the network with Picasso. The call, message and
 * email views pass the member's phone number or address to other apps through implicit intents.
 * Tapping the row itself opens Detail_Page with the member's fields as extras. The adapter and its
 * ViewHolder share only the list and context given to the constructor.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Data.business.bandhu.Retrofit_models.UserListData;
import com.Data.business.bandhu.mybb.Detail_Page;
import com.Data.business.bandhu.mybb.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterBussinessDirectory extends RecyclerView.Adapter<AdapterBussinessDirectory.ViewHolder> {

    /**
     * The caller's list is stored by reference, not copied, so later changes to it show up once
     * the adapter is notified, and getItemCount tracks its size.
     */
    private List<UserListData> userListData;
    /**
     * Picasso uses this context, and so does every click handler when it starts an activity.
     */
    private Context mContext;

    public AdapterBussinessDirectory(Context context, List<UserListData> dataList) {
        this.mContext = context;
        this.userListData = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates R.layout.member without attaching it to the parent, because RecyclerView
        // attaches the row itself.
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.member, parent, false);
        return new ViewHolder(vi);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Builds the full name in capitals, for example first "ann" and last "lee" give "ANN LEE".
        // Both parts must be non-null.
        holder.name.setText(userListData.get(position).getFirstName().toUpperCase() + " "
                + userListData.get(position).getLastName().toUpperCase());
        // Every row shows the same fixed location text. The holder field named user_email is bound
        // to tv_company.
        holder.user_email.setText("Kerala, India");
        // name2, which is bound to tv_job, shows the email address.
        holder.name2.setText(userListData.get(position).getEmailId());
        holder.designation_tv.setText(userListData.get(position).getDesignationName());
        // Visibility is set in both branches because holders are recycled. A dealer row (status
        // "1") shows "shop,address", for example "Star Stores,Main Road". Any other status hides
        // the line, so a reused view does not keep an earlier dealer's text.
        if (userListData.get(position).getDealerStatus().equals("1")) {
            holder.user_chapter.setVisibility(View.VISIBLE);
            holder.user_chapter.setText(userListData.get(position).getShopName() + "," + userListData.get(position).getShopAddr());
        } else {
            holder.user_chapter.setVisibility(View.GONE);
        }

        // A null or empty designation hides the view. Any other value makes the view visible
        // again, for the same recycling reason.
        if (userListData.get(position).getDesignationName() == null || userListData.get(position).getDesignationName().equals("")) {
            holder.designation_tv.setVisibility(View.GONE);
        } else {
            holder.designation_tv.setVisibility(View.VISIBLE);
        }
        holder.designation_tv.setText(userListData.get(position).getDesignationName());
        // The profile image name is appended to the fixed user base URL. fit and centerCrop scale
        // the image to the circle view, and the default user icon shows while the image loads and
        // if the load fails.
        Picasso.with(mContext)
                .load("https://app-host.example/dataconnect/user/" + userListData.get(position).getProfileImage())
                .fit()
                .centerCrop()
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(holder.circleImageView);
        // Each listener reads the list again at click time, using the position captured when the
        // row was bound.
        holder.callmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String phone = userListData.get(position).getPhoneNumber();
                // ACTION_DIAL opens the dialer with the number already filled in; the user still
                // has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                mContext.startActivity(intent);

            }
        });

        holder.smsmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String phone = userListData.get(position).getPhoneNumber();
                // The mms-sms type, together with the address extra and an empty sms_body, opens a
                // messaging app addressed to the member. If no activity can handle it, the catch
                // shows a toast instead of letting the click crash.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("vnd.android-dir/mms-sms");
                intent.putExtra("address", phone);
                intent.putExtra("sms_body", "");
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(mContext, "Your sms has failed...",
                            Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });

        // Tapping the row opens Detail_Page with the member's fields as extras. Here the name
        // keeps its original case, unlike the capitalised row title.
        holder.ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, Detail_Page.class);
                intent1.putExtra("profile_image", userListData.get(position).getProfileImage());
                intent1.putExtra("profile_name", userListData.get(position).getFirstName() + " "+userListData.get(position).getLastName());
                intent1.putExtra("profile_id", userListData.get(position).getUserId());
                intent1.putExtra("profile_designation", userListData.get(position).getDesignationName());
                intent1.putExtra("profile_mobile", userListData.get(position).getPhoneNumber());
                intent1.putExtra("profile_email", userListData.get(position).getEmailId());
                // State and country are fixed strings, matching the fixed location text shown in
                // the row.
                intent1.putExtra("profile_state", "Kerala");
                intent1.putExtra("profile_country", "India");
                intent1.putExtra("profile_gender", userListData.get(position).getGender());

                intent1.putExtra("profile_dealer_status", userListData.get(position).getDealerStatus());
                // Shop name and address are joined with a comma whatever the dealer status, so a
                // non-dealer also sends this combined value.
                intent1.putExtra("profile_ShopName", userListData.get(position).getShopName() + "," + userListData.get(position).getShopAddr());

                mContext.startActivity(intent1);

            }
        });
        holder.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recipients array holds the one address. The message/rfc822 type and the
                // chooser let the user pick an email app, and the subject and body start empty.
                String[] recipients = {userListData.get(position).getEmailId()};
                Intent mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                mailIntent.putExtra(Intent.EXTRA_TEXT, "");
                mailIntent.setType("message/rfc822");
                mContext.startActivity(Intent.createChooser(mailIntent, "Choose an Email client :"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return userListData.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so onBindViewHolder does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, name2, callmenu, smsmenu, msg, email, designation_tv, user_email, user_chapter;
        CircleImageView circleImageView;
        LinearLayout ly1;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            name2 = itemView.findViewById(R.id.tv_job);
            callmenu = itemView.findViewById(R.id.tv_phone);
            smsmenu = itemView.findViewById(R.id.tv_message);
            circleImageView = itemView.findViewById(R.id.profile_image);
            ly1 = itemView.findViewById(R.id.ly123);
            email = itemView.findViewById(R.id.tv_email);
            designation_tv = itemView.findViewById(R.id.tv_designation);
            user_email = itemView.findViewById(R.id.tv_company);
            user_chapter = itemView.findViewById(R.id.user_chapter);
        }
    }
}
