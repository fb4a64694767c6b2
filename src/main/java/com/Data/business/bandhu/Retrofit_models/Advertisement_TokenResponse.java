/*
 * A typed wrapper whose getData() returns the parsed AdvertisementData rows.
 */
package com.Data.business.bandhu.Retrofit_models;

public class Advertisement_TokenResponse extends DataResponse<AdvertisementData> {
}
