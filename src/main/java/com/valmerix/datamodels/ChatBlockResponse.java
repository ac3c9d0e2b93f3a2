package com.valmerix.datamodels;

public class ChatBlockResponse {
}
