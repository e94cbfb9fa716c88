/*
 * Declares an empty class with no fields or methods.
 */
package com.priralor.server.ctsluck.activity.widget;

public class TabPopupWindow {
}
