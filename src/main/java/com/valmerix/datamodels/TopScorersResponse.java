package com.valmerix.datamodels;

import java.util.ArrayList;

public class TopScorersResponse {

    private ArrayList<LeaderboardEntry> friendsLeaderboard;
    private ArrayList<LeaderboardEntry> leaderboard;
    private ScoreSummary scoreSummary;

    public ArrayList<LeaderboardEntry> getFriendsLeaderboard() {
        return friendsLeaderboard;
    }

    public ArrayList<LeaderboardEntry> getLeaderboard() {
        return leaderboard;
    }

    public ScoreSummary getScoreSummary() {
        return scoreSummary;
    }

    public static class ScoreSummary {

        private ScoreDetails averageScore;
        private ScoreDetails myScore;
        private ScoreDetails topperScore;

        public ScoreDetails getAverageScore() {
            return averageScore;
        }

        public ScoreDetails getMyScore() {
            return myScore;
        }

        public ScoreDetails getTopperScore() {
            return topperScore;
        }

        public static class ScoreDetails {

            private Double marks;
            private Double percentage;
            private Double correctCount;
            private Double incorrectCount;
            private Double skippedCount;
            private Float accuracy;
            private Long timeTaken;
            private String timeTakenLabel;

            public Double getMarks() {
                return marks;
            }

            public Double getPercentage() {
                return percentage;
            }

            public Double getCorrectCount() {
                return correctCount;
            }

            public Double getIncorrectCount() {
                return incorrectCount;
            }

            public Double getSkippedCount() {
                return skippedCount;
            }

            public Float getAccuracy() {
                return accuracy;
            }

            public Long getTimeTaken() {
                return timeTaken;
            }

            public String getTimeTakenLabel() {
                return timeTakenLabel;
            }
        }
    }
}
