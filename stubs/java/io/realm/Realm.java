// Stand-in for Realm's Java API, written for this app: Realm's native library cannot load on the
// JVM, so this class keeps the app's objects in memory, with the same rules the app relies on.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One in-process store shared by every instance. The store keeps, per model class, the objects
 * passed to copyToRealm, in the order they were added. A stored object is the managed object
 * itself, so later setter calls on it change what is stored.
 *
 * Every store access takes the same global lock, since AsyncTasks use Realm from background
 * threads. Transactions are not serialized between instances the way Realm serializes them.
 */
public final class Realm {

    private static final Object LOCK = new Object();

    // Guarded by LOCK.
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    // Like Realm, each thread has one open instance: getDefaultInstance hands it out again and
    // counts the holders, and only the last close() closes it.
    private static final ThreadLocal<Realm> OPEN = new ThreadLocal<>();
    private int holders;

    private boolean closed;
    private boolean inTransaction;

    // Taken by beginTransaction: the store's lists, and a deep copy of every object reachable
    // from them (original to copy), used to undo the transaction's writes on cancel.
    private Map<Class<?>, List<RealmObject>> storeBefore;
    private Map<Object, Object> copiesBefore;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        Realm realm = OPEN.get();
        if (realm == null || realm.closed) {
            realm = new Realm();
            OPEN.set(realm);
        }
        realm.holders++;
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Used by RealmQuery.findFirst: the first stored object of exactly this class, or null. */
    <E extends RealmObject> E findFirst(Class<E> clazz) {
        checkIfValid();
        synchronized (LOCK) {
            List<RealmObject> objects = STORE.get(clazz);
            if (objects == null || objects.isEmpty()) {
                return null;
            }
            return clazz.cast(objects.get(0));
        }
    }

    /**
     * Stores the object and returns it. An object that is already stored is returned as it is,
     * the way Realm returns an already managed object.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            List<RealmObject> objects = STORE.get(object.getClass());
            if (objects == null) {
                objects = new ArrayList<>();
                STORE.put(object.getClass(), objects);
            }
            if (!containsSame(objects, object)) {
                objects.add(object);
            }
        }
        return object;
    }

    /**
     * Deletes every object of the class. As in Realm, they also leave the lists that held them,
     * and fields that pointed to them become null.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        checkIfValid();
        checkIfInTransaction();
        synchronized (LOCK) {
            STORE.remove(clazz);
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
            for (List<RealmObject> objects : STORE.values()) {
                for (RealmObject object : objects) {
                    unlink(object, clazz, seen);
                }
            }
        }
    }

    /** Returns a detached deep copy; changing it does not change the store. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkIfValid();
        // Any object is copied here; Realm throws unless the object is managed and valid.
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        synchronized (LOCK) {
            return (E) deepCopy(realmObject, new IdentityHashMap<Object, Object>());
        }
    }

    /** Returns detached deep copies of the objects, in the same order. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        synchronized (LOCK) {
            Map<Object, Object> copied = new IdentityHashMap<>();
            for (E object : realmObjects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
                }
                copies.add((E) deepCopy(object, copied));
            }
        }
        return copies;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (LOCK) {
            storeBefore = new HashMap<>();
            copiesBefore = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                storeBefore.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    deepCopy(object, copiesBefore);
                }
            }
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        endTransaction();
    }

    /**
     * Undoes the transaction's writes: the stored objects get back the field values and list
     * contents they had at beginTransaction, and objects stored since then are dropped.
     */
    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        rollBack();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Gives up one hold of this thread's instance. The last close closes it and, like Realm,
     * discards a write transaction left open.
     */
    public void close() {
        // No thread check here, unlike Realm, which throws when an instance is closed from a
        // thread other than the one that opened it.
        if (closed || --holders > 0) {
            return;
        }
        if (inTransaction) {
            rollBack();
        }
        closed = true;
        if (OPEN.get() == this) {
            OPEN.remove();
        }
    }

    private void rollBack() {
        synchronized (LOCK) {
            Map<Object, Object> originals = new IdentityHashMap<>();
            for (Map.Entry<Object, Object> entry : copiesBefore.entrySet()) {
                originals.put(entry.getValue(), entry.getKey());
            }
            for (Map.Entry<Object, Object> entry : copiesBefore.entrySet()) {
                restore(entry.getKey(), entry.getValue(), originals);
            }
            STORE.clear();
            STORE.putAll(storeBefore);
        }
        endTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        storeBefore = null;
        copiesBefore = null;
    }

    /**
     * Only a closed instance is refused here; Realm also throws when an instance is used from a
     * thread other than the one that opened it.
     */
    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static boolean containsSame(List<RealmObject> objects, RealmObject object) {
        for (RealmObject stored : objects) {
            if (stored == object) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies RealmObjects and RealmLists recursively; other values are shared as they are. An
     * object reached twice is copied once, so the copy keeps the original's shape.
     */
    private static Object deepCopy(Object value, Map<Object, Object> copies) {
        if (!(value instanceof RealmObject) && !(value instanceof RealmList)) {
            return value;
        }
        Object copy = copies.get(value);
        if (copy != null) {
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<RealmObject> list = new RealmList<>();
            copies.put(value, list);
            for (Object element : (RealmList<?>) value) {
                list.add((RealmObject) deepCopy(element, copies));
            }
            return list;
        }
        copy = newInstance(value.getClass());
        copies.put(value, copy);
        for (Field field : fieldsOf(value.getClass())) {
            setField(field, copy, deepCopy(getField(field, value), copies));
        }
        return copy;
    }

    /** Puts the copy's contents back into the original, mapping copies back to originals. */
    @SuppressWarnings("unchecked")
    private static void restore(Object original, Object copy, Map<Object, Object> originals) {
        if (original instanceof RealmList) {
            RealmList<RealmObject> list = (RealmList<RealmObject>) original;
            list.clear();
            for (Object element : (RealmList<?>) copy) {
                list.add((RealmObject) originalOf(element, originals));
            }
            return;
        }
        for (Field field : fieldsOf(original.getClass())) {
            setField(field, original, originalOf(getField(field, copy), originals));
        }
    }

    private static Object originalOf(Object value, Map<Object, Object> originals) {
        Object original = originals.get(value);
        return original != null ? original : value;
    }

    /** Removes objects of the class from lists and fields reachable from the value. */
    private static void unlink(Object value, Class<?> clazz, Set<Object> seen) {
        if (!(value instanceof RealmObject) && !(value instanceof RealmList)) {
            return;
        }
        if (!seen.add(value)) {
            return;
        }
        if (value instanceof RealmList) {
            Iterator<?> iterator = ((RealmList<?>) value).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element != null && element.getClass() == clazz) {
                    iterator.remove();
                } else {
                    unlink(element, clazz, seen);
                }
            }
            return;
        }
        for (Field field : fieldsOf(value.getClass())) {
            Object fieldValue = getField(field, value);
            if (fieldValue != null && fieldValue.getClass() == clazz) {
                setField(field, value, null);
            } else {
                unlink(fieldValue, clazz, seen);
            }
        }
    }

    /** The instance fields a model class declares itself or inherits below RealmObject. */
    private static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        FIELDS.put(clazz, fields);
        return fields;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(
                    "Could not create " + clazz.getName() + " with its no-argument constructor", e);
        }
    }

    private static Object getField(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
