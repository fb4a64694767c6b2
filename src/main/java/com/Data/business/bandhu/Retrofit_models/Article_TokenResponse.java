/*
 * A typed wrapper whose getData() yields ArticleData rows for the articles list.
 */
package com.Data.business.bandhu.Retrofit_models;

public class Article_TokenResponse extends DataResponse<ArticleData> {
}
