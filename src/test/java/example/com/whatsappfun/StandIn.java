package example.com.whatsappfun;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import example.com.whatsappfun.app.AppConfig;
import stub.MessageServer;

/** Starts the stand-in web service on 127.0.0.1 with AppConfig pointed at it, and waits on the app's loads. */
class StandIn {

    static MessageServer start() throws Exception {
        MessageServer server = new MessageServer(0, Paths.get("stubs/server/messages.txt"));
        String base = "http://127.0.0.1:" + server.port() + "/";
        AppConfig.URL_CATEGORY = AppConfig.URL_CATEGORY.replace(AppConfig.IP_URL, base);
        AppConfig.URL_CATEGORY_MESSAGE1 = AppConfig.URL_CATEGORY_MESSAGE1.replace(AppConfig.IP_URL, base);
        AppConfig.IP_URL = base;
        return server;
    }

    /** Runs the main thread until done holds, for at most ten seconds. */
    static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call())
                return;
        }
        fail("timed out");
    }
}
