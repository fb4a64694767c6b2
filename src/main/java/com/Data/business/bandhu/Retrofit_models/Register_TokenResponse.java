package com.Data.business.bandhu.Retrofit_models;

/**
 * Body of the signup call. No screen reads it yet, so it holds no fields.
 */
public class Register_TokenResponse {
}
