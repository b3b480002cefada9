/*
 * TicketTypesAsync fetches the event's ticket types and passes them to showTicketTypes, which
 * builds one row each and sizes the quantities array. Picking a quantity on the bottom sheet, or
 * applying a coupon, calls requestTotal, which sends every row's quantity with at most one coupon.
 * getChangeMethod then fills in the totals. The fields triedCoupon and appliedCoupon let a reply
 * be told apart as a coupon attempt or a quantity change.
 */
package com.syretia.social;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabelix.social.async.TotalOnSpinnerAndCouponChangeAsync;
import com.zenbetra.adapter.RecyclerViewOptionsMenuAdapter;
import com.zenbetra.fragments.BottomSheetOptionsMenuFragment;
import com.zenbetra.social.been.TicketGetChangeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ticket selection of a ticketed event, opened by the event screen's button: the event's
 * ticket types (URL_FOR_TICKET_TYPE), a quantity for each picked on BottomSheetOptionsMenuFragment,
 * a coupon, and the totals the server works out for them (TotalOnSpinnerAndCouponChangeAsync).
 * It takes no payment.
 */
public class TicketingActivity extends AppCompatActivity implements
        RecyclerViewOptionsMenuAdapter.TicketSpinnerSelectionInterface,
        TotalOnSpinnerAndCouponChangeAsync.GetChangeInterface {

    /**
     * ticketTypes, quantityViews and quantities are parallel: index i in each refers to the same
     * row; quantities stays empty until the types arrive.
     */
    private final List<JSONObject> ticketTypes = new ArrayList<>();
    private final List<TextView> quantityViews = new ArrayList<>();
    private int[] quantities = new int[0];
    /** The coupon the server accepted, sent with every later total; "" for none. */
    private String appliedCoupon = "";
    /** The coupon being tried by the running request; "" when none is. */
    private String triedCoupon = "";

    private LinearLayout linearTicketTypes;
    private TextView tvNoTickets, tvCouponMessage, tvSubTotal, tvDiscount, tvTax, tvFees, tvTotal;
    private EditText etCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketing);
        setTitle(R.string.ticket_title);
        linearTicketTypes = (LinearLayout) findViewById(R.id.linearTicketTypes);
        tvNoTickets = (TextView) findViewById(R.id.tvNoTickets);
        tvCouponMessage = (TextView) findViewById(R.id.tvCouponMessage);
        tvSubTotal = (TextView) findViewById(R.id.tvSubTotal);
        tvDiscount = (TextView) findViewById(R.id.tvDiscount);
        tvTax = (TextView) findViewById(R.id.tvTax);
        tvFees = (TextView) findViewById(R.id.tvFees);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        etCoupon = (EditText) findViewById(R.id.etCoupon);

        findViewById(R.id.btnApplyCoupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String coupon = etCoupon.getText().toString().trim();
                // An empty code or a missing connection does nothing and shows no message.
                if (!coupon.isEmpty() && InternetReachability.hasConnection(TicketingActivity.this)) {
                    // Set before the request so getChangeMethod reads the reply as a coupon
                    // attempt.
                    triedCoupon = coupon;
                    // The request carries only the new code, not the coupon applied before.
                    requestTotal(coupon);
                }
            }
        });

        // Without a connection no types are loaded and the list stays empty.
        if (InternetReachability.hasConnection(this))
            new TicketTypesAsync(this).execute();
        else
            InternetReachability.showConnectionErrorMessage(this);
    }

    /** Shows a row per ticket type; a row's quantity opens the picker for that type. */
    private void showTicketTypes(JSONArray types) {
        // A null array from a failed load skips the loop, leaving no rows and showing the
        // no-tickets text.
        for (int i = 0; types != null && i < types.length(); i++) {
            JSONObject type = types.optJSONObject(i);
            // Entries that are not JSON objects get no row.
            if (type == null)
                continue;
            // The index comes from ticketTypes.size(), not i, so skipped entries leave no gaps:
            // for [obj, 5, obj] the rows get 0 and 1.
            final int index = ticketTypes.size();
            ticketTypes.add(type);
            View row = getLayoutInflater().inflate(R.layout.ticket_type_item, linearTicketTypes, false);
            ((TextView) row.findViewById(R.id.tvTicketName)).setText(type.optString("ticket_name"));
            ((TextView) row.findViewById(R.id.tvTicketPrice)).setText(type.optString("ticket_price"));
            TextView quantity = (TextView) row.findViewById(R.id.tvTicketQuantity);
            quantity.setText("0");
            quantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickQuantity(index);
                }
            });
            quantityViews.add(quantity);
            linearTicketTypes.addView(row);
        }
        // Sized once all rows exist, with every quantity starting at 0 to match the text shown.
        quantities = new int[ticketTypes.size()];
        tvNoTickets.setVisibility(ticketTypes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void pickQuantity(int index) {
        JSONObject type = ticketTypes.get(index);
        List<String> options = new ArrayList<>();
        // Offers 0 up to max_quantity inclusive, falling back to 10 when the field is missing: 11
        // options, "0" to "10".
        for (int i = 0; i <= type.optInt("max_quantity", 10); i++)
            options.add(String.valueOf(i));
        // The row index goes in as the last argument and comes back as iValue in
        // onTicketSelection.
        new BottomSheetOptionsMenuFragment(this, type.optString("ticket_name"), options, this, index)
                .show(getSupportFragmentManager(), "ticket_quantity");
    }

    @Override
    public void onTicketSelection(String value, int iValue) {
        // parseInt throws on anything but a whole number; the options offered are all digit
        // strings.
        quantities[iValue] = Integer.parseInt(value);
        quantityViews.get(iValue).setText(value);
        // Each quantity change asks again with the coupon already accepted; triedCoupon is empty
        // then, so a failed reply shows the general error.
        requestTotal(appliedCoupon);
    }

    /**
     * Asks for the totals of the chosen quantities with the coupon: ticket_quantity is a JSON array
     * of {ticket_id, quantity}, discountArray a JSON array of coupon codes.
     */
    private void requestTotal(String coupon) {
        JSONArray quantity = new JSONArray();
        try {
            // Every row is sent, zeros included, in row order: ids "7" and "9" with quantities 2
            // and 0 give [{"ticket_id":"7","quantity":"2"},{"ticket_id":"9","quantity":"0"}].
            for (int i = 0; i < ticketTypes.size(); i++)
                quantity.put(new JSONObject().put("ticket_id", ticketTypes.get(i).optString("ticket_id"))
                        .put("quantity", String.valueOf(quantities[i])));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray coupons = new JSONArray();
        if (!coupon.isEmpty())
            coupons.put(coupon);
        new TotalOnSpinnerAndCouponChangeAsync(this, this, quantity.toString(), coupons.toString()).execute();
    }

    @Override
    public void getChangeMethod(TicketGetChangeInfo tGCI) {
        // Only the exact, case-sensitive status Success counts, and a null reply counts as
        // failure.
        boolean worked = tGCI != null && "Success".equals(tGCI.getStatus());
        // A non-empty triedCoupon marks this reply as the answer to a coupon attempt.
        if (!triedCoupon.isEmpty()) {
            // A rejected code leaves appliedCoupon as it was, so an earlier accepted coupon keeps
            // being sent.
            if (worked)
                appliedCoupon = triedCoupon;
            tvCouponMessage.setText(worked ? "Coupon " + triedCoupon + " applied" : "Coupon " + triedCoupon + " is not valid");
            // Cleared so later quantity replies are not taken for coupon replies.
            triedCoupon = "";
        } else if (!worked) {
            tvCouponMessage.setText("The total could not be worked out; please try again");
        }
        // On failure the totals keep their previous values.
        if (worked) {
            tvSubTotal.setText(tGCI.getSub());
            tvDiscount.setText(tGCI.getDiscount());
            tvTax.setText(tGCI.getTax());
            tvFees.setText(tGCI.getFees());
            tvTotal.setText(tGCI.getTotal());
        }
    }

    /**
     * Loads the event's ticket types: {user_id, event_id} ->
     * {status:"Success", data:[{ticket_id, ticket_name, ticket_price, max_quantity}]}.
     */
    private static class TicketTypesAsync extends AsyncTask<Void, Void, String> {
        private final TicketingActivity activity;
        private final ActivityIndicator activityIndicator;
        private final String url;

        TicketTypesAsync(TicketingActivity activity) {
            this.activity = activity;
            GeneralHelper generalHelper = new GeneralHelper(activity);
            JSONObject request = new JSONObject();
            try {
                request.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                request.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request JSON is URI-encoded and appended straight to the endpoint address.
            url = UtilityEventApp.URL_FOR_TICKET_TYPE + GeneralHelper.uriEncoding(request.toString());
            // The indicator is shown on creation, on the calling thread, before execute() starts
            // the request.
            activityIndicator = new ActivityIndicator(activity);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The blocking web call runs off the main thread; its raw text goes to onPostExecute.
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
            JSONArray types = null;
            try {
                JSONObject reply = new JSONObject(result);
                // Here the status match ignores case; anything but Success, or text that is not
                // JSON, leaves types null.
                if (reply.optString("status").equalsIgnoreCase("Success"))
                    types = reply.optJSONArray("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Called even on failure, so a null list turns into the no-tickets view.
            activity.showTicketTypes(types);
        }
    }
}
