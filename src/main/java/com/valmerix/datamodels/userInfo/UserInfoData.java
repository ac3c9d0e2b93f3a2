package com.valmerix.datamodels.userInfo;

public class UserInfoData {
}
