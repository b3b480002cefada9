/*
 * Feeds a RecyclerView with navigation drawer rows. Each row pairs a title from one list with an
 * icon from a second list at the same index. onCreateViewHolder inflates a row and wraps its
 * title, icon and container in MyViewHolder. onBindViewHolder then colors the row by comparing its
 * position with the static selected_item, fills in the text and image, and shows or hides the row
 * by matching its title against fixed strings, some of which also depend on the login preference
 * check. The two lists must stay index-aligned, which delete keeps by removing from both, and the
 * row count comes from the icon list.
 */
package com.zenbetra.adapterorganization;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.syretia.social.NavDrawerItem;
import com.syretia.social.R;

import java.util.Collections;
import java.util.List;

public class NavigationDrawerAdapterOrganizer extends RecyclerView.Adapter<NavigationDrawerAdapterOrganizer.MyViewHolder> {
    /**
     * Both lists start empty and are replaced in the constructor. data supplies titles and icon
     * supplies image resources, read at the same position, so icon must never be longer than data
     * or binding throws IndexOutOfBoundsException.
     */
    List<NavDrawerItem> data = Collections.emptyList();
    List<NavDrawerItem> icon = Collections.emptyList();
    boolean isActive;
    /**
     * These only hold the row last made in onCreateViewHolder, and each new row overwrites them.
     * onBindViewHolder works on its own holder parameter, which shadows this field.
     */
    View view = null;
    MyViewHolder holder = null;
    /**
     * Static, so one value is shared by every instance of this adapter, and the row whose position
     * equals it gets the highlight color. Starting at 1 highlights the second row. Changing it
     * only recolors rows once they are bound again, for example after notifyDataSetChanged.
     */
    public static int selected_item = 1;
    private LayoutInflater inflater;
    private Context context;
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    /**
     * Keeps the given list references by plain assignment, so changes made to those lists from
     * outside, or by delete, show up here. The caller must notify the adapter of outside changes
     * itself.
     */
    public NavigationDrawerAdapterOrganizer(Context context, List<NavDrawerItem> data, List<NavDrawerItem> icon) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.icon = icon;
        generalHelper = new GeneralHelper(context);
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(context);

    }

    /**
     * Removes the same position from both lists so titles and icons stay paired, then tells the
     * RecyclerView that only that one row went away. Both lists must be modifiable, and a position
     * outside a list throws IndexOutOfBoundsException from List.remove.
     */
    public void delete(int position) {  //removing the item at position
        data.remove(position);
        icon.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView, not the inflater, adds the row,
        // while parent still supplies the layout params. The holder is also stored as the view's
        // tag so code holding only the view can get it back through getTag.
        view = inflater.inflate(R.layout.nav_drawer_row_organizer, parent, false);
        holder = new MyViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A plain wrap-content layout with no margins, used for hidden rows so a recycled view
        // does not carry over the margins of a visible row it showed before.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The selected color comes from Color.parseColor on whatever string
        // generalHelper.loadPreferences returns for this argument; a string parseColor cannot read
        // throws IllegalArgumentException. Every other row gets the navigation_unselect color
        // resource. Both branches set the text color and the icon tint so a recycled row never
        // keeps an old highlight.
        if (position == selected_item) {
            holder.title.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            holder.icon.setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.navigation_unselect));
            holder.icon.setColorFilter(context.getResources().getColor(R.color.navigation_unselect));
        }
        // Title and icon are read at the same position from the two separate lists.
        NavDrawerItem current = data.get(position);
        NavDrawerItem icon1 = icon.get(position);
        holder.title.setText(current.getTitle());
        holder.icon.setImageResource(icon1.getIcons());


        // The title checks below are separate ifs, not an else-if chain, and compare ignoring
        // case; a null title throws NullPointerException here. Each matching block sets the
        // visibility of title, icon and relNavBar together because rows are recycled. A title that
        // matches none of the strings keeps whatever visibility and margins its view had from the
        // last row bound to it.
        if (current.getTitle().equalsIgnoreCase("About TiE Connect")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Visible rows get a 25dp left margin and 16dp top and bottom margins, each converted
            // by convertDipToPixels. At density 2.0 that gives 25 * 2 + 0.5 = 50.5, so 50px left,
            // and 16 * 2 + 0.5 = 32.5, so 32px top and bottom.
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        // This title, like My Business Card, Members, News Feed, Home, Conversations,
        // Notifications and Help & info, is always shown with the same standard margins, whatever
        // the registration state.
        if (current.getTitle().equalsIgnoreCase("Upcoming Events")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }
        if (current.getTitle().equalsIgnoreCase("My Business Card")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }
        if (current.getTitle().equalsIgnoreCase("Members")) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }
        // This row is always hidden and falls back to params2, so it keeps no margins.
        if (current.getTitle().equalsIgnoreCase("About the Events")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("News Feed")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }
        if (current.getTitle().equalsIgnoreCase("Home")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        // Edit Profile shows with the standard margins only when isRegisterCompleately returns
        // true; otherwise the row collapses to GONE with params2.
        if (current.getTitle().equalsIgnoreCase("Edit Profile")) {

            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }

        if (current.getTitle().equalsIgnoreCase("Conversations")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        if (current.getTitle().equalsIgnoreCase("Notifications")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        // Activity Stream, Polls and Post your requirement are hidden in every case, and each gets
        // params2.
        if (current.getTitle().equalsIgnoreCase("Activity Stream")) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 0), 0, convertDipToPixels(context, 0));

            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }
        if (current.getTitle().equalsIgnoreCase("Polls")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 0), 0, convertDipToPixels(context, 0));

            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Post your requirement")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 0), 0, convertDipToPixels(context, 0));

            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }
        // Both branches end the same way: the Notes List row is GONE with params2 whether or not
        // isRegisterCompleately returns true.
        if (current.getTitle().equalsIgnoreCase("Notes List")) {

            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 0), 0, convertDipToPixels(context, 0));

                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }
        // Same as Notes List: hidden with params2 in either registration state.
        if (current.getTitle().equalsIgnoreCase("Bookmark List")) {

            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 0), 0, convertDipToPixels(context, 0));

                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }

        if (current.getTitle().equalsIgnoreCase("Help & info")) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        // Logout shows with the standard margins only when isRegisterCompleately returns true.
        if (current.getTitle().equalsIgnoreCase("Logout")) {

            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 16), 0, convertDipToPixels(context, 16));

                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                // Here the row is GONE but, unlike the other hidden rows, it gets params with a
                // 25dp left margin and zero top and bottom margin instead of params2.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(convertDipToPixels(context, 25), convertDipToPixels(context, 0), 0, convertDipToPixels(context, 0));

                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the icon list, not data. data must hold at least as many items, or
        // onBindViewHolder fails on data.get.
        return icon.size();
    }

    /**
     * Looks up the three views once per inflated row so binding does not search the view tree
     * again. The ids must exist in nav_drawer_row_organizer with matching view types, or the casts
     * throw ClassCastException. A missing id leaves that field null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;
        RelativeLayout relNavBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.ivIconNav);
            relNavBar = (RelativeLayout) itemView.findViewById(R.id.relNavBar);
        }
    }

    /**
     * Converts density-independent pixels to whole pixels by scaling with the display density and
     * adding 0.5 before the int cast, which rounds half up for positive values. At density 1.5,
     * 25dp gives 37.5 + 0.5 = 38px, and 16dp gives 24 + 0.5 = 24.5, truncated to 24px.
     */
    private int convertDipToPixels(Context ctx, float dips) {
        return (int) (ctx.getResources().getDisplayMetrics().density * (dips)
                + 0.5f);
    }

}
