/*
 * Lists state office-bearer groups, each with a name and an image, and opens StateMembers for the
 * group the user taps. Names and ids come from one list and images from a second list at the same
 * index, so the two lists are expected to line up by position.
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

import com.Data.business.bandhu.Model.ModelStatePST;
import com.Data.business.bandhu.Retrofit_models.SOBData;
import com.Data.business.bandhu.mybb.R;
import com.Data.business.bandhu.mybb.StateMembers;
import com.bumptech.glide.Glide;

import java.util.List;

public class AdapterStatePST extends RecyclerView.Adapter<AdapterStatePST.ViewHolder>{
    Context context;
    List<SOBData> arrayList;
    /**
     * Gives the image for each row by index. It must hold at least as many entries as arrayList,
     * because a shorter list throws IndexOutOfBoundsException when a row is bound.
     */
    List<ModelStatePST>list;


    public AdapterStatePST(Context context, List<SOBData> arrayList,List<ModelStatePST>list) {
        this.context = context;
        this.arrayList = arrayList;
        this.list = list;

    }

    @Override
    public AdapterStatePST.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_state, viewGroup, false);
        return new AdapterStatePST.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterStatePST.ViewHolder holder, final int position) {
        final SOBData model = arrayList.get(position);
        holder.tv_district_name.setText(model.getStateOfficeBearersName());
        // Glide loads whatever getImage returns for this index, taken from the second list rather
        // than from the SOBData record.
        Glide.with(context).load(list.get(position).getImage()).into(holder.imageView);

        holder.layout_district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the group's name and id so StateMembers can show who belongs to it.
                Intent intent = new Intent(context, StateMembers.class);
                intent.putExtra("member", model.getStateOfficeBearersName());
                intent.putExtra("id",model.getStateOfficeBearersId());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Only arrayList sets the count; extra entries in list are never shown.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_district_name;
        ConstraintLayout layout_district;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_district_name = itemView.findViewById(R.id.tv_district_name);
            layout_district = itemView.findViewById(R.id.layout_district);
            imageView = itemView.findViewById(R.id.img_image);
        }
    }
}
