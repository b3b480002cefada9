/*
 * Binds a list of MajorHighlightsListBean items to RecyclerView rows that show a thumbnail, a
 * formatted date, a bold name and a short description. Thumbnails load through Picasso from a base
 * URL plus the bean's image name, falling back to a placeholder on error. Tapping a row opens
 * MajorHighlightDetailActivity with that bean passed as the Parcelable extra "detail". Fonts and
 * the date colour are set once per view holder rather than on each bind.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.social.been.MajorHighlightsListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.squareup.picasso.Picasso;
import com.syretia.social.MajorHighlightDetailActivity;
import com.syretia.social.R;

import java.util.ArrayList;

public class MajorHighlightsListAdapter extends RecyclerView.Adapter<MajorHighlightsListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<MajorHighlightsListBean> arrayList;
    private Typeface typeface;
    private GeneralHelper generalHelper;

    public MajorHighlightsListAdapter(Context context, ArrayList<MajorHighlightsListBean> arrayList) {
        this.context = context;
        generalHelper = new GeneralHelper(context);
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.major_highlights_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Picasso loads asynchronously into the recycled ImageView and shows no_gallery_icon if
        // the URL built from URL_MAJOR_HIGHLIGHTS_THUMB and getImg() fails to load.
        Picasso.with(context).load(UtilityEventApp.URL_MAJOR_HIGHLIGHTS_THUMB + arrayList.get(position).getImg()).error(R.drawable.no_gallery_icon).into(holder.ivThumb);
        holder.tvDate.setText(arrayList.get(position).getHighlightDateFormatted());
        holder.tvName.setText(arrayList.get(position).getName());
        holder.tvShortDescr.setText(arrayList.get(position).getShortDescription());
        holder.lnrMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is cast to Parcelable, so every list item must implement it or the
                // click throws ClassCastException; position is the value captured at bind time.
                context.startActivity(new Intent(context, MajorHighlightDetailActivity.class).putExtra("detail", (Parcelable) arrayList.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row views. Because holders are reused across positions, the typeface and date
     * colour applied here stay with these views for every item they later show.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        TextView tvDate, tvName, tvShortDescr;
        View lnrMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivThumb = (ImageView) itemView.findViewById(R.id.ivThumb);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvShortDescr = (TextView) itemView.findViewById(R.id.tvShortDescr);
            lnrMain = itemView.findViewById(R.id.lnrMain);

            tvDate.setTypeface(typeface);
            tvShortDescr.setTypeface(typeface);
            tvName.setTypeface(typeface, Typeface.BOLD);
            // Color.parseColor throws IllegalArgumentException if the string returned by
            // loadPreferences is not a colour such as #RRGGBB.
            tvDate.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        }
    }
}
