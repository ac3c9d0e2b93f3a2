package com.valmerix.model;

public class ResponseNewAnalysis {
}
