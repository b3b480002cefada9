// Stand-in for Realm's Java API, written for this app: the list type of its model classes.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain in-memory list of model objects. Like Realm's list it does not accept null elements.
 * The other List methods (iterator, addAll, clear, contains, ...) come from AbstractList.
 */
public class RealmList<E extends RealmObject> extends AbstractList<E> {

    /**
     * Always unmanaged, unlike Realm, whose managed lists write through to the database.
     */
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        checkNotNull(object);
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        checkNotNull(object);
        items.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        E removed = items.remove(location);
        modCount++;
        return removed;
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
    }
}
