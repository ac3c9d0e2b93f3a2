package com.valmerix.datamodels;

public class RelatedContent {
}
