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

        private String averageScore; //?{}
        private String myScore; //?{}
        private String topperScore; //?{}

        public String getAverageScore() {
            return averageScore;
        }

        public String getMyScore() {
            return myScore;
        }

        public String getTopperScore() {
            return topperScore;
        }
    }
}
