package api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The config server: it serves the app's config files by path. */
public interface ConfigService {
    /**
     * encoded = true keeps the "/" in a path unescaped, so nested paths work.
     */
    @GET("{path}")
    Observable<ResponseBody> getConfig(@Path(value = "path", encoded = true) String path);
}
