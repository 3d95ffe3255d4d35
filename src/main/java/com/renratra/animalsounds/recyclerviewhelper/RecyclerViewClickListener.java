/*
 * Callbacks that receive the touched row's view and its adapter position.
 */
package com.renratra.animalsounds.recyclerviewhelper;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
