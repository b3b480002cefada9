/*
 * Stand-in for the event host's web services (not the real server): the user's tickets, hotels and
 * liaison officers of an event, the virtual assistant's lookups and the ticket selection.
 */
package com.syretia.backend;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.syretia.backend.EventHost.obj;
import static com.syretia.backend.EventHost.str;

/** Endpoints of the travel screens (tickets, hotels, liaison officers) and the ticket types. */
final class TravelEndpoints {

    private TravelEndpoints() {
    }

    static void register(EventHost host) {
        host.endpoint("leisureCorpGetTravelPdf.php", r -> travel(host, r));
        host.endpoint("getAssistantData.php", r -> assistantData(host, r));
        host.endpoint("getTicketDetails.php", r -> ticketTypes(host, r));
        host.endpoint("generateTotal.php", r -> total(host, r));
    }

    /**
     * {event_id, user_id, type} -> {status:"success", data:[...]}: for "tickets" the links of the
     * user's tickets (travel_tickets), for "hotels" the hotel names (travel_hotels), for
     * "laison_officer" objects {name, contact} (liaison_officers), in table order. An unknown
     * event, user or type gives the failure status.
     */
    @SuppressWarnings("unchecked")
    static Object travel(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        String userId = checkedUser(host, r);
        JSONArray data = new JSONArray();
        switch (r.str("type").trim()) {
            case "tickets":
                for (JSONObject row : host.select("travel_tickets", "event_id", eventId, "user_id", userId))
                    data.add(str(row.get("link")));
                break;
            case "hotels":
                for (JSONObject row : host.select("travel_hotels", "event_id", eventId, "user_id", userId))
                    data.add(str(row.get("name")));
                break;
            case "laison_officer":
                for (JSONObject row : host.select("liaison_officers", "event_id", eventId, "user_id", userId))
                    data.add(obj("name", str(row.get("name")), "contact", str(row.get("contact"))));
                break;
            default:
                throw new EventHost.Fail("Unknown type");
        }
        return obj("status", "success", "data", data);
    }

    /**
     * {user_id, event_id, entity_id, entity_type, action} -> {status:"Success", data:{...}}: for
     * entity_type "3" the exhibitor as exhibitorList.php sends it, for "4" the session as
     * agendaList.php sends it. An unknown entity (or one of another event) gives the failure
     * status.
     */
    static Object assistantData(EventHost host, Request r) {
        String entityId = r.str("entity_id").trim();
        if ("3".equals(r.str("entity_type").trim())) {
            JSONObject list = (JSONObject) ExhibitorEndpoints.exhibitorList(host, r);
            for (Object exhibitor : (List<?>) list.get("data"))
                if (entityId.equals(str(((JSONObject) exhibitor).get("exhibitor_id"))))
                    return obj("status", "Success", "data", exhibitor);
            throw new EventHost.Fail("Exhibitor not found");
        }
        if ("4".equals(r.str("entity_type").trim())) {
            JSONObject days = (JSONObject) ScheduleEndpoints.agendaList(host, r, false);
            for (Object day : (List<?>) days.get("daylist"))
                for (Object session : (List<?>) ((JSONObject) day).get("agendaList"))
                    if (entityId.equals(str(((JSONObject) session).get("agenda_id"))))
                        return obj("status", "Success", "data", session);
            throw new EventHost.Fail("Session not found");
        }
        throw new EventHost.Fail("Unknown entity type");
    }

    /**
     * {user_id, event_id} -> {status:"Success", data:[{ticket_id, ticket_name, ticket_price,
     * max_quantity}]}: the event's ticket types (ticket_types) by ticket_id; none for an event
     * without tickets.
     */
    @SuppressWarnings("unchecked")
    static Object ticketTypes(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        checkedUser(host, r);
        List<JSONObject> types = host.select("ticket_types", "event_id", eventId);
        types.sort(Comparator.comparingLong(t -> Long.parseLong(str(t.get("ticket_id")))));
        JSONArray data = new JSONArray();
        for (JSONObject type : types)
            data.add(obj("ticket_id", str(type.get("ticket_id")), "ticket_name", str(type.get("ticket_name")),
                    "ticket_price", money(number(type.get("price"))), "max_quantity", str(type.get("max_quantity"))));
        return obj("status", "Success", "data", data);
    }

