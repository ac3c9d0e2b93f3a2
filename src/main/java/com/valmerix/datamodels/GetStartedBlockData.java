package com.valmerix.datamodels;

public class GetStartedBlockData {

    private String blockdata; //?{'Str/List.isNotEmpty': 1}
    private String tutorialvideos; //?{}

    public String getBlockdata() {
        return blockdata;
    }

    public String getTutorialvideos() {
        return tutorialvideos;
    }

    public static class BlockData {


    }
}
