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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.syretia.social.AppRun.shows;
import static com.syretia.social.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    private static String text(TicketingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The ticket selection of the ticketed event, opened by the event screen's button, its types shown. */
    private static ActivityController<TicketingActivity> openTickets() throws Exception {
        HomeActivityOrganizerEvents home = Robolectric.buildActivity(HomeActivityOrganizerEvents.class).setup().get();
        new GeneralHelper(home).savePreferences("event_id", "1561");
        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(null);
        waitFor(() -> shows(home, "Harbour Exhibition Centre, 2 Pier Road") && shows(home, "BUY TICKETS"));
        home.findViewById(R.id.btnJoin).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<TicketingActivity> tickets = Robolectric.buildActivity(TicketingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        waitFor(() -> shows(tickets.get(), "Expo day pass") && shows(tickets.get(), "Student pass"));
        return tickets;
    }

    /** Opens the quantity sheet of the row and picks the wheel's third entry ("2"). */
    private static void pick(TicketingActivity tickets, int row) throws Exception {
        ((ViewGroup) tickets.findViewById(R.id.linearTicketTypes)).getChildAt(row).findViewById(R.id.tvTicketQuantity).performClick();
        pickOnSheet(tickets);
    }

    private static void pickOnSheet(TicketingActivity tickets) throws Exception {
        waitFor(() -> tickets.getSupportFragmentManager().findFragmentByTag("ticket_quantity") != null);
        Dialog sheet = ((DialogFragment) tickets.getSupportFragmentManager().findFragmentByTag("ticket_quantity")).getDialog();
        ViewGroup wheel = (ViewGroup) ((ViewGroup) sheet.findViewById(R.id.wheelPicker)).getChildAt(0);
        wheel.getChildAt(2).performClick();
        sheet.findViewById(R.id.tvDone).performClick();
    }

    @Test
    public void pickingQuantitiesShowsTheTotalAndAnUnknownCouponIsRefused() throws Exception {
        TicketingActivity tickets = openTickets().get();

        // Two day passes, picked on the quantity sheet's wheel.
        pick(tickets, 0);
        waitFor(() -> "3640.00".equals(text(tickets, R.id.tvTotal)));
        assertEquals("2", text(tickets, R.id.tvTicketQuantity));
        assertEquals("3000.00", text(tickets, R.id.tvSubTotal));
        assertEquals("540.00", text(tickets, R.id.tvTax));
        assertEquals("100.00", text(tickets, R.id.tvFees));

        ((EditText) tickets.findViewById(R.id.etCoupon)).setText("SPRING50");
        tickets.findViewById(R.id.btnApplyCoupon).performClick();
        waitFor(() -> text(tickets, R.id.tvCouponMessage).equals("Coupon SPRING50 is not valid"));
        assertEquals("3640.00", text(tickets, R.id.tvTotal));

        ((EditText) tickets.findViewById(R.id.etCoupon)).setText("WELL10");
        tickets.findViewById(R.id.btnApplyCoupon).performClick();
        waitFor(() -> "3286.00".equals(text(tickets, R.id.tvTotal)));
        assertEquals("300.00", text(tickets, R.id.tvDiscount));
    }

    @Test
    public void theQuantitySheetStillPicksForItsRowWhenTheScreenIsRecreated() throws Exception {
        ActivityController<TicketingActivity> controller = openTickets();
        ((ViewGroup) controller.get().findViewById(R.id.linearTicketTypes)).getChildAt(1).findViewById(R.id.tvTicketQuantity).performClick();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("ticket_quantity") != null);

        TicketingActivity again = controller.recreate().get();
        waitFor(() -> shows(again, "Student pass"));
        pickOnSheet(again);
        Dialog total = ShadowDialog.getLatestDialog();
        waitFor(() -> !total.isShowing());
        ViewGroup rows = (ViewGroup) again.findViewById(R.id.linearTicketTypes);
        assertEquals("0", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTicketQuantity)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.tvTicketQuantity)).getText().toString());
    }
}
