/*
 * A wrapper for the album list; each GalleryData row carries its own images.
 */
package com.Data.business.bandhu.Retrofit_models;

public class GalleryResponse extends DataResponse<GalleryData> {
}
