/*
 * getData() returns the state office-bearer groups as SOBData rows.
 */
package com.Data.business.bandhu.Retrofit_models;

public class SOBResponse extends DataResponse<SOBData> {
}
