package com.zenbetra.social.been;

/**
 * One FAQ entry of the FAQ list, as built by FaqHelper.
 */
public class FaqBeen {

    public FaqBeen() {
    }
}
