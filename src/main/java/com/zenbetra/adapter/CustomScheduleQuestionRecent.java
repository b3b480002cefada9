package com.zenbetra.adapter;

import android.content.Context;

import com.zenbetra.social.been.ScheduleQuestionRecent;

import java.util.List;

/**
 * Rows of the Recent tab of a session's questions: as the Popular tab's, with the asker's profile
 * reading the question under its own extra.
 */
public class CustomScheduleQuestionRecent extends CustomScheduleQuestionPopular {

    public CustomScheduleQuestionRecent(Context context, List<ScheduleQuestionRecent> questions) {
        // The extra name under which the asker's profile finds the question; the Popular tab
        // passes its own.
        super(context, questions, "question_recent_activity_class_pref");
    }
}
