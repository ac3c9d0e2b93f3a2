package com.valmerix.datamodels;

public class GetStartedBlockData {

    /** One get-started step as the learn tab's block list holds it. */
    public static class BlockData extends GetStartedResponse.GetStartedBlock {
    }
}
