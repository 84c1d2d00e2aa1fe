/*
 * Contract for a target that reports, as a boolean, whether a two-argument resume took effect, and
 * that exposes a context object.
 */
package app.continuation;

import t2.ButtonClickListener;

public interface Resumable<R> {
    boolean tryResume(Object obj, Object obj2);

    ButtonClickListener getContext();
}
