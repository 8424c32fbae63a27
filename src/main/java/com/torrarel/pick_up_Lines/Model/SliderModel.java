package com.torrarel.pick_up_Lines.Model;

/**
 * One page of the swiper: a line, its status type and the Id that the favourites are kept by.
 */
public class SliderModel {

    private int Id;
    private String Status, StatusType;

    public int getId() {
        return Id;
    }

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
