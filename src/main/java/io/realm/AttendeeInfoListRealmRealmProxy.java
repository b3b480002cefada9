/*
 * Maps the AttendeeInfoListRealm model onto one row of the table class_AttendeeInfoListRealm. That
 * table has three link-list columns pointing at AttendeeMapRealm rows and one nullable string
 * column, event_id. Instance accessors read and write the row through a ProxyState, which is
 * filled on first use from BaseRealm.objectContext; column positions come from the nested
 * ColumnInfo that validateTable builds. Static helpers create the schema and table, check an
 * existing file against the expected four columns, build managed objects from JSON, copy unmanaged
 * objects in, write rows directly through native pointers, and make depth-limited unmanaged
 * copies. The copy, insert and detach paths thread a cache keyed by source object, so an object
 * reached twice through the links is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.AttendeeMapRealm;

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
 * Subclass that replaces the model's plain fields with accessors backed by a database row. The
 * no-argument constructor reads the Realm, the row and the column info from
 * BaseRealm.objectContext, so that context must be set for the calling thread before an instance
 * is created.
 */
public class AttendeeInfoListRealmRealmProxy extends AttendeeInfoListRealm
        implements RealmObjectProxy, AttendeeInfoListRealmRealmProxyInterface {

    /**
     * Holds the position of each of the four fields within one table, so accessors use a stored
     * long rather than a name lookup. Being Cloneable lets a copy be taken that copyColumnInfoFrom
     * can later overwrite.
     */
    static final class AttendeeInfoListRealmColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions within class_AttendeeInfoListRealm. Each is set once by the constructor
         * and changed afterwards only by copyColumnInfoFrom.
         */
        public long attendeeMapRealmsIndex;
        public long attendeeMapRealmsConnectionIndex;
        public long attendeeMapRealmsPeopleIndex;
        public long event_idIndex;

        /**
         * Resolves each field name against the given table through getValidColumnIndex, passing
         * path, the table and the class name. Each index is stored twice: in its own field and in
         * a name-keyed map sized for the four fields.
         */
        AttendeeInfoListRealmColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            // The order of these four lookups matches FIELD_NAMES and the column order used in
            // initTable, but each index is found by name, so the order here does not affect the
            // result.
            this.attendeeMapRealmsIndex = getValidColumnIndex(path, table, "AttendeeInfoListRealm", "attendeeMapRealms");
            indicesMap.put("attendeeMapRealms", this.attendeeMapRealmsIndex);

            this.attendeeMapRealmsConnectionIndex = getValidColumnIndex(path, table, "AttendeeInfoListRealm", "attendeeMapRealmsConnection");
            indicesMap.put("attendeeMapRealmsConnection", this.attendeeMapRealmsConnectionIndex);

            this.attendeeMapRealmsPeopleIndex = getValidColumnIndex(path, table, "AttendeeInfoListRealm", "attendeeMapRealmsPeople");
            indicesMap.put("attendeeMapRealmsPeople", this.attendeeMapRealmsPeopleIndex);

            this.event_idIndex = getValidColumnIndex(path, table, "AttendeeInfoListRealm", "event_id");
            indicesMap.put("event_id", this.event_idIndex);

            // Gives the finished name-to-index map to the base class, so lookups by field name
            // agree with the four fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's four indices and its map with those of other. The cast throws
         * ClassCastException if other is a different ColumnInfo subtype, so callers must pass info
         * built for this same class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AttendeeInfoListRealmColumnInfo otherInfo = (AttendeeInfoListRealmColumnInfo) other;
            this.attendeeMapRealmsIndex = otherInfo.attendeeMapRealmsIndex;
            this.attendeeMapRealmsConnectionIndex = otherInfo.attendeeMapRealmsConnectionIndex;
            this.attendeeMapRealmsPeopleIndex = otherInfo.attendeeMapRealmsPeopleIndex;
            this.event_idIndex = otherInfo.event_idIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone. The cast holds because the clone keeps the
         * runtime class of this instance.
         */
        @Override
        public final AttendeeInfoListRealmColumnInfo clone() {
            return (AttendeeInfoListRealmColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the table this object's row lives in. It is assigned together with
     * proxyState in injectObjectContext and is read by every accessor.
     */
    private AttendeeInfoListRealmColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. It stays null until injectObjectContext
     * runs, which is why every accessor checks for null before using it.
     */
    private ProxyState<AttendeeInfoListRealm> proxyState;
    /**
     * Cached wrapper over the attendeeMapRealms link list, built on the first get and reused
     * afterwards. The two list fields below work the same way for their own columns.
     */
    private RealmList<AttendeeMapRealm> attendeeMapRealmsRealmList;
    private RealmList<AttendeeMapRealm> attendeeMapRealmsConnectionRealmList;
    private RealmList<AttendeeMapRealm> attendeeMapRealmsPeopleRealmList;
    /**
     * Field names in the order they are declared. The static block wraps the list as unmodifiable,
     * so getFieldNames can hand out this shared instance without callers being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("attendeeMapRealms");
        fieldNames.add("attendeeMapRealmsConnection");
        fieldNames.add("attendeeMapRealmsPeople");
        fieldNames.add("event_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The model's own constructor runs before this body and may call an accessor, which injects
     * the context early; the null check keeps that from happening twice. setConstructionFinished
     * then closes the window in which setters take the default-value path.
     */
    AttendeeInfoListRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: the column info, the Realm, the
     * row, the accept-default flag and the list of excluded field names. A new ProxyState is
     * created on each call, so calling this again would discard any state already set.
     */
    private void injectObjectContext() {
        // The context is read through get, so each thread sees its own value; it must be prepared
        // by whoever creates the proxy on that thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttendeeInfoListRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AttendeeInfoListRealm>(AttendeeInfoListRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a RealmList backed by the row's link list in this column. The wrapper is built once
     * and cached, so later calls return the same instance, which reflects later writes to the row.
     * checkIfValid runs before the cache is consulted, so an invalid Realm is reported even when
     * the list already exists.
     */
    @SuppressWarnings("cast")
    public RealmList<AttendeeMapRealm> realmGet$attendeeMapRealms() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (attendeeMapRealmsRealmList != null) {
            return attendeeMapRealmsRealmList;
        }

        // Fetches the link view for this column of the current row; the RealmList wraps it rather
        // than copying its contents.
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.attendeeMapRealmsIndex);
        attendeeMapRealmsRealmList = new RealmList<AttendeeMapRealm>(AttendeeMapRealm.class, linkView, proxyState.getRealm$realm());
        return attendeeMapRealmsRealmList;
    }

    /**
     * Replaces the whole attendeeMapRealms link list with the elements of value. While the object
     * is under construction, the call does nothing unless default values are accepted and this
     * field is not in the excluded list. In that window an unmanaged list is rebuilt so that every
     * unmanaged element is first copied into the Realm.
     */
    public void realmSet$attendeeMapRealms(RealmList<AttendeeMapRealm> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are those the caller will set itself, for example the JSON keys
            // listed by createOrUpdateUsingJsonObject. Skipping them here avoids writing a default
            // value that would only be overwritten.
            if (proxyState.getExcludeFields$realm().contains("attendeeMapRealms")) {
                return;
            }
            // Only an unmanaged list is rewritten. Null items and items that are already managed
            // pass through as they are; each other item is replaced by the managed copy that
            // copyToRealm returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AttendeeMapRealm> original = value;
                value = new RealmList<AttendeeMapRealm>();
                for (AttendeeMapRealm item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The existing links are cleared before the new value is checked. So a null value leaves
        // the list empty rather than unchanged, and an exception thrown in the loop leaves only
        // the elements linked before it.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.attendeeMapRealmsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed and valid, and must belong to this very Realm instance; the
        // check compares instances by reference, not by path. Links are stored as the element's
        // row index, so an element that appears twice in value is linked twice.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$attendeeMapRealms, but for the
     * attendeeMapRealmsConnection column and kept in its own field.
     */
    @SuppressWarnings("cast")
    public RealmList<AttendeeMapRealm> realmGet$attendeeMapRealmsConnection() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (attendeeMapRealmsConnectionRealmList != null) {
            return attendeeMapRealmsConnectionRealmList;
        }

        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.attendeeMapRealmsConnectionIndex);
        attendeeMapRealmsConnectionRealmList = new RealmList<AttendeeMapRealm>(AttendeeMapRealm.class, linkView, proxyState.getRealm$realm());
        return attendeeMapRealmsConnectionRealmList;
    }

    /**
     * Same replace-all rules as realmSet$attendeeMapRealms, applied to the
     * attendeeMapRealmsConnection column. The name checked against the excluded fields is this
     * field's own name.
     */
    public void realmSet$attendeeMapRealmsConnection(RealmList<AttendeeMapRealm> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attendeeMapRealmsConnection")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AttendeeMapRealm> original = value;
                value = new RealmList<AttendeeMapRealm>();
                for (AttendeeMapRealm item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // A null value again ends with an empty link list, because the clear above runs first.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.attendeeMapRealmsConnectionIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy, cached wrapper as the other list getters, here for attendeeMapRealmsPeople.
     */
    @SuppressWarnings("cast")
    public RealmList<AttendeeMapRealm> realmGet$attendeeMapRealmsPeople() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (attendeeMapRealmsPeopleRealmList != null) {
            return attendeeMapRealmsPeopleRealmList;
        }

        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.attendeeMapRealmsPeopleIndex);
        attendeeMapRealmsPeopleRealmList = new RealmList<AttendeeMapRealm>(AttendeeMapRealm.class, linkView, proxyState.getRealm$realm());
        return attendeeMapRealmsPeopleRealmList;
    }

    /**
     * Same replace-all rules as the other list setters, for the attendeeMapRealmsPeople column.
     * Managed elements must come from this same Realm instance.
     */
    public void realmSet$attendeeMapRealmsPeople(RealmList<AttendeeMapRealm> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attendeeMapRealmsPeople")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AttendeeMapRealm> original = value;
                value = new RealmList<AttendeeMapRealm>();
                for (AttendeeMapRealm item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.attendeeMapRealmsPeopleIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the string directly from the row on every call, with no caching. Because the column is
     * nullable, the result can be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$event_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.event_idIndex);
    }

    /**
     * Writes event_id. Unlike the list setters, the construction path does not consult the
     * excluded fields. Outside construction, the Realm is checked first, then null is stored as a
     * null cell and any other value as the string.
     */
    public void realmSet$event_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // During construction the write goes through the table with true as the last argument,
        // whereas the native insert paths pass false, and the method returns without running
        // checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.event_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.event_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.event_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.event_idIndex, value);
    }

    /**
     * Registers this class in realmSchema only if it is absent; otherwise the existing entry is
     * returned unchanged. Before each list property, the AttendeeMapRealm class is created if it
     * is missing, because the property needs that schema as its link target. Only the first of
     * these three checks can find it missing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AttendeeInfoListRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AttendeeInfoListRealm");
            if (!realmSchema.contains("AttendeeMapRealm")) {
                AttendeeMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("attendeeMapRealms", RealmFieldType.LIST, realmSchema.get("AttendeeMapRealm")));
            if (!realmSchema.contains("AttendeeMapRealm")) {
                AttendeeMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("attendeeMapRealmsConnection", RealmFieldType.LIST, realmSchema.get("AttendeeMapRealm")));
            if (!realmSchema.contains("AttendeeMapRealm")) {
                AttendeeMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("attendeeMapRealmsPeople", RealmFieldType.LIST, realmSchema.get("AttendeeMapRealm")));
            realmObjectSchema.add(new Property("event_id", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("AttendeeInfoListRealm");
    }

    /**
     * Creates class_AttendeeInfoListRealm with its four columns only when the file lacks it;
     * otherwise the existing table is returned as it is. The hasTable check comes first because
     * the getTable call inside the branch yields the new table to which the columns are added.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_AttendeeInfoListRealm")) {
            Table table = sharedRealm.getTable("class_AttendeeInfoListRealm");
            // addColumnLink needs the target table to exist, so class_AttendeeMapRealm is
            // initialised on demand before each link column is added.
            if (!sharedRealm.hasTable("class_AttendeeMapRealm")) {
                AttendeeMapRealmRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "attendeeMapRealms", sharedRealm.getTable("class_AttendeeMapRealm"));
            if (!sharedRealm.hasTable("class_AttendeeMapRealm")) {
                AttendeeMapRealmRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "attendeeMapRealmsConnection", sharedRealm.getTable("class_AttendeeMapRealm"));
            if (!sharedRealm.hasTable("class_AttendeeMapRealm")) {
                AttendeeMapRealmRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "attendeeMapRealmsPeople", sharedRealm.getTable("class_AttendeeMapRealm"));
            // event_id is created nullable, which is what validateTable later requires of this
            // column.
            table.addColumn(RealmFieldType.STRING, "event_id", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_AttendeeInfoListRealm");
    }

    /**
     * Checks an existing table against the four fields this class expects and returns column
     * indices freshly resolved from it. Any mismatch throws RealmMigrationNeededException carrying
     * the file path. A table with fewer than four columns always fails. Extra columns pass only
     * when allowExtraColumns is true, and then only a debug line is logged. Example: with 5
     * columns, the call throws when allowExtraColumns is false and logs "expected 4 but was 5"
     * when it is true.
     */
    public static AttendeeInfoListRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_AttendeeInfoListRealm")) {
            Table table = sharedRealm.getTable("class_AttendeeInfoListRealm");
            final long columnCount = table.getColumnCount();
            if (columnCount != 4) {
                if (columnCount < 4) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
                }
            }
            // Maps each existing column's name to its type, so each field check below is a single
            // lookup. Extra columns that are allowed simply sit in this map unused.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks, because the link-target comparisons below need
            // these indices.
            final AttendeeInfoListRealmColumnInfo columnInfo = new AttendeeInfoListRealmColumnInfo(sharedRealm.getPath(), table);

            // This class declares no primary key, so a table that has one no longer matches and
            // requires a migration.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // For each list field, four checks run in order: the column exists, its type is LIST,
            // the class_AttendeeMapRealm table exists, and the column's link target has the same
            // schema as that table.
            if (!columnTypes.containsKey("attendeeMapRealms")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attendeeMapRealms'");
            }
            if (columnTypes.get("attendeeMapRealms") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'AttendeeMapRealm' for field 'attendeeMapRealms'");
            }
            if (!sharedRealm.hasTable("class_AttendeeMapRealm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_AttendeeMapRealm' for field 'attendeeMapRealms'");
            }
            Table table_1 = sharedRealm.getTable("class_AttendeeMapRealm");
            // hasSameSchema compares the table structure, so a link target that points at a
            // different table with a matching schema also passes.
            if (!table.getLinkTarget(columnInfo.attendeeMapRealmsIndex).hasSameSchema(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'attendeeMapRealms': '" + table.getLinkTarget(columnInfo.attendeeMapRealmsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
            }

            // Same four checks for attendeeMapRealmsConnection.
            if (!columnTypes.containsKey("attendeeMapRealmsConnection")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attendeeMapRealmsConnection'");
            }
            if (columnTypes.get("attendeeMapRealmsConnection") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'AttendeeMapRealm' for field 'attendeeMapRealmsConnection'");
            }
            if (!sharedRealm.hasTable("class_AttendeeMapRealm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_AttendeeMapRealm' for field 'attendeeMapRealmsConnection'");
            }
            Table table_2 = sharedRealm.getTable("class_AttendeeMapRealm");
            if (!table.getLinkTarget(columnInfo.attendeeMapRealmsConnectionIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'attendeeMapRealmsConnection': '" + table.getLinkTarget(columnInfo.attendeeMapRealmsConnectionIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }

            // Same four checks for attendeeMapRealmsPeople.
            if (!columnTypes.containsKey("attendeeMapRealmsPeople")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attendeeMapRealmsPeople'");
            }
            if (columnTypes.get("attendeeMapRealmsPeople") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'AttendeeMapRealm' for field 'attendeeMapRealmsPeople'");
            }
            if (!sharedRealm.hasTable("class_AttendeeMapRealm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_AttendeeMapRealm' for field 'attendeeMapRealmsPeople'");
            }
            Table table_3 = sharedRealm.getTable("class_AttendeeMapRealm");
            if (!table.getLinkTarget(columnInfo.attendeeMapRealmsPeopleIndex).hasSameSchema(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'attendeeMapRealmsPeople': '" + table.getLinkTarget(columnInfo.attendeeMapRealmsPeopleIndex).getName() + "' expected - was '" + table_3.getName() + "'");
            }

            // event_id must exist, must be STRING and must be nullable. A non-nullable column
            // fails the last of these checks.
            if (!columnTypes.containsKey("event_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("event_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'event_id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.event_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'event_id' is required. Either set @Required to field 'event_id' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        }
        // A missing table is also treated as a migration case rather than returning an empty
        // result.
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AttendeeInfoListRealm' class is missing from the schema for this Realm.");
    }

    /**
     * The class_ prefix matches the table names used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_AttendeeInfoListRealm";
    }

    /**
     * Returns the shared unmodifiable list; callers that try to change it get
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object, then copies in each key that json contains. List keys present
     * in json are passed as excluded at creation, so their default values are not written first;
     * event_id is never excluded. Keys absent from json keep the new object's defaults. A JSON
     * null clears a list or the string, and an array is turned into AttendeeMapRealm objects one
     * at a time, passing the same update flag.
     */
    @SuppressWarnings("cast")
    public static AttendeeInfoListRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity three matches the most entries this list can get, one per list field.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("attendeeMapRealms")) {
            excludeFields.add("attendeeMapRealms");
        }
        if (json.has("attendeeMapRealmsConnection")) {
            excludeFields.add("attendeeMapRealmsConnection");
        }
        if (json.has("attendeeMapRealmsPeople")) {
            excludeFields.add("attendeeMapRealmsPeople");
        }
        AttendeeInfoListRealm obj = realm.createObjectInternal(AttendeeInfoListRealm.class, true, excludeFields);

        // Clearing the list before adding makes the array replace its contents rather than append
        // to them, so an empty array leaves the list empty.
        if (json.has("attendeeMapRealms")) {
            if (json.isNull("attendeeMapRealms")) {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealms(null);
            } else {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealms().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject throws when an element is not an object. Items created before the
                // failure remain in the Realm.
                JSONArray array = json.getJSONArray("attendeeMapRealms");
                for (int i = 0; i < array.length(); i++) {
                    AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealms().add(item);
                }
            }
        }
        // Same replace rule for attendeeMapRealmsConnection.
        if (json.has("attendeeMapRealmsConnection")) {
            if (json.isNull("attendeeMapRealmsConnection")) {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealmsConnection(null);
            } else {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealmsConnection().clear();
                JSONArray array = json.getJSONArray("attendeeMapRealmsConnection");
                for (int i = 0; i < array.length(); i++) {
                    AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealmsConnection().add(item);
                }
            }
        }
        // Same replace rule for attendeeMapRealmsPeople.
        if (json.has("attendeeMapRealmsPeople")) {
            if (json.isNull("attendeeMapRealmsPeople")) {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealmsPeople(null);
            } else {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealmsPeople().clear();
                JSONArray array = json.getJSONArray("attendeeMapRealmsPeople");
                for (int i = 0; i < array.length(); i++) {
                    AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealmsPeople().add(item);
                }
            }
        }
        // event_id follows the list fields; a key that is present but null stores null.
        if (json.has("event_id")) {
            if (json.isNull("event_id")) {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$event_id(null);
            } else {
                ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$event_id((String) json.getString("event_id"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a fresh unmanaged model, then copies it into the
     * Realm in a single step at the end. Unknown keys are skipped, so extra properties do not
     * cause a failure. android.util.JsonReader exists from API level 11, hence the TargetApi
     * marker.
     */
    @TargetApi(11)
    public static AttendeeInfoListRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        AttendeeInfoListRealm obj = new AttendeeInfoListRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attendeeMapRealms")) {
                // A JSON null must be consumed with skipValue before the setter runs, or the
                // reader would still be positioned on the null token when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealms(null);
                } else {
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealms(new RealmList<AttendeeMapRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealms().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("attendeeMapRealmsConnection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealmsConnection(null);
                } else {
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealmsConnection(new RealmList<AttendeeMapRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealmsConnection().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("attendeeMapRealmsPeople")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealmsPeople(null);
                } else {
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$attendeeMapRealmsPeople(new RealmList<AttendeeMapRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((AttendeeInfoListRealmRealmProxyInterface) obj).realmGet$attendeeMapRealmsPeople().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("event_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$event_id(null);
                } else {
                    ((AttendeeInfoListRealmRealmProxyInterface) obj).realmSet$event_id((String) reader.nextString());
                }
            } else {
                // Values of unrecognised keys, including nested objects and arrays, are skipped
                // whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one and returns the managed
        // instance, which is what the caller receives.
        AttendeeInfoListRealm realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm with the same path. An object
     * from a Realm on another thread is rejected with IllegalArgumentException, whatever its path.
     * Otherwise an earlier copy is taken from cache if one exists, and only objects not yet copied
     * go to copy.
     */
    public static AttendeeInfoListRealm copyOrUpdate(Realm realm, AttendeeInfoListRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Paths are compared rather than instances, so an object from another Realm instance
            // opened on the same file is returned as is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttendeeInfoListRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the new row and records it in cache before walking the lists, so a link that leads
     * back to newObject finds the managed copy instead of recursing without end. Each list element
     * is taken from cache if it was already copied, otherwise it is copied through
     * AttendeeMapRealmRealmProxy.copyOrUpdate with the same cache. A null source list leaves the
     * new row's list empty. event_id is copied last.
     */
    public static AttendeeInfoListRealm copy(Realm realm, AttendeeInfoListRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttendeeInfoListRealm) cachedRealmObject;
        } else {
            // No fields are excluded, because every field is written just below.
            AttendeeInfoListRealm realmObject = realm.createObjectInternal(AttendeeInfoListRealm.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<AttendeeMapRealm> attendeeMapRealmsList = ((AttendeeInfoListRealmRealmProxyInterface) newObject).realmGet$attendeeMapRealms();
            if (attendeeMapRealmsList != null) {
                RealmList<AttendeeMapRealm> attendeeMapRealmsRealmList = ((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmGet$attendeeMapRealms();
                for (int i = 0; i < attendeeMapRealmsList.size(); i++) {
                    AttendeeMapRealm attendeeMapRealmsItem = attendeeMapRealmsList.get(i);
                    // The cache lookup spares a second copy when the same item appears in several
                    // lists or several times in one list.
                    AttendeeMapRealm cacheattendeeMapRealms = (AttendeeMapRealm) cache.get(attendeeMapRealmsItem);
                    if (cacheattendeeMapRealms != null) {
                        attendeeMapRealmsRealmList.add(cacheattendeeMapRealms);
                    } else {
                        attendeeMapRealmsRealmList.add(AttendeeMapRealmRealmProxy.copyOrUpdate(realm, attendeeMapRealmsList.get(i), update, cache));
                    }
                }
            }
            RealmList<AttendeeMapRealm> attendeeMapRealmsConnectionList = ((AttendeeInfoListRealmRealmProxyInterface) newObject).realmGet$attendeeMapRealmsConnection();
            if (attendeeMapRealmsConnectionList != null) {
                RealmList<AttendeeMapRealm> attendeeMapRealmsConnectionRealmList = ((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmGet$attendeeMapRealmsConnection();
                for (int i = 0; i < attendeeMapRealmsConnectionList.size(); i++) {
                    AttendeeMapRealm attendeeMapRealmsConnectionItem = attendeeMapRealmsConnectionList.get(i);
                    AttendeeMapRealm cacheattendeeMapRealmsConnection = (AttendeeMapRealm) cache.get(attendeeMapRealmsConnectionItem);
                    if (cacheattendeeMapRealmsConnection != null) {
                        attendeeMapRealmsConnectionRealmList.add(cacheattendeeMapRealmsConnection);
                    } else {
                        attendeeMapRealmsConnectionRealmList.add(AttendeeMapRealmRealmProxy.copyOrUpdate(realm, attendeeMapRealmsConnectionList.get(i), update, cache));
                    }
                }
            }
            RealmList<AttendeeMapRealm> attendeeMapRealmsPeopleList = ((AttendeeInfoListRealmRealmProxyInterface) newObject).realmGet$attendeeMapRealmsPeople();
            if (attendeeMapRealmsPeopleList != null) {
                RealmList<AttendeeMapRealm> attendeeMapRealmsPeopleRealmList = ((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmGet$attendeeMapRealmsPeople();
                for (int i = 0; i < attendeeMapRealmsPeopleList.size(); i++) {
                    AttendeeMapRealm attendeeMapRealmsPeopleItem = attendeeMapRealmsPeopleList.get(i);
                    AttendeeMapRealm cacheattendeeMapRealmsPeople = (AttendeeMapRealm) cache.get(attendeeMapRealmsPeopleItem);
                    if (cacheattendeeMapRealmsPeople != null) {
                        attendeeMapRealmsPeopleRealmList.add(cacheattendeeMapRealmsPeople);
                    } else {
                        attendeeMapRealmsPeopleRealmList.add(AttendeeMapRealmRealmProxy.copyOrUpdate(realm, attendeeMapRealmsPeopleList.get(i), update, cache));
                    }
                }
            }
            ((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmSet$event_id(((AttendeeInfoListRealmRealmProxyInterface) newObject).realmGet$event_id());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through native table calls without building a managed proxy,
     * and returns the row index. An object already managed by a Realm at the same path is not
     * written again; its existing row index is returned. The index goes into cache before the
     * lists are walked, so a link back to this object reuses the same row.
     */
    public static long insert(Realm realm, AttendeeInfoListRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AttendeeInfoListRealm.class);
        // The native pointer and column info are fetched once and reused for every write to this
        // row.
        long tableNativePtr = table.getNativeTablePointer();
        AttendeeInfoListRealmColumnInfo columnInfo = (AttendeeInfoListRealmColumnInfo) realm.schema.getColumnInfo(AttendeeInfoListRealm.class);
        // Adds exactly one empty row. The index of that row is what is cached and returned.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        RealmList<AttendeeMapRealm> attendeeMapRealmsList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealms();
        if (attendeeMapRealmsList != null) {
            // Each item's row index comes from cache when the item was already written, otherwise
            // from AttendeeMapRealmRealmProxy.insert, which receives the same cache. That index is
            // then appended to the link view. A null list leaves the row's links empty.
            long attendeeMapRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsIndex, rowIndex);
            for (AttendeeMapRealm attendeeMapRealmsItem : attendeeMapRealmsList) {
                Long cacheItemIndexattendeeMapRealms = cache.get(attendeeMapRealmsItem);
                if (cacheItemIndexattendeeMapRealms == null) {
                    cacheItemIndexattendeeMapRealms = AttendeeMapRealmRealmProxy.insert(realm, attendeeMapRealmsItem, cache);
                }
                LinkView.nativeAdd(attendeeMapRealmsNativeLinkViewPtr, cacheItemIndexattendeeMapRealms);
            }
        }
        // Same linking for attendeeMapRealmsConnection.
        RealmList<AttendeeMapRealm> attendeeMapRealmsConnectionList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsConnection();
        if (attendeeMapRealmsConnectionList != null) {
            long attendeeMapRealmsConnectionNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsConnectionIndex, rowIndex);
            for (AttendeeMapRealm attendeeMapRealmsConnectionItem : attendeeMapRealmsConnectionList) {
                Long cacheItemIndexattendeeMapRealmsConnection = cache.get(attendeeMapRealmsConnectionItem);
                if (cacheItemIndexattendeeMapRealmsConnection == null) {
                    cacheItemIndexattendeeMapRealmsConnection = AttendeeMapRealmRealmProxy.insert(realm, attendeeMapRealmsConnectionItem, cache);
                }
                LinkView.nativeAdd(attendeeMapRealmsConnectionNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsConnection);
            }
        }
        // Same linking for attendeeMapRealmsPeople.
        RealmList<AttendeeMapRealm> attendeeMapRealmsPeopleList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsPeople();
        if (attendeeMapRealmsPeopleList != null) {
            long attendeeMapRealmsPeopleNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsPeopleIndex, rowIndex);
            for (AttendeeMapRealm attendeeMapRealmsPeopleItem : attendeeMapRealmsPeopleList) {
                Long cacheItemIndexattendeeMapRealmsPeople = cache.get(attendeeMapRealmsPeopleItem);
                if (cacheItemIndexattendeeMapRealmsPeople == null) {
                    cacheItemIndexattendeeMapRealmsPeople = AttendeeMapRealmRealmProxy.insert(realm, attendeeMapRealmsPeopleItem, cache);
                }
                LinkView.nativeAdd(attendeeMapRealmsPeopleNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsPeople);
            }
        }
        // A null event_id is not written at all, so the cell keeps whatever the new empty row
        // holds.
        String realmGet$event_id = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
        }
        return rowIndex;
    }

    /**
     * Same row writing as the single-object insert, applied to each element of an iterator. The
     * table, pointer and column info are looked up once for the whole batch. Every element must be
     * an AttendeeInfoListRealm, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttendeeInfoListRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AttendeeInfoListRealmColumnInfo columnInfo = (AttendeeInfoListRealmColumnInfo) realm.schema.getColumnInfo(AttendeeInfoListRealm.class);
        AttendeeInfoListRealm object = null;
        while (objects.hasNext()) {
            object = (AttendeeInfoListRealm) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator, or was written through an earlier link, gets only one row.
            if(!cache.containsKey(object)) {
                // An object already managed at the same path is only recorded with its existing
                // row index, so later links to it point at that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                RealmList<AttendeeMapRealm> attendeeMapRealmsList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealms();
                if (attendeeMapRealmsList != null) {
                    long attendeeMapRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsIndex, rowIndex);
                    for (AttendeeMapRealm attendeeMapRealmsItem : attendeeMapRealmsList) {
                        Long cacheItemIndexattendeeMapRealms = cache.get(attendeeMapRealmsItem);
                        if (cacheItemIndexattendeeMapRealms == null) {
                            cacheItemIndexattendeeMapRealms = AttendeeMapRealmRealmProxy.insert(realm, attendeeMapRealmsItem, cache);
                        }
                        LinkView.nativeAdd(attendeeMapRealmsNativeLinkViewPtr, cacheItemIndexattendeeMapRealms);
                    }
                }
                RealmList<AttendeeMapRealm> attendeeMapRealmsConnectionList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsConnection();
                if (attendeeMapRealmsConnectionList != null) {
                    long attendeeMapRealmsConnectionNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsConnectionIndex, rowIndex);
                    for (AttendeeMapRealm attendeeMapRealmsConnectionItem : attendeeMapRealmsConnectionList) {
                        Long cacheItemIndexattendeeMapRealmsConnection = cache.get(attendeeMapRealmsConnectionItem);
                        if (cacheItemIndexattendeeMapRealmsConnection == null) {
                            cacheItemIndexattendeeMapRealmsConnection = AttendeeMapRealmRealmProxy.insert(realm, attendeeMapRealmsConnectionItem, cache);
                        }
                        LinkView.nativeAdd(attendeeMapRealmsConnectionNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsConnection);
                    }
                }
                RealmList<AttendeeMapRealm> attendeeMapRealmsPeopleList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsPeople();
                if (attendeeMapRealmsPeopleList != null) {
                    long attendeeMapRealmsPeopleNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsPeopleIndex, rowIndex);
                    for (AttendeeMapRealm attendeeMapRealmsPeopleItem : attendeeMapRealmsPeopleList) {
                        Long cacheItemIndexattendeeMapRealmsPeople = cache.get(attendeeMapRealmsPeopleItem);
                        if (cacheItemIndexattendeeMapRealmsPeople == null) {
                            cacheItemIndexattendeeMapRealmsPeople = AttendeeMapRealmRealmProxy.insert(realm, attendeeMapRealmsPeopleItem, cache);
                        }
                        LinkView.nativeAdd(attendeeMapRealmsPeopleNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsPeople);
                    }
                }
                String realmGet$event_id = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
                }
            }
        }
    }

    /**
     * Follows insert, but a new row is added for any object not already managed at the same path.
     * On that row each link view is cleared before items are added, and items go through
     * AttendeeMapRealmRealmProxy.insertOrUpdate. A null event_id is written as an explicit null
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, AttendeeInfoListRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AttendeeInfoListRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AttendeeInfoListRealmColumnInfo columnInfo = (AttendeeInfoListRealmColumnInfo) realm.schema.getColumnInfo(AttendeeInfoListRealm.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Each link view is fetched and cleared even when the source list is null, so the list
        // ends up empty in that case.
        long attendeeMapRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsIndex, rowIndex);
        LinkView.nativeClear(attendeeMapRealmsNativeLinkViewPtr);
        RealmList<AttendeeMapRealm> attendeeMapRealmsList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealms();
        if (attendeeMapRealmsList != null) {
            for (AttendeeMapRealm attendeeMapRealmsItem : attendeeMapRealmsList) {
                Long cacheItemIndexattendeeMapRealms = cache.get(attendeeMapRealmsItem);
                if (cacheItemIndexattendeeMapRealms == null) {
                    cacheItemIndexattendeeMapRealms = AttendeeMapRealmRealmProxy.insertOrUpdate(realm, attendeeMapRealmsItem, cache);
                }
                LinkView.nativeAdd(attendeeMapRealmsNativeLinkViewPtr, cacheItemIndexattendeeMapRealms);
            }
        }
        long attendeeMapRealmsConnectionNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsConnectionIndex, rowIndex);
        LinkView.nativeClear(attendeeMapRealmsConnectionNativeLinkViewPtr);
        RealmList<AttendeeMapRealm> attendeeMapRealmsConnectionList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsConnection();
        if (attendeeMapRealmsConnectionList != null) {
            for (AttendeeMapRealm attendeeMapRealmsConnectionItem : attendeeMapRealmsConnectionList) {
                Long cacheItemIndexattendeeMapRealmsConnection = cache.get(attendeeMapRealmsConnectionItem);
                if (cacheItemIndexattendeeMapRealmsConnection == null) {
                    cacheItemIndexattendeeMapRealmsConnection = AttendeeMapRealmRealmProxy.insertOrUpdate(realm, attendeeMapRealmsConnectionItem, cache);
                }
                LinkView.nativeAdd(attendeeMapRealmsConnectionNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsConnection);
            }
        }
        long attendeeMapRealmsPeopleNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsPeopleIndex, rowIndex);
        LinkView.nativeClear(attendeeMapRealmsPeopleNativeLinkViewPtr);
        RealmList<AttendeeMapRealm> attendeeMapRealmsPeopleList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsPeople();
        if (attendeeMapRealmsPeopleList != null) {
            for (AttendeeMapRealm attendeeMapRealmsPeopleItem : attendeeMapRealmsPeopleList) {
                Long cacheItemIndexattendeeMapRealmsPeople = cache.get(attendeeMapRealmsPeopleItem);
                if (cacheItemIndexattendeeMapRealmsPeople == null) {
                    cacheItemIndexattendeeMapRealmsPeople = AttendeeMapRealmRealmProxy.insertOrUpdate(realm, attendeeMapRealmsPeopleItem, cache);
                }
                LinkView.nativeAdd(attendeeMapRealmsPeopleNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsPeople);
            }
        }
        // Unlike insert, null is written explicitly here, so the cell ends up null whatever its
        // starting value.
        String realmGet$event_id = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.event_idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache-skipping and same-path rules as the
     * batch insert, and the same clear-then-add and explicit-null writes as the single
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttendeeInfoListRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AttendeeInfoListRealmColumnInfo columnInfo = (AttendeeInfoListRealmColumnInfo) realm.schema.getColumnInfo(AttendeeInfoListRealm.class);
        AttendeeInfoListRealm object = null;
        while (objects.hasNext()) {
            object = (AttendeeInfoListRealm) objects.next();
            // An object already in cache was written earlier in this batch or through a link, and
            // is not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                long attendeeMapRealmsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsIndex, rowIndex);
                LinkView.nativeClear(attendeeMapRealmsNativeLinkViewPtr);
                RealmList<AttendeeMapRealm> attendeeMapRealmsList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealms();
                if (attendeeMapRealmsList != null) {
                    for (AttendeeMapRealm attendeeMapRealmsItem : attendeeMapRealmsList) {
                        Long cacheItemIndexattendeeMapRealms = cache.get(attendeeMapRealmsItem);
                        if (cacheItemIndexattendeeMapRealms == null) {
                            cacheItemIndexattendeeMapRealms = AttendeeMapRealmRealmProxy.insertOrUpdate(realm, attendeeMapRealmsItem, cache);
                        }
                        LinkView.nativeAdd(attendeeMapRealmsNativeLinkViewPtr, cacheItemIndexattendeeMapRealms);
                    }
                }
                long attendeeMapRealmsConnectionNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsConnectionIndex, rowIndex);
                LinkView.nativeClear(attendeeMapRealmsConnectionNativeLinkViewPtr);
                RealmList<AttendeeMapRealm> attendeeMapRealmsConnectionList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsConnection();
                if (attendeeMapRealmsConnectionList != null) {
                    for (AttendeeMapRealm attendeeMapRealmsConnectionItem : attendeeMapRealmsConnectionList) {
                        Long cacheItemIndexattendeeMapRealmsConnection = cache.get(attendeeMapRealmsConnectionItem);
                        if (cacheItemIndexattendeeMapRealmsConnection == null) {
                            cacheItemIndexattendeeMapRealmsConnection = AttendeeMapRealmRealmProxy.insertOrUpdate(realm, attendeeMapRealmsConnectionItem, cache);
                        }
                        LinkView.nativeAdd(attendeeMapRealmsConnectionNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsConnection);
                    }
                }
                long attendeeMapRealmsPeopleNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attendeeMapRealmsPeopleIndex, rowIndex);
                LinkView.nativeClear(attendeeMapRealmsPeopleNativeLinkViewPtr);
                RealmList<AttendeeMapRealm> attendeeMapRealmsPeopleList = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$attendeeMapRealmsPeople();
                if (attendeeMapRealmsPeopleList != null) {
                    for (AttendeeMapRealm attendeeMapRealmsPeopleItem : attendeeMapRealmsPeopleList) {
                        Long cacheItemIndexattendeeMapRealmsPeople = cache.get(attendeeMapRealmsPeopleItem);
                        if (cacheItemIndexattendeeMapRealmsPeople == null) {
                            cacheItemIndexattendeeMapRealmsPeople = AttendeeMapRealmRealmProxy.insertOrUpdate(realm, attendeeMapRealmsPeopleItem, cache);
                        }
                        LinkView.nativeAdd(attendeeMapRealmsPeopleNativeLinkViewPtr, cacheItemIndexattendeeMapRealmsPeople);
                    }
                }
                String realmGet$event_id = ((AttendeeInfoListRealmRealmProxyInterface) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.event_idIndex, rowIndex, realmGet$event_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.event_idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth, and returns null
     * past maxDepth or for null input. The cache, keyed by managed object, stores each copy with
     * the smallest depth at which it was reached. Example: with maxDepth 0, the three lists are
     * set to null and only event_id is copied; with maxDepth 1, each list is filled with items
     * copied at depth 1.
     */
    public static AttendeeInfoListRealm createDetachedCopy(AttendeeInfoListRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit first reached at a depth no greater than the current one is returned as it
        // is. A hit reached now from a shallower depth is filled again with the larger remaining
        // budget, and its recorded depth is lowered.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttendeeInfoListRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AttendeeInfoListRealm)cachedObject.object;
            } else {
                // The same unmanaged instance is reused and refilled, so references already handed
                // out to it see the deeper copy.
                unmanagedObject = (AttendeeInfoListRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its lists are built, so a cycle that leads back here
            // returns this instance instead of recursing.
            unmanagedObject = new AttendeeInfoListRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            ((AttendeeInfoListRealmRealmProxyInterface) unmanagedObject).realmSet$attendeeMapRealms(null);
        } else {
            RealmList<AttendeeMapRealm> managedattendeeMapRealmsList = ((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmGet$attendeeMapRealms();
            // The empty list is attached before it is filled, so the object already holds it while
            // the nested copies run.
            RealmList<AttendeeMapRealm> unmanagedattendeeMapRealmsList = new RealmList<AttendeeMapRealm>();
            ((AttendeeInfoListRealmRealmProxyInterface) unmanagedObject).realmSet$attendeeMapRealms(unmanagedattendeeMapRealmsList);
            // Each linked item is copied one level deeper, and it counts against the same
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedattendeeMapRealmsList.size();
            for (int i = 0; i < size; i++) {
                AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createDetachedCopy(managedattendeeMapRealmsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendeeMapRealmsList.add(item);
            }
        }
        // Same depth handling for attendeeMapRealmsConnection.
        if (currentDepth == maxDepth) {
            ((AttendeeInfoListRealmRealmProxyInterface) unmanagedObject).realmSet$attendeeMapRealmsConnection(null);
        } else {
            RealmList<AttendeeMapRealm> managedattendeeMapRealmsConnectionList = ((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmGet$attendeeMapRealmsConnection();
            RealmList<AttendeeMapRealm> unmanagedattendeeMapRealmsConnectionList = new RealmList<AttendeeMapRealm>();
            ((AttendeeInfoListRealmRealmProxyInterface) unmanagedObject).realmSet$attendeeMapRealmsConnection(unmanagedattendeeMapRealmsConnectionList);
            int nextDepth = currentDepth + 1;
            int size = managedattendeeMapRealmsConnectionList.size();
            for (int i = 0; i < size; i++) {
                AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createDetachedCopy(managedattendeeMapRealmsConnectionList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendeeMapRealmsConnectionList.add(item);
            }
        }
        // Same depth handling for attendeeMapRealmsPeople.
        if (currentDepth == maxDepth) {
            ((AttendeeInfoListRealmRealmProxyInterface) unmanagedObject).realmSet$attendeeMapRealmsPeople(null);
        } else {
            RealmList<AttendeeMapRealm> managedattendeeMapRealmsPeopleList = ((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmGet$attendeeMapRealmsPeople();
            RealmList<AttendeeMapRealm> unmanagedattendeeMapRealmsPeopleList = new RealmList<AttendeeMapRealm>();
            ((AttendeeInfoListRealmRealmProxyInterface) unmanagedObject).realmSet$attendeeMapRealmsPeople(unmanagedattendeeMapRealmsPeopleList);
            int nextDepth = currentDepth + 1;
            int size = managedattendeeMapRealmsPeopleList.size();
            for (int i = 0; i < size; i++) {
                AttendeeMapRealm item = AttendeeMapRealmRealmProxy.createDetachedCopy(managedattendeeMapRealmsPeopleList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendeeMapRealmsPeopleList.add(item);
            }
        }
        ((AttendeeInfoListRealmRealmProxyInterface) unmanagedObject).realmSet$event_id(((AttendeeInfoListRealmRealmProxyInterface) realmObject).realmGet$event_id());
        // event_id is a plain value, so it is copied at every depth, including maxDepth.
        return unmanagedObject;
    }

    /**
     * Lists are shown only by their sizes, so linked objects are not visited. An object that is
     * not valid prints a fixed marker instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttendeeInfoListRealm = [");
        stringBuilder.append("{attendeeMapRealms:");
        stringBuilder.append("RealmList<AttendeeMapRealm>[").append(realmGet$attendeeMapRealms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendeeMapRealmsConnection:");
        stringBuilder.append("RealmList<AttendeeMapRealm>[").append(realmGet$attendeeMapRealmsConnection().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendeeMapRealmsPeople:");
        stringBuilder.append("RealmList<AttendeeMapRealm>[").append(realmGet$attendeeMapRealmsPeople().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        // A null event_id is shown as the text null.
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read this state to compare Realm instances and to get row indices, as the
     * setters and insert paths above do.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm path, the table name and the row index, the same three values equals
     * compares, so proxies that are equal get equal hashes. Because the row index is part of it,
     * the hash can change if the row's index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 mixing. Example: with null path and null table name, result is
        // 17*31*31 = 16337, plus the folded index.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xor-ing its two halves; for a small index
        // such as 5, the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of a Realm at
     * the same path, so separate proxy instances for one row compare equal. Only this exact proxy
     * class can match, so a plain unmanaged model never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AttendeeInfoListRealmRealmProxy aAttendeeInfoListRealm = (AttendeeInfoListRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAttendeeInfoListRealm.proxyState.getRealm$realm().getPath();
        // A null path matches only another null path; the same rule applies to the table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttendeeInfoListRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAttendeeInfoListRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
