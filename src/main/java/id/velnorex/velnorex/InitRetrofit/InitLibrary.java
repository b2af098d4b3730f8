/*
 * Builds Retrofit clients that convert JSON with Gson and turns them into APIServices proxies,
 * with one pair of methods per backend path. The setInit methods only assemble a base URL and a
 * Retrofit instance. The getInstance methods call them and create the service; where a Context is
 * passed, they read the server root from SessionManager. Nothing is cached, so every call builds a
 * new Retrofit and service, and a server stored in the session takes effect on the next call.
 */
package id.velnorex.velnorex.InitRetrofit;

import android.content.Context;

import id.velnorex.velnorex.Helper.SessionManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InitLibrary {
    public static Retrofit setInit(String server){
        return new Retrofit.Builder()
                .baseUrl(server + "api/api/index.php/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Same base URL as setInit, but the server comes from the caller instead of the session.
     */
    public static Retrofit setInitLogin(String server){
        return new Retrofit.Builder()
                .baseUrl(server + "api/api/index.php/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Uses a fixed host, not the session server, so history requests ignore the configured server.
     */
    public static Retrofit setInitHistory(){
        return new Retrofit.Builder()
                .baseUrl("https://s2.fleet-api.example/api/api/index.php/history/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Same session-server pattern as setInit, but with the history1 path.
     */
    public static Retrofit setInitHistoryStop(String server){
        return new Retrofit.Builder()
                .baseUrl(server + "api/api/index.php/history1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Uses a fixed external host whose path layout differs from the session server's.
     */
    public static Retrofit setInitX(){
        return new Retrofit.Builder()
                .baseUrl("https://partner-service.example/api-ext/index.php/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Base for the public Google Maps Directions API; service paths resolve under directions/.
     */
    public static Retrofit setInitRoute(){
        return new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/maps/api/directions/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Ends at index.php/ rather than index.php/api/, so relative service paths resolve one level
     * higher than in setInit.
     */
    public static Retrofit setInitGlobal(String server){
        return new Retrofit.Builder()
                .baseUrl(server + "api/api/index.php/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Reads the server from SessionManager on every call; getInstanceHistoryStop and
     * getInstanceGlobal do the same.
     */
    public static APIServices getInstance(Context context) {
        SessionManager session = new SessionManager(context);
        String server = session.getServer();
        return setInit(server).create(APIServices.class);
    }

    public static APIServices getInstanceLogin(String server) {
        return setInitLogin(server).create(APIServices.class);
    }

    public static APIServices getInstanceHistory() {
        return setInitHistory().create(APIServices.class);
    }

    public static APIServices getInstanceHistoryStop(Context context) {
        SessionManager session = new SessionManager(context);
        String server = session.getServer();
        return setInitHistoryStop(server).create(APIServices.class);
    }

    public static APIServices getInstanceX() {
        return setInitX().create(APIServices.class);
    }

    public static APIServices getInstanceRoute() {
        return setInitRoute().create(APIServices.class);
    }

    public static APIServices getInstanceGlobal(Context context) {
        SessionManager session = new SessionManager(context);
        String server = session.getServer();
        return setInitGlobal(server).create(APIServices.class);
    }
}
