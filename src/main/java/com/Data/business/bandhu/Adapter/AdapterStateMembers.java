package com.Data.business.bandhu.Adapter;

import android.content.Context;

import com.Data.business.bandhu.Retrofit_models.StateMemberData;

import java.util.List;

/**
 * Members of one state office-bearer group, in the same rows as the district PST list.
 */
public class AdapterStateMembers extends AdapterPST {

    public AdapterStateMembers(Context context, List<StateMemberData> arrayList) {
        super(context, arrayList);
    }
}
