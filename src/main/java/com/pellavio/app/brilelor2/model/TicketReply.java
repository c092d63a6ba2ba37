/*
 * Gson-mapped reply with author, body, write date and an Attachments object; both classes
 * implement Serializable, so a reply can be serialized as a whole.
 */
package com.pellavio.app.brilelor2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketReply implements Serializable {
    @SerializedName("attachments")
    private Attachments attachments;

    @SerializedName("author")
    private String author;

    @SerializedName("body")
    private String body;

    @SerializedName("write_date")
    private String write_date;

    /**
     * Fields are public as well as exposed by getters, so callers may read or assign them
     * directly.
     */
    public static class Attachments implements Serializable {
        @SerializedName("images")
        public ArrayList<String> images;

        /**
         * JSON key audio maps to the field voice.
         */
        @SerializedName("audio")
        public String voice;

        public ArrayList<String> getImages() {
            return images;
        }

        public String getVoice() {
            return voice;
        }
    }

    public Attachments getAttachments() {
        return attachments;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public String getWrite_date() {
        return write_date;
    }
}
