/*
 * Lists questions as list_question rows and opens a detail screen on tap. Each bind sets the row's
 * text and a fresh click listener that captures that row's QuestionData, so a recycled row always
 * opens the question it now shows. The answer is never displayed in the list; it travels only in
 * the Intent extras, under the keys "question" and "answer".
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Data.business.bandhu.Retrofit_models.QuestionData;
import com.Data.business.bandhu.mybb.QuestionDetail;
import com.Data.business.bandhu.mybb.R;

import java.util.List;

/**
 * One row per question. Tapping a row opens QuestionDetail with its question and answer.
 */
public class AdapterQuitions extends RecyclerView.Adapter<AdapterQuitions.ViewHolder> {
    Context context;
    List<QuestionData> arrayList;

    public AdapterQuitions(Context context, List<QuestionData> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_question, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the anonymous listener can capture it.
        final QuestionData model = arrayList.get(position);
        holder.question.setText(model.getQuestion());
        // Only the question text view takes the tap, not the whole row view.
        holder.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the constructor's context, which is expected to be an Activity,
                // since no new-task flag is added.
                Intent intent = new Intent(context, QuestionDetail.class);
                intent.putExtra("question", model.getQuestion());
                intent.putExtra("answer", model.getAnswer());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView question;

        public ViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.tv_question);
        }
    }
}
