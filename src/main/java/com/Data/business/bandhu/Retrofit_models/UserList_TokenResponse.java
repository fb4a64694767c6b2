/*
 * getData() returns UserListData rows for the member directory on the home screen.
 */
package com.Data.business.bandhu.Retrofit_models;

public class UserList_TokenResponse extends DataResponse<UserListData> {
}
