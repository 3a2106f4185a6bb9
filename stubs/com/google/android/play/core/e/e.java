// Stand-in for Play Core's task, under the names the code calls: a(listener) adds a completion
// listener, b() tells success, c() gives the result. It has already succeeded.
package com.google.android.play.core.e;

public class e<T> {
    private final T result;

    public e(T result) {
        this.result = result;
    }

    public e<T> a(a<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean b() {
        return true;
    }

    public T c() {
        return result;
    }
}
