package com.pellavio.app.brilelor2.model;

import gd.c_2;

import java.util.ArrayList;

/**
 * Most fields have no setters; only farmer_number and images can change after construction.
 */
public class Ticket {
    /**
     * Annotated "x_audio" rather than the field name; keep that string when renaming the field.
     */
    @c_2("x_audio")
    private String audio;
    @c_2("category")
    private String category;
    @c_2("create_date")
    private String create_date;

    @c_2("description")
    private String description;

    @c_2("farmer_number")
    private String farmer_number;

    @c_2("has_audio")
    private boolean has_audio;

    @c_2("has_images")
    private boolean has_images;

    @c_2("has_new_replies")
    private boolean has_new_replies;

    /**
     * Primitive int, so an absent id reads as 0.
     */
    @c_2("id")
    private int id;

    @c_2("images")
    private ArrayList<String> images;

    @c_2("replies")
    private ArrayList<TicketReply> replies;

    @c_2("solution")
    private String solution;

    /**
     * Annotated "kanban_state" even though the field and getter say stage_id.
     */
    @c_2("kanban_state")
    private String stage_id;

    public String getAudio() {
        return audio;
    }

    public String getCategory() {
        return category;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getDescription() {
        return description;
    }

    public String getFarmer_number() {
        return farmer_number;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<TicketReply> getReplies() {
        return replies;
    }

    public String getSolution() {
        return solution;
    }

    public String getStage_id() {
        return stage_id;
    }

    public boolean isHas_audio() {
        return has_audio;
    }

    public boolean isHas_images() {
        return has_images;
    }

    public boolean isHas_new_replies() {
        return has_new_replies;
    }

    public void setFarmer_number(String farmer_number) {
        this.farmer_number = farmer_number;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getImages.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
