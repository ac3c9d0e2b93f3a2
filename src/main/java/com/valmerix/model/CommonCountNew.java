package com.valmerix.model;

public class CommonCountNew {
}
