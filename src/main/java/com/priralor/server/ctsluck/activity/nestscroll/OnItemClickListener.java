/*
 * Click callback that receives the clicked view and its position; NestScrollView's sort popup uses
 * it.
 */
package com.priralor.server.ctsluck.activity.nestscroll;

import android.view.View;

public interface OnItemClickListener {
    void onItemClicked(View view, int position);
}
