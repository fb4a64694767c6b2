/*
 * One state office-bearer group: an id and a display name. Both are kept as strings and mapped
 * from snake_case JSON keys by SerializedName.
 */
package com.Data.business.bandhu.Retrofit_models;

import com.google.gson.annotations.SerializedName;

public class SOBData {
    @SerializedName("state_office_bearers_id")
    private String stateOfficeBearersId;
    @SerializedName("state_office_bearers_name")
    private String stateOfficeBearersName;

    public String getStateOfficeBearersId() {
        return stateOfficeBearersId;
    }

    public String getStateOfficeBearersName() {
        return stateOfficeBearersName;
    }
}
