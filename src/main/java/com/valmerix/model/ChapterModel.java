package com.valmerix.model;

public class ChapterModel {
}
