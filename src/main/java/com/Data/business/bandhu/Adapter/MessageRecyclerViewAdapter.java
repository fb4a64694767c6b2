/*
 * Binds a list of messages into RecyclerView rows, one row per entry. Rows whose status is "1"
 * show the upper-cased title, the description, the upper-cased author name and the author's
 * picture through Picasso. Any other status leaves the row blank. Holders are created once and
 * reused, so each bind must overwrite every view it touches.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Data.business.bandhu.Retrofit_models.MessageData;
import com.Data.business.bandhu.mybb.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MessageRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewAdapter.MyViewHolder> {

    private List<MessageData> messageData;
    private  Context mContext;

    public MessageRecyclerViewAdapter(Context mContext, List<MessageData> messageData){
        this.messageData = messageData;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, so the Picasso calls in
        // onBindViewHolder use the RecyclerView's context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_list,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (messageData.get(position).getStatus().equals("1")){

            holder.name.setText(messageData.get(position).getMessageTitle().toUpperCase());
            holder.name2.setText(messageData.get(position).getMessageDesc());
            holder.user_email.setText("Posted By : "+messageData.get(position).getAuthor_name().toUpperCase());

            Picasso.with(mContext)
                    .load(messageData.get(position).getAuthor_image())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_edit_profile)
                    .error(R.drawable.ic_edit_profile)
                    .into(holder.circleImageView);
        } else {
            // A recycled holder may still show, or still be loading, an earlier row's content.
            // Clearing the texts, cancelling the pending Picasso request and removing the drawable
            // keep that content out of a row that should be blank.
            holder.name.setText("");
            holder.name2.setText("");
            holder.user_email.setText("");
            Picasso.with(mContext).cancelRequest(holder.circleImageView);
            holder.circleImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return messageData.size();
    }

    /**
     * Looks up the row's child views once per holder, so binding makes no repeated findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,  name2, msg, designation_tv, user_email;
        ImageView  circleImageView;
        LinearLayout ly1;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            name2 = itemView.findViewById(R.id.tv_job);
            circleImageView = itemView.findViewById(R.id.profile_image);
            ly1=itemView.findViewById(R.id.ly123);
            msg=itemView.findViewById(R.id.tv_message);
            designation_tv=itemView.findViewById(R.id.tv_designation);
            user_email=itemView.findViewById(R.id.tv_company);

        }
    }
}
