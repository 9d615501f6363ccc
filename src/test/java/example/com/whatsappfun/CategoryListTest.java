package example.com.whatsappfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stub.MessageServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    MessageServer server;

    @Before
    public void startService() throws Exception {
        // As on a touch screen: no row is selected, so the list opens at its top
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        server = StandIn.start();
    }

    @After
    public void stopService() {
        server.stop();
    }

    static CategoryList open(int id, int numPost) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CategoryList.class);
        in.putExtra("id", id);
        in.putExtra("name", "Good Morning");
        in.putExtra("numPost", numPost);
        return Robolectric.buildActivity(CategoryList.class, in).setup().get();
    }

    @Test
    public void scrollsThroughAllPagesAndOpensTheTappedMessage() throws Exception {
        CategoryList activity = open(1, 45);
        ListView list = (ListView) activity.findViewById(R.id.list);
        TextView footer = (TextView) activity.findViewById(R.id.footer);
        StandIn.await(() -> activity.ad.getCount() == 20 && !activity.ad.loading);
        StandIn.await(() -> {
            list.setSelection(list.getCount() - 1);
            return footer.getText().toString().equals("No more messages");
        });
        assertEquals(45, activity.ad.getCount());

        for (int tap = 0; tap < 2; tap++) {
            shadowOf(list).performItemClick(25);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(CategoryDetail.class.getName(), detail.getComponent().getClassName());
            ArrayList<String> messages = detail.getStringArrayListExtra("message");
            assertEquals(45, messages.size());
            assertEquals(activity.ad.getItem(25), messages.get(25));
            assertEquals("25", detail.getStringExtra("pos"));
        }
        shadowOf(list).performItemClick(45);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedServiceShowsNoMessagesAndEndsPaging() throws Exception {
        server.stop();
        CategoryList activity = open(1, 45);
        TextView footer = (TextView) activity.findViewById(R.id.footer);
        StandIn.await(() -> !activity.ad.loading);
        assertEquals(0, activity.ad.getCount());
        assertEquals("No more messages", footer.getText().toString());
    }
}
