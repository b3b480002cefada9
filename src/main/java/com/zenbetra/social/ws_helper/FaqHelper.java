/*
 * Turns one FAQ JSON object into a FaqBeen, copying the question and answer only when their keys
 * are present.
 */
package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.been.FaqBeen;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one item of the FAQ list (getFaq.php): "question" and "answer"; a missing key stays "".
 */
public class FaqHelper extends GeneralHelper {

    private static final String QUESTION = "question";
    private static final String ANSWER = "answer";

    public FaqHelper(Context context) {
        super(context);
    }

    public FaqBeen parseJsonFaqBeen(JSONObject faqJson) throws JSONException {
        FaqBeen faqBeen = new FaqBeen();
        // Checking has() first keeps a missing key from making getString throw; an absent key
        // leaves whatever value FaqBeen starts with.
        if (faqJson.has(QUESTION)) {
            faqBeen.setQuestion(faqJson.getString(QUESTION));
        }
        if (faqJson.has(ANSWER)) {
            faqBeen.setAnswer(faqJson.getString(ANSWER));
        }
        return faqBeen;
    }
}
