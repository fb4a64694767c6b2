/*
 * Shows a RecyclerView list of districts, each drawn over its own background image, and opens PST
 * for the district the user taps. The id sent to PST comes from the row's position, not from the
 * model.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Data.business.bandhu.Model.Model_district;
import com.Data.business.bandhu.mybb.PST;
import com.Data.business.bandhu.mybb.R;

import java.util.ArrayList;

public class Adapter_distict_kerala extends RecyclerView.Adapter<Adapter_distict_kerala.ViewHolder> {
    Context context;
    ArrayList<Model_district> arrayList;


    public Adapter_distict_kerala(Context context, ArrayList<Model_district> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.district_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Model_district model = arrayList.get(position);
        holder.tv_district_name.setText(model.getDistrict());
        // getDistrict_image must return a drawable resource id, because it is used directly as the
        // row background.
        holder.layout_district.setBackgroundResource(model.getDistrict_image());
        holder.layout_district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               Intent intent = new Intent(context, PST.class);
                intent.putExtra("district", model.getDistrict());
                // The id is 1-based and follows list order: the third row (position 2) sends 3.
                // Reordering the list changes which id each district sends.
                intent.putExtra("id",position+1);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is stored without copying.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_district_name;
        ConstraintLayout layout_district;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_district_name = itemView.findViewById(R.id.tv_district_name);
            layout_district = itemView.findViewById(R.id.layout_district);
        }
    }
}
