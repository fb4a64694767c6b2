package com.Data.business.bandhu.Retrofit_models;

/**
 * Body of the profile call. No screen reads it yet, so it holds no fields.
 */
public class GetProfile_TokenResponse {
}
