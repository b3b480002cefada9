/*
 * Opens a ticketed event from home with a signed-in user and goes through the ticket screen.
 * Choosing a quantity on the sheet's wheel must show the server's subtotal, tax, fees and total.
 * An unknown coupon must be refused with no change to the total, and a valid one must apply its
 * discount. setUp writes the same signed-in preferences as the other screen tests, and text reads
 * a TextView of the ticket screen by id.
 */
package com.syretia.social;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syretia.backend.EventHost;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.syretia.social.AppRun.next;
import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

/** A ticketed event's button opens the ticket selection: quantities, a coupon, and the server's totals. */
@RunWith(RobolectricTestRunner.class)
public class TicketingTest {

    private EventHost host;

    @Before
    public void setUp() throws Exception {
        host = AppRun.host();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences("is_user_login_preff", "yes");
        prefs.savePreferences("logged_in_user_id", "2001");
        new UsaerLoginPreferenceUtil(RuntimeEnvironment.getApplication()).saveRegisterCompleately(true);
    }

    /**
     * Reads a TextView's text; the figures come as strings with two decimals.
     */
    private static String text(TicketingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingQuantitiesShowsTheTotalAndAnUnknownCouponIsRefused() throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        new GeneralHelper(home).savePreferences("event_id", "1561");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        // The venue and the button label both showing mean event 1561 has loaded with ticket sales
        // before btnJoin is tapped.
        waitFor(() -> shows(home, "Harbour Exhibition Centre, 2 Pier Road") && shows(home, "BUY TICKETS"));
        home.findViewById(R.id.btnJoin).performClick();
        TicketingActivity tickets = next(home, TicketingActivity.class);
        waitFor(() -> shows(tickets, "Expo day pass") && shows(tickets, "Student pass"));

        // Two day passes, picked on the quantity sheet's wheel.
        ViewGroup rows = (ViewGroup) tickets.findViewById(R.id.linearTicketTypes);
        // The quantity field of the first ticket row opens the quantity sheet.
        rows.getChildAt(0).findViewById(R.id.tvTicketQuantity).performClick();
        // A fragment transaction may commit after the click, so the test waits for the tag to
        // appear.
        waitFor(() -> tickets.getSupportFragmentManager().findFragmentByTag("ticket_quantity") != null);
        Dialog sheet = ((DialogFragment) tickets.getSupportFragmentManager().findFragmentByTag("ticket_quantity")).getDialog();
        // The first child of wheelPicker holds the entries.
        ViewGroup wheel = (ViewGroup) ((ViewGroup) sheet.findViewById(R.id.wheelPicker)).getChildAt(0);
        // Index 2 gives quantity 2 if the wheel starts at 0, as the next assertions expect.
        wheel.getChildAt(2).performClick();
        sheet.findViewById(R.id.tvDone).performClick();
        // Two passes give a subtotal of 3000.00 (1500 each), tax of 540.00 (18% of 3000) and fees
        // of 100.00, so the total is 3000 + 540 + 100 = 3640.00.
        waitFor(() -> "3640.00".equals(text(tickets, R.id.tvTotal)));
        assertEquals("2", text(tickets, R.id.tvTicketQuantity));
        assertEquals("3000.00", text(tickets, R.id.tvSubTotal));
        assertEquals("540.00", text(tickets, R.id.tvTax));
        assertEquals("100.00", text(tickets, R.id.tvFees));

        ((EditText) tickets.findViewById(R.id.etCoupon)).setText("SPRING50");
        tickets.findViewById(R.id.btnApplyCoupon).performClick();
        waitFor(() -> text(tickets, R.id.tvCouponMessage).equals("Coupon SPRING50 is not valid"));
        // A refused coupon must leave the total unchanged.
        assertEquals("3640.00", text(tickets, R.id.tvTotal));

        ((EditText) tickets.findViewById(R.id.etCoupon)).setText("WELL10");
        tickets.findViewById(R.id.btnApplyCoupon).performClick();
        // These figures fit a 10% discount of 300.00 taken before tax: 3000 − 300 = 2700, plus 18%
        // tax of 486 and fees of 100, gives 3286.00.
        waitFor(() -> "3286.00".equals(text(tickets, R.id.tvTotal)));
        assertEquals("300.00", text(tickets, R.id.tvDiscount));
    }
}
