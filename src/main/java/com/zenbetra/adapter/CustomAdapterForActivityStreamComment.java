/*
 * Shows comments in a RecyclerView: each row is one comment_item with the comment's name, time and
 * text, a fixed default profile picture, and a divider line that the first row hides. The list
 * given to the constructor is held as is and can be replaced whole through update, which rebinds
 * every row.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbetra.social.CircularImageView;
import com.model.Comment;
import com.syretia.social.R;

import java.util.ArrayList;

public class CustomAdapterForActivityStreamComment extends RecyclerView.Adapter<CustomAdapterForActivityStreamComment.ViewHolder> {

    /**
     * getItemCount reads this list's size directly, so it has to be non-null by the time the
     * RecyclerView asks for a count.
     */
    private ArrayList<Comment> comments;
    private Context context;


    public CustomAdapterForActivityStreamComment(Context context, ArrayList<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public void update(ArrayList<Comment> comments) {
        this.comments = comments;
        // The old and new lists are not compared, so this signals a full change and every visible
        // row is bound again against the new list.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (comments != null) {
            // The divider is set in both branches because holders are recycled; a holder last
            // bound at row 0 would otherwise keep its line hidden at a later position.
            if (position == 0)
                holder.line.setVisibility(View.GONE);
            else
                holder.line.setVisibility(View.VISIBLE);

            // A null entry leaves whatever texts the recycled holder showed before.
            if (comments.get(position) != null) {
                holder.tvTime.setText(comments.get(position).getTime());
                holder.tvName.setText(comments.get(position).getName());
                holder.tvComment.setText(comments.get(position).getComment());
                holder.profileImg.setImageDrawable(context.getResources().getDrawable(
                        R.drawable.default_profile_pic));
            }
        }
    }


    @Override
    public int getItemCount() {
        return comments.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvTime, tvComment;
        View view;
        CircularImageView profileImg;
        LinearLayout line;
        Typeface typeface;


        public ViewHolder(View view) {
            super(view);
            this.view = view;
            profileImg = (CircularImageView) view.findViewById(R.id.profileImage);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvComment = (TextView) view.findViewById(R.id.tvComment);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            line = (LinearLayout) view.findViewById(R.id.line);
            // Each new holder loads the Roboto Light font from the app's assets through the
            // adapter's context and uses it for all three texts, bold for the name.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
            tvComment.setTypeface(typeface);
            tvName.setTypeface(typeface, Typeface.BOLD);
            tvTime.setTypeface(typeface);
        }
    }
}
