package com.valmerix.datamodels;

public class IncludedCategory {

    //? ctor(String,String,String,int)

    //? method a() -> String {'CharSequence': 1, 'String': 1}
    public String a() {
        return null;
    }

    //? method b() -> String {'CharSequence': 1}
    public String b() {
        return null;
    }

    //? method c() -> String {'CharSequence': 1, 'String': 1}
    public String c() {
        return null;
    }

    //? method d() -> String {'String': 2, 'CharSequence': 1}
    public String d() {
        return null;
    }

    //? method e() -> int {'op!= int': 1}
    public int e() {
        return null;
    }

    //? method f() -> String {'CharSequence': 2, 'String': 1}
    public String f() {
        return null;
    }

    //? method g() -> String {'CharSequence': 1, 'String': 1}
    public String g() {
        return null;
    }

    //? method h() -> String {'Str/List.contains': 3, 'CharSequence': 27, 'String': 1}
    public String h() {
        return null;
    }

    //? method i() -> int {'op== int': 1}
    public int i() {
        return null;
    }

    //? method j() -> String {'CharSequence': 1}
    public String j() {
        return null;
    }
}
