package com.zenbetra.social.been;

/**
 * Reply of a session like toggle: its status, the server's isLike value ("1" liked) and the
 * resulting like state.
 */
public class ScheduleLike {
    private String status;
    /**
     * isLike keeps the server's raw string and liked is set separately, so the two can disagree
     * until both setters have run.
     */
    private String isLike;
    private boolean liked;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
