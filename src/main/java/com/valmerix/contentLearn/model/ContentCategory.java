package com.valmerix.contentLearn.model;

import java.io.Serializable;

public class ContentCategory implements Serializable {
}
