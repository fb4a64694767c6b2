/*
 * getData() gives the MessageData rows shown in the home list.
 */
package com.Data.business.bandhu.Retrofit_models;

public class Message_TokenResponse extends DataResponse<MessageData> {
}
