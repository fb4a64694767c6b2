/*
 * One article row as Gson reads it. The two annotated fields take snake_case keys, and the rest
 * use their own field names as keys. Any key absent from the answer leaves its field null, and its
 * getter then returns null.
 */
package com.Data.business.bandhu.Retrofit_models;

import com.google.gson.annotations.SerializedName;

public class ArticleData {
    private String status;
    @SerializedName("articles_title")
    private String articlesTitle;
    @SerializedName("articles_desc")
    private String articlesDesc;
    private String author_name;
    private String author_image;

    public String getStatus() {
        return status;
    }

    public String getArticlesTitle() {
        return articlesTitle;
    }

    public String getArticlesDesc() {
        return articlesDesc;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_image() {
        return author_image;
    }
}
