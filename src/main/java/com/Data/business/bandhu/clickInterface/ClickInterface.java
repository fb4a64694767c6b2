/*
 * Reports a tap: the item's position, its view and the whole list.
 */
package com.Data.business.bandhu.clickInterface;

import android.view.View;

import com.Data.business.bandhu.Model.ModelPhoto;

import java.util.ArrayList;

public interface ClickInterface {
    void onClick(int position, View view, ArrayList<ModelPhoto> arrayList);
}
