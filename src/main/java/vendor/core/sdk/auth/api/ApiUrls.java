/*
 * Holds the service base URL and the endpoint URLs built by appending a path to it. The
 * interceptors compare each request URL against the base URL, so only calls to these endpoints
 * have their bodies encrypted and decrypted.
 */
package vendor.core.sdk.auth.api;

public class ApiUrls {
    /**
     * This field is not final, but the endpoint constants below are concatenated once at class
     * initialization. Reassigning it later changes which URLs the interceptors match, not the
     * endpoint strings.
     */
    public static String allSDKBaseUrl = "https://auth.service.example/enc/apiauth/";

    public static final String sdkAuthUrl = ApiUrls.allSDKBaseUrl + "sdkauth";
    public static final String licenseUrl = ApiUrls.allSDKBaseUrl + "getlicense";
    public static final String niaSdkAuthUrl = ApiUrls.allSDKBaseUrl + "niasdkauth";
    public static final String idAuthBadgeUrl = ApiUrls.allSDKBaseUrl + "idauthbadge";
    public static final String idLiveVerifyUrl = ApiUrls.allSDKBaseUrl + "idactiveliveverifyhock";
    public static final String checkBusTokenUrl = ApiUrls.allSDKBaseUrl + "checkbustoken";
    public static final String readCardUrl = ApiUrls.allSDKBaseUrl + "readcard";
}
