package com.Data.business.bandhu.Retrofit_models;

/**
 * Body of the userlist/{id} call. No screen reads it yet, so it holds no fields.
 */
public class UserDetail_TokenResponse {
}
