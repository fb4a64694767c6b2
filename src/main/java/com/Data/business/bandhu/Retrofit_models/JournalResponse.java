package com.Data.business.bandhu.Retrofit_models;

import com.Data.business.bandhu.Model.Model_pdf;

/**
 * Journal rows arrive as Model_pdf entries ("pdfName", "pdfFile"); the icon is set by the screen.
 */
public class JournalResponse extends DataResponse<Model_pdf> {
}