    /**
     * {user_id, event_id, ticket_quantity, discountArray} -> {status:"Success", amount:{sub,
     * discount, tax, fees, total}}. ticket_quantity is the JSON text of [{ticket_id, quantity}],
     * discountArray that of [coupon code]. sub is the sum of price x quantity; each coupon
     * (ticket_coupons, codes compared ignoring case) takes percent_off of sub or amount_off, up to
     * what is left; tax is the event's tax_percent (ticket_settings) of sub less discount; fees
     * the sum of fee x quantity. An unknown ticket, a quantity over max_quantity or an unknown
     * coupon gives the failure status.
     */
    static Object total(EventHost host, Request r) {
        String eventId = checkedEvent(host, r);
        checkedUser(host, r);
        BigDecimal sub = BigDecimal.ZERO;
        BigDecimal fees = BigDecimal.ZERO;
        for (Object item : array(r.str("ticket_quantity"))) {
            JSONObject wanted = (JSONObject) item;
            List<JSONObject> types = host.select("ticket_types", "event_id", eventId, "ticket_id", str(wanted.get("ticket_id")).trim());
            if (types.isEmpty())
                throw new EventHost.Fail("Ticket not found");
            JSONObject type = types.get(0);
            long quantity;
            try {
                quantity = Long.parseLong(str(wanted.get("quantity")).trim());
            } catch (NumberFormatException e) {
                throw new EventHost.Fail("Invalid quantity");
            }
            if (quantity < 0 || quantity > Long.parseLong(str(type.get("max_quantity"))))
                throw new EventHost.Fail("Invalid quantity");
            sub = sub.add(number(type.get("price")).multiply(BigDecimal.valueOf(quantity)));
            fees = fees.add(number(type.get("fee")).multiply(BigDecimal.valueOf(quantity)));
        }
        BigDecimal discount = BigDecimal.ZERO;
        for (Object code : array(r.str("discountArray"))) {
            JSONObject coupon = null;
            for (JSONObject row : host.select("ticket_coupons", "event_id", eventId))
                if (str(row.get("code")).equalsIgnoreCase(str(code).trim()))
                    coupon = row;
            if (coupon == null)
                throw new EventHost.Fail("Invalid coupon code");
            BigDecimal off = coupon.get("percent_off") != null
                    ? sub.multiply(number(coupon.get("percent_off"))).divide(BigDecimal.valueOf(100))
                    : number(coupon.get("amount_off"));
            discount = discount.add(off.min(sub.subtract(discount)));
        }
        BigDecimal taxPercent = BigDecimal.ZERO;
        for (JSONObject settings : host.select("ticket_settings", "event_id", eventId))
            taxPercent = number(settings.get("tax_percent"));
        BigDecimal tax = sub.subtract(discount).multiply(taxPercent).divide(BigDecimal.valueOf(100));
        BigDecimal total = sub.subtract(discount).add(tax).add(fees);
        return obj("status", "Success", "amount", obj("sub", money(sub), "discount", money(discount),
                "tax", money(tax), "fees", money(fees), "total", money(total)));
    }

    // ---------------------------------------------------------------------------------------

    private static String checkedEvent(EventHost host, Request r) {
        String eventId = r.str("event_id").trim();
        if (host.find("events", "event_id", eventId) == null)
            throw new EventHost.Fail("Event not found");
        return eventId;
    }

    private static String checkedUser(EventHost host, Request r) {
        String userId = r.str("user_id").trim();
        if (host.find("users", "user_id", userId) == null)
            throw new EventHost.Fail("User not found");
        return userId;
    }

    /** The JSON array in the text; anything else is a bad request. */
    private static List<?> array(String text) {
        Object parsed = text.trim().isEmpty() ? new JSONArray() : JSONValue.parse(text);
        if (!(parsed instanceof List))
            throw new EventHost.Fail("Invalid request");
        return (List<?>) parsed;
    }

    private static BigDecimal number(Object value) {
        String text = str(value).trim();
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String money(BigDecimal value) {
        return String.format(Locale.ROOT, "%.2f", value.setScale(2, RoundingMode.HALF_UP));
    }
}
