/*
 * Backs a RecyclerView of FAQ entries in which tapping a row shows or hides its answer. The
 * adapter keeps a set of expanded adapter positions. Binding reads that set to decide the answer's
 * visibility, and the row's click handler toggles its position in the set and asks the
 * RecyclerView to rebind only that row. The set is keyed by position, not by entry, so it stays
 * correct only while faqList keeps its order and length.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretia.social.R;
import com.zenbetra.social.been.FaqBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The FAQ list: one row per question; tapping a question shows its answer below it, tapping again
 * hides it.
 */
public class FaqExpandableListAdapter extends RecyclerView.Adapter<FaqExpandableListAdapter.FaqViewHolder> {

    private final Context context;
    private final List<FaqBeen> faqList;
    /**
     * Positions whose answer is visible; it starts empty, so every answer is hidden at first.
     */
    private final Set<Integer> expanded = new HashSet<>();

    public FaqExpandableListAdapter(Context context, List<FaqBeen> faqList) {
        this.context = context;
        this.faqList = faqList;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(context).inflate(R.layout.faq_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FaqViewHolder holder, int position) {
        FaqBeen faqBeen = faqList.get(position);
        holder.tvQuestion.setText(faqBeen.getQuestion());
        holder.tvAnswer.setText(faqBeen.getAnswer());
        // Visibility is set on every bind because holders are recycled and may still carry another
        // row's state.
        holder.tvAnswer.setVisibility(expanded.contains(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not captured at bind time, because
                // the bound position can be stale by then.
                int at = holder.getAdapterPosition();
                // remove returns false when the position was not expanded, so one call both
                // collapses an open row and detects a closed one to add; tapping row 2 twice adds
                // 2 and then removes it.
                if (!expanded.remove(at))
                    expanded.add(at);
                // Rebinds just this row so onBindViewHolder reapplies the visibility from the
                // updated set.
                notifyItemChanged(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {
        final TextView tvQuestion, tvAnswer;

        FaqViewHolder(View itemView) {
            super(itemView);
            tvQuestion = (TextView) itemView.findViewById(R.id.tvFaqQuestion);
            tvAnswer = (TextView) itemView.findViewById(R.id.tvFaqAnswer);
            // Fonts are set once when the holder is created, not on each bind.
            GeneralHelper generalHelper = new GeneralHelper(itemView.getContext());
            tvQuestion.setTypeface(generalHelper.fontTypeFace(UtilityEventApp.Roboto));
            tvAnswer.setTypeface(generalHelper.fontTypeFace(UtilityEventApp.Roboto));
        }
    }
}
