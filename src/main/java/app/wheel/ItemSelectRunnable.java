/*
 * Passes the wheel's current item to wheelView.e.a. The current item is read when the runnable
 * runs, not when it is created.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

public final class ItemSelectRunnable implements Runnable {
    public final WheelView wheelView;

    public ItemSelectRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        WheelView wheelView = this.wheelView;
        wheelView.e.a(wheelView.getCurrentItem());
    }
}
