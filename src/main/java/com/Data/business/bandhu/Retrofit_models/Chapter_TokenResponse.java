package com.Data.business.bandhu.Retrofit_models;

/**
 * Body of the chapter call. No screen reads it yet, so it holds no fields.
 */
public class Chapter_TokenResponse {
}
