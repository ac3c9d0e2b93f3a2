package com.valmerix.datamodels;

public class GetStartedBlockData {

    private String blockdata;
    private String tutorialvideos;

    public String getBlockdata() {
        return blockdata;
    }

    public String getTutorialvideos() {
        return tutorialvideos;
    }

    public static class BlockData {
    }
}
