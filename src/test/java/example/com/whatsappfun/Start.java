package example.com.whatsappfun;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.MessageServer;

/**
 * The start (README): runs the stand-in web service and MainActivity under Robolectric, the app's
 * host here, and prints the rows its screen shows. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        MessageServer server = StandIn.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.list);
            StandIn.await(() -> list.getCount() > 0);
            System.out.print(MainActivityTest.rows(list));
        } finally {
            server.stop();
        }
    }
}
