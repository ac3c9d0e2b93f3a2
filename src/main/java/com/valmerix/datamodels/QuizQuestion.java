/*
 * Holds one quiz question read from JSON: its text, up to five options, the answer key, marks and
 * timing. Alongside these it keeps client-side attempt data: the user's picked answers, state and
 * score for an attempt and a re-attempt, and accumulated time taken. Answers are gathered through
 * addAnswer, removeAnswer and replaceAnswer, and getAnswersJoined reads them back as one sorted,
 * comma-joined string. getA to getE, getQuestionType and getQuestionTime are second names for
 * fields already exposed. Being Serializable, the whole object can be stored or passed with its
 * selections.
 */
package com.valmerix.datamodels;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings("serial")
public final class QuizQuestion implements Serializable
{

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("quizId")
	@Expose
	private String quizId;

	@SerializedName("userAnswer")
	@Expose
	private String userAnswer;

	@SerializedName("ques")
	@Expose
	private String ques;

	@SerializedName("a")
	@Expose
	private String optionA;

	@SerializedName("b")
	@Expose
	private String optionB;

	@SerializedName("c")
	@Expose
	private String optionC;

	@SerializedName("d")
	@Expose
	private String optionD;

	@SerializedName("e")
	@Expose
	private String optionE;

	@SerializedName("sol")
	@Expose
	private String sol;

	@SerializedName("answer")
	@Expose
	private String answer;

	@SerializedName("answerType")
	@Expose
	private int answerType;

	@SerializedName("order")
	@Expose
	private int order;

	@SerializedName("marked")
	@Expose
	private String marked;

	@SerializedName("marks")
	@Expose
	private String marks;

	/**
	 * Public, so callers can set it directly; it stays false when the JSON lacks the key.
	 */
	@SerializedName("isCorrect")
	@Expose
	public boolean isCorrect = false;

	@SerializedName("negative")
	@Expose
	private String negative;

	@SerializedName("section")
	@Expose
	private String section;

	@SerializedName("sortOrder")
	@Expose
	private String sortOrder;

	@SerializedName("avgTime")
	@Expose
	private String avgTime;

	/**
	 * getTime reads this whole, and getQuestionTime reads it as an int.
	 */
	@SerializedName("time")
	@Expose
	private long time;

	/**
	 * Kept as the text of a whole number and updated by addTimeTaken.
	 */
	@SerializedName("timeTaken")
	@Expose
	private String timeTaken;

	@SerializedName("qName")
	@Expose
	private String qName;

	@SerializedName("questionDifficultyLevel")
	@Expose
	private int questionDifficultyLevel;
	/**
	 * The user's chosen answers, kept in insertion order without duplicates until getAnswersJoined
	 * sorts them in place; no JSON key fills this list.
	 */
	private final ArrayList<String> qAnswers = new ArrayList<>();

	private int state;

	@SerializedName("title")
	@Expose
	private String title;

	/**
	 * Neither field carries a JSON key.
	 */
	private String quesText, perQuestionTime;
	public String correctText;
	private double score;
	private double reAttemptScore;
	private int reAttemptState;

	/**
	 * Both states start at 99999 and both scores at 0 until the setters change them;
	 * getQuestionType returns this same state value.
	 */
	public QuizQuestion()
	{
		state = 99999;
		score = 0;
		reAttemptState = 99999;
		reAttemptScore = 0;
	}

	public int getState() {
		return state;
	}

	public double getScore() {
		return score;
	}

	public double getReAttemptScore() {
		return reAttemptScore;
	}

	public int getReAttemptState() {
		return reAttemptState;
	}

	public long getTime() {
		return time;
	}

	public String getTimeTaken() {
		return timeTaken;
	}

	public String getQName() {
		return qName;
	}

	public String getTitle() {
		return title;
	}

	public String getUserAnswer() {
		return userAnswer;
	}

	/**
	 * Parses the stored text as a long, adds to it and stores the sum back as text; for example,
	 * "1200" plus 300 becomes "1500". Null or empty stored text is replaced by timeToAdd alone.
	 * Non-numeric text makes Long.parseLong throw NumberFormatException.
	 */
	public void addTimeTaken(long timeToAdd) {

		if (!TextUtils.isEmpty(timeTaken)) {
			long time = Long.parseLong(timeTaken);
			time += timeToAdd;
			timeTaken = String.valueOf(time);
		} else timeTaken = String.valueOf(timeToAdd);
	}

