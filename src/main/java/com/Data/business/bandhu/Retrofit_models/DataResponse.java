package com.Data.business.bandhu.Retrofit_models;

import java.util.List;

/**
 * A backend answer of the form {"data": [...]}; each list call's response names its row type.
 */
public class DataResponse<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
