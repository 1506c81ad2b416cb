// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks): Task, the result of an
// asynchronous call. Listeners added without an executor run on the main looper, as in the library.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation);
}
