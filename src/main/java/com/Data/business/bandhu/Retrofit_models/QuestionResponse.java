/*
 * getData() returns QuestionData rows, each a question with its answer.
 */
package com.Data.business.bandhu.Retrofit_models;

public class QuestionResponse extends DataResponse<QuestionData> {
}
