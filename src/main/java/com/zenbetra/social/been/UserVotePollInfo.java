package com.zenbetra.social.been;

/** Reply to voting for a poll: status and whether the user's vote now stands ("1") or was taken back. */
public class UserVotePollInfo {

    private String status;
    /**
     * Raw reply text, not a boolean. "1" means the vote now stands.
     */
    private String like;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLike(String like) {
        this.like = like;
    }
}
