package common;

import com.zalnotor.calculator.ui.activity.SplashActivity;

import ad.AdManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Keeps the ad config that the splash screen asked for; where nothing answers, the ads stay off.
 */
public final class ConfigObserver implements Observer<ResponseBody> {
    public final SplashActivity activity;

    public ConfigObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        // string() reads the whole body; if reading or saving throws, the exception is dropped and
        // nothing else happens.
        try {
            AdManager.saveAdConfig(activity, body.string());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
