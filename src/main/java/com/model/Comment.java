package com.model;

/**
 * One comment as a comment list row shows it: the commenter's name, when it was written and the
 * text.
 */
public class Comment {

    private String name;
    private String time;
    private String comment;

    /**
     * Values are set only here; time is kept as the string given and is not parsed.
     */
    public Comment(String name, String time, String comment) {
        this.name = name;
        this.time = time;
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getComment() {
        return comment;
    }
}
