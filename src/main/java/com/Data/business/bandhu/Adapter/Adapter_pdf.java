/*
 * Shows a RecyclerView list of PDF entries, each with a name and a local image resource, and opens
 * ViewPDF for the entry the user taps. The only data handed on is the entry's file value, under
 * the "file" extra.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Data.business.bandhu.Model.Model_pdf;
import com.Data.business.bandhu.mybb.R;
import com.Data.business.bandhu.mybb.ViewPDF;

import java.util.List;

public class Adapter_pdf extends RecyclerView.Adapter<Adapter_pdf.ViewHolder> {

    Context context;
    List<Model_pdf> arrayList;


    public Adapter_pdf(Context context, List<Model_pdf> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_pdf, viewGroup, false);
        return new Adapter_pdf.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        final Model_pdf model_pdf = arrayList.get(position);
        holder.pdfName.setText(model_pdf.getPdfName());
        // getPdf_image must be a drawable resource id, because setImageResource takes the id
        // directly.
        holder.pdfImage.setImageResource(model_pdf.getPdf_image());

        holder.layout_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped entry's file value goes to ViewPDF; the name and image stay in this
                // list.
                Intent intent = new Intent(context, ViewPDF.class);
                intent.putExtra("file", model_pdf.getPdfFile());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor.
        return arrayList.size();
    }

    /**
     * Holds the row's image, name and the clickable layout, looked up once when the row is
     * inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView pdfName;
        ImageView pdfImage;
        ConstraintLayout layout_pdf;

        public ViewHolder(View itemView) {
            super(itemView);
            pdfImage = itemView.findViewById(R.id.img_pdf);
            pdfName = itemView.findViewById(R.id.tv_pdf_name);
            layout_pdf = itemView.findViewById(R.id.layout_pdf);
        }

    }
}
