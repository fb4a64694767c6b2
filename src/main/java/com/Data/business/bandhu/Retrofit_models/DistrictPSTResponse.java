/*
 * getData() here returns DistrictPSTdata rows, each shown by AdapterPST.
 */
package com.Data.business.bandhu.Retrofit_models;

public class DistrictPSTResponse extends DataResponse<DistrictPSTdata> {
}
