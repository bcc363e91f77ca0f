/* Stand-in for StickyDecoration (com.gavin.com.library.listener.OnGroupClickListener); written from the app's
   callers. */
package com.gavin.com.library.listener;

public interface OnGroupClickListener {

    /** A tap on a drawn group header: the adapter position it belongs to and the id of the tapped view in it. */
    void onClick(int position, int id);
}
