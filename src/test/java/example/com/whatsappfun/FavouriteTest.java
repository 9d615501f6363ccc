package example.com.whatsappfun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import example.com.whatsappfun.model.Message;
import example.com.whatsappfun.util.SharedPreference;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    Context app = RuntimeEnvironment.getApplication();
    SharedPreference favourites = new SharedPreference();

    @Test
    public void listsKeptMessagesOpensOneAndReloadsOnResume() {
        favourites.addFavorite(app, new Message("first"));
        favourites.addFavorite(app, new Message("second"));
        ActivityController<Favourite> controller = Robolectric.buildActivity(Favourite.class).setup();
        Favourite activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount() - 1);
        assertEquals("second", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        assertEquals("No more messages", ((TextView) activity.findViewById(R.id.footer)).getText().toString());

        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(Arrays.asList("first", "second"), detail.getStringArrayListExtra("message"));
        assertEquals("1", detail.getStringExtra("pos"));

        favourites.removeFavorite(app, new Message("first"));
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getCount() - 1);
    }

    @Test
    public void showsNoRowsWhenNothingWasEverKept() {
        Favourite activity = Robolectric.buildActivity(Favourite.class).setup().get();
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getCount());
    }
}
