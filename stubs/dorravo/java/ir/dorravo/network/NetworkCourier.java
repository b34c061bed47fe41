// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.network;

import ir.dorravo.messaging.StampedParcel;

import java.util.Collections;
import java.util.Map;

import retrofit2.Call;

/** Every request is answered locally: an empty config, an accepted parcel. */
public final class NetworkCourier {
    private final ApiService apiService = new ApiService();

    public ApiService getApiService() {
        return apiService;
    }

    public Call<ResponseModel> postParcel(StampedParcel parcel) {
        return new AnsweredCall<>(new ResponseModel(null));
    }

    public static final class ApiService {
        public Call<Map<String, String>> getConfig(String sdkVersion, int sdkVersionCode, String appId) {
            return new AnsweredCall<>(Collections.emptyMap());
        }
    }
}
