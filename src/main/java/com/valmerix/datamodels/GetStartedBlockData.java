package com.valmerix.datamodels;

public class GetStartedBlockData {

    private String blockdata;
    private String tutorialvideos;

    /** One get-started step as the learn tab's block list holds it. */
    public static class BlockData extends GetStartedResponse.GetStartedBlock {
    }
}
