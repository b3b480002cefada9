/*
 * Lists the event's contacts fetched by ContactListAsync, one row each, or shows a connection
 * error when offline. onCreate finds the list and the empty-state text, checks for a connection,
 * and starts the load. The callback then sets a fresh ContactAdapter and shows the "no contacts"
 * text only for an empty result. The adapter reuses recycled rows and hides each field whose value
 * is missing.
 */
package com.syretia.social;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quabelix.social.async.ContactListAsync;
import com.zenbetra.social.been.ContactListBeen;
import com.zenbetra.social.helper.InternetReachability;

import java.util.ArrayList;

/**
 * The event's contacts (Help &amp; info's "Contacts"): whom to ask for what, with phone, e-mail and
 * address, as ContactListAsync loads them.
 */
public class ContactActivity extends AppCompatActivity {

    private ListView lvContacts;
    private TextView tvNoContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        setTitle("Contacts");
        lvContacts = (ListView) findViewById(R.id.lvContacts);
        tvNoContacts = (TextView) findViewById(R.id.tvNoContacts);
        // Without a connection no request is made, so the list stays empty and tvNoContacts keeps
        // its layout visibility.
        if (InternetReachability.hasConnection(this)) {
            new ContactListAsync(this, new ContactListAsync.ContactListInterface() {
                @Override
                public void contactListData(ArrayList<ContactListBeen> contactListBeens) {
                    lvContacts.setAdapter(new ContactAdapter(ContactActivity.this, contactListBeens));
                    tvNoContacts.setVisibility(contactListBeens.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }).execute();
        } else {
            InternetReachability.showConnectionErrorMessage(this);
        }
    }

    /** One row per contact; the purpose, phone, e-mail and address lines show only when given. */
    private static class ContactAdapter extends ArrayAdapter<ContactListBeen> {

        ContactAdapter(AppCompatActivity activity, ArrayList<ContactListBeen> contacts) {
            // The resource id is 0 because getView inflates contact_list_item itself and never
            // uses the superclass's default row.
            super(activity, 0, contacts);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows still hold the last contact's texts and visibilities, which is why
            // show resets both on every field.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.contact_list_item, parent, false);
            ContactListBeen contact = getItem(position);
            show(row, R.id.tvContactName, contact.getName());
            show(row, R.id.tvContactPurpose, contact.getPurpose());
            show(row, R.id.tvContactPhone, contact.getPhone());
            show(row, R.id.tvContactEmail, contact.getEmail());
            show(row, R.id.tvContactAddress, contact.getAddress());
            return row;
        }

        private static void show(View row, int id, String text) {
            TextView textView = (TextView) row.findViewById(id);
            textView.setText(text);
            // Null and "" are treated alike, so a contact with only a name and phone shows two
            // lines; this also applies to the name.
            textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
