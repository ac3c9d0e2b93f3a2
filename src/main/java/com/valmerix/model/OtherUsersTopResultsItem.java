package com.valmerix.model;

public class OtherUsersTopResultsItem {
}
