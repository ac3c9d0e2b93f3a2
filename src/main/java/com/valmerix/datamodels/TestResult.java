package com.valmerix.datamodels;

public class TestResult {

    public static class TestResultItem {

        private String accuracy;
        private String correct;
        private String correctTime;
        private String incorrect;
        private String incorrectTime;
        private String percentage;
        private String score;
        private String sectionName;
        private String timeTaken;
        private String totalMarks;
        private String unattempted;

        public String getAccuracy() {
            return accuracy;
        }

        public String getCorrect() {
            return correct;
        }

        public String getCorrectTime() {
            return correctTime;
        }

        public String getIncorrect() {
            return incorrect;
        }

        public String getIncorrectTime() {
            return incorrectTime;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getScore() {
            return score;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getTimeTaken() {
            return timeTaken;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public String getUnattempted() {
            return unattempted;
        }
    }

    private java.util.ArrayList<QuizQuestion> questions;

    /** The attempt's questions with the user's answers. */
    public java.util.ArrayList<QuizQuestion> getQuestions() {
        return questions;
    }

    // The attempt's standing among everyone's attempts (rank), its score and time (in seconds).
    private String rank;
    private String score;
    private long timeTaken;

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public long getTimeTaken() {
        return timeTaken;
    }
}
