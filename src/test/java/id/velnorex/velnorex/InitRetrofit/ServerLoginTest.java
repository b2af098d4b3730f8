package id.velnorex.velnorex.InitRetrofit;

import static org.junit.Assert.assertEquals;

import id.velnorex.velnorex.Response.ResponseLogin;
import id.velnorex.velnorex.Response.ResponseObjectUser;
import id.velnorex.velnorex.Response2.ResponseObjectHistoryNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own Retrofit set-up against the stand-in server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ServerLoginTest {
    private String url;

    @Before
    public void setUp() {
        url = stub.TrackerServer.ensureStarted();
        stub.TrackerServer.reset();
    }

    @Test
    public void loginChecksThePasswordAndTheTokenGuardsTheCalls() throws Exception {
        APIServices api = InitLibrary.getInstanceLogin(url);
        ResponseLogin wrong = api.request_login("dev1", "budi@tracker.example", "nope", "").execute().body();
        assertEquals("false", wrong.getResult());
        assertEquals("Email atau password salah", wrong.getMsg());

        ResponseLogin ok = api.request_login("dev1", "budi@tracker.example", "budi123", "").execute().body();
        assertEquals("true", ok.getResult());
        assertEquals("4", ok.getData().getId());
        assertEquals("3", ok.getData().getManagerId());

        ResponseObjectUser objects = api.request_get_object_user("dev1", ok.getToken(), "4").execute().body();
        assertEquals("true", objects.getResult());
        assertEquals(2, objects.getData().size()); // the third one is expired

        assertEquals("Sesi login expired, silahkan login kembali.",
                api.request_get_object_user("dev1", "unknown", "4").execute().body().getMsg());
        assertEquals("Oops... Akun anda terkunci. Harap hubungi administrator.",
                api.request_login("dev1", "locked@tracker.example", "locked123", "").execute().body().getMsg());
    }

    @Test
    public void historyHasThePositionsBetweenTheDatesAndTheStops() throws Exception {
        String token = InitLibrary.getInstanceLogin(url).request_login("dev1", "budi@tracker.example", "budi123", "")
                .execute().body().getToken();
        ResponseObjectHistoryNew h = InitLibrary.setInitHistoryStop(url).create(APIServices.class)
                .request_object_history_new("dev1", token, "358899051234561", "2024-05-01 08:05:00", "2024-05-01 23:59:59")
                .execute().body();
        assertEquals("true", h.getResult());
        assertEquals(7, h.getDataHistoryNew().size());
        assertEquals(1, h.getDataHistoryStop().size());
        assertEquals("2024-05-01 08:30:00", h.getDataHistoryStop().get(0).getStopStart());
        assertEquals("2024-05-01 09:00:00", h.getDataHistoryStop().get(0).getStopEnd());
    }
}
