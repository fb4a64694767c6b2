package com.Data.business.bandhu.Model;

/**
 * A photo handed to ClickInterface; its callers read none of its members yet.
 */
public class ModelPhoto {
}
