/*
 * Adds only a getter for the Id that StatusModel stores but never returns.
 */
package com.torrarel.pick_up_Lines.Model;

/**
 * One page of the swiper: a line, its status type and the Id that the favourites are kept by.
 */
public class SliderModel extends StatusModel {

    public int getId() {
        return Id;
    }
}
