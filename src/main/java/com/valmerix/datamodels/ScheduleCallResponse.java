package com.valmerix.datamodels;

public class ScheduleCallResponse {
}
