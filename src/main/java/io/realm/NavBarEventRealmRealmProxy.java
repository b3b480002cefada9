/*
 * Connects the NavBarEventRealm model to one row of the class_NavBarEventRealm table, with each
 * accessor reading or writing a column of the row held in proxyState at an index resolved once
 * into NavBarEventRealmColumnInfo. The static methods cover the rest of the object's life.
 * createRealmObjectSchema and initTable build the schema and table, adding the NavBarItemRealm and
 * NavBarDataItemRealm ones first when absent, and validateTable checks an existing file and
 * returns the column info. The JSON readers and copy methods produce managed objects, insert and
 * insertOrUpdate write rows through native table pointers, and createDetachedCopy builds unmanaged
 * copies. Identity-keyed cache maps passed down these calls make an object reached twice resolve
 * to one row or one copy. Of the 17 columns, two are link lists, two are nullable strings and
 * thirteen are non-null booleans.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.NavBarItemRealm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that each realmGet$ and realmSet$ accessor is overridden to work on the
 * database row in proxyState. The static helpers below cast models to
 * NavBarEventRealmRealmProxyInterface, so the same accessor calls work both on this proxy and on
 * plain model instances, as createUsingJsonStream and createDetachedCopy rely on.
 */
@SuppressWarnings("all")
public class NavBarEventRealmRealmProxy extends NavBarEventRealm
    implements RealmObjectProxy, NavBarEventRealmRealmProxyInterface {

    /**
     * Records where each of the 17 columns sits in the table. Indices are looked up by column
     * name, so they follow the file's real layout even when it holds extra columns or a different
     * order. Every accessor reads one of these longs on each call, so a stale holder would send
     * reads and writes to the wrong column.
     */
    static final class NavBarEventRealmColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each of these fields holds a column position, never a value. navBarItemRealmsIndex and
         * navBarDataItemRealmsIndex locate link-list columns, event_idIndex and twitterTagIndex
         * locate nullable string columns, and the other thirteen locate non-null boolean columns.
         */
        public long event_idIndex;
        public long navBarItemRealmsIndex;
        public long twitterTagIndex;
        public long isTwitterIndex;
        public long isMeetingIndex;
        public long isMyTravelIndex;
        public long isMyHotelIndex;
        public long isMyVisaIndex;
        public long isMyLaisonOfficerIndex;
        public long hasTeamScoreIndex;
        public long hasQuizIndex;
        public long hasDocumentIndex;
        public long hasCaseStudyIndex;
        public long hasMapIndex;
        public long hasWebsiteIndex;
        public long hasSettingsIndex;
        public long navBarDataItemRealmsIndex;

        /**
         * Resolves every column of the given table by name and stores each index twice: in a typed
         * field for the accessors and in a name-keyed map. The path, the class name and the field
         * name go into each lookup, so a failed lookup is tied to a specific file and field.
         */
        NavBarEventRealmColumnInfo(String path, Table table) {
            // HashMap rounds the requested capacity of 17 up to 32 buckets with a resize threshold
            // of 24, so the 17 entries put below never trigger a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            // In a table laid out by initTable, event_id is the first column added. Because the
            // lookup goes by name, a file whose columns sit in another order still maps correctly.
            this.event_idIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "event_id");
            indicesMap.put("event_id", this.event_idIndex);

            this.navBarItemRealmsIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "navBarItemRealms");
            indicesMap.put("navBarItemRealms", this.navBarItemRealmsIndex);

            this.twitterTagIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "twitterTag");
            indicesMap.put("twitterTag", this.twitterTagIndex);

            this.isTwitterIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "isTwitter");
            indicesMap.put("isTwitter", this.isTwitterIndex);

            this.isMeetingIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "isMeeting");
            indicesMap.put("isMeeting", this.isMeetingIndex);

            this.isMyTravelIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "isMyTravel");
            indicesMap.put("isMyTravel", this.isMyTravelIndex);

            this.isMyHotelIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "isMyHotel");
            indicesMap.put("isMyHotel", this.isMyHotelIndex);

            this.isMyVisaIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "isMyVisa");
            indicesMap.put("isMyVisa", this.isMyVisaIndex);

            this.isMyLaisonOfficerIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "isMyLaisonOfficer");
            indicesMap.put("isMyLaisonOfficer", this.isMyLaisonOfficerIndex);

            this.hasTeamScoreIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "hasTeamScore");
            indicesMap.put("hasTeamScore", this.hasTeamScoreIndex);

            this.hasQuizIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "hasQuiz");
            indicesMap.put("hasQuiz", this.hasQuizIndex);

            this.hasDocumentIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "hasDocument");
            indicesMap.put("hasDocument", this.hasDocumentIndex);

            this.hasCaseStudyIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "hasCaseStudy");
            indicesMap.put("hasCaseStudy", this.hasCaseStudyIndex);

            this.hasMapIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "hasMap");
            indicesMap.put("hasMap", this.hasMapIndex);

            this.hasWebsiteIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "hasWebsite");
            indicesMap.put("hasWebsite", this.hasWebsiteIndex);

            this.hasSettingsIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "hasSettings");
            indicesMap.put("hasSettings", this.hasSettingsIndex);

            this.navBarDataItemRealmsIndex = getValidColumnIndex(path, table, "NavBarEventRealm", "navBarDataItemRealms");
            indicesMap.put("navBarDataItemRealms", this.navBarDataItemRealmsIndex);

            // Publishes the map built above. The typed fields and the map must describe the same
            // columns, which is why each field and its map entry are set side by side.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another holder, so an existing instance can be
         * refreshed in place. Any proxy that already keeps a reference to this holder then uses
         * the new positions without being rebuilt.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The argument must be a NavBarEventRealmColumnInfo; a holder for any other class
            // fails this cast with a ClassCastException before any field is touched.
            final NavBarEventRealmColumnInfo otherInfo = (NavBarEventRealmColumnInfo) other;
            this.event_idIndex = otherInfo.event_idIndex;
            this.navBarItemRealmsIndex = otherInfo.navBarItemRealmsIndex;
            this.twitterTagIndex = otherInfo.twitterTagIndex;
            this.isTwitterIndex = otherInfo.isTwitterIndex;
            this.isMeetingIndex = otherInfo.isMeetingIndex;
            this.isMyTravelIndex = otherInfo.isMyTravelIndex;
            this.isMyHotelIndex = otherInfo.isMyHotelIndex;
            this.isMyVisaIndex = otherInfo.isMyVisaIndex;
            this.isMyLaisonOfficerIndex = otherInfo.isMyLaisonOfficerIndex;
            this.hasTeamScoreIndex = otherInfo.hasTeamScoreIndex;
            this.hasQuizIndex = otherInfo.hasQuizIndex;
            this.hasDocumentIndex = otherInfo.hasDocumentIndex;
            this.hasCaseStudyIndex = otherInfo.hasCaseStudyIndex;
            this.hasMapIndex = otherInfo.hasMapIndex;
            this.hasWebsiteIndex = otherInfo.hasWebsiteIndex;
            this.hasSettingsIndex = otherInfo.hasSettingsIndex;
            this.navBarDataItemRealmsIndex = otherInfo.navBarDataItemRealmsIndex;

            // Takes the other holder's name map as well, so lookups by name agree with the typed
            // fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final NavBarEventRealmColumnInfo clone() {
            // The cast narrows the parent's clone result, so callers get the typed index fields
            // directly through the covariant return type.
            return (NavBarEventRealmColumnInfo) super.clone();
        }

    }
    /**
     * Filled by injectObjectContext from the object context; stays null until then, which is why
     * no accessor reads it before checking proxyState.
     */
    private NavBarEventRealmColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. In Java the model's constructor runs before this
     * class's constructor body, so a setter called from the model's constructor finds proxyState
     * null and has to inject the context itself.
     */
    private ProxyState<NavBarEventRealm> proxyState;
    /**
     * Lazily built wrapper around the navBarItemRealms link list; once created it is reused for
     * the life of this proxy.
     */
    private RealmList<NavBarItemRealm> navBarItemRealmsRealmList;
    /**
     * Same lazy wrapper role as above, for the navBarDataItemRealms link list.
     */
    private RealmList<NavBarDataItemRealm> navBarDataItemRealmsRealmList;

    /**
     * Lists the persisted field names in declaration order; wrapped as unmodifiable so the one
     * shared list returned by getFieldNames cannot be altered by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("event_id");
        fieldNames.add("navBarItemRealms");
        fieldNames.add("twitterTag");
        fieldNames.add("isTwitter");
        fieldNames.add("isMeeting");
        fieldNames.add("isMyTravel");
        fieldNames.add("isMyHotel");
        fieldNames.add("isMyVisa");
        fieldNames.add("isMyLaisonOfficer");
        fieldNames.add("hasTeamScore");
        fieldNames.add("hasQuiz");
        fieldNames.add("hasDocument");
        fieldNames.add("hasCaseStudy");
        fieldNames.add("hasMap");
        fieldNames.add("hasWebsite");
        fieldNames.add("hasSettings");
        fieldNames.add("navBarDataItemRealms");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If a setter in the model's constructor already injected the context, injection is not
     * repeated, which keeps the values it wrote through the same ProxyState.
     */
    NavBarEventRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, setters skip the default-value branch and go
        // through checkIfValid and the plain row setters.
        proxyState.setConstructionFinished();
    }

    /**
     * Requires the caller to have prepared BaseRealm.objectContext before constructing the proxy.
     * The column info, realm, row, default-value flag and excluded-field list are all read from
     * it, and the setters later use the last two to decide what the model's constructor may write.
     */
    private void injectObjectContext() {
        // A missing context here would make the following lines fail with a NullPointerException,
        // so construction only works inside the flow that sets up the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NavBarEventRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NavBarEventRealm>(NavBarEventRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context. While construction is under way, a false value makes every
        // setter return without writing, so field values assigned in the model's constructor never
        // reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the caller will fill itself; the list setters check this
        // during construction and leave those fields alone.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads event_id straight from the row on every call; no value is cached in the proxy, so
     * changes made to the row elsewhere show up on the next read.
     */
    @SuppressWarnings("cast")
    public String realmGet$event_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Validates the realm before touching the row, so a read on an unusable realm ends in an
        // exception from that check instead of a native row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a row whose event_id was never set or was cleared returns
        // null here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.event_idIndex);
    }

    /**
     * Two paths. During construction the value goes through the table with the default flag, or is
     * dropped when defaults are not accepted. Afterwards it goes through the row once the realm
     * has been validated.
     */
    public void realmSet$event_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Only true between proxy creation and the end of the constructor, that is, for
        // assignments made by the model's constructor.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, a value assigned in the model's constructor is discarded, and
            // the column keeps whatever the row held when it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the row index explicitly and a trailing flag, which the
            // row-level setters used after construction do not.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value is written as a true null because the column was created nullable;
                // it is not turned into an empty string.
                row.getTable().setNull(columnInfo.event_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.event_idIndex, row.getIndex(), value, true);
            }
            // Returning here skips checkIfValid, which the construction path does not call.
            return;
        }
        // Outside construction every write is preceded by a validity check, so writing to a closed
        // or otherwise invalid realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null maps to setNull rather than setString, since the string setter is not given a
            // null value anywhere in this method.
            proxyState.getRow$realm().setNull(columnInfo.event_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.event_idIndex, value);
        }
    }

    /**
     * Returns a live RealmList over the link column, not a copy: adding to or removing from the
     * returned list changes the stored links directly.
     */
    @SuppressWarnings("cast")
    public RealmList<NavBarItemRealm> realmGet$navBarItemRealms() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The validity check runs even when the cached wrapper is returned, so a cached list
        // handed out by an invalid realm still fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (navBarItemRealmsRealmList != null) {
            return navBarItemRealmsRealmList;
        } else {
            // Fetches the link view for this row's navBarItemRealms column. A link-list column
            // always yields a list, so this getter never returns null.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.navBarItemRealmsIndex);
            // The wrapper is created once and stored. Later calls return the same instance, so two
            // callers share one list object for this proxy.
            navBarItemRealmsRealmList = new RealmList<NavBarItemRealm>(NavBarItemRealm.class, linkView, proxyState.getRealm$realm());
            return navBarItemRealmsRealmList;
        }
    }

    /**
     * Replaces the whole link list: existing links are cleared and the elements of value are
     * linked in order. A null value leaves the list empty instead of null.
     */
    public void realmSet$navBarItemRealms(RealmList<NavBarItemRealm> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // During construction, both the default-value flag and the excluded-field list can stop
        // the write, and an unmanaged list is converted into managed elements first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded list is filled by the caller afterwards, as
            // createOrUpdateUsingJsonObject does when the JSON carries that key, so any default
            // from the model's constructor is skipped.
            if (proxyState.getExcludeFields$realm().contains("navBarItemRealms")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Each unmanaged element is copied into the realm,
            // while managed elements and nulls are kept as they are. For example, [managed A,
            // unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                // The cast expects the typed Realm class, since copyToRealm is called on it for
                // each unmanaged element.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NavBarItemRealm> original = value;
                value = new RealmList<NavBarItemRealm>();
                // Iterates over the caller's original list while building a fresh one, so the
                // caller's list itself is left unchanged.
                for (NavBarItemRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path falls through to here after its conversion; there is no return
        // after the copying loop, so both paths share the writing code below.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.navBarItemRealmsIndex);
        // Clearing first makes this a replacement rather than an append: setting [X] on a list
        // holding [A, B] leaves exactly [X].
        links.clear();
        // A null value stops after the clear, so setting null and setting an empty list give the
        // same stored state.
        if (value == null) {
            return;
        }
        // Each element is checked before its link is added, so an exception part-way through
        // leaves the earlier elements linked, since the clear has already run.
        for (RealmModel linkedObject : value) {
            // Elements must be managed and still valid; an unmanaged object has no row index to
            // link to.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares realm instances by reference, so an element managed by a different Realm
            // instance is rejected even if that instance opened the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by the element's row index in its own table, the target table that initTable
            // set up for this column.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same pattern as event_id: a direct row read of a nullable string column, which returns null
     * when nothing is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$twitterTag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads twitterTagIndex, which comes from a by-name lookup, so the value matches the
        // twitterTag column wherever it sits in the file.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.twitterTagIndex);
    }

    /**
     * Mirrors realmSet$event_id for the twitterTag column: the construction path writes through
     * the table with the default flag, and the normal path validates first and then writes through
     * the row.
     */
    public void realmSet$twitterTag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a real null, which the nullable twitterTag column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterTagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.twitterTagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull and any other value to setString; the string setter is never given
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitterTagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.twitterTagIndex, value);
        }
    }

    /**
     * Boolean getters return the primitive directly; the column is non-nullable, so there is no
     * null case to handle. The (boolean) cast does nothing at runtime.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isTwitter() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // A fresh row's boolean value is whatever the table gives a new row; this getter does not
        // supply its own default.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTwitterIndex);
    }

    /**
     * Boolean setters have no null branch because the parameter is a primitive and the column is
     * created non-nullable in initTable.
     */
    public void realmSet$isTwitter(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // As with the string setters, assignments from the model's constructor are written with
        // the default flag, or dropped when defaults are refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the default-value write; the row setter below is used for
            // every write after construction.
            row.getTable().setBoolean(columnInfo.isTwitterIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction has finished and the realm has passed its validity
        // check.
        proxyState.getRow$realm().setBoolean(columnInfo.isTwitterIndex, value);
    }

    /**
     * Reads the non-nullable isMeeting boolean from the row, validating the realm first like every
     * other getter.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMeeting() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMeetingIndex);
    }

    /**
     * Writes isMeeting either as a default during construction or as a normal validated row write
     * afterwards; false is an ordinary value here, not a missing one.
     */
    public void realmSet$isMeeting(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMeetingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMeetingIndex, value);
    }

    /**
     * Reads isMyTravel from the row through the index resolved by name in the column info.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMyTravel() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMyTravelIndex);
    }

    /**
     * Same two-phase write as the other booleans; a value set in the model's constructor survives
     * only if defaults are accepted.
     */
    public void realmSet$isMyTravel(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMyTravelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMyTravelIndex, value);
    }

    /**
     * Reads the isMyHotel column; an invalid realm makes checkIfValid fail before the row is read.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMyHotel() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMyHotelIndex);
    }

    /**
     * Two-phase write for isMyHotel; outside construction each call validates the realm before
     * writing.
     */
    public void realmSet$isMyHotel(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMyHotelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMyHotelIndex, value);
    }

    /**
     * Reads the isMyVisa boolean straight from the row, with no caching in the proxy.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMyVisa() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMyVisaIndex);
    }

    /**
     * Two-phase write for isMyVisa; the default-value branch returns early and skips the validity
     * check.
     */
    public void realmSet$isMyVisa(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMyVisaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMyVisaIndex, value);
    }

    /**
     * Reads the isMyLaisonOfficer boolean, with the field name kept as spelled in the schema and
     * table.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMyLaisonOfficer() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMyLaisonOfficerIndex);
    }

    /**
     * Two-phase write for isMyLaisonOfficer; the column name used here must stay identical to the
     * one in initTable and validateTable.
     */
    public void realmSet$isMyLaisonOfficer(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMyLaisonOfficerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMyLaisonOfficerIndex, value);
    }

    /**
     * Reads hasTeamScore from the row at the index resolved in the column info.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasTeamScore() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasTeamScoreIndex);
    }

    /**
     * Two-phase write for hasTeamScore, following the same rules as every boolean setter in this
     * class.
     */
    public void realmSet$hasTeamScore(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasTeamScoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasTeamScoreIndex, value);
    }

    /**
     * Reads the hasQuiz boolean after checking that the realm is valid.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasQuiz() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasQuizIndex);
    }

    /**
     * Two-phase write for hasQuiz; with defaults refused, a value from the model's constructor is
     * dropped.
     */
    public void realmSet$hasQuiz(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasQuizIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasQuizIndex, value);
    }

    /**
     * Reads the hasDocument boolean directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasDocument() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasDocumentIndex);
    }

    /**
     * Two-phase write for hasDocument; a table-level default write during construction, a
     * row-level write afterwards.
     */
    public void realmSet$hasDocument(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasDocumentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasDocumentIndex, value);
    }

    /**
     * Reads hasCaseStudy; a non-null column, so the primitive result is always a stored value.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasCaseStudy() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasCaseStudyIndex);
    }

    /**
     * Two-phase write for hasCaseStudy, identical in shape to the other boolean setters.
     */
    public void realmSet$hasCaseStudy(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasCaseStudyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasCaseStudyIndex, value);
    }

    /**
     * Reads the hasMap boolean from the row through hasMapIndex.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasMap() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasMapIndex);
    }

    /**
     * Two-phase write for hasMap; validity is checked only on the post-construction path.
     */
    public void realmSet$hasMap(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasMapIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasMapIndex, value);
    }

    /**
     * Reads the hasWebsite boolean, validating the realm first.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasWebsite() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasWebsiteIndex);
    }

    /**
     * Two-phase write for hasWebsite; the construction branch returns before the validity check.
     */
    public void realmSet$hasWebsite(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasWebsiteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasWebsiteIndex, value);
    }

    /**
     * Reads hasSettings, the last of the thirteen boolean columns.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasSettings() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSettingsIndex);
    }

    /**
     * Two-phase write for hasSettings, following the same rules as the other boolean setters.
     */
    public void realmSet$hasSettings(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSettingsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasSettingsIndex, value);
    }

    /**
     * Returns a live list over the navBarDataItemRealms link column. As with navBarItemRealms,
     * edits to the returned list change the stored links directly.
     */
    @SuppressWarnings("cast")
    public RealmList<NavBarDataItemRealm> realmGet$navBarDataItemRealms() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Validity is checked before the cached wrapper is returned, so a cached list from an
        // invalid realm still fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (navBarDataItemRealmsRealmList != null) {
            return navBarDataItemRealmsRealmList;
        } else {
            // Link-list columns always yield a list, so this getter never returns null even for a
            // fresh row.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.navBarDataItemRealmsIndex);
            // Built once and kept in navBarDataItemRealmsRealmList, so repeated calls share one
            // wrapper instance.
            navBarDataItemRealmsRealmList = new RealmList<NavBarDataItemRealm>(NavBarDataItemRealm.class, linkView, proxyState.getRealm$realm());
            return navBarDataItemRealmsRealmList;
        }
    }

    /**
     * Replaces all navBarDataItemRealms links, following the same steps and checks as
     * realmSet$navBarItemRealms, for NavBarDataItemRealm elements.
     */
    public void realmSet$navBarDataItemRealms(RealmList<NavBarDataItemRealm> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the JSON importer has listed this field as excluded, it fills the list itself,
            // so the default from the model's constructor is not written.
            if (proxyState.getExcludeFields$realm().contains("navBarDataItemRealms")) {
                return;
            }
            // Unmanaged elements are copied in with copyToRealm; managed elements and nulls are
            // carried over unchanged into a new list, so the caller's list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NavBarDataItemRealm> original = value;
                value = new RealmList<NavBarDataItemRealm>();
                for (NavBarDataItemRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach the clear-and-relink steps below.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.navBarDataItemRealmsIndex);
        // Clears before relinking, so the result holds exactly the elements of value in their
        // order, or nothing when value is null.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be a valid managed object; the first one that is not stops the loop
        // with an IllegalArgumentException.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an element from another Realm instance
            // is refused even when both opened the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the element's row index as the link target.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the existing schema for NavBarEventRealm, or creates it with all 17 properties. The
     * linked classes' schemas are created on demand, because a LIST property needs its target
     * schema to exist when it is added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Creation happens only once per schema object; later calls take the else branch and
        // return what is already there.
        if (!realmSchema.contains("NavBarEventRealm")) {
            realmObjectSchema = realmSchema.create("NavBarEventRealm");
            // String properties pass false as their last flag while the booleans pass true. This
            // matches initTable, where the string columns are nullable and the boolean columns are
            // not.
            realmObjectSchema.add(new Property("event_id", RealmFieldType.STRING, false, false, false));
            // The target schema has to exist before the LIST property is added, since
            // realmSchema.get is what supplies that target.
            if (!realmSchema.contains("NavBarItemRealm")) {
                NavBarItemRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Declares navBarItemRealms as a list of NavBarItemRealm objects, linked by reference
            // to the schema created above.
            realmObjectSchema.add(new Property("navBarItemRealms", RealmFieldType.LIST, realmSchema.get("NavBarItemRealm")));
            realmObjectSchema.add(new Property("twitterTag", RealmFieldType.STRING, false, false, false));
            // The thirteen boolean properties follow, each created non-nullable, which is why the
            // JSON readers refuse a null for any of them.
            realmObjectSchema.add(new Property("isTwitter", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isMeeting", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isMyTravel", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isMyHotel", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isMyVisa", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isMyLaisonOfficer", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasTeamScore", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasQuiz", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasDocument", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasCaseStudy", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasMap", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasWebsite", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasSettings", RealmFieldType.BOOLEAN, false, false, true));
            // Same on-demand creation for the second linked class, done just before its LIST
            // property needs it.
            if (!realmSchema.contains("NavBarDataItemRealm")) {
                NavBarDataItemRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The last property added, which matches its position at the end of FIELD_NAMES.
            realmObjectSchema.add(new Property("navBarDataItemRealms", RealmFieldType.LIST, realmSchema.get("NavBarDataItemRealm")));
        } else {
            // An existing schema is returned untouched; no check here confirms that its properties
            // match the ones listed above.
            realmObjectSchema = realmSchema.get("NavBarEventRealm");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the class_NavBarEventRealm table with its 17 columns in the same order as
     * FIELD_NAMES, creating linked tables first when they are missing; an existing table is
     * returned without change.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // The table name is the model name with the class_ prefix; getTableName returns the same
        // string.
        if (!sharedRealm.hasTable("class_NavBarEventRealm")) {
            // getTable is used both to create the table here and to fetch it in the else branch;
            // the hasTable check decides which happens.
            table = sharedRealm.getTable("class_NavBarEventRealm");
            // The trailing true makes event_id nullable, which validateTable later requires.
            table.addColumn(RealmFieldType.STRING, "event_id", true);
            // The target table must exist before addColumnLink can point a column at it, so it is
            // initialised on demand.
            if (!sharedRealm.hasTable("class_NavBarItemRealm")) {
                NavBarItemRealmRealmProxy.initTable(sharedRealm);
            }
            // Adds the link-list column that backs navBarItemRealms, aimed at the
            // class_NavBarItemRealm table.
            table.addColumnLink(RealmFieldType.LIST, "navBarItemRealms", sharedRealm.getTable("class_NavBarItemRealm"));
            // twitterTag is the second nullable string column.
            table.addColumn(RealmFieldType.STRING, "twitterTag", true);
            // Boolean columns are created with false, that is non-nullable; validateTable rejects
            // a file in which any of them became nullable.
            table.addColumn(RealmFieldType.BOOLEAN, "isTwitter", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isMeeting", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isMyTravel", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isMyHotel", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isMyVisa", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isMyLaisonOfficer", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasTeamScore", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasQuiz", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasDocument", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasCaseStudy", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasMap", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasWebsite", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasSettings", false);
            // The second linked table is likewise created on demand, before the link column that
            // refers to it.
            if (!sharedRealm.hasTable("class_NavBarDataItemRealm")) {
                NavBarDataItemRealmRealmProxy.initTable(sharedRealm);
            }
            // Adds the navBarDataItemRealms link column, the seventeenth and last column.
            table.addColumnLink(RealmFieldType.LIST, "navBarDataItemRealms", sharedRealm.getTable("class_NavBarDataItemRealm"));
            table.setPrimaryKey("");
        } else {
            // An existing table is returned as is; checking its layout is left to validateTable.
            table = sharedRealm.getTable("class_NavBarEventRealm");
        }
        return table;
    }

    /**
     * Checks that an existing table matches this model and returns the resolved column indices.
     * Any mismatch (missing table, too few columns, extra columns unless allowed, a primary key,
     * or a missing, mistyped or wrongly nullable field) throws RealmMigrationNeededException.
     */
    public static NavBarEventRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without this table cannot hold these objects, so the else branch at the end
        // throws instead of creating it.
        if (sharedRealm.hasTable("class_NavBarEventRealm")) {
            Table table = sharedRealm.getTable("class_NavBarEventRealm");
            final long columnCount = table.getColumnCount();
            // Exactly 17 columns are expected. For example, 16 columns always throw, while 18
            // columns either only log at debug level when allowExtraColumns is true or throw when
            // it is false.
            if (columnCount != 17) {
                // Fewer columns always means a field is missing, whatever allowExtraColumns says.
                if (columnCount < 17) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
                }
                // Extra columns are tolerated only on request; they are then recorded in
                // columnTypes but never checked against anything.
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
                }
            }
            // Builds a name-to-type map over every column, extras included, so each field below
            // can be checked by name whatever its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Resolves all indices by name before the per-field checks; the nullability and link
            // checks below then use these indices.
            final NavBarEventRealmColumnInfo columnInfo = new NavBarEventRealmColumnInfo(sharedRealm.getPath(), table);

            // The model declares no primary key, so a table that has one no longer matches the
            // model.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Each field gets three checks in turn: the column exists, it has the expected type,
            // and its nullability matches the model.
            if (!columnTypes.containsKey("event_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // A column named event_id with any type other than STRING is rejected.
            if (columnTypes.get("event_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'event_id' in existing Realm file.");
            }
            // event_id must be nullable because the model's field is a String that may hold null;
            // a non-nullable column fails here.
            if (!table.isColumnNullable(columnInfo.event_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'event_id' is required. Either set @Required to field 'event_id' or migrate using RealmObjectSchema.setNullable().");
            }

            // Link fields get a different sequence: presence, LIST type, then the existence and
            // schema of the target table.
            if (!columnTypes.containsKey("navBarItemRealms")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'navBarItemRealms'");
            }
            // navBarItemRealms must be a LIST column; any other type is rejected.
            if (columnTypes.get("navBarItemRealms") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'NavBarItemRealm' for field 'navBarItemRealms'");
            }
            // The LIST column is only usable if the class_NavBarItemRealm table is present.
            if (!sharedRealm.hasTable("class_NavBarItemRealm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_NavBarItemRealm' for field 'navBarItemRealms'");
            }
            // Loaded to compare against the column's actual link target below.
            Table table_2 = sharedRealm.getTable("class_NavBarItemRealm");
            // The column must link to a table with the same schema as class_NavBarItemRealm; a
            // list pointing at any other table is rejected.
            if (!table.getLinkTarget(columnInfo.navBarItemRealmsIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'navBarItemRealms': '" + table.getLinkTarget(columnInfo.navBarItemRealmsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }

            // twitterTag gets the same presence, type and nullability checks as event_id.
            if (!columnTypes.containsKey("twitterTag")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'twitterTag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("twitterTag") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'twitterTag' in existing Realm file.");
            }
            // twitterTag must also be nullable to hold a null String.
            if (!table.isColumnNullable(columnInfo.twitterTagIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'twitterTag' is required. Either set @Required to field 'twitterTag' or migrate using RealmObjectSchema.setNullable().");
            }

            // From here on, each of the thirteen booleans is checked for presence, BOOLEAN type
            // and non-nullability.
            if (!columnTypes.containsKey("isTwitter")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isTwitter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isTwitter") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isTwitter' in existing Realm file.");
            }
            // The booleans are primitive in the model, so a nullable column would allow values the
            // field cannot hold; such a file is rejected.
            if (table.isColumnNullable(columnInfo.isTwitterIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isTwitter' does support null values in the existing Realm file. Use corresponding boxed type for field 'isTwitter' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for isMeeting.
            if (!columnTypes.containsKey("isMeeting")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMeeting' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isMeeting") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMeeting' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isMeetingIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMeeting' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMeeting' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for isMyTravel.
            if (!columnTypes.containsKey("isMyTravel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMyTravel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isMyTravel") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMyTravel' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isMyTravelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMyTravel' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMyTravel' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for isMyHotel.
            if (!columnTypes.containsKey("isMyHotel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMyHotel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isMyHotel") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMyHotel' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isMyHotelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMyHotel' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMyHotel' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for isMyVisa.
            if (!columnTypes.containsKey("isMyVisa")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMyVisa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isMyVisa") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMyVisa' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isMyVisaIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMyVisa' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMyVisa' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for isMyLaisonOfficer, with the name matched exactly as spelled.
            if (!columnTypes.containsKey("isMyLaisonOfficer")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMyLaisonOfficer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isMyLaisonOfficer") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMyLaisonOfficer' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isMyLaisonOfficerIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMyLaisonOfficer' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMyLaisonOfficer' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for hasTeamScore.
            if (!columnTypes.containsKey("hasTeamScore")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasTeamScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasTeamScore") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasTeamScore' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasTeamScoreIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasTeamScore' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasTeamScore' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for hasQuiz.
            if (!columnTypes.containsKey("hasQuiz")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasQuiz' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasQuiz") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasQuiz' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasQuizIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasQuiz' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasQuiz' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for hasDocument.
            if (!columnTypes.containsKey("hasDocument")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasDocument' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasDocument") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasDocument' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasDocumentIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasDocument' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasDocument' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for hasCaseStudy.
            if (!columnTypes.containsKey("hasCaseStudy")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasCaseStudy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasCaseStudy") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasCaseStudy' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasCaseStudyIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasCaseStudy' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasCaseStudy' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for hasMap.
            if (!columnTypes.containsKey("hasMap")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasMap' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasMap") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasMap' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasMapIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasMap' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasMap' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for hasWebsite.
            if (!columnTypes.containsKey("hasWebsite")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasWebsite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasWebsite") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasWebsite' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasWebsiteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasWebsite' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasWebsite' or migrate using RealmObjectSchema.setNullable().");
            }

            // Same three checks for hasSettings, the last boolean.
            if (!columnTypes.containsKey("hasSettings")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasSettings' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasSettings") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasSettings' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasSettingsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasSettings' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasSettings' or migrate using RealmObjectSchema.setNullable().");
            }

            // The second link field gets the same four-step check as navBarItemRealms, against
            // class_NavBarDataItemRealm.
            if (!columnTypes.containsKey("navBarDataItemRealms")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'navBarDataItemRealms'");
            }
            if (columnTypes.get("navBarDataItemRealms") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'NavBarDataItemRealm' for field 'navBarDataItemRealms'");
            }
            // The target table has to exist before its schema can be compared.
            if (!sharedRealm.hasTable("class_NavBarDataItemRealm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_NavBarDataItemRealm' for field 'navBarDataItemRealms'");
            }
            // Loaded to compare against the link target of navBarDataItemRealms.
            Table table_10 = sharedRealm.getTable("class_NavBarDataItemRealm");
            // A link to a table with a different schema is rejected, with both table names in the
            // message.
            if (!table.getLinkTarget(columnInfo.navBarDataItemRealmsIndex).hasSameSchema(table_10)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'navBarDataItemRealms': '" + table.getLinkTarget(columnInfo.navBarDataItemRealmsIndex).getName() + "' expected - was '" + table_10.getName() + "'");
            }

            // Returned only after every check has passed, so callers get indices for a table known
            // to match the model.
            return columnInfo;
        } else {
            // Reached when the file has no class_NavBarEventRealm table at all.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NavBarEventRealm' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Must stay identical to the literal used in initTable and validateTable, since all three
     * refer to the same table.
     */
    public static String getTableName() {
        return "class_NavBarEventRealm";
    }

    /**
     * Returns the one shared unmodifiable list built in the static block; every call gets the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object from a JSONObject. Keys that are present overwrite the
     * constructed values, and absent keys leave them alone. update is only passed on to the child
     * creators for list elements.
     */
    @SuppressWarnings("cast")
    public static NavBarEventRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two fields can be excluded, one per link list, hence the initial capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        // A key that is present, even with a JSON null value, excludes the list from default
        // writing, since the code below takes charge of that field.
        if (json.has("navBarItemRealms")) {
            excludeFields.add("navBarItemRealms");
        }
        if (json.has("navBarDataItemRealms")) {
            excludeFields.add("navBarDataItemRealms");
        }
        // Creates the row and proxy with defaults accepted but the listed fields skipped. For
        // example, with {"navBarItemRealms": [...]} only that list is excluded, and the model's
        // constructor may still set every other field.
        NavBarEventRealm obj = realm.createObjectInternal(NavBarEventRealm.class, true, excludeFields);
        // has is true for a key with a JSON null value, so the null case is handled separately and
        // stored as a null event_id.
        if (json.has("event_id")) {
            // A JSON null becomes a Java null, which the nullable column stores as is.
            if (json.isNull("event_id")) {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$event_id(null);
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$event_id((String) json.getString("event_id"));
            }
        }
        // The list is either set to null, which the setter turns into an empty list, or cleared
        // and refilled from the array.
        if (json.has("navBarItemRealms")) {
            // An explicit null empties the link list through the setter's clear.
            if (json.isNull("navBarItemRealms")) {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$navBarItemRealms(null);
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmGet$navBarItemRealms().clear();
                // getJSONArray throws JSONException when the value is not an array, and the method
                // stops there.
                JSONArray array = json.getJSONArray("navBarItemRealms");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; it is turned into a managed child
                    // and appended in array order, so [a, b] yields links to a then b.
                    NavBarItemRealm item = NavBarItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((NavBarEventRealmRealmProxyInterface) obj).realmGet$navBarItemRealms().add(item);
                }
            }
        }
        // twitterTag follows the same rules as event_id: a missing key is left alone and a JSON
        // null becomes a stored null.
        if (json.has("twitterTag")) {
            if (json.isNull("twitterTag")) {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$twitterTag(null);
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$twitterTag((String) json.getString("twitterTag"));
            }
        }
        // Booleans cannot hold null, so a present key with a JSON null value throws instead of
        // being skipped.
        if (json.has("isTwitter")) {
            // The exception is thrown after createObjectInternal has already created the row; that
            // row is not removed here.
            if (json.isNull("isTwitter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTwitter' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isTwitter((boolean) json.getBoolean("isTwitter"));
            }
        }
        // Same rule for isMeeting: absent key leaves the value, JSON null throws, anything else is
        // read with getBoolean.
        if (json.has("isMeeting")) {
            if (json.isNull("isMeeting")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMeeting' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMeeting((boolean) json.getBoolean("isMeeting"));
            }
        }
        // Same rule for isMyTravel.
        if (json.has("isMyTravel")) {
            if (json.isNull("isMyTravel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMyTravel' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyTravel((boolean) json.getBoolean("isMyTravel"));
            }
        }
        // Same rule for isMyHotel.
        if (json.has("isMyHotel")) {
            if (json.isNull("isMyHotel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMyHotel' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyHotel((boolean) json.getBoolean("isMyHotel"));
            }
        }
        // Same rule for isMyVisa.
        if (json.has("isMyVisa")) {
            if (json.isNull("isMyVisa")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMyVisa' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyVisa((boolean) json.getBoolean("isMyVisa"));
            }
        }
        // Same rule for isMyLaisonOfficer.
        if (json.has("isMyLaisonOfficer")) {
            if (json.isNull("isMyLaisonOfficer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMyLaisonOfficer' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyLaisonOfficer((boolean) json.getBoolean("isMyLaisonOfficer"));
            }
        }
        // Same rule for hasTeamScore.
        if (json.has("hasTeamScore")) {
            if (json.isNull("hasTeamScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasTeamScore' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasTeamScore((boolean) json.getBoolean("hasTeamScore"));
            }
        }
        // Same rule for hasQuiz.
        if (json.has("hasQuiz")) {
            if (json.isNull("hasQuiz")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasQuiz' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasQuiz((boolean) json.getBoolean("hasQuiz"));
            }
        }
        // Same rule for hasDocument.
        if (json.has("hasDocument")) {
            if (json.isNull("hasDocument")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasDocument' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasDocument((boolean) json.getBoolean("hasDocument"));
            }
        }
        // Same rule for hasCaseStudy.
        if (json.has("hasCaseStudy")) {
            if (json.isNull("hasCaseStudy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasCaseStudy' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasCaseStudy((boolean) json.getBoolean("hasCaseStudy"));
            }
        }
        // Same rule for hasMap.
        if (json.has("hasMap")) {
            if (json.isNull("hasMap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasMap' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasMap((boolean) json.getBoolean("hasMap"));
            }
        }
        // Same rule for hasWebsite.
        if (json.has("hasWebsite")) {
            if (json.isNull("hasWebsite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasWebsite' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasWebsite((boolean) json.getBoolean("hasWebsite"));
            }
        }
        // Same rule for hasSettings.
        if (json.has("hasSettings")) {
            if (json.isNull("hasSettings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasSettings' to null.");
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasSettings((boolean) json.getBoolean("hasSettings"));
            }
        }
        // Second list field, handled like navBarItemRealms: JSON null empties it; an array clears
        // it and appends one child per element.
        if (json.has("navBarDataItemRealms")) {
            if (json.isNull("navBarDataItemRealms")) {
                ((NavBarEventRealmRealmProxyInterface) obj).realmSet$navBarDataItemRealms(null);
            } else {
                ((NavBarEventRealmRealmProxyInterface) obj).realmGet$navBarDataItemRealms().clear();
                JSONArray array = json.getJSONArray("navBarDataItemRealms");
                for (int i = 0; i < array.length(); i++) {
                    // Children are created through NavBarDataItemRealmRealmProxy with the same
                    // realm and update flag.
                    NavBarDataItemRealm item = NavBarDataItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((NavBarEventRealmRealmProxyInterface) obj).realmGet$navBarDataItemRealms().add(item);
                }
            }
        }
        // The returned object is the managed proxy from createObjectInternal, not a plain model
        // instance.
        return obj;
    }

    /**
     * Streams one JSON object into a plain model instance and copies it into the realm at the end.
     * android.util.JsonReader exists only from API level 11, which the annotation records.
     */
    @TargetApi(11)
    public static NavBarEventRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain NavBarEventRealm, not this proxy, so the setters below fill memory only
        // and nothing reaches the realm until copyToRealm.
        final NavBarEventRealm obj = new NavBarEventRealm();
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        // Keys are handled in the order they appear, so a repeated key is applied twice and the
        // later value wins, e.g. two event_id entries keep the second.
        while (reader.hasNext()) {
            // Field names are compared exactly; a key with different case falls into the final
            // else and is skipped.
            String name = reader.nextName();
            if (name.equals("event_id")) {
                // peek is needed because nextString would fail on a JSON null; the null is
                // consumed with skipValue before the field is set.
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null token keeps the reader positioned on the next name.
                    reader.skipValue();
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$event_id(null);
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$event_id((String) reader.nextString());
                }
            } else if (name.equals("navBarItemRealms")) {
                // A JSON null for the list is consumed and the list field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$navBarItemRealms(null);
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$navBarItemRealms(new RealmList<NavBarItemRealm>());
                    // The empty list is installed before the array is opened, so each parsed child
                    // is appended to it through the getter.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call reads one array element from the shared reader, so the reader
                        // has to be left right after that element for the loop to continue.
                        NavBarItemRealm item = NavBarItemRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((NavBarEventRealmRealmProxyInterface) obj).realmGet$navBarItemRealms().add(item);
                    }
                    // Closes the array so the outer loop can read the next field name.
                    reader.endArray();
                }
            } else if (name.equals("twitterTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$twitterTag(null);
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$twitterTag((String) reader.nextString());
                }
            } else if (name.equals("isTwitter")) {
                // Boolean fields refuse JSON null. The token is consumed first, but the exception
                // still ends the whole parse.
                if (reader.peek() == JsonToken.NULL) {
                    // Skipping before throwing leaves the reader past the null value at the point
                    // of failure.
                    reader.skipValue();
                    // No object is copied into the realm when this throws, because copyToRealm is
                    // only reached after endObject.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTwitter' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isTwitter((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMeeting")) {
                // Same null rule for isMeeting; otherwise nextBoolean reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMeeting' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMeeting((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMyTravel")) {
                // Same null rule for isMyTravel.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMyTravel' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyTravel((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMyHotel")) {
                // Same null rule for isMyHotel.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMyHotel' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyHotel((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMyVisa")) {
                // Same null rule for isMyVisa.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMyVisa' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyVisa((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMyLaisonOfficer")) {
                // Same null rule for isMyLaisonOfficer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMyLaisonOfficer' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$isMyLaisonOfficer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasTeamScore")) {
                // Same null rule for hasTeamScore.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasTeamScore' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasTeamScore((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasQuiz")) {
                // Same null rule for hasQuiz.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasQuiz' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasQuiz((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasDocument")) {
                // Same null rule for hasDocument.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasDocument' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasDocument((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasCaseStudy")) {
                // Same null rule for hasCaseStudy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasCaseStudy' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasCaseStudy((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasMap")) {
                // Same null rule for hasMap.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasMap' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasMap((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasWebsite")) {
                // Same null rule for hasWebsite.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasWebsite' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasWebsite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasSettings")) {
                // Same null rule for hasSettings.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasSettings' to null.");
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$hasSettings((boolean) reader.nextBoolean());
                }
            } else if (name.equals("navBarDataItemRealms")) {
                // Second list field, read exactly like navBarItemRealms.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$navBarDataItemRealms(null);
                } else {
                    ((NavBarEventRealmRealmProxyInterface) obj).realmSet$navBarDataItemRealms(new RealmList<NavBarDataItemRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each child is read from the same stream with
                        // NavBarDataItemRealmRealmProxy.
                        NavBarDataItemRealm item = NavBarDataItemRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((NavBarEventRealmRealmProxyInterface) obj).realmGet$navBarDataItemRealms().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader must really be at the end of this object here.
        reader.endObject();
        // The in-memory object becomes managed only at this point; the returned value comes from
        // copyToRealm rather than being obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by this realm's file: the object itself if it already is one, a
     * previously made copy from cache, or a fresh copy.
     */
    public static NavBarEventRealm copyOrUpdate(Realm realm, NavBarEventRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm whose threadId differs from this realm's is refused before
        // any of its accessors are read.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed in the same file, compared by path, are returned unchanged, so
        // no second row is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made during the current operation; a hit means this
        // object was already copied and is reused.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NavBarEventRealm) cachedRealmObject;
        } else {
            // Only objects without a cached copy reach copy, which performs the real row creation.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field from newObject. List elements are resolved through
     * cache or copied with the children's copyOrUpdate. update is only passed down to those calls.
     */
    public static NavBarEventRealm copy(Realm realm, NavBarEventRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A second cache check makes copy usable on its own; a hit returns the earlier copy
        // without creating another row.
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NavBarEventRealm) cachedRealmObject;
        } else {
            // Defaults are refused and nothing is excluded, so values from the model's constructor
            // are not written and every field is set explicitly below.
            NavBarEventRealm realmObject = realm.createObjectInternal(NavBarEventRealm.class, false, Collections.<String>emptyList());
            // The copy is cached before any list is copied, so a reference back to newObject
            // reached while copying the lists reuses this row instead of recursing.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$event_id(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$event_id());
            // Reading through the interface works whether newObject is a plain model or a proxy.
            RealmList<NavBarItemRealm> navBarItemRealmsList = ((NavBarEventRealmRealmProxyInterface) newObject).realmGet$navBarItemRealms();
            // A null source list is skipped, leaving the new row's list empty.
            if (navBarItemRealmsList != null) {
                RealmList<NavBarItemRealm> navBarItemRealmsRealmList = ((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$navBarItemRealms();
                for (int i = 0; i < navBarItemRealmsList.size(); i++) {
                    NavBarItemRealm navBarItemRealmsItem = navBarItemRealmsList.get(i);
                    // Items already copied in this operation are linked to their existing copy, so
                    // an item listed twice produces one row with two links.
                    NavBarItemRealm cachenavBarItemRealms = (NavBarItemRealm) cache.get(navBarItemRealmsItem);
                    if (cachenavBarItemRealms != null) {
                        navBarItemRealmsRealmList.add(cachenavBarItemRealms);
                    } else {
                        // Uncached items go through the child's copyOrUpdate, which returns them
                        // unchanged if they already live in this file.
                        navBarItemRealmsRealmList.add(NavBarItemRealmRealmProxy.copyOrUpdate(realm, navBarItemRealmsList.get(i), update, cache));
                    }
                }
            }
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$twitterTag(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$twitterTag());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$isTwitter(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$isTwitter());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$isMeeting(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$isMeeting());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$isMyTravel(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$isMyTravel());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$isMyHotel(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$isMyHotel());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$isMyVisa(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$isMyVisa());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$isMyLaisonOfficer(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$isMyLaisonOfficer());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$hasTeamScore(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$hasTeamScore());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$hasQuiz(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$hasQuiz());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$hasDocument(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$hasDocument());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$hasCaseStudy(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$hasCaseStudy());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$hasMap(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$hasMap());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$hasWebsite(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$hasWebsite());
            ((NavBarEventRealmRealmProxyInterface) realmObject).realmSet$hasSettings(((NavBarEventRealmRealmProxyInterface) newObject).realmGet$hasSettings());
            // The second list is copied the same way, after all scalar fields.
            RealmList<NavBarDataItemRealm> navBarDataItemRealmsList = ((NavBarEventRealmRealmProxyInterface) newObject).realmGet$navBarDataItemRealms();
            if (navBarDataItemRealmsList != null) {
                RealmList<NavBarDataItemRealm> navBarDataItemRealmsRealmList = ((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$navBarDataItemRealms();
                for (int i = 0; i < navBarDataItemRealmsList.size(); i++) {
                    NavBarDataItemRealm navBarDataItemRealmsItem = navBarDataItemRealmsList.get(i);
                    NavBarDataItemRealm cachenavBarDataItemRealms = (NavBarDataItemRealm) cache.get(navBarDataItemRealmsItem);
                    if (cachenavBarDataItemRealms != null) {
                        navBarDataItemRealmsRealmList.add(cachenavBarDataItemRealms);
                    } else {
                        navBarDataItemRealmsRealmList.add(NavBarDataItemRealmRealmProxy.copyOrUpdate(realm, navBarDataItemRealmsList.get(i), update, cache));
                    }
                }
            }
            // Returns the managed proxy, which is also stored in cache under newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. An
     * object already managed in the same file is not written again; its existing row index is
     * returned.
     */
    public static long insert(Realm realm, NavBarEventRealm object, Map<RealmModel, Long> cache) {
        // Same-file detection compares paths, so an object from another Realm instance on the same
        // file also counts as already inserted.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column info are fetched once per call and used by every
        // write below.
        Table table = realm.getTable(NavBarEventRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        NavBarEventRealmColumnInfo columnInfo = (NavBarEventRealmColumnInfo) realm.schema.getColumnInfo(NavBarEventRealm.class);
        // Adds one empty row and returns its index; every native setter below targets this index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Registered before the lists are processed, so a reference back to this object found
        // among the children resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$event_id = ((NavBarEventRealmRealmProxyInterface)object).realmGet$event_id();
        // A null event_id is not written, so the column keeps the new row's initial value.
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
        }

        // A null list adds no links; a non-null one gets one link per element, in order.
        RealmList<NavBarItemRealm> navBarItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarItemRealms();
        if (navBarItemRealmsList != null) {
            // The native link-view pointer is fetched once and used for every link added to this
            // row's list.
            long navBarItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarItemRealmsIndex, rowIndex);
            for (NavBarItemRealm navBarItemRealmsItem : navBarItemRealmsList) {
                // Items already inserted in this batch are found in cache and linked by their row
                // index without being inserted again.
                Long cacheItemIndexnavBarItemRealms = cache.get(navBarItemRealmsItem);
                if (cacheItemIndexnavBarItemRealms == null) {
                    // Unseen items are inserted recursively, and the returned row index is what
                    // gets linked.
                    cacheItemIndexnavBarItemRealms = NavBarItemRealmRealmProxy.insert(realm, navBarItemRealmsItem, cache);
                }
                // Links are appended; the list is not cleared first, which is fine for a row that
                // was just created empty.
                LinkView.nativeAdd(navBarItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarItemRealms);
            }
        }

        // twitterTag follows the same skip-on-null rule as event_id.
        String realmGet$twitterTag = ((NavBarEventRealmRealmProxyInterface)object).realmGet$twitterTag();
        if (realmGet$twitterTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterTagIndex, rowIndex, realmGet$twitterTag, false);
        }
        // Booleans are always written, since a primitive always has a value; false is stored like
        // any other value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTwitterIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isTwitter(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMeetingIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMeeting(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTravelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyTravel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyHotelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyHotel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyVisaIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyVisa(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyLaisonOfficerIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyLaisonOfficer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTeamScoreIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasTeamScore(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuizIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasQuiz(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocumentIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasDocument(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCaseStudyIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasCaseStudy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMapIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasMap(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasWebsiteIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasWebsite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSettingsIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasSettings(), false);

        // The second list is filled the same way as the first, with items inserted through
        // NavBarDataItemRealmRealmProxy.
        RealmList<NavBarDataItemRealm> navBarDataItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarDataItemRealms();
        if (navBarDataItemRealmsList != null) {
            long navBarDataItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarDataItemRealmsIndex, rowIndex);
            for (NavBarDataItemRealm navBarDataItemRealmsItem : navBarDataItemRealmsList) {
                Long cacheItemIndexnavBarDataItemRealms = cache.get(navBarDataItemRealmsItem);
                if (cacheItemIndexnavBarDataItemRealms == null) {
                    cacheItemIndexnavBarDataItemRealms = NavBarDataItemRealmRealmProxy.insert(realm, navBarDataItemRealmsItem, cache);
                }
                LinkView.nativeAdd(navBarDataItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarDataItemRealms);
            }
        }
        // The index of the new row, which is also the value now stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are looked up once for all objects, and
     * each object is written with the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Shared by every object in the iterator, so this class's table is looked up only once per
        // batch.
        Table table = realm.getTable(NavBarEventRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        NavBarEventRealmColumnInfo columnInfo = (NavBarEventRealmColumnInfo) realm.schema.getColumnInfo(NavBarEventRealm.class);
        NavBarEventRealm object = null;
        // Every element is cast to NavBarEventRealm, so the iterator must yield only this type;
        // any other type throws ClassCastException.
        while (objects.hasNext()) {
            object = (NavBarEventRealm) objects.next();
            // Objects already in cache are skipped, either duplicates in the iterator or objects
            // inserted earlier as children.
            if(!cache.containsKey(object)) {
                // Objects already managed in the same file are only recorded with their existing
                // row index; continue skips the write.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A fresh row is added for each object not seen before.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                // Cached before the lists are written, for the same back-reference reason as in
                // the single insert.
                cache.put(object, rowIndex);
                String realmGet$event_id = ((NavBarEventRealmRealmProxyInterface)object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
                }

                // Lists are linked in element order, reusing cached row indices and inserting
                // unseen items recursively.
                RealmList<NavBarItemRealm> navBarItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarItemRealms();
                if (navBarItemRealmsList != null) {
                    long navBarItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarItemRealmsIndex, rowIndex);
                    for (NavBarItemRealm navBarItemRealmsItem : navBarItemRealmsList) {
                        Long cacheItemIndexnavBarItemRealms = cache.get(navBarItemRealmsItem);
                        if (cacheItemIndexnavBarItemRealms == null) {
                            cacheItemIndexnavBarItemRealms = NavBarItemRealmRealmProxy.insert(realm, navBarItemRealmsItem, cache);
                        }
                        LinkView.nativeAdd(navBarItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarItemRealms);
                    }
                }

                String realmGet$twitterTag = ((NavBarEventRealmRealmProxyInterface)object).realmGet$twitterTag();
                if (realmGet$twitterTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterTagIndex, rowIndex, realmGet$twitterTag, false);
                }
                // All thirteen booleans are written for each object, whatever their values.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTwitterIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isTwitter(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMeetingIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMeeting(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTravelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyTravel(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyHotelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyHotel(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyVisaIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyVisa(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyLaisonOfficerIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyLaisonOfficer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTeamScoreIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasTeamScore(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuizIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasQuiz(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocumentIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasDocument(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCaseStudyIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasCaseStudy(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMapIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasMap(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasWebsiteIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasWebsite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSettingsIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasSettings(), false);

                // The second list is written last, mirroring the single-object insert.
                RealmList<NavBarDataItemRealm> navBarDataItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarDataItemRealms();
                if (navBarDataItemRealmsList != null) {
                    long navBarDataItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarDataItemRealmsIndex, rowIndex);
                    for (NavBarDataItemRealm navBarDataItemRealmsItem : navBarDataItemRealmsList) {
                        Long cacheItemIndexnavBarDataItemRealms = cache.get(navBarDataItemRealmsItem);
                        if (cacheItemIndexnavBarDataItemRealms == null) {
                            cacheItemIndexnavBarDataItemRealms = NavBarDataItemRealmRealmProxy.insert(realm, navBarDataItemRealmsItem, cache);
                        }
                        LinkView.nativeAdd(navBarDataItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarDataItemRealms);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but also writes nulls and clears link lists, and inserts children with
     * insertOrUpdate. No existing row is looked up here; a fresh row is added just as in insert.
     */
    public static long insertOrUpdate(Realm realm, NavBarEventRealm object, Map<RealmModel, Long> cache) {
        // A managed object from the same file returns its row index without any write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NavBarEventRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        NavBarEventRealmColumnInfo columnInfo = (NavBarEventRealmColumnInfo) realm.schema.getColumnInfo(NavBarEventRealm.class);
        // Always a new row; the later clears and null writes therefore act on this fresh row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$event_id = ((NavBarEventRealmRealmProxyInterface)object).realmGet$event_id();
        // Unlike insert, a null string is written explicitly as null rather than skipped.
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
        } else {
            // Explicit null write for event_id, valid because the column is nullable.
            Table.nativeSetNull(tableNativePtr, columnInfo.event_idIndex, rowIndex, false);
        }

        // The link view is fetched and cleared before refilling, so the list holds exactly the
        // source elements in order.
        long navBarItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarItemRealmsIndex, rowIndex);
        // The clear runs even on a fresh row, keeping the same sequence as a write over existing
        // data.
        LinkView.nativeClear(navBarItemRealmsNativeLinkViewPtr);
        RealmList<NavBarItemRealm> navBarItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarItemRealms();
        if (navBarItemRealmsList != null) {
            for (NavBarItemRealm navBarItemRealmsItem : navBarItemRealmsList) {
                Long cacheItemIndexnavBarItemRealms = cache.get(navBarItemRealmsItem);
                if (cacheItemIndexnavBarItemRealms == null) {
                    // Uncached children go through insertOrUpdate too, so the same rules apply
                    // down the object graph.
                    cacheItemIndexnavBarItemRealms = NavBarItemRealmRealmProxy.insertOrUpdate(realm, navBarItemRealmsItem, cache);
                }
                LinkView.nativeAdd(navBarItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarItemRealms);
            }
        }


        // twitterTag is written as a value or as an explicit null.
        String realmGet$twitterTag = ((NavBarEventRealmRealmProxyInterface)object).realmGet$twitterTag();
        if (realmGet$twitterTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterTagIndex, rowIndex, realmGet$twitterTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterTagIndex, rowIndex, false);
        }
        // Booleans are always written, exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTwitterIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isTwitter(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMeetingIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMeeting(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTravelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyTravel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyHotelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyHotel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyVisaIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyVisa(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyLaisonOfficerIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyLaisonOfficer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTeamScoreIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasTeamScore(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuizIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasQuiz(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocumentIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasDocument(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCaseStudyIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasCaseStudy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMapIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasMap(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasWebsiteIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasWebsite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSettingsIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasSettings(), false);

        // The second list is cleared and refilled in the same way.
        long navBarDataItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarDataItemRealmsIndex, rowIndex);
        LinkView.nativeClear(navBarDataItemRealmsNativeLinkViewPtr);
        RealmList<NavBarDataItemRealm> navBarDataItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarDataItemRealms();
        if (navBarDataItemRealmsList != null) {
            for (NavBarDataItemRealm navBarDataItemRealmsItem : navBarDataItemRealmsList) {
                Long cacheItemIndexnavBarDataItemRealms = cache.get(navBarDataItemRealmsItem);
                if (cacheItemIndexnavBarDataItemRealms == null) {
                    cacheItemIndexnavBarDataItemRealms = NavBarDataItemRealmRealmProxy.insertOrUpdate(realm, navBarDataItemRealmsItem, cache);
                }
                LinkView.nativeAdd(navBarDataItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarDataItemRealms);
            }
        }
        // Returns the new row index, which is also stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup across all objects and applying the
     * single-object rules to each.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NavBarEventRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        NavBarEventRealmColumnInfo columnInfo = (NavBarEventRealmColumnInfo) realm.schema.getColumnInfo(NavBarEventRealm.class);
        NavBarEventRealm object = null;
        while (objects.hasNext()) {
            object = (NavBarEventRealm) objects.next();
            // Duplicates and objects handled earlier in this operation are skipped through cache.
            if(!cache.containsKey(object)) {
                // Objects already managed in the same file only have their row index recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets its own fresh row, as in the single-object form.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$event_id = ((NavBarEventRealmRealmProxyInterface)object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.event_idIndex, rowIndex, false);
                }

                // Cleared before refilling, so the stored list matches the source list exactly.
                long navBarItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarItemRealmsIndex, rowIndex);
                LinkView.nativeClear(navBarItemRealmsNativeLinkViewPtr);
                RealmList<NavBarItemRealm> navBarItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarItemRealms();
                if (navBarItemRealmsList != null) {
                    for (NavBarItemRealm navBarItemRealmsItem : navBarItemRealmsList) {
                        Long cacheItemIndexnavBarItemRealms = cache.get(navBarItemRealmsItem);
                        if (cacheItemIndexnavBarItemRealms == null) {
                            cacheItemIndexnavBarItemRealms = NavBarItemRealmRealmProxy.insertOrUpdate(realm, navBarItemRealmsItem, cache);
                        }
                        LinkView.nativeAdd(navBarItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarItemRealms);
                    }
                }


                String realmGet$twitterTag = ((NavBarEventRealmRealmProxyInterface)object).realmGet$twitterTag();
                if (realmGet$twitterTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterTagIndex, rowIndex, realmGet$twitterTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitterTagIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTwitterIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isTwitter(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMeetingIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMeeting(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyTravelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyTravel(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyHotelIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyHotel(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyVisaIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyVisa(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMyLaisonOfficerIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$isMyLaisonOfficer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTeamScoreIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasTeamScore(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasQuizIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasQuiz(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDocumentIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasDocument(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCaseStudyIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasCaseStudy(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMapIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasMap(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasWebsiteIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasWebsite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSettingsIndex, rowIndex, ((NavBarEventRealmRealmProxyInterface)object).realmGet$hasSettings(), false);

                // The second list goes through the same clear-and-refill steps.
                long navBarDataItemRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.navBarDataItemRealmsIndex, rowIndex);
                LinkView.nativeClear(navBarDataItemRealmsNativeLinkViewPtr);
                RealmList<NavBarDataItemRealm> navBarDataItemRealmsList = ((NavBarEventRealmRealmProxyInterface)object).realmGet$navBarDataItemRealms();
                if (navBarDataItemRealmsList != null) {
                    for (NavBarDataItemRealm navBarDataItemRealmsItem : navBarDataItemRealmsList) {
                        Long cacheItemIndexnavBarDataItemRealms = cache.get(navBarDataItemRealmsItem);
                        if (cacheItemIndexnavBarDataItemRealms == null) {
                            cacheItemIndexnavBarDataItemRealms = NavBarDataItemRealmRealmProxy.insertOrUpdate(realm, navBarDataItemRealmsItem, cache);
                        }
                        LinkView.nativeAdd(navBarDataItemRealmsNativeLinkViewPtr, cacheItemIndexnavBarDataItemRealms);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. cache makes
     * each managed object map to one copy and tracks the shallowest depth at which it was copied.
     */
    public static NavBarEventRealm createDetachedCopy(NavBarEventRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null reference, no copy is made; the caller then stores
        // null in place of the child.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        NavBarEventRealm unmanagedObject;
        // cache ties each managed object to its copy and the smallest depth at which it was filled
        // in.
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth already covers at least as much of the
            // graph, so it is returned as is. For example, cached at depth 1 and reached again at
            // depth 2 gives the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (NavBarEventRealm) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, e.g. cached at 2 and now met at 1: the
                // same copy is reused and refilled below so its lists can reach one level deeper.
                unmanagedObject = (NavBarEventRealm) cachedObject.object;
                // Lowering minDepth records that this copy is now filled from the shallower depth.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a plain model instance, not a proxy, so its setters write memory only.
            unmanagedObject = new NavBarEventRealm();
            // Cached before the lists are followed, so a reference back to this object reached
            // through its children returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$event_id(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$event_id());

        // At exactly maxDepth, scalar fields are still copied but the lists are set to null. With
        // maxDepth 0, for example, only the top object's own values come through.
        if (currentDepth == maxDepth) {
            ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$navBarItemRealms(null);
        } else {
            // Reads the live managed list, whose elements are copied one by one below.
            RealmList<NavBarItemRealm> managednavBarItemRealmsList = ((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$navBarItemRealms();
            // The new unmanaged list is installed before it is filled, so a later visit to this
            // object through cache sees the same list instance.
            RealmList<NavBarItemRealm> unmanagednavBarItemRealmsList = new RealmList<NavBarItemRealm>();
            ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$navBarItemRealms(unmanagednavBarItemRealmsList);
            // Children are copied one level deeper; with maxDepth 1, children are copied at depth
            // 1, where their own link lists are cut off.
            int nextDepth = currentDepth + 1;
            int size = managednavBarItemRealmsList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through the child's detached copy with the shared cache, so an
                // element that appears twice gives the same copy both times.
                NavBarItemRealm item = NavBarItemRealmRealmProxy.createDetachedCopy(managednavBarItemRealmsList.get(i), nextDepth, maxDepth, cache);
                unmanagednavBarItemRealmsList.add(item);
            }
        }
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$twitterTag(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$twitterTag());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$isTwitter(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$isTwitter());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$isMeeting(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$isMeeting());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$isMyTravel(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$isMyTravel());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$isMyHotel(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$isMyHotel());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$isMyVisa(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$isMyVisa());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$isMyLaisonOfficer(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$isMyLaisonOfficer());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$hasTeamScore(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$hasTeamScore());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$hasQuiz(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$hasQuiz());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$hasDocument(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$hasDocument());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$hasCaseStudy(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$hasCaseStudy());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$hasMap(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$hasMap());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$hasWebsite(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$hasWebsite());
        ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$hasSettings(((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$hasSettings());

        // The second list follows the same depth rule: null at maxDepth, otherwise copied one
        // level deeper.
        if (currentDepth == maxDepth) {
            ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$navBarDataItemRealms(null);
        } else {
            RealmList<NavBarDataItemRealm> managednavBarDataItemRealmsList = ((NavBarEventRealmRealmProxyInterface) realmObject).realmGet$navBarDataItemRealms();
            RealmList<NavBarDataItemRealm> unmanagednavBarDataItemRealmsList = new RealmList<NavBarDataItemRealm>();
            ((NavBarEventRealmRealmProxyInterface) unmanagedObject).realmSet$navBarDataItemRealms(unmanagednavBarDataItemRealmsList);
            int nextDepth = currentDepth + 1;
            int size = managednavBarDataItemRealmsList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied through NavBarDataItemRealmRealmProxy with the same cache
                // and depth limits.
                NavBarDataItemRealm item = NavBarDataItemRealmRealmProxy.createDetachedCopy(managednavBarDataItemRealmsList.get(i), nextDepth, maxDepth, cache);
                unmanagednavBarDataItemRealmsList.add(item);
            }
        }
        // Returns the unmanaged copy, which is also the object stored in cache.
        return unmanagedObject;
    }

    /**
     * Describes the object as one line of {field:value} groups. Lists show only their size, and an
     * invalid object gives a fixed text instead of touching its row.
     */
    @Override
    public String toString() {
        // Checking validity first avoids calling getters, which would fail on an invalid realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result starts with the model name followed by a bracket, e.g. NavBarEventRealm =
        // [{event_id:...},...].
        StringBuilder stringBuilder = new StringBuilder("NavBarEventRealm = [");
        stringBuilder.append("{event_id:");
        // A null event_id prints as the text null. The getter runs twice here, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navBarItemRealms:");
        // Lists show only their element count, e.g. RealmList<NavBarItemRealm>[3], so their
        // contents are never read.
        stringBuilder.append("RealmList<NavBarItemRealm>[").append(realmGet$navBarItemRealms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterTag:");
        stringBuilder.append(realmGet$twitterTag() != null ? realmGet$twitterTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTwitter:");
        // Booleans print as true or false through StringBuilder.append.
        stringBuilder.append(realmGet$isTwitter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMeeting:");
        stringBuilder.append(realmGet$isMeeting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMyTravel:");
        stringBuilder.append(realmGet$isMyTravel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMyHotel:");
        stringBuilder.append(realmGet$isMyHotel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMyVisa:");
        stringBuilder.append(realmGet$isMyVisa());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMyLaisonOfficer:");
        stringBuilder.append(realmGet$isMyLaisonOfficer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasTeamScore:");
        stringBuilder.append(realmGet$hasTeamScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasQuiz:");
        stringBuilder.append(realmGet$hasQuiz());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasDocument:");
        stringBuilder.append(realmGet$hasDocument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasCaseStudy:");
        stringBuilder.append(realmGet$hasCaseStudy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMap:");
        stringBuilder.append(realmGet$hasMap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasWebsite:");
        stringBuilder.append(realmGet$hasWebsite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSettings:");
        stringBuilder.append(realmGet$hasSettings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navBarDataItemRealms:");
        // The second list is likewise shown as a count.
        stringBuilder.append("RealmList<NavBarDataItemRealm>[").append(realmGet$navBarDataItemRealms().size()).append("]");
        stringBuilder.append("}");
        // Closes the bracket opened at the start of the text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers use to read this object's realm and row, for
     * example to detect same-file objects.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (file path, table name and row index), not the field
     * values, so two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        // A row identity depends on the file as well, so the same row index in two files gives
        // different hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and mixes each part with multiplier 31. With a null path and table name
        // and row index 7, the result is 31*17=527, then 31*527=16337, then 31*16337+7=506454.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: for 4294967297, that is 2^32+1, the shift gives 1,
        // the XOR gives 4294967296, and the int cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file.
     * Field values are not compared, which keeps this in line with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is always equal, without reading any state.
        if (this == o) return true;
        // Only another NavBarEventRealmRealmProxy can be equal. A plain model instance with
        // identical values, or a subclass instance, returns false.
        if (o == null || getClass() != o.getClass()) return false;

        NavBarEventRealmRealmProxy aNavBarEventRealm = (NavBarEventRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNavBarEventRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: both null counts as a match, and exactly one null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNavBarEventRealm.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices must match last; only then is the other object considered the same row.
        if (proxyState.getRow$realm().getIndex() != aNavBarEventRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
