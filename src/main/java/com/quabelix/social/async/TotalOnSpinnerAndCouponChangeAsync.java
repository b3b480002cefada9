/*
 * Asks the server to recompute a ticket total for a quantity and a discount list, and hands the
 * parsed amounts back to the caller. The constructor shows the progress indicator. It then builds
 * a GET URL by appending the URI-encoded JSON body to the total endpoint. doInBackground fetches
 * that URL. onPostExecute turns the reply into a TicketGetChangeInfo, passes it to the
 * GetChangeInterface callback, and only then dismisses the indicator.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.TicketGenerateTotal;
import com.zenbetra.social.been.TicketGetChangeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class TotalOnSpinnerAndCouponChangeAsync extends AsyncTask<Void, Void, String> {

    private GeneralHelper generalHelper;
    private String url;
    private Context context;
    private ActivityIndicator activityIndicator;
    private GetChangeInterface getChangeInterface;

    /**
     * The indicator is shown here at construction, not in onPreExecute. onPostExecute is the only
     * place that dismisses it.
     */
    public TotalOnSpinnerAndCouponChangeAsync(Context mContext, GetChangeInterface mGetChangeInterface, String ticket_quantity,
                                              String discountArray)
    {
        context=mContext;
        getChangeInterface =mGetChangeInterface;
        generalHelper=new GeneralHelper(context);
        activityIndicator = new ActivityIndicator(context);
        activityIndicator.show();


        JSONObject jsonObject = new JSONObject();
        try {

            // The user id and event id are read from GeneralHelper preferences under the keys
            // shown, so they reflect whatever was saved there when the task is built.
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("ticket_quantity", ticket_quantity);
            // discountArray is put as a plain string, so the server receives it as a JSON string
            // value rather than a nested array.
            jsonObject.put("discountArray", discountArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("in async, requestBody = " + jsonObject.toString());
        // The whole JSON body travels in the query string. uriEncoding escapes it so that its
        // braces and quotes survive as URL characters.
        url= UtilityEventApp.URL_FOR_GENERATE_TOTAL+GeneralHelper.uriEncoding(jsonObject.toString());
        System.out.println("Final  Url===> "+url);

    }

    @Override
    protected String doInBackground(Void... params) {
        String str_result=GeneralHelper.callWS(url);

        return str_result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);


        JSONObject  jsonLoginObject =null;
        TicketGetChangeInfo TicketGetChange=null;
        // When the reply is empty, TicketGetChange stays null and the callback below still runs,
        // receiving null.
        if (!s.isEmpty()) {

            try {
                jsonLoginObject =new JSONObject(s);

                TicketGetChange=new TicketGetChangeInfo();



                if (jsonLoginObject.has("status")) {
                    // Status is copied only when it equals "Success" exactly, with matching case.
                    // Any other status leaves the field unset.
                    if(jsonLoginObject.get("status").equals("Success")){
                        TicketGetChange.setStatus(jsonLoginObject.getString("status"));
                    }

                }

                if(jsonLoginObject.has("amount")){
                    // getJSONObject throws when "amount" is not an object. The catch absorbs this,
                    // and the callback then gets whatever was filled in before the throw.
                    JSONObject jsonAmount =jsonLoginObject.getJSONObject("amount");

                    if(jsonAmount.has("sub")){
                        TicketGetChange.setSub(jsonAmount.getString("sub"));
                    }
                    if(jsonAmount.has("discount")){
                        TicketGetChange.setDiscount(jsonAmount.getString("discount"));
                    }
                    if(jsonAmount.has("total")){
                        TicketGetChange.setTotal(jsonAmount.getString("total"));
                    }
                    if(jsonAmount.has("tax")){
                        TicketGetChange.setTax(jsonAmount.getString("tax"));
                    }
                    if(jsonAmount.has("fees")){
                        TicketGetChange.setFees(jsonAmount.getString("fees"));
                    }

                }



            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The callback runs on the UI thread before the indicator is dismissed, whether parsing
        // gave null, a partly filled object or a complete one.
        getChangeInterface.getChangeMethod(TicketGetChange);
        if(activityIndicator.isShowing()){
            activityIndicator.dismiss();
        }
    }

    public TicketGenerateTotal parceTicketQuantity(JSONObject jsonLoginObject, TicketGetChangeInfo TicketGetChange, int sizeArray){

        TicketGenerateTotal ticketQuantity=null;
        try{
            ticketQuantity=new TicketGenerateTotal();

        }
        catch (Exception e){
        }

        return ticketQuantity;
    }

    /**
     * Implemented by the caller to receive the parsed total. The argument may be null or partly
     * filled, as traced above.
     */
    public interface GetChangeInterface{
        public void  getChangeMethod(TicketGetChangeInfo tGCI);
    }
}
