/*
 * Feeds the navigation drawer's RecyclerView from two parallel lists, one for titles and one for
 * icon resources, read at the same index. The row at the static selected_item2 index is tinted
 * with a colour string from GeneralHelper preferences, and the other rows use navigation_unselect.
 * On construction the adapter reads the first StaticEventRelatedRealmData record from the default
 * Realm, then the nav bar settings for the event id stored in preferences. Those flags decide
 * whether the My Tickets, My Hotel, My Visa and My Laison Officer rows appear. Hidden rows also
 * get zero vertical margins.
 */
package com.zenbetra.adapter;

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

import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.NavDrawerItem;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Collections;
import java.util.List;

public class NavigationDrawerAdapter2 extends RecyclerView.Adapter<NavigationDrawerAdapter2.MyViewHolder> {
    /**
     * Index of the highlighted row, shared by every instance because it is static; -1 highlights
     * none. In this class it is read only in onBindViewHolder, so a change shows only after the
     * rows are bound again.
     */
    public static int selected_item2 = -1;
    /**
     * Row titles. This list must hold at least as many items as icon, because getItemCount uses
     * icon.size() and each bind reads both lists at the same position.
     */
    List<NavDrawerItem> data = Collections.emptyList();
    List<NavDrawerItem> icon = Collections.emptyList();
    private LayoutInflater inflater;
    private FragmentDrawerOrganizerEvents fragment;
    private GeneralHelper generalHelper;
    private Realm realm;
    private StaticEventRelatedRealmData staticRealmDataList;
    private NavBarEventRealm navBarEventRealm;
    private RealmList<NavBarDataItemRealm> navBarDataItemRealms;

    public NavigationDrawerAdapter2(FragmentDrawerOrganizerEvents fragment, List<NavDrawerItem> data, List<NavDrawerItem> icon) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(fragment.getActivity());
        this.data = data;
        this.icon = icon;
        generalHelper = new GeneralHelper(fragment.getActivity());
        realm = Realm.getDefaultInstance();
        // findFirst returns null when no record is stored. In that case navBarEventRealm stays
        // null and every flag-driven row is hidden.
        staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticRealmDataList != null) {
            navBarEventRealm = staticRealmDataList.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            if (navBarEventRealm != null)
                navBarDataItemRealms = navBarEventRealm.getNavBarDataItemRealms();
        }
    }

    /**
     * Removes the same index from both lists to keep them aligned, then notifies only that
     * removal. The lists passed to the constructor must support remove().
     */
    public void delete(int position) {
        data.remove(position);
        icon.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Colours are set on every bind, not only for the selected row, because a recycled holder
        // keeps the tint of the row it last showed.
        if (position == selected_item2) {
            holder.title.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            holder.icon.setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        } else {
            holder.title.setTextColor(fragment.getActivity().getResources().getColor(R.color.navigation_unselect));
            holder.icon.setColorFilter(fragment.getActivity().getResources().getColor(R.color.navigation_unselect));
        }

        NavDrawerItem current = data.get(position);
        NavDrawerItem icon1 = icon.get(position);
        holder.title.setText(current.getTitle());
        holder.icon.setImageResource(icon1.getIcons());
        // params is for visible rows, with a 25dp start margin and 16dp above and below. params2
        // is for hidden rows, with the same start margin and no vertical margin. At density 2.0,
        // 16dp becomes 32px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(convertDipToPixels(fragment.getActivity(), 25), convertDipToPixels(fragment.getActivity(), 0), 0, convertDipToPixels(fragment.getActivity(), 0));
        params.setMargins(convertDipToPixels(fragment.getActivity(), 25), convertDipToPixels(fragment.getActivity(), 16), 0, convertDipToPixels(fragment.getActivity(), 16));

        // Titles are matched case-insensitively against fixed strings, so renaming an item in the
        // data list changes which rule applies to it; My Profile, My Favorites and Logout are
        // always shown.
        if (current.getTitle().equalsIgnoreCase("My Profile")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }
        if (current.getTitle().equalsIgnoreCase("My Tickets")) {
            // Shown only when nav bar data exists for the current event and its travel flag is
            // set. Otherwise the row is hidden and collapsed with params2; the hotel, visa and
            // officer rows below follow the same pattern with their own flags.
            if (navBarEventRealm != null && navBarEventRealm.isMyTravel()) {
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
        if (current.getTitle().equalsIgnoreCase("My Hotel")) {
            if (navBarEventRealm != null && navBarEventRealm.isMyHotel()) {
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
        if (current.getTitle().equalsIgnoreCase("My Visa")) {
            if (navBarEventRealm != null && navBarEventRealm.isMyVisa()) {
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
        if (current.getTitle().equalsIgnoreCase("My Laison Officer")) {
            if (navBarEventRealm != null && navBarEventRealm.isMyLaisonOfficer()) {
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
        // Notes List is always hidden and collapsed, whatever the event settings.
        if (current.getTitle().equalsIgnoreCase("Notes List")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);

        }
        if (current.getTitle().equalsIgnoreCase("My Favorites")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }
        if (current.getTitle().equalsIgnoreCase("Logout")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // Counts icon entries, not titles; see the rule on data.
        return icon.size();
    }

    /**
     * Holds the title, the icon and the RelativeLayout whose visibility and layout params the bind
     * step toggles.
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
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before the int
     * cast, which rounds to nearest for positive values. At density 1.5, 25dp gives 37.5 + 0.5 =
     * 38px.
     */
    private int convertDipToPixels(Context c, float dips) {
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dips * scale + 0.5f);
    }
}
