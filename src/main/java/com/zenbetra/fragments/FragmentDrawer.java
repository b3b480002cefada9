package com.zenbetra.fragments;

import android.support.v7.widget.RecyclerView;

/**
 * The per-event drawer list, as the per-event screens refresh it: the home drawer
 * (FragmentDrawerOrganizerEvents) sets it to its per-event list.
 */
public class FragmentDrawer {
    /**
     * Null until the home drawer's onCreateView sets it, and after that it holds the list of the
     * drawer created last.
     */
    public static RecyclerView recyclerView;
}
