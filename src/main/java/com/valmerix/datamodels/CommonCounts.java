package com.valmerix.datamodels;

public class CommonCounts {

    private UserCounts otherUserCounts;
    private UserCounts userCounts;

    public UserCounts getOtherUserCounts() {
        return otherUserCounts;
    }

    public UserCounts getUserCounts() {
        return userCounts;
    }

    /** One user's activity figures, shown side by side on the comparison screen. */
    public static class UserCounts {
        private String testsAttempted;
        private String level;
        private String documentsRead;
        private String documentsRated;
        private String averageRank;
        private String averagePercentage;
        private String averagePercentile;
        private String averageAccuracy;
        private String correctAnswers;
        private String totalUpvotes;
        private String totalAnswers;

        public String getTestsAttempted() {
            return testsAttempted;
        }

        public String getLevel() {
            return level;
        }

        public String getDocumentsRead() {
            return documentsRead;
        }

        public String getDocumentsRated() {
            return documentsRated;
        }

        public String getAverageRank() {
            return averageRank;
        }

        public String getAveragePercentage() {
            return averagePercentage;
        }

        public String getAveragePercentile() {
            return averagePercentile;
        }

        public String getAverageAccuracy() {
            return averageAccuracy;
        }

        public String getCorrectAnswers() {
            return correctAnswers;
        }

        public String getTotalUpvotes() {
            return totalUpvotes;
        }

        public String getTotalAnswers() {
            return totalAnswers;
        }
    }
}
