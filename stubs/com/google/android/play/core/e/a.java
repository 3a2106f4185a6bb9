// Stand-in for Play Core's task completion listener, under the shrunk names of e.
package com.google.android.play.core.e;

public interface a<T> {
    void a(e<T> task);
}
