package com.valmerix.datamodels;

public class ProfileImageData {

    private String url;

    public String getUrl() {
        return url;
    }

    //? method a() -> String {'String': 1}
    public String a() {
        return null;
    }

    //? method b() -> String {'String': 1}
    public String b() {
        return null;
    }
}
