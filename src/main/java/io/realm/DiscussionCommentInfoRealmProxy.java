/*
 * Maps the DiscussionCommentInfo model onto a Realm table named class_DiscussionCommentInfo, which
 * has fourteen nullable string columns and one non-nullable boolean column, bookmarked. A proxy
 * instance subclasses the model and sends each field accessor to a table row. It uses column
 * indexes held in the nested column-info class, and the Realm, row and construction flags held in
 * a ProxyState filled from the thread-local BaseRealm.objectContext. The static members cover the
 * table's life cycle: createRealmObjectSchema and initTable create the schema entry and the table,
 * and validateTable checks an existing file and returns the column info that accessors rely on.
 * The JSON, copy, insert and detach methods move values between plain objects, JSON input and
 * rows, and all of them go through the same realmGet$/realmSet$ accessors or the same column
 * indexes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenbetra.social.been.DiscussionCommentInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of DiscussionCommentInfo: because it extends the model, it can be returned wherever
 * the model type is expected, and its overridden realmGet$/realmSet$ methods read and write the
 * bound row instead of holding values in the object. Equality and hashing are based on row
 * identity (Realm path, table name, row index), not on field values.
 */
public class DiscussionCommentInfoRealmProxy extends DiscussionCommentInfo
        implements RealmObjectProxy, DiscussionCommentInfoRealmProxyInterface {

    /**
     * Holds one resolved column index per model field, so accessors and the native insert paths
     * can address a cell without looking up column names on each call. validateTable builds an
     * instance from the live table. copyColumnInfoFrom and clone let an existing instance be
     * overwritten in place or duplicated.
     */
    static final class DiscussionCommentInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of the fifteen index fields holds the column position of the field with the same
         * name in class_DiscussionCommentInfo. Every accessor, the validateTable nullability
         * checks, and the insert and insertOrUpdate native calls read them. If a field is added to
         * the model, it needs an index here, a line in both constructors and copyColumnInfoFrom,
         * and matching entries in FIELD_NAMES, the schema, initTable and validateTable.
         */
        public long dfidIndex;
        public long commentDiscussionIndex;
        public long user_idIndex;
        public long firstnameIndex;
        public long lastnameIndex;
        public long profile_imgIndex;
        public long aboutmeIndex;
        public long designationIndex;
        public long organizationIndex;
        public long linkedin_public_urlIndex;
        public long fb_idIndex;
        public long twitter_public_urlIndex;
        public long create_time_miliIndex;
        public long is_bookmarkIndex;
        public long bookmarkedIndex;

        /**
         * Resolves every index by passing the table, the class name and the field name to
         * getValidColumnIndex, so the result depends on column names rather than on the order in
         * which initTable created the columns. Each resolved index is also recorded under its
         * field name, and the whole map is handed to the base class at the end.
         */
        DiscussionCommentInfoColumnInfo(String path, Table table) {
            // Sized for the fifteen field entries put below, one per model field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.dfidIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "dfid");
            indicesMap.put("dfid", this.dfidIndex);

            this.commentDiscussionIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "commentDiscussion");
            indicesMap.put("commentDiscussion", this.commentDiscussionIndex);

            this.user_idIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "user_id");
            indicesMap.put("user_id", this.user_idIndex);

            this.firstnameIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "firstname");
            indicesMap.put("firstname", this.firstnameIndex);

            this.lastnameIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "lastname");
            indicesMap.put("lastname", this.lastnameIndex);

            this.profile_imgIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "profile_img");
            indicesMap.put("profile_img", this.profile_imgIndex);

            this.aboutmeIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "aboutme");
            indicesMap.put("aboutme", this.aboutmeIndex);

            this.designationIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "designation");
            indicesMap.put("designation", this.designationIndex);

            this.organizationIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "organization");
            indicesMap.put("organization", this.organizationIndex);

            this.linkedin_public_urlIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "linkedin_public_url");
            indicesMap.put("linkedin_public_url", this.linkedin_public_urlIndex);

            this.fb_idIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "fb_id");
            indicesMap.put("fb_id", this.fb_idIndex);

            this.twitter_public_urlIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "twitter_public_url");
            indicesMap.put("twitter_public_url", this.twitter_public_urlIndex);

            this.create_time_miliIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "create_time_mili");
            indicesMap.put("create_time_mili", this.create_time_miliIndex);

            this.is_bookmarkIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "is_bookmark");
            indicesMap.put("is_bookmark", this.is_bookmarkIndex);

            this.bookmarkedIndex = getValidColumnIndex(path, table, "DiscussionCommentInfo", "bookmarked");
            indicesMap.put("bookmarked", this.bookmarkedIndex);

            // Registered only after all fifteen puts, so the base class receives the complete
            // name-to-index map in one call.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance with another instance's indexes, so code holding this object
         * sees the new column positions without replacing the reference. The cast on the first
         * line means that any ColumnInfo of another class throws ClassCastException before a
         * single field is changed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DiscussionCommentInfoColumnInfo otherInfo = (DiscussionCommentInfoColumnInfo) other;
            this.dfidIndex = otherInfo.dfidIndex;
            this.commentDiscussionIndex = otherInfo.commentDiscussionIndex;
            this.user_idIndex = otherInfo.user_idIndex;
            this.firstnameIndex = otherInfo.firstnameIndex;
            this.lastnameIndex = otherInfo.lastnameIndex;
            this.profile_imgIndex = otherInfo.profile_imgIndex;
            this.aboutmeIndex = otherInfo.aboutmeIndex;
            this.designationIndex = otherInfo.designationIndex;
            this.organizationIndex = otherInfo.organizationIndex;
            this.linkedin_public_urlIndex = otherInfo.linkedin_public_urlIndex;
            this.fb_idIndex = otherInfo.fb_idIndex;
            this.twitter_public_urlIndex = otherInfo.twitter_public_urlIndex;
            this.create_time_miliIndex = otherInfo.create_time_miliIndex;
            this.is_bookmarkIndex = otherInfo.is_bookmarkIndex;
            this.bookmarkedIndex = otherInfo.bookmarkedIndex;

            // The name map is taken from the source as well, so lookups by field name agree with
            // the fifteen index fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base class clone to this concrete type, so callers get a
         * DiscussionCommentInfoColumnInfo without a cast. Because the index fields are primitive
         * longs, the clone's indexes can be changed through copyColumnInfoFrom without affecting
         * the original.
         */
        @Override
        public final DiscussionCommentInfoColumnInfo clone() {
            return (DiscussionCommentInfoColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext, from the column info carried in the thread's object
     * context. Every accessor dereferences it, so it must be non-null before any field is read or
     * written.
     */
    private DiscussionCommentInfoColumnInfo columnInfo;
    /**
     * Intentionally has no initializer. Java runs subclass field initializers after the superclass
     * constructor returns, so an explicit "= null" here would wipe out a ProxyState that an
     * accessor had already injected while the DiscussionCommentInfo constructor was running.
     */
    private ProxyState<DiscussionCommentInfo> proxyState;
    /**
     * Field names in declaration order, built once in the static block and shared by every caller
     * of getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here is dfid first and bookmarked last, the same order the schema, initTable
        // and validateTable use, which keeps the fifteen-entry lists easy to compare.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("dfid");
        fieldNames.add("commentDiscussion");
        fieldNames.add("user_id");
        fieldNames.add("firstname");
        fieldNames.add("lastname");
        fieldNames.add("profile_img");
        fieldNames.add("aboutme");
        fieldNames.add("designation");
        fieldNames.add("organization");
        fieldNames.add("linkedin_public_url");
        fieldNames.add("fb_id");
        fieldNames.add("twitter_public_url");
        fieldNames.add("create_time_mili");
        fieldNames.add("is_bookmark");
        fieldNames.add("bookmarked");
        // Wrapped as unmodifiable, so a caller that tries add or remove on the list from
        // getFieldNames gets UnsupportedOperationException instead of altering the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only the Realm side should build proxies, with the thread's object context already filled
     * for the row being wrapped. The null check is there because an accessor called from the
     * superclass constructor may already have injected the state.
     */
    DiscussionCommentInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marks construction as done. From here on, setters skip the under-construction branch and
        // write through the row after a checkIfValid call. Values assigned before this point go
        // through the default-value rules in each setter.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the proxy needs from the thread-local BaseRealm.objectContext: the column
     * info, a new ProxyState bound to this object, the owning Realm, the row, the
     * accept-default-value flag and the excluded fields. It must run on the thread whose context
     * was filled for this object. Otherwise the proxy would bind to whatever that thread's context
     * currently holds.
     */
    private void injectObjectContext() {
        // The context is read on each injection instead of being passed in, because accessors can
        // trigger injection from inside the superclass constructor, where no arguments are
        // available.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscussionCommentInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscussionCommentInfo>(DiscussionCommentInfo.class, this);
        // The Realm and row are attached before any accessor returns, because every getter and
        // setter after injection dereferences both through proxyState.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides in each setter whether writes made during construction reach the row
        // or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads dfid straight from the bound row on each call, with no caching in the object, so a
     * change committed through another accessor on the same Realm is visible on the next read.
     * Injection is done lazily first, for the case where this runs before the constructor body.
     */
    @Override
    public String realmGet$dfid() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // BaseRealm.checkIfValid throws IllegalStateException when the Realm is closed or is
        // accessed from a thread other than the one that opened it, so the row is never read in
        // either state.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dfidIndex);
    }

    /**
     * Writes dfid to the row in one of two ways. During construction the value goes through the
     * table with a trailing true flag, or is discarded when defaults are not accepted. After
     * construction it goes through the row, after the Realm is checked. Null is stored as a null
     * cell, which the nullable string column allows.
     */
    @Override
    public void realmSet$dfid(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // True only between injection and setConstructionFinished, which is when model field
        // initializers or the superclass constructor run their assignments.
        if (proxyState.isUnderConstruction()) {
            // When the creating call did not ask for default values, assignments made during
            // construction are ignored, so the row keeps whatever the creating call stored in it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and used for both its table and its index, so the
            // table-level setter addresses the same cell the row would.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level setNull and setString take the trailing true flag, which the
                // post-construction row setters below do not pass. That flag is the only
                // difference between how a default and a normal assignment reach the cell.
                row.getTable().setNull(columnInfo.dfidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dfidIndex, row.getIndex(), value, true);
            }
            return;
        }
        // The validity check is done only on the post-construction path. The under-construction
        // branch returns before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the cell with setNull instead of passing null to setString.
            proxyState.getRow$realm().setNull(columnInfo.dfidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dfidIndex, value);
        }
    }

    /**
     * Same read path as dfid: inject if needed, check the Realm, then getString at
     * commentDiscussionIndex.
     */
    @Override
    public String realmGet$commentDiscussion() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentDiscussionIndex);
    }

    /**
     * Same two-path write as realmSet$dfid, aimed at commentDiscussionIndex. During construction,
     * a false accept-default flag drops the value.
     */
    @Override
    public void realmSet$commentDiscussion(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time writes to commentDiscussion follow the same default-value rule as
        // dfid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentDiscussionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentDiscussionIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, the Realm check must pass before the cell changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentDiscussionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentDiscussionIndex, value);
        }
    }

    /**
     * Reads user_id from the row on each call. The value is stored as a string column, so any
     * formatting of ids is up to the caller.
     */
    @Override
    public String realmGet$user_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.user_idIndex);
    }

    /**
     * Writes user_id with the shared setter pattern. Null becomes a null cell, and during
     * construction the value may be dropped.
     */
    @Override
    public void realmSet$user_id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The construction-time branch for user_id returns early in both cases, so the validity
        // check below is not reached during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.user_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.user_idIndex, value);
        }
    }

    /**
     * Reads firstname from its column through the bound row, after the same lazy injection and
     * Realm check as the other getters.
     */
    @Override
    public String realmGet$firstname() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstnameIndex);
    }

    /**
     * Writes firstname with the standard two-path setter. Null values are allowed because the
     * column is nullable.
     */
    @Override
    public void realmSet$firstname(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time assignment to firstname obeys the accept-default flag like every other
        // field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstnameIndex, value);
        }
    }

    /**
     * Reads lastname from the bound row, with the same preconditions as dfid: a filled object
     * context on first use and a valid, same-thread Realm.
     */
    @Override
    public String realmGet$lastname() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastnameIndex);
    }

    /**
     * Writes lastname. Passing null clears the cell instead of storing an empty string.
     */
    @Override
    public void realmSet$lastname(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, lastname writes go through the table with the default flag, or are
        // skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastnameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastnameIndex, value);
        }
    }

    /**
     * Reads profile_img as a plain string. Nothing here checks or changes its content.
     */
    @Override
    public String realmGet$profile_img() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profile_imgIndex);
    }

    /**
     * Writes profile_img through the shared pattern. A null clears the cell, and construction-time
     * writes depend on the accept-default flag.
     */
    @Override
    public void realmSet$profile_img(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time branch for profile_img, identical in structure to the other string
        // fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profile_imgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profile_imgIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profile_imgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profile_imgIndex, value);
        }
    }

    /**
     * Reads aboutme from its column on each call.
     */
    @Override
    public String realmGet$aboutme() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aboutmeIndex);
    }

    /**
     * Writes aboutme. Text of any length is passed unchanged to setString, with no trimming or
     * checks here.
     */
    @Override
    public void realmSet$aboutme(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The construction-time path for aboutme returns before the Realm check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutmeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aboutmeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutmeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aboutmeIndex, value);
        }
    }

    /**
     * Reads designation from the row at designationIndex.
     */
    @Override
    public String realmGet$designation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.designationIndex);
    }

    /**
     * Writes designation through the shared string-setter pattern.
     */
    @Override
    public void realmSet$designation(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time designation writes follow the accept-default rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.designationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.designationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.designationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.designationIndex, value);
        }
    }

    /**
     * Reads organization from the row at organizationIndex, after the Realm check.
     */
    @Override
    public String realmGet$organization() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationIndex);
    }

    /**
     * Writes organization, clearing the cell for null.
     */
    @Override
    public void realmSet$organization(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, organization goes through the table with the default flag, or is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.organizationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.organizationIndex, value);
        }
    }

    /**
     * Reads linkedin_public_url as stored. No parsing or format check is done on read.
     */
    @Override
    public String realmGet$linkedin_public_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkedin_public_urlIndex);
    }

    /**
     * Writes linkedin_public_url. The value is stored as given, with no format check.
     */
    @Override
    public void realmSet$linkedin_public_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time branch for linkedin_public_url.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkedin_public_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkedin_public_urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkedin_public_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkedin_public_urlIndex, value);
        }
    }

    /**
     * Reads fb_id from its string column.
     */
    @Override
    public String realmGet$fb_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fb_idIndex);
    }

    /**
     * Writes fb_id through the two-path setter, with null mapped to a null cell.
     */
    @Override
    public void realmSet$fb_id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time fb_id writes obey the accept-default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fb_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fb_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fb_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fb_idIndex, value);
        }
    }

    /**
     * Reads twitter_public_url as stored.
     */
    @Override
    public String realmGet$twitter_public_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.twitter_public_urlIndex);
    }

    /**
     * Writes twitter_public_url. The value is stored unchanged, with no format check.
     */
    @Override
    public void realmSet$twitter_public_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time branch for twitter_public_url.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitter_public_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.twitter_public_urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitter_public_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.twitter_public_urlIndex, value);
        }
    }

    /**
     * Reads create_time_mili, which is stored as a string column, so any numeric conversion is
     * left to the caller. A value such as "1500" comes back as text.
     */
    @Override
    public String realmGet$create_time_mili() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.create_time_miliIndex);
    }

    /**
     * Writes create_time_mili as text. Because the column type is STRING, validateTable rejects a
     * file where this column is numeric.
     */
    @Override
    public void realmSet$create_time_mili(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time create_time_mili writes follow the same default-value rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_time_miliIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.create_time_miliIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_time_miliIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.create_time_miliIndex, value);
        }
    }

    /**
     * Reads is_bookmark, a nullable string column that is separate from the boolean bookmarked
     * column. The two are stored and validated independently.
     */
    @Override
    public String realmGet$is_bookmark() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.is_bookmarkIndex);
    }

    /**
     * Writes is_bookmark through the string-setter pattern. Nothing here keeps it in step with
     * bookmarked.
     */
    @Override
    public void realmSet$is_bookmark(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time branch for is_bookmark.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_bookmarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.is_bookmarkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_bookmarkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.is_bookmarkIndex, value);
        }
    }

    /**
     * Reads bookmarked with getBoolean. There is no null case, because the column is created and
     * validated as non-nullable.
     */
    @Override
    public boolean realmGet$bookmarked() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.bookmarkedIndex);
    }

    /**
     * Writes bookmarked. The parameter is a primitive boolean, so there is no null branch, unlike
     * the string setters. Construction-time writes still obey the accept-default flag.
     */
    @Override
    public void realmSet$bookmarked(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction-time write uses the table-level setBoolean with the trailing true
            // flag, matching the string setters' default path.
            row.getTable().setBoolean(columnInfo.bookmarkedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, the row-level setBoolean is used once the Realm check has passed.
        proxyState.getRow$realm().setBoolean(columnInfo.bookmarkedIndex, value);
    }

    /**
     * Returns the schema entry for DiscussionCommentInfo. It is created with fifteen properties
     * when absent, and returned as already present otherwise, so calling it twice does not add
     * properties twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // The existence check makes creation happen only once for a given schema. An existing
        // entry is returned without being compared to this property list.
        if (!realmSchema.contains("DiscussionCommentInfo")) {
            realmObjectSchema = realmSchema.create("DiscussionCommentInfo");
            realmObjectSchema.add(new Property("dfid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("commentDiscussion", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("user_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("firstname", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastname", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("profile_img", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("aboutme", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("designation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("organization", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("linkedin_public_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fb_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("twitter_public_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("create_time_mili", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("is_bookmark", RealmFieldType.STRING, false, false, false));
            // bookmarked is the only property with its last flag set to true. This matches
            // initTable, which creates bookmarked as the one non-nullable column, and
            // validateTable, which rejects a nullable bookmarked column.
            realmObjectSchema.add(new Property("bookmarked", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        // Reached when the schema already has the class. Its properties are not checked here.
        return realmSchema.get("DiscussionCommentInfo");
    }

    /**
     * Creates class_DiscussionCommentInfo with its fifteen columns if the shared Realm lacks it,
     * and otherwise returns the existing table untouched. Column positions come from the order of
     * the addColumn calls, but ColumnInfo later resolves indexes by name, so accessors do not
     * depend on that order.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // Checking hasTable first keeps columns from being added a second time to a table that
        // already exists.
        if (!sharedRealm.hasTable("class_DiscussionCommentInfo")) {
            // Here getTable supplies the new, empty table that the addColumn calls below fill.
            Table table = sharedRealm.getTable("class_DiscussionCommentInfo");
            // The third addColumn argument, true, makes each string column nullable, which is what
            // validateTable later requires of these fourteen columns.
            table.addColumn(RealmFieldType.STRING, "dfid", true);
            table.addColumn(RealmFieldType.STRING, "commentDiscussion", true);
            table.addColumn(RealmFieldType.STRING, "user_id", true);
            table.addColumn(RealmFieldType.STRING, "firstname", true);
            table.addColumn(RealmFieldType.STRING, "lastname", true);
            table.addColumn(RealmFieldType.STRING, "profile_img", true);
            table.addColumn(RealmFieldType.STRING, "aboutme", true);
            table.addColumn(RealmFieldType.STRING, "designation", true);
            table.addColumn(RealmFieldType.STRING, "organization", true);
            table.addColumn(RealmFieldType.STRING, "linkedin_public_url", true);
            table.addColumn(RealmFieldType.STRING, "fb_id", true);
            table.addColumn(RealmFieldType.STRING, "twitter_public_url", true);
            table.addColumn(RealmFieldType.STRING, "create_time_mili", true);
            table.addColumn(RealmFieldType.STRING, "is_bookmark", true);
            // bookmarked is added with false, making it the only non-nullable column. This matches
            // the primitive boolean accessor and validateTable's check that it does not allow
            // nulls.
            table.addColumn(RealmFieldType.BOOLEAN, "bookmarked", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without its columns being checked. validateTable does that
        // separately.
        return sharedRealm.getTable("class_DiscussionCommentInfo");
    }

    /**
     * Checks an existing class_DiscussionCommentInfo table against the model and returns column
     * info built from it, or throws RealmMigrationNeededException naming the file path and the
     * first problem found. The checks run in a fixed order: table presence, column count, primary
     * key, then name, type and nullability for each field in declaration order. Extra columns are
     * tolerated only when allowExtraColumns is true.
     */
    public static DiscussionCommentInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_DiscussionCommentInfo")) {
            Table table = sharedRealm.getTable("class_DiscussionCommentInfo");
            // The count is compared with 15, the number of model fields, before any per-field
            // checks.
            final long columnCount = table.getColumnCount();
            if (columnCount != 15) {
                // Fewer than 15 columns means at least one field is missing, so this throws
                // whatever allowExtraColumns says. For example, a 14-column table fails here with
                // "expected 15 but was 14".
                if (columnCount < 15) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
                }
                // More than 15 columns is only logged when allowExtraColumns is true. For example,
                // 17 columns with the flag set logs a debug line and continues, but with the flag
                // clear it throws.
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
                }
            }
            // Builds a name-to-type map of every column actually present, extra ones included, so
            // the per-field checks below can look up by name instead of by position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The column info is built before the per-field checks, because the nullability checks
            // need its resolved indexes to call isColumnNullable.
            final DiscussionCommentInfoColumnInfo columnInfo = new DiscussionCommentInfoColumnInfo(sharedRealm.getPath(), table);

            // The model declares no primary key, so any primary key on the existing table is
            // reported as needing a migration.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Each string field gets three checks in order: the column exists, its type is STRING,
            // and it is nullable. The first check that fails throws, so later fields are not
            // examined.
            if (!columnTypes.containsKey("dfid")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dfid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dfid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dfid' in existing Realm file.");
            }
            // A non-nullable string column would reject the nulls the setters can write, so it is
            // treated as a schema mismatch.
            if (!table.isColumnNullable(columnInfo.dfidIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dfid' is required. Either set @Required to field 'dfid' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("commentDiscussion")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentDiscussion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("commentDiscussion") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'commentDiscussion' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.commentDiscussionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentDiscussion' is required. Either set @Required to field 'commentDiscussion' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("user_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("user_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'user_id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.user_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'user_id' is required. Either set @Required to field 'user_id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("firstname")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'firstname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("firstname") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'firstname' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.firstnameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'firstname' is required. Either set @Required to field 'firstname' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("lastname")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastname") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastname' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastnameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastname' is required. Either set @Required to field 'lastname' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("profile_img")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'profile_img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("profile_img") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'profile_img' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.profile_imgIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'profile_img' is required. Either set @Required to field 'profile_img' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("aboutme")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aboutme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("aboutme") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'aboutme' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.aboutmeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aboutme' is required. Either set @Required to field 'aboutme' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("designation")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'designation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("designation") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'designation' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.designationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'designation' is required. Either set @Required to field 'designation' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("organization")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'organization' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("organization") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'organization' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.organizationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'organization' is required. Either set @Required to field 'organization' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("linkedin_public_url")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'linkedin_public_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("linkedin_public_url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'linkedin_public_url' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.linkedin_public_urlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'linkedin_public_url' is required. Either set @Required to field 'linkedin_public_url' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("fb_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fb_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("fb_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fb_id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.fb_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fb_id' is required. Either set @Required to field 'fb_id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("twitter_public_url")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'twitter_public_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("twitter_public_url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'twitter_public_url' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.twitter_public_urlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'twitter_public_url' is required. Either set @Required to field 'twitter_public_url' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("create_time_mili")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'create_time_mili' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("create_time_mili") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'create_time_mili' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.create_time_miliIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'create_time_mili' is required. Either set @Required to field 'create_time_mili' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("is_bookmark")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_bookmark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("is_bookmark") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'is_bookmark' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.is_bookmarkIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_bookmark' is required. Either set @Required to field 'is_bookmark' or migrate using RealmObjectSchema.setNullable().");
            }

            // bookmarked follows the same order of checks, but with BOOLEAN as the expected type.
            if (!columnTypes.containsKey("bookmarked")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bookmarked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bookmarked") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'bookmarked' in existing Realm file.");
            }
            // For bookmarked the nullability check is inverted: a nullable column fails, because
            // the accessor works with a primitive boolean that cannot represent null.
            if (table.isColumnNullable(columnInfo.bookmarkedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bookmarked' does support null values in the existing Realm file. Use corresponding boxed type for field 'bookmarked' or migrate using RealmObjectSchema.setNullable().");
            }

            // Returned only when all fifteen fields passed, so callers get indexes that match the
            // checked file.
            return columnInfo;
        } else {
            // A missing table is reported as needing a migration. This method does not create the
            // table.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DiscussionCommentInfo' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The table name is the class name with the class_ prefix, the same literal used in initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_DiscussionCommentInfo";
    }

    /**
     * Returns the shared unmodifiable list built in the static block. Callers must not expect to
     * change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object, then copies over each field whose key is present in the JSON
     * object. Absent keys leave the new row's cell as created, and explicit JSON nulls become
     * nulls for the string fields. Must be called where the Realm allows object creation, because
     * createObjectInternal adds a row.
     */
    public static DiscussionCommentInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object is created before any JSON is read, so the row already exists if a later key
        // makes this method throw.
        DiscussionCommentInfo obj = realm.createObjectInternal(DiscussionCommentInfo.class, true, Collections.<String>emptyList());
        // has distinguishes an absent key, which is skipped, from a key mapped to JSON null, which
        // is written as null. For example, {"dfid": null} clears dfid, while {} leaves it as
        // created.
        if (json.has("dfid")) {
            if (json.isNull("dfid")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$dfid(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$dfid(json.getString("dfid"));
            }
        }
        // The same has/isNull check repeats for each string field. For non-null values, Android's
        // JSONObject.getString converts a non-string value to text, so a number such as 42 is
        // stored as "42".
        if (json.has("commentDiscussion")) {
            if (json.isNull("commentDiscussion")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$commentDiscussion(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$commentDiscussion(json.getString("commentDiscussion"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$user_id(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$user_id(json.getString("user_id"));
            }
        }
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$firstname(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$firstname(json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$lastname(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$lastname(json.getString("lastname"));
            }
        }
        if (json.has("profile_img")) {
            if (json.isNull("profile_img")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$profile_img(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$profile_img(json.getString("profile_img"));
            }
        }
        if (json.has("aboutme")) {
            if (json.isNull("aboutme")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$aboutme(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$aboutme(json.getString("aboutme"));
            }
        }
        if (json.has("designation")) {
            if (json.isNull("designation")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$designation(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$designation(json.getString("designation"));
            }
        }
        if (json.has("organization")) {
            if (json.isNull("organization")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$organization(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$organization(json.getString("organization"));
            }
        }
        if (json.has("linkedin_public_url")) {
            if (json.isNull("linkedin_public_url")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$linkedin_public_url(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$linkedin_public_url(json.getString("linkedin_public_url"));
            }
        }
        if (json.has("fb_id")) {
            if (json.isNull("fb_id")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$fb_id(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$fb_id(json.getString("fb_id"));
            }
        }
        if (json.has("twitter_public_url")) {
            if (json.isNull("twitter_public_url")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$twitter_public_url(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$twitter_public_url(json.getString("twitter_public_url"));
            }
        }
        if (json.has("create_time_mili")) {
            if (json.isNull("create_time_mili")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$create_time_mili(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$create_time_mili(json.getString("create_time_mili"));
            }
        }
        // is_bookmark is read with getString like the other string fields, independently of
        // bookmarked.
        if (json.has("is_bookmark")) {
            if (json.isNull("is_bookmark")) {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$is_bookmark(null);
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$is_bookmark(json.getString("is_bookmark"));
            }
        }
        // bookmarked cannot hold null, so an explicit JSON null throws IllegalArgumentException
        // instead of writing a default. An absent key is simply skipped.
        if (json.has("bookmarked")) {
            if (json.isNull("bookmarked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bookmarked' to null.");
            } else {
                ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$bookmarked(json.getBoolean("bookmarked"));
            }
        }
        // The returned object is the managed proxy created at the start, with all present keys
        // applied.
        return obj;
    }

    /**
     * android.util.JsonReader exists only from API level 11, hence the annotation. The method
     * reads one JSON object into a plain DiscussionCommentInfo and copies it into the Realm only
     * after the whole object has been consumed.
     */
    @TargetApi(11)
    public static DiscussionCommentInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged, so the setters below change plain Java state. Nothing
        // reaches the Realm until copyToRealm at the end.
        DiscussionCommentInfo obj = new DiscussionCommentInfo();
        // Expects the reader to be positioned at the start of an object. JsonReader throws if the
        // next token is anything else.
        reader.beginObject();
        // Reads name/value pairs until the end of the object. A repeated key is applied again, so
        // the last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dfid")) {
                // peek lets an explicit null be told apart from a value. The null token is
                // consumed with skipValue, so the reader is at the next name before the setter
                // runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$dfid(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$dfid(reader.nextString());
                }
            } else if (name.equals("commentDiscussion")) {
                // The same null-handling pattern repeats for each string field. For non-null
                // values, nextString also accepts a JSON number and returns its text, so 1500
                // becomes "1500".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$commentDiscussion(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$commentDiscussion(reader.nextString());
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$user_id(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$user_id(reader.nextString());
                }
            } else if (name.equals("firstname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$firstname(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$firstname(reader.nextString());
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$lastname(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$lastname(reader.nextString());
                }
            } else if (name.equals("profile_img")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$profile_img(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$profile_img(reader.nextString());
                }
            } else if (name.equals("aboutme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$aboutme(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$aboutme(reader.nextString());
                }
            } else if (name.equals("designation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$designation(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$designation(reader.nextString());
                }
            } else if (name.equals("organization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$organization(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$organization(reader.nextString());
                }
            } else if (name.equals("linkedin_public_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$linkedin_public_url(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$linkedin_public_url(reader.nextString());
                }
            } else if (name.equals("fb_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$fb_id(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$fb_id(reader.nextString());
                }
            } else if (name.equals("twitter_public_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$twitter_public_url(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$twitter_public_url(reader.nextString());
                }
            } else if (name.equals("create_time_mili")) {
                // create_time_mili is read with nextString, so both a JSON string and a JSON
                // number are accepted here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$create_time_mili(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$create_time_mili(reader.nextString());
                }
            } else if (name.equals("is_bookmark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$is_bookmark(null);
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$is_bookmark(reader.nextString());
                }
            } else if (name.equals("bookmarked")) {
                // bookmarked does not accept null, so the null token is consumed and
                // IllegalArgumentException is thrown. Since the object is still unmanaged at this
                // point, nothing is added to the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Thrown after skipValue, so the reader has moved past the null, though this
                    // method does not finish reading the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bookmarked' to null.");
                } else {
                    ((DiscussionCommentInfoRealmProxyInterface) obj).realmSet$bookmarked(reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped with skipValue, which also skips nested arrays or
                // objects under them, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject();
        // The managed copy is returned, not the plain object that was filled above.
        DiscussionCommentInfo realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

    /**
     * Returns a managed DiscussionCommentInfo for the given object. An object already in this same
     * Realm file is returned unchanged, one already copied in this call tree comes back from the
     * cache, and anything else is copied into a new row. The cache is shared across one copy
     * operation, so the same source object maps to one row.
     */
    public static DiscussionCommentInfo copyOrUpdate(Realm realm, DiscussionCommentInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy owned by a Realm instance on another thread cannot be read safely here, so
        // copying it throws IllegalArgumentException.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already managed by a Realm with the same path is returned as is, with no new
        // row. For example, calling copyToRealm twice on the same managed object gives back that
        // object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy created earlier for this exact source object, so repeated
        // references within one copy operation share one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscussionCommentInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all fifteen field values into it through the accessors, reading
     * the source with its getters, which work for both plain objects and proxies. Returns the
     * cached copy if this source was already handled.
     */
    public static DiscussionCommentInfo copy(Realm realm, DiscussionCommentInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscussionCommentInfo) cachedRealmObject;
        } else {
            // A new managed object is created. Its setters run after construction, so they take
            // the normal write path with a Realm check.
            DiscussionCommentInfo realmObject = realm.createObjectInternal(DiscussionCommentInfo.class, false, Collections.<String>emptyList());
            // The cache entry is added before any field is copied, so anything in this copy
            // operation that reaches the same source again finds this row instead of creating
            // another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$dfid(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$dfid());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$commentDiscussion(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$commentDiscussion());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$user_id(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$user_id());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$firstname(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$firstname());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$lastname(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$lastname());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$profile_img(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$profile_img());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$aboutme(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$aboutme());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$designation(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$designation());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$organization(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$organization());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$linkedin_public_url(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$linkedin_public_url());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$fb_id(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$fb_id());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$twitter_public_url(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$twitter_public_url());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$create_time_mili(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$create_time_mili());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$is_bookmark(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$is_bookmark());
            ((DiscussionCommentInfoRealmProxyInterface) realmObject).realmSet$bookmarked(((DiscussionCommentInfoRealmProxyInterface) newObject).realmGet$bookmarked());
            // Every field has been copied once by the lines above, in declaration order.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without building a proxy, and
     * returns the row index. The index is recorded in the cache under the source object. A managed
     * object of the same Realm file is not copied, and its existing row index is returned.
     */
    public static long insert(Realm realm, DiscussionCommentInfo object, Map<RealmModel, Long> cache) {
        // Same-file managed objects already have a row, so its index is returned and no row is
        // added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once, and every native call below uses
        // them directly.
        Table table = realm.getTable(DiscussionCommentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiscussionCommentInfoColumnInfo columnInfo = (DiscussionCommentInfoColumnInfo) realm.schema.getColumnInfo(DiscussionCommentInfo.class);
        // Appends exactly one empty row. Its index is where each value below goes.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Caching the row index lets callers that walk several references find this object's row
        // later.
        cache.put(object, rowIndex);
        String realmGet$dfid = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$dfid();
        // Null strings are skipped, so the cell keeps the value nativeAddEmptyRow gave it instead
        // of getting an explicit null write.
        if (realmGet$dfid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dfidIndex, rowIndex, realmGet$dfid, false);
        }
        String realmGet$commentDiscussion = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$commentDiscussion();
        if (realmGet$commentDiscussion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentDiscussionIndex, rowIndex, realmGet$commentDiscussion, false);
        }
        String realmGet$user_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        }
        String realmGet$firstname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
        }
        String realmGet$lastname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameIndex, rowIndex, realmGet$lastname, false);
        }
        String realmGet$profile_img = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$profile_img();
        if (realmGet$profile_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_imgIndex, rowIndex, realmGet$profile_img, false);
        }
        String realmGet$aboutme = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$aboutme();
        if (realmGet$aboutme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutmeIndex, rowIndex, realmGet$aboutme, false);
        }
        String realmGet$designation = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
        }
        String realmGet$organization = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$organization();
        if (realmGet$organization != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIndex, rowIndex, realmGet$organization, false);
        }
        String realmGet$linkedin_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$linkedin_public_url();
        if (realmGet$linkedin_public_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedin_public_urlIndex, rowIndex, realmGet$linkedin_public_url, false);
        }
        String realmGet$fb_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$fb_id();
        if (realmGet$fb_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fb_idIndex, rowIndex, realmGet$fb_id, false);
        }
        String realmGet$twitter_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$twitter_public_url();
        if (realmGet$twitter_public_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitter_public_urlIndex, rowIndex, realmGet$twitter_public_url, false);
        }
        String realmGet$create_time_mili = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$create_time_mili();
        if (realmGet$create_time_mili != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_time_miliIndex, rowIndex, realmGet$create_time_mili, false);
        }
        String realmGet$is_bookmark = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$is_bookmark();
        if (realmGet$is_bookmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_bookmarkIndex, rowIndex, realmGet$is_bookmark, false);
        }
        // bookmarked is written unconditionally, because a primitive boolean has no null case. An
        // unset plain object supplies false, the Java default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bookmarkedIndex, rowIndex, ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$bookmarked(), false);
        // The returned index is the same value placed in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are looked up once, then each object
     * from the iterator is written to its own new row. Objects already in the cache are skipped,
     * so a repeated object in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscussionCommentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiscussionCommentInfoColumnInfo columnInfo = (DiscussionCommentInfoColumnInfo) realm.schema.getColumnInfo(DiscussionCommentInfo.class);
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only DiscussionCommentInfo instances. Any other
            // model type throws ClassCastException here.
            DiscussionCommentInfo object = (DiscussionCommentInfo) objects.next();
            // Skips objects handled earlier, whether they came earlier in this iterator or from a
            // prior call that shared the same cache.
            if (!cache.containsKey(object)) {
                // A managed object of the same file is recorded under its existing row index and
                // skipped, so later references resolve to that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets one new row, and the field writes below match the
                // single-object insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$dfid = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$dfid();
                // Null strings are skipped here exactly as in the single-object insert.
                if (realmGet$dfid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dfidIndex, rowIndex, realmGet$dfid, false);
                }
                String realmGet$commentDiscussion = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$commentDiscussion();
                if (realmGet$commentDiscussion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentDiscussionIndex, rowIndex, realmGet$commentDiscussion, false);
                }
                String realmGet$user_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                }
                String realmGet$firstname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
                }
                String realmGet$lastname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameIndex, rowIndex, realmGet$lastname, false);
                }
                String realmGet$profile_img = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$profile_img();
                if (realmGet$profile_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profile_imgIndex, rowIndex, realmGet$profile_img, false);
                }
                String realmGet$aboutme = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$aboutme();
                if (realmGet$aboutme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutmeIndex, rowIndex, realmGet$aboutme, false);
                }
                String realmGet$designation = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
                }
                String realmGet$organization = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$organization();
                if (realmGet$organization != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationIndex, rowIndex, realmGet$organization, false);
                }
                String realmGet$linkedin_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$linkedin_public_url();
                if (realmGet$linkedin_public_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkedin_public_urlIndex, rowIndex, realmGet$linkedin_public_url, false);
                }
                String realmGet$fb_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$fb_id();
                if (realmGet$fb_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fb_idIndex, rowIndex, realmGet$fb_id, false);
                }
                String realmGet$twitter_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$twitter_public_url();
                if (realmGet$twitter_public_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitter_public_urlIndex, rowIndex, realmGet$twitter_public_url, false);
                }
                String realmGet$create_time_mili = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$create_time_mili();
                if (realmGet$create_time_mili != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_time_miliIndex, rowIndex, realmGet$create_time_mili, false);
                }
                String realmGet$is_bookmark = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$is_bookmark();
                if (realmGet$is_bookmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_bookmarkIndex, rowIndex, realmGet$is_bookmark, false);
                }
                // bookmarked is written for every inserted object, whatever its value.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bookmarkedIndex, rowIndex, ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$bookmarked(), false);
            }
        }
    }

    /**
     * Writes one object into a new row like insert, but for each null string it calls
     * nativeSetNull instead of skipping the column. Same-file managed objects return their
     * existing row index without a write.
     */
    public static long insertOrUpdate(Realm realm, DiscussionCommentInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscussionCommentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiscussionCommentInfoColumnInfo columnInfo = (DiscussionCommentInfoColumnInfo) realm.schema.getColumnInfo(DiscussionCommentInfo.class);
        // A fresh row is appended here, the same as in insert. No existing row is looked up.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // The row index is cached before the field writes, matching insert.
        cache.put(object, rowIndex);
        String realmGet$dfid = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$dfid();
        if (realmGet$dfid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dfidIndex, rowIndex, realmGet$dfid, false);
        } else {
            // An explicit null is written for a null string, so the cell is null regardless of
            // what the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.dfidIndex, rowIndex, false);
        }
        String realmGet$commentDiscussion = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$commentDiscussion();
        if (realmGet$commentDiscussion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentDiscussionIndex, rowIndex, realmGet$commentDiscussion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentDiscussionIndex, rowIndex, false);
        }
        String realmGet$user_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
        }
        String realmGet$firstname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameIndex, rowIndex, false);
        }
        String realmGet$lastname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameIndex, rowIndex, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameIndex, rowIndex, false);
        }
        String realmGet$profile_img = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$profile_img();
        if (realmGet$profile_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_imgIndex, rowIndex, realmGet$profile_img, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profile_imgIndex, rowIndex, false);
        }
        String realmGet$aboutme = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$aboutme();
        if (realmGet$aboutme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutmeIndex, rowIndex, realmGet$aboutme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutmeIndex, rowIndex, false);
        }
        String realmGet$designation = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
        }
        String realmGet$organization = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$organization();
        if (realmGet$organization != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIndex, rowIndex, realmGet$organization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIndex, rowIndex, false);
        }
        String realmGet$linkedin_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$linkedin_public_url();
        if (realmGet$linkedin_public_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedin_public_urlIndex, rowIndex, realmGet$linkedin_public_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedin_public_urlIndex, rowIndex, false);
        }
        String realmGet$fb_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$fb_id();
        if (realmGet$fb_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fb_idIndex, rowIndex, realmGet$fb_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fb_idIndex, rowIndex, false);
        }
        String realmGet$twitter_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$twitter_public_url();
        if (realmGet$twitter_public_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitter_public_urlIndex, rowIndex, realmGet$twitter_public_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitter_public_urlIndex, rowIndex, false);
        }
        String realmGet$create_time_mili = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$create_time_mili();
        if (realmGet$create_time_mili != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_time_miliIndex, rowIndex, realmGet$create_time_mili, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_time_miliIndex, rowIndex, false);
        }
        String realmGet$is_bookmark = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$is_bookmark();
        if (realmGet$is_bookmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_bookmarkIndex, rowIndex, realmGet$is_bookmark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_bookmarkIndex, rowIndex, false);
        }
        // bookmarked is written directly, as in insert, with no null handling.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bookmarkedIndex, rowIndex, ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$bookmarked(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it follows the batch insert flow, with objects already cached
     * skipped and same-file managed objects recorded and skipped, but each null string is written
     * as an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscussionCommentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        DiscussionCommentInfoColumnInfo columnInfo = (DiscussionCommentInfoColumnInfo) realm.schema.getColumnInfo(DiscussionCommentInfo.class);
        while (objects.hasNext()) {
            DiscussionCommentInfo object = (DiscussionCommentInfo) objects.next();
            // The cache check makes a repeated object in the iterator produce one row.
            if (!cache.containsKey(object)) {
                // Managed objects of this file are not rewritten. Only their existing row index is
                // cached.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets one new row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$dfid = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$dfid();
                if (realmGet$dfid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dfidIndex, rowIndex, realmGet$dfid, false);
                } else {
                    // Null strings become explicit nulls, which is the only difference from the
                    // batch insert loop.
                    Table.nativeSetNull(tableNativePtr, columnInfo.dfidIndex, rowIndex, false);
                }
                String realmGet$commentDiscussion = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$commentDiscussion();
                if (realmGet$commentDiscussion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentDiscussionIndex, rowIndex, realmGet$commentDiscussion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentDiscussionIndex, rowIndex, false);
                }
                String realmGet$user_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
                }
                String realmGet$firstname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstnameIndex, rowIndex, false);
                }
                String realmGet$lastname = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$lastname();
                if (realmGet$lastname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastnameIndex, rowIndex, realmGet$lastname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastnameIndex, rowIndex, false);
                }
                String realmGet$profile_img = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$profile_img();
                if (realmGet$profile_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profile_imgIndex, rowIndex, realmGet$profile_img, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profile_imgIndex, rowIndex, false);
                }
                String realmGet$aboutme = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$aboutme();
                if (realmGet$aboutme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutmeIndex, rowIndex, realmGet$aboutme, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aboutmeIndex, rowIndex, false);
                }
                String realmGet$designation = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
                }
                String realmGet$organization = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$organization();
                if (realmGet$organization != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationIndex, rowIndex, realmGet$organization, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationIndex, rowIndex, false);
                }
                String realmGet$linkedin_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$linkedin_public_url();
                if (realmGet$linkedin_public_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkedin_public_urlIndex, rowIndex, realmGet$linkedin_public_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkedin_public_urlIndex, rowIndex, false);
                }
                String realmGet$fb_id = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$fb_id();
                if (realmGet$fb_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fb_idIndex, rowIndex, realmGet$fb_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fb_idIndex, rowIndex, false);
                }
                String realmGet$twitter_public_url = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$twitter_public_url();
                if (realmGet$twitter_public_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitter_public_urlIndex, rowIndex, realmGet$twitter_public_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitter_public_urlIndex, rowIndex, false);
                }
                String realmGet$create_time_mili = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$create_time_mili();
                if (realmGet$create_time_mili != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_time_miliIndex, rowIndex, realmGet$create_time_mili, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_time_miliIndex, rowIndex, false);
                }
                String realmGet$is_bookmark = ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$is_bookmark();
                if (realmGet$is_bookmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_bookmarkIndex, rowIndex, realmGet$is_bookmark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_bookmarkIndex, rowIndex, false);
                }
                // The primitive bookmarked value is written for every new row.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bookmarkedIndex, rowIndex, ((DiscussionCommentInfoRealmProxyInterface)object).realmGet$bookmarked(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged DiscussionCommentInfo holding the current values of a managed one,
     * up to maxDepth levels of references. The cache maps each source object to its copy and the
     * shallowest depth at which it was made, so shared references get one copy. This model has no
     * link fields, so depth only affects whether a copy is made and whether a cached copy is
     * reused.
     */
    public static DiscussionCommentInfo createDetachedCopy(DiscussionCommentInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null source gives null. For example, with maxDepth 0 a
        // call at depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscussionCommentInfo unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is returned as is. For example,
            // a copy made at depth 1 and requested again at depth 2 is reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiscussionCommentInfo)cachedObject.object;
            } else {
                // When this source is reached at a shallower depth than before, for example depth
                // 1 after a copy at depth 3, the same plain object is reused, its recorded depth
                // is lowered, and its fields are copied again below.
                unmanagedObject = (DiscussionCommentInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit creates a new plain object and records it with the current depth,
            // before the fields are filled.
            unmanagedObject = new DiscussionCommentInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$dfid(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$dfid());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$commentDiscussion(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$commentDiscussion());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$user_id(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$user_id());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$firstname(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$firstname());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$lastname(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$lastname());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$profile_img(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$profile_img());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$aboutme(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$aboutme());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$designation(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$designation());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$organization(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$organization());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$linkedin_public_url(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$linkedin_public_url());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$fb_id(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$fb_id());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$twitter_public_url(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$twitter_public_url());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$create_time_mili(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$create_time_mili());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$is_bookmark(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$is_bookmark());
        ((DiscussionCommentInfoRealmProxyInterface) unmanagedObject).realmSet$bookmarked(((DiscussionCommentInfoRealmProxyInterface) realmObject).realmGet$bookmarked());
        // The copy holds the values read at this moment. Later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Renders all fifteen fields in declaration order, each as {name:value} joined by commas
     * inside "DiscussionCommentInfo = [...]", for example "DiscussionCommentInfo =
     * [{dfid:x},{commentDiscussion:null},...,{bookmarked:false}]". It reads through the getters,
     * so the Realm must be open and on this thread.
     */
    @Override
    public String toString() {
        // An invalid proxy is not read at all and is reported with the fixed text "Invalid
        // object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscussionCommentInfo = [");
        stringBuilder.append("{dfid:");
        // A null string is printed as the text null. Each getter is called twice here, once for
        // the check and once for the value.
        stringBuilder.append(realmGet$dfid() != null ? realmGet$dfid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentDiscussion:");
        stringBuilder.append(realmGet$commentDiscussion() != null ? realmGet$commentDiscussion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile_img:");
        stringBuilder.append(realmGet$profile_img() != null ? realmGet$profile_img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutme:");
        stringBuilder.append(realmGet$aboutme() != null ? realmGet$aboutme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(realmGet$designation() != null ? realmGet$designation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? realmGet$organization() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedin_public_url:");
        stringBuilder.append(realmGet$linkedin_public_url() != null ? realmGet$linkedin_public_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fb_id:");
        stringBuilder.append(realmGet$fb_id() != null ? realmGet$fb_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitter_public_url:");
        stringBuilder.append(realmGet$twitter_public_url() != null ? realmGet$twitter_public_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_time_mili:");
        stringBuilder.append(realmGet$create_time_mili() != null ? realmGet$create_time_mili() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_bookmark:");
        stringBuilder.append(realmGet$is_bookmark() != null ? realmGet$is_bookmark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookmarked:");
        // bookmarked is appended as a primitive, which prints true or false.
        stringBuilder.append(realmGet$bookmarked());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's ProxyState. It is non-null after the constructor, because the
     * constructor injects it if no accessor did earlier.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity rather than field values: the Realm file path, the table name and the
     * row index. Two proxies for the same row therefore hash alike, which matches equals. The
     * value changes if the row index changes, so a proxy's hash is not fixed for its lifetime.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. Each step multiplies the running result by 31 and adds the
        // next part's hash, or 0 for a null part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its halves. For row 7 this gives 7, and
        // for row 4294967297 (2^32 + 1) the halves 1 and 1 cancel to give 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same Realm path, same
     * table name and same row index. Field values are not compared, so two different rows holding
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain DiscussionCommentInfo is never equal to a proxy,
        // even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        DiscussionCommentInfoRealmProxy aDiscussionCommentInfo = (DiscussionCommentInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiscussionCommentInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscussionCommentInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the row index must match. Passing all three checks means both proxies
        // address the same row.
        if (proxyState.getRow$realm().getIndex() != aDiscussionCommentInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
