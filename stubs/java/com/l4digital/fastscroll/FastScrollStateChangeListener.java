/*
 * Stand-in for the L4Digital FastScroll library's state listener (com.l4digital.fastscroll 1.0.x,
 * published only where this build cannot reach it).
 */
package com.l4digital.fastscroll;

/** Told when the user starts and stops dragging the fast-scroll thumb. */
public interface FastScrollStateChangeListener {

    void onFastScrollStart();

    void onFastScrollStop();
}
