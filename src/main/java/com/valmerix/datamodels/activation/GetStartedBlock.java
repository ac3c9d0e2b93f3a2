package com.valmerix.datamodels.activation;

/** The get-started block under the name GetStartedClickListener gives it. */
public class GetStartedBlock extends com.valmerix.datamodels.GetStartedResponse.GetStartedBlock {
}
