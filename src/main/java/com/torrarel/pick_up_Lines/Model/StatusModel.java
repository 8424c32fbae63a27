/*
 * A plain holder filled through setters. Id is package-private and has only a setter here, so
 * SliderModel, in the same package, is where it is read.
 */
package com.torrarel.pick_up_Lines.Model;

/**
 * One row of a list screen: a line and its status type.
 */
public class StatusModel {

    int Id;
    private String Status, StatusType;

    public void setId(int id) {
        Id = id;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStatusType() {
        return StatusType;
    }

    public void setStatusType(String statusType) {
        StatusType = statusType;
    }
}
