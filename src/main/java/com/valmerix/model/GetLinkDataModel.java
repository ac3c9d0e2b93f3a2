package com.valmerix.model;

public class GetLinkDataModel {
}
