// Stand-in for Play Core 1.x (not served): a plain store with only the members this app calls.
package com.google.android.play.core.tasks;

/**
 * A task that is already complete when it is handed out, so listeners run at once.
 */
public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    /**
     * Always true in this stub; Play Core's Task reports false when the task failed.
     */
    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }
}
