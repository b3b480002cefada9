/*
 * Stand-in for the L4Digital FastScroll library's scroller (com.l4digital.fastscroll 1.0.x,
 * published only where this build cannot reach it). Only its section interface is named by the app;
 * the thumb itself is drawn by FastScrollRecyclerView.
 */
package com.l4digital.fastscroll;

/** The fast scroller's parts that adapters implement. */
public final class FastScroller {

    private FastScroller() {
    }

    /** An adapter that gives the bubble text shown beside the thumb for a row. */
    public interface SectionIndexer {
        String getSectionText(int position);
    }
}
