package example.com.whatsappfun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.MessageServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MessageServer server;

    @Before
    public void startService() throws Exception {
        server = StandIn.start();
    }

    @After
    public void stopService() {
        server.stop();
    }

    static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.append(((TextView) row.findViewById(android.R.id.text1)).getText()).append(": ")
                    .append(((TextView) row.findViewById(android.R.id.text2)).getText()).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void listsCategoriesAndOpensTheTappedOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        StandIn.await(() -> list.getCount() > 0);
        assertEquals("Good Morning: 45 messages\nFriendship: 4 messages\nJokes: 3 messages\nFestivals: 0 messages\n",
                rows(list));

        shadowOf(list).performItemClick(2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryList.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", 0));
        assertEquals("Jokes", next.getStringExtra("name"));
        assertEquals(3, next.getIntExtra("numPost", 0));

        shadowOf(activity).clickMenuItem(R.id.favourites);
        assertEquals(Favourite.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
