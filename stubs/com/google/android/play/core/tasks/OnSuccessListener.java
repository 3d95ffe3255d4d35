// Stand-in for Play Core 1.x (not served): a plain store with only the members this app calls.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
