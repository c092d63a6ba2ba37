/*
 * Declares a push observer receiving items, an error, completion, and its subscription.
 */
package app.rx.observer;

public interface Observer<T> {
    void onNext(T item);
    void onError(Throwable throwable);
    void onComplete();
    void onSubscribe(Subscription subscription);
}
