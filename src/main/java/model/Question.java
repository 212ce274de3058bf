package model;

/**
 * A quiz question; correctOption is the letter ("a".."d") of the option holding the answer.
 */
public class Question {
    public String question, optionA, optionB, optionC, optionD, answer, correctOption;
}
