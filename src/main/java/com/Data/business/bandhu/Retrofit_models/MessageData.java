/*
 * The same shape as an article row, but for messages. message_title and message_desc map onto
 * camelCase fields, and the other keys must match the field names exactly. A key missing from the
 * answer leaves its getter returning null.
 */
package com.Data.business.bandhu.Retrofit_models;

import com.google.gson.annotations.SerializedName;

public class MessageData {
    private String status;
    @SerializedName("message_title")
    private String messageTitle;
    @SerializedName("message_desc")
    private String messageDesc;
    private String author_name;
    private String author_image;

    public String getStatus() {
        return status;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageDesc() {
        return messageDesc;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_image() {
        return author_image;
    }
}
