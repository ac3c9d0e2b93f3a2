package com.valmerix.datamodels;

import java.io.Serializable;

public class SaveDoubt implements Serializable {
}
