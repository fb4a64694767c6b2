/*
 * A question and its answer, read by Gson from keys of the same names.
 */
package com.Data.business.bandhu.Retrofit_models;

public class QuestionData {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
