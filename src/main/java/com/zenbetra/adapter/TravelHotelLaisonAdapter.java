/*
 * Binds one row per item of whichever list the type string selects. "tickets" and "hotels" are
 * matched case-insensitively, and any other type, null included, falls through to the officer
 * list. getItemCount picks its list with the same tests in the same order and counts a null list
 * as 0 rows, so onBindViewHolder is only asked for positions inside the chosen list. Each bind
 * first undoes what an earlier row may have left on a recycled holder, then fills in the title
 * and, for officers, the detail line.
 */
package com.zenbetra.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvonia.HotelRealm;
import com.melvonia.LaisonOfficerRealm;
import com.melvonia.TicketRealm;
import com.syretia.social.R;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.List;

/**
 * One list for the user's travel data of an event, by type: "tickets" (each ticket's file name; a
 * row opens the ticket's link), "hotels" (the hotel's name) or "laison_officer" (the officer's
 * name and contact number). The lists of the other two types are null.
 */
public class TravelHotelLaisonAdapter extends RecyclerView.Adapter<TravelHotelLaisonAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the activity that views a ticket link.
     */
    private final Context context;
    private final List<TicketRealm> tickets;
    private final List<HotelRealm> hotels;
    private final List<LaisonOfficerRealm> officers;
    private final String type;
    /**
     * Loaded once in the constructor and applied by every ViewHolder as it is created.
     */
    private final Typeface typeFace;

    public TravelHotelLaisonAdapter(Context context, List<TicketRealm> tickets, List<HotelRealm> hotels,
                                    List<LaisonOfficerRealm> officers, String type) {
        this.context = context;
        this.tickets = tickets;
        this.hotels = hotels;
        this.officers = officers;
        this.type = type;
        typeFace = new GeneralHelper(context).fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.travel_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so a hotel or officer row could otherwise keep an earlier ticket
        // row's click handler or an earlier officer's visible contact number.
        holder.itemView.setOnClickListener(null);
        holder.tvTravelDetail.setVisibility(View.GONE);
        if ("tickets".equalsIgnoreCase(type)) {
            // Captured as final for the click handler below; it may be null.
            final String link = tickets.get(position).getLink();
            // For a link such as "a/b/ticket.pdf" the title becomes "ticket.pdf".
            holder.tvTravelTitle.setText(fileName(link));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty link makes the tap do nothing.
                    if (text(link).isEmpty()) {
                        return;
                    }
                    try {
                        // ACTION_VIEW lets the system choose the app; if none matches, the
                        // exception is caught and the tap is ignored.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open the link.
                    }
                }
            });
        } else if ("hotels".equalsIgnoreCase(type)) {
            holder.tvTravelTitle.setText(text(hotels.get(position).getName()));
        } else {
            // Reached for every type other than the two above, so officers must be non-null
            // whenever the type is neither.
            LaisonOfficerRealm officer = officers.get(position);
            holder.tvTravelTitle.setText(text(officer.getName()));
            // Without a non-empty number the detail line stays hidden from the reset at the top of
            // this method.
            if (!text(officer.getContactNo()).isEmpty()) {
                holder.tvTravelDetail.setText(officer.getContactNo());
                holder.tvTravelDetail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        List<?> list = "tickets".equalsIgnoreCase(type) ? tickets : "hotels".equalsIgnoreCase(type) ? hotels : officers;
        // A null list gives 0 rows, so the adapter shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    /** The last path segment of the link, or the link itself. */
    private static String fileName(String link) {
        // text() keeps null away from Uri.parse; getLastPathSegment gives null when the link has
        // no path segment, and the link itself is then the title.
        String name = Uri.parse(text(link)).getLastPathSegment();
        return name == null || name.isEmpty() ? text(link) : name;
    }

    /**
     * Maps null to "" so that callers can call isEmpty() and setText() without their own null
     * checks.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * An inner class, so that it can read the adapter's typeFace field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTravelTitle, tvTravelDetail;

        ViewHolder(View itemView) {
            super(itemView);
            tvTravelTitle = (TextView) itemView.findViewById(R.id.tvTravelTitle);
            tvTravelDetail = (TextView) itemView.findViewById(R.id.tvTravelDetail);
            // The title is drawn bold and the detail line in the regular style of the same font.
            tvTravelTitle.setTypeface(typeFace, Typeface.BOLD);
            tvTravelDetail.setTypeface(typeFace);
        }
    }
}
