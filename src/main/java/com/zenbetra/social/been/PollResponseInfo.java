/*
 * Stores a poll's result values as strings, one for the Other option and one fixed slot for each
 * answer position from 1 to 11. Each setter only assigns its field; nothing parses the values as
 * numbers or checks that they add up to 100.
 */
package com.zenbetra.social.been;

/**
 * The percentages a poll shows after an answer: the Other option's and those of answers 1 to 11,
 * as the server returned them.
 */
public class PollResponseInfo {

    private String others;
    /**
     * Slots left unset stay null, and an answer past the eleventh has no slot.
     */
    private String result1, result2, result3, result4, result5, result6, result7, result8, result9,
            result10, result11;

    public void setOthers(String others) {
        this.others = others;
    }

    public void setResult1(String result1) {
        this.result1 = result1;
    }

    public void setResult2(String result2) {
        this.result2 = result2;
    }

    public void setResult3(String result3) {
        this.result3 = result3;
    }

    public void setResult4(String result4) {
        this.result4 = result4;
    }

    public void setResult5(String result5) {
        this.result5 = result5;
    }

    public void setResult6(String result6) {
        this.result6 = result6;
    }

    public void setResult7(String result7) {
        this.result7 = result7;
    }

    public void setResult8(String result8) {
        this.result8 = result8;
    }

    public void setResult9(String result9) {
        this.result9 = result9;
    }

    public void setResult10(String result10) {
        this.result10 = result10;
    }

    public void setResult11(String result11) {
        this.result11 = result11;
    }
}
