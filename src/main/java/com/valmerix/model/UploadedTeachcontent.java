package com.valmerix.model;

public class UploadedTeachcontent {
}
