/*
 * Turns a list of office-holder records into list_person rows for a RecyclerView.
 * onCreateViewHolder inflates a row, and the ViewHolder finds its three text views once.
 * onBindViewHolder then copies the record at the bound position into those views each time a row
 * is reused. The list is kept by reference, so getItemCount reports its current size.
 */
package com.Data.business.bandhu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Data.business.bandhu.Retrofit_models.DistrictPSTdata;
import com.Data.business.bandhu.mybb.R;

import java.util.List;

/**
 * One row per office holder, showing the entry's name, designation and phone.
 */
public class AdapterPST extends RecyclerView.Adapter<AdapterPST.ViewHolder> {
    Context context;
    /**
     * The wildcard lets a subclass pass a list of any DistrictPSTdata subtype, as
     * AdapterStateMembers does; the adapter only reads from it.
     */
    List<? extends DistrictPSTdata> arrayList;

    public AdapterPST(Context context, List<? extends DistrictPSTdata> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_person, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DistrictPSTdata model = arrayList.get(position);
        holder.name.setText(model.getName());
        holder.designation.setText(model.getDesignation());
        holder.phone.setText(model.getPhoneNumber());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, designation, phone;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            designation = itemView.findViewById(R.id.tv_designation);
            phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
