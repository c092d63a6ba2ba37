package com.pellavio.app.brilelor2.model;

import gd.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * attachments may be null; check it before reading images or voice.
 */
public class TicketReply implements Serializable {
    @c_2("attachments")
    private Attachments attachments;

    @c_2("author")
    private String author;

    @c_2("body")
    private String body;

    @c_2("write_date")
    private String write_date;

    /**
     * Must stay Serializable, because TicketReply serializes it through the attachments field.
     */
    public static class Attachments implements Serializable {
        @c_2("images")
        public ArrayList<String> images;

        /**
         * The field is named voice but annotated "audio"; its getter is getVoice.
         */
        @c_2("audio")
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
