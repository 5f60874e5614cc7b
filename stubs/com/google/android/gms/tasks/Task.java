// Stand-in for Google Play services' Task (not served here): a task that has already finished,
// with a result or with the exception that failed it.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * A failed task returns null here; Play services' getResult throws instead.
     */
    public TResult getResult() {
        return result;
    }

    /** The task has finished, so the listener runs at once. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
