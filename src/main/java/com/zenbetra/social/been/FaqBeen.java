package com.zenbetra.social.been;

/**
 * One FAQ entry of the FAQ list, as built by FaqHelper: a question and its answer.
 */
public class FaqBeen {
    /**
     * Both start as "", so an unset question or answer reads as empty. A setter can still store
     * null.
     */
    private String question = "";
    private String answer = "";

    public FaqBeen() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
