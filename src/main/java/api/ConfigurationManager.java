/*
 * Builds the Retrofit config service with an RxJava2 call adapter and no converter, so calls
 * return raw ResponseBody streams. create reads config_base_url through
 * CalculatorApplication.instance, which must already be set, and builds a new service on every
 * call.
 */
package api;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.app.CalculatorApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the config service, made once; its base address is the setting config_base_url.
 */
public class ConfigurationManager {
    public static ConfigService configService;
    public static final ServiceFactory serviceFactory = new ServiceFactory();

    public static final class ServiceFactory {
        public ConfigService create() {
            return new Retrofit.Builder()
                    .baseUrl(CalculatorApplication.instance.getString(R.string.config_base_url))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ConfigService.class);
        }
    }
}
