package com.valmerix.datamodels;

public class GetStartedData {

    public static class Block {
    }
}
