/*
 * Holds the server endpoint strings; each URL is built once from IP_URL when the class
 * initialises, so reassigning IP_URL later leaves the others unchanged.
 */
package example.com.whatsappfun.app;

public class AppConfig {

    //Server URL
    public static String IP_URL = "http://server.example/";
    // Server user category list url
    public static String URL_CATEGORY = IP_URL + "whatsappfun/api/getcategorylist?";

    public static String URL_CATEGORY_MESSAGE = IP_URL + "whatsappfun/api/getpostbycategory/1?page=1";
    /**
     * Unlike URL_CATEGORY_MESSAGE, neither category nor page is fixed here; the string stops at
     * the trailing slash.
     */
    public static String URL_CATEGORY_MESSAGE1 = IP_URL+"whatsappfun/api/getpostbycategory/";

    public static String URL_NEWMESSAGE = IP_URL + "whatsappfun/api/getlatestpost?";
    public static String URL_SEARCH = IP_URL + "whatsappfun/api/findposts?k=";
}
