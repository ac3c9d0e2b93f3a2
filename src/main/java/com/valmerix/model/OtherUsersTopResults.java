package com.valmerix.model;

public class OtherUsersTopResults {


    //? method addAll() -> None {}
    public String addAll() {
        return null;
    }

    //? method take() -> None {}
    public String take() {
        return null;
    }

    //? method toList() -> None {}
    public String toList() {
        return null;
    }
}
