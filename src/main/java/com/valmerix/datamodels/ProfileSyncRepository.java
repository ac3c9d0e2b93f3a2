package com.valmerix.datamodels;

public class ProfileSyncRepository {


    //? method syncProfile() -> None {}
    public String syncProfile() {
        return null;
    }
}
