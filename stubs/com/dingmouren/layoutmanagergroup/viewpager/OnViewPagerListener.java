// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup), a RecyclerView layout
// library no package registry serves: what a page-by-page list reports.
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {

    /** The first page is laid out. */
    void onInitComplete();

    /** A page left the screen; isNext when the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** A page settled on screen; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
