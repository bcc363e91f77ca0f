/* Stand-in for StickyDecoration (com.gavin.com.library.listener.PowerGroupListener): tells the decoration which
   group an adapter position belongs to and gives the group's header view; written from the app's callers. */
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {

    /** The group of the item at this adapter position; null for an item in no group. */
    String getGroupName(int position);

    View getGroupView(int position);
}