	/**
	 * Adds s only when it is not already chosen, so picking "b", "a", then "b" again leaves [b,
	 * a].
	 */
	public void addAnswer(String s) {

		int index = qAnswers.size();

		if (!qAnswers.contains(s)) {
			qAnswers.add(s);
		}
	}

	public void clearAnswers() {
		qAnswers.clear();
	}

	/**
	 * Removes the first equal entry; nothing changes if s was not chosen.
	 */
	public void removeAnswer(String s) {
		qAnswers.remove(s);
	}

	// Replaces all selected answers with the given one.
	public void replaceAnswer(String s) {
		// After the clear, adding at index 0 leaves exactly one entry, so getAnswersJoined then
		// returns s alone.
		qAnswers.clear();
		qAnswers.add(0, s);
	}

	public void setPerQuestionTime(String perQuestionTime) {
		this.perQuestionTime = perQuestionTime;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setReAttemptScore(double reAttemptScore) {
		this.reAttemptScore = reAttemptScore;
	}

	public void setReAttemptState(int reAttemptState) {
		this.reAttemptState = reAttemptState;
	}

	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setSol(String sol) {
		this.sol = sol;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getOptionA() {
		return optionA;
	}

	/**
	 * The answer key from JSON, kept apart from the picks in qAnswers and from userAnswer.
	 */
	public String getAnswer() {
		return answer;
	}

	public void setOptionA(String a)
	{
		optionA=a;
	}

	public String getAnswersJoined() {
		// Sorts the stored list itself, so insertion order is lost after this call. The order
		// comes from String.compareTo, which is case-sensitive. For example, chosen [c, a] gives
		// "a,c", and an empty list gives "".
		Collections.sort(qAnswers, new Comparator<String>(){
			public int compare(String first, String second) {
				return first.compareTo(second);
			}
		});
		return TextUtils.join(",", qAnswers);
	}

	public int getAnswerType() {
		return answerType;
	}

	public String getAvgTime() {
		return avgTime;
	}

	public void setAvgTime(String avgTime)
	{
		this.avgTime=avgTime;
	}

	 public String getOptionB() {
			return optionB;
	}
	 public String getOptionC() {
			return optionC;
	}

	 public String getOptionD()
	 {
			return optionD;
	}

	 public String getOptionE()
	 {
			return optionE;
	}

	 public String getId() {
			return id;
	}

	 public String getMarked() {
			return marked;
	}

	 public String getMarks() {
			return marks;
	}

	 public String getNegative() {
			return negative;
	}

	 public int getOrder() {
			return order;
	}

	 public String getPerQuestionTime() {
			return perQuestionTime;
	}

	 public String getQues() {
			return ques;
	}

	 public String getQuesText() {
			return quesText;
	}

	 public int getQuestionDifficultyLevel() {
			return questionDifficultyLevel;
	}

	 public String getQuizId() {
			return quizId;
	}

	 public String getSection() {
			return section;
	}

	 public String getSol() {
			return sol;
	}

	public void setOptionB(String optionB) {
		this.optionB = optionB;
	}

	public void setOptionC(String optionC) {
		this.optionC = optionC;
	}

	public void setOptionD(String optionD) {
		this.optionD = optionD;
	}

	public void setOptionE(String optionE) {
		this.optionE = optionE;
	}

	public void setMarked(String marked) {
		this.marked = marked;
	}

	public void setMarks(String marks) {
		this.marks = marks;
	}

	public void setNegative(String negative) {
		this.negative = negative;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/** Option A, under the short name the practice dialog reads. */
	public String getA() {
		return optionA;
	}

	/** Option B, under the short name the practice dialog reads. */
	public String getB() {
		return optionB;
	}

	/** Option C, under the short name the practice dialog reads. */
	public String getC() {
		return optionC;
	}

	/** Option D, under the short name the practice dialog reads. */
	public String getD() {
		return optionD;
	}

	/** Option E, under the short name the practice dialog reads. */
	public String getE() {
		return optionE;
	}

	/** A per-question time limit of a dynamic test, in seconds, as text. */
	private String timeLimit;
	private String groupId;

	public String getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/** The second of the video at which the question is asked. */
	public int getQuestionTime() {
		// Narrows the long to int, so values outside the int range do not survive the cast.
		return (int) time;
	}

	/** The question's kind as the test screen checks it (the same code as its state; 5 and 55 are the special ones). */
	public int getQuestionType() {
		return state;
	}
}
