/*
 * Callback that reports a clicked item together with an int type code.
 */
package com.velroria.hzsmk.base;

public interface ItemClickListener<T> {
    void itemClickListener(T obj, int type);
}
