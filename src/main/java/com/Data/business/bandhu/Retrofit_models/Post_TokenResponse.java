/*
 * A wrapper whose getData() returns the PostData rows of the posts list.
 */
package com.Data.business.bandhu.Retrofit_models;

public class Post_TokenResponse extends DataResponse<PostData> {
}
