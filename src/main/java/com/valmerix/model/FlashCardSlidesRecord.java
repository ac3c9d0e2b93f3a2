package com.valmerix.model;

import java.io.Serializable;

public class FlashCardSlidesRecord implements Serializable {

    private String answer;
    private String content;
    private String correctAnswer;
    private String explanation;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    private String question;
    private int questionType;
    private int slideType;
    private String solution;
    private String template;

    public FlashCardSlidesRecord() {
    }

    public FlashCardSlidesRecord(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getSlideType() {
        return slideType;
    }

    public String getSolution() {
        return solution;
    }

    public String getTemplate() {
        return template;
    }
}
