/*
 * Gson-mapped record for one ticket: text fields, three boolean flags, a list of image strings and
 * a list of TicketReply objects, each bound to a JSON key by its annotation. Most fields are
 * read-only; only farmer_number and images have setters.
 */
package com.pellavio.app.brilelor2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Ticket {
    /**
     * JSON key x_audio fills the field audio, so the field can be renamed without touching the
     * key.
     */
    @SerializedName("x_audio")
    private String audio;
    @SerializedName("category")
    private String category;
    @SerializedName("create_date")
    private String create_date;

    @SerializedName("description")
    private String description;

    @SerializedName("farmer_number")
    private String farmer_number;

    /**
     * Stored apart from audio; nothing here checks that the flag agrees with whether audio is
     * present.
     */
    @SerializedName("has_audio")
    private boolean has_audio;

    @SerializedName("has_images")
    private boolean has_images;

    @SerializedName("has_new_replies")
    private boolean has_new_replies;

    @SerializedName("id")
    private int id;

    @SerializedName("images")
    private ArrayList<String> images;

    @SerializedName("replies")
    private ArrayList<TicketReply> replies;

    @SerializedName("solution")
    private String solution;

    /**
     * The JSON key kanban_state, not stage_id, fills this field, and getStage_id returns it.
     */
    @SerializedName("kanban_state")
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

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
