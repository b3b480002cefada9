/*
 * Lists document groups. Each row shows a group heading from arrayGroup and, below it, one
 * clickable TextView per document title stored under that heading in the titles map. The files map
 * holds, at the same index, the file URL. Tapping a title sends that URL and the title to
 * CaseStudyActivity. Both maps are looked up by the heading string exactly as stored; trimming is
 * applied only to text that is shown or passed on.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretia.social.CaseStudyActivity;
import com.syretia.social.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomAdapterForDocument extends BaseAdapter {
    private Context context;
    private ArrayList<String> arrayGroup;
    /**
     * Maps a heading to its titles; a heading without a key here gets a row with no titles.
     */
    private HashMap<String, ArrayList<String>> stringArrayListHashMap;
    /**
     * Maps a heading to its file URLs, read by index when a title is clicked. Each list must line
     * up with, and be at least as long as, the titles list under the same key.
     */
    private HashMap<String, ArrayList<String>> stringArrayListHashMapFiles;
    private LayoutInflater inflter;

    public CustomAdapterForDocument(Context context, ArrayList<String> arrayGroup,
                                    HashMap<String, ArrayList<String>> stringArrayListHashMap,
                                    HashMap<String, ArrayList<String>> stringArrayListHashMapFiles) {
        this.context = context;
        this.arrayGroup = arrayGroup;
        this.stringArrayListHashMap = stringArrayListHashMap;
        this.stringArrayListHashMapFiles = stringArrayListHashMapFiles;
        this.inflter = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayGroup.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayGroup.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            convertView = inflter.inflate(R.layout.layout_document_list, null);

            holder.tvHeaderDoc = (TextView) convertView.findViewById(R.id.tvHeaderDoc);
            holder.linearDocTitles = (LinearLayout) convertView.findViewById(R.id.linearHeaderDoc);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty heading hides the heading text, yet titles are still listed if the map holds an
        // entry for that key. For " Reports ", the shown heading is "Reports", but the lookup
        // below still uses " Reports ".
        if (!arrayGroup.get(position).equalsIgnoreCase("")) {
            holder.tvHeaderDoc.setVisibility(View.VISIBLE);
            holder.tvHeaderDoc.setText(arrayGroup.get(position).trim());
        } else {
            holder.tvHeaderDoc.setVisibility(View.GONE);
        }

        // A recycled row drops the title views of its previous bind first.
        holder.linearDocTitles.removeAllViews();
        if (stringArrayListHashMap.containsKey(arrayGroup.get(position))) {
            final ArrayList<String> arrayListtitle = stringArrayListHashMap.get(arrayGroup.get(position));
            final ArrayList<String> arrayListtitleFiles = stringArrayListHashMapFiles.get(arrayGroup.get(position));

            // Title views are created anew on each bind. A group with three titles adds three
            // TextViews, each with size-15 text and 10-pixel padding on all sides.
            TextView[] tvTitle = new TextView[arrayListtitle.size()];
            for (int i = 0; i < arrayListtitle.size(); i++) {
                tvTitle[i] = new TextView(context);

                tvTitle[i].setTextSize(15);
                tvTitle[i].setPadding(10, 10, 10, 10);
                tvTitle[i].setText(arrayListtitle.get(i).trim());
                tvTitle[i].setTag(i);
                // The loop index is copied into a final local so each listener reads its own
                // entry; with finalI 2, a click opens the third URL with the third title.
                final int finalI = i;
                tvTitle[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CaseStudyActivity.class);
                        intent.putExtra("url", arrayListtitleFiles.get(finalI).trim());
                        intent.putExtra("title", arrayListtitle.get(finalI).trim());
                        context.startActivity(intent);
                    }
                });

                holder.linearDocTitles.addView(tvTitle[i]);
            }
        }
        return convertView;
    }

    class ViewHolder {

        private TextView tvHeaderDoc;
        private LinearLayout linearDocTitles;
    }
}
