/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.velroria.hzsmk.function.card.bean;

public class SchelduleBean {
}
