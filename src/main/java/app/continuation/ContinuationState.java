/*
 * Tracks a registration-and-cancellation state in one volatile field that is changed only by
 * compare-and-set through stateUpdater. updateState adds an object to a list held in the state and
 * reports 1 when added, 2 when cancelled and 3 when completed; tryResume succeeds only on 1.
 * cancel moves any state except COMPLETED to CANCELLED, and invoke, called with a Throwable,
 * forwards it to cancel.
 */
package app.continuation;

import c3.SwitchCheckedListener;

import g.StateMarker;

import j3.CancellationHandler;
import j3.CancellationWaiter;
import j3.DeleteLongClickListener;
import j3.SelectStates;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import o3.QueueSegment;

import q2.DigitClickListener;

import app.util.NumberFormatter;

import r2.CollectionUtils;

import t2.ButtonClickListener;

public final class ContinuationState<R> extends CancellationHandler implements Resumable<R>, CancellationWaiter {
    /**
     * The values this class tests for are SelectStates.INITIAL, a List of added objects,
     * SelectStates.CANCELLED, SelectStates.COMPLETED and a CancelledMarker; within this class it
     * is read and written only through stateUpdater.
     */
    private volatile Object state;

    public final class CancelledMarker {
    }

    /**
     * The name string must match the declared field "state"; renaming only the field makes the
     * updater fail when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ContinuationState.class, Object.class, "state");

    @Override
    public final boolean tryResume(Object obj, Object obj2) {
        // Only a fresh registration (code 1) is a success here; cancelled (2) and completed (3)
        // are not.
        return updateState(obj) == 1;
    }

    @Override
    public final ButtonClickListener getContext() {
        return null;
    }

    @Override
    public final void onCancellation(QueueSegment<?> segment, int i) {
    }

    @Override
    public final void cancel(Throwable th) {
        while (true) {
            Object obj = stateUpdater.get(this);
            // A completed state is final for cancel and is left as it is.
            if (obj == SelectStates.COMPLETED) {
                return;
            }
            StateMarker cancelledState = SelectStates.CANCELLED;
            // The inner loop retries the same swap only while the state still holds the value
            // read; once another thread changes it, the outer loop re-reads, so a newly set
            // COMPLETED is still honoured.
            do {
                if (stateUpdater.compareAndSet(this, obj, cancelledState)) {
                    return;
                }
            } while (stateUpdater.get(this) == obj);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument makes this cast throw ClassCastException.
        cancel((Throwable) obj);
        return DigitClickListener.INSTANCE;
    }

    public final int updateState(Object obj) {
        while (true) {
            Object obj2 = stateUpdater.get(this);
            // Spins, re-reading the state, for as long as it holds a DeleteLongClickListener.
            if (obj2 instanceof DeleteLongClickListener) {
                continue;
            }
            if (SwitchCheckedListener.areEqual(obj2, SelectStates.COMPLETED) || (obj2 instanceof ContinuationState.CancelledMarker)) {
                return 3;
            }
            if (SwitchCheckedListener.areEqual(obj2, SelectStates.CANCELLED)) {
                return 2;
            }
            Object obj3;
            // From INITIAL the state becomes a one-element list holding obj; from a list it
            // becomes the result of CollectionUtils.plus on that list and obj.
            if (SwitchCheckedListener.areEqual(obj2, SelectStates.INITIAL)) {
                obj3 = NumberFormatter.listOf(obj);
            } else if (obj2 instanceof List) {
                obj3 = CollectionUtils.plus((Collection) obj2, obj);
            } else {
                // Any value outside the cases above is rejected.
                throw new IllegalStateException(("Unexpected state: " + obj2).toString());
            }
            // Same retry pattern as cancel: a lost race sends control back to the outer loop,
            // which classifies the new state before adding obj again.
            do {
                if (stateUpdater.compareAndSet(this, obj2, obj3)) {
                    return 1;
                }
            } while (stateUpdater.get(this) == obj2);
        }
    }
}
