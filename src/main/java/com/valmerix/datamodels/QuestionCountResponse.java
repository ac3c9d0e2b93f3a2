package com.valmerix.datamodels;

public class QuestionCountResponse {

    private int easyCount;
    private int hardCount;
    private int mediumCount;

    public int getEasyCount() {
        return easyCount;
    }

    public int getHardCount() {
        return hardCount;
    }

    public int getMediumCount() {
        return mediumCount;
    }

    //? method easyCount() -> int {'int': 1, 'num.compareTo': 1, 'num.div': 1}
    public int easyCount() {
        return null;
    }

    //? method hardCount() -> int {'num.compareTo': 1, 'num.div': 1}
    public int hardCount() {
        return null;
    }

    //? method mediumCount() -> int {'num.compareTo': 1, 'num.div': 1}
    public int mediumCount() {
        return null;
    }
}
