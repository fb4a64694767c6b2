/*
 * Binds article records to rows of R.layout.article_list, showing the title, the author line and
 * the author image loaded with Picasso. Tapping a shown article opens ViewArticleActivity with the
 * article's image, title, description and author name as extras. The context passed in is replaced
 * by the parent's context once rows are created, and that context then serves both Picasso and the
 * click handler.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Data.business.bandhu.Retrofit_models.ArticleData;
import com.Data.business.bandhu.mybb.R;
import com.Data.business.bandhu.mybb.ViewArticleActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Article rows. Only articles whose status is "1" get text, an author image and a click action;
 * other rows stay blank.
 */
public class ArticleRecyclerViewAdapter extends RecyclerView.Adapter<ArticleRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    private List<ArticleData> articleData;

    public ArticleRecyclerViewAdapter(Context context, List<ArticleData> articleData) {
        this.articleData = articleData;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the one given to the constructor, so later image loads and
        // activity starts use it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.article_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The status must be non-null, since equals is called on it. Only the exact value "1"
        // takes the display branch.
        if (articleData.get(position).getStatus().equals("1")) {

            holder.name.setText(articleData.get(position).getArticlesTitle().toUpperCase());
            // The author line is shown in capitals after a fixed prefix, for example author "ann
            // lee" gives "Posted By : ANN LEE".
            holder.name2.setText("Posted By : " + articleData.get(position).getAuthor_name().toUpperCase());
            // The author image value is loaded exactly as stored, with no base URL added. The
            // edit-profile icon shows while it loads and if the load fails.
            Picasso.with(mContext).load(articleData.get(position).getAuthor_image())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_edit_profile)
                    .error(R.drawable.ic_edit_profile)
                    .into(holder.circleImageView);

            // The handler reads the list again at click time, using the position captured when the
            // row was bound.
            holder.ly1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent1 = new Intent(mContext, ViewArticleActivity.class);
                    intent1.putExtra("post_image", articleData.get(position).getAuthor_image());
                    intent1.putExtra("title", articleData.get(position).getArticlesTitle());
                    // The description is passed only here and is not shown in the row.
                    intent1.putExtra("descr", articleData.get(position).getArticlesDesc());
                    intent1.putExtra("name", articleData.get(position).getAuthor_name());

                    mContext.startActivity(intent1);

                }
            });
        } else {
            // A recycled row is cleared, so it shows and opens nothing of the article bound before.
            holder.name.setText("");
            holder.name2.setText("");
            // Cancelling first stops a load started by an earlier bind of this holder from
            // finishing into the cleared row.
            Picasso.with(mContext).cancelRequest(holder.circleImageView);
            holder.circleImageView.setImageDrawable(null);
            // Removing the listener makes a tap on a blank row do nothing.
            holder.ly1.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Rows whose status is not "1" still count and take up space as blank rows.
        return articleData.size();
    }

    /**
     * Holds the row views; name shows the title and name2 the author line.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, name2, msg, designation_tv, user_email;
        CircleImageView circleImageView;
        LinearLayout ly1;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            name2 = view.findViewById(R.id.tv_job);
            circleImageView = view.findViewById(R.id.profile_image);
            ly1 = view.findViewById(R.id.ly123);
            msg = view.findViewById(R.id.tv_message);
            designation_tv = view.findViewById(R.id.tv_designation);
            user_email = view.findViewById(R.id.tv_company);
        }
    }
}
