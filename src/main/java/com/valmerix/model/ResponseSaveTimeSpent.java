package com.valmerix.model;

public class ResponseSaveTimeSpent {
}
