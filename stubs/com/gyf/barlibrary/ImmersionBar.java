/* Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar): the app only keeps a field of this type and
   destroys it; nothing here holds state, so destroy() has nothing to release. Written from the app's callers. */
package com.gyf.barlibrary;

public class ImmersionBar {

    public void destroy() {
    }
}
