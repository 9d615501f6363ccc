package example.com.whatsappfun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import example.com.whatsappfun.model.Message;
import example.com.whatsappfun.util.SharedPreference;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailTest {

    Context app = RuntimeEnvironment.getApplication();
    SharedPreference favourites = new SharedPreference();

    CategoryDetail open(String pos) {
        Intent in = new Intent(app, CategoryDetail.class);
        in.putStringArrayListExtra("message", new ArrayList<String>(Arrays.asList("one", "two", "three")));
        in.putExtra("pos", pos);
        CategoryDetail activity = Robolectric.buildActivity(CategoryDetail.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int icon(CategoryDetail activity) {
        return shadowOf(activity.menu1.getItem(1).getIcon()).getCreatedFromResId();
    }

    static String shared(CategoryDetail activity) throws Exception {
        Class<?> model = Class.forName("android.support.v7.widget.ActivityChooserModel");
        Method get = model.getMethod("get", Context.class, String.class);
        get.setAccessible(true);
        Object chooser = get.invoke(null, activity, "share_history.xml");
        Method intent = model.getMethod("getIntent");
        intent.setAccessible(true);
        Intent send = (Intent) intent.invoke(chooser);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    String kept() {
        StringBuilder kept = new StringBuilder();
        for (Message m : favourites.getFavorites(app))
            kept.append(m.getMsg()).append(';');
        return kept.toString();
    }

    @Test
    public void opensAtTappedMessageKeepsAndSharesIt() throws Exception {
        favourites.addFavorite(app, new Message("three"));
        CategoryDetail activity = open("1");
        ViewPager pager = (ViewPager) activity.findViewById(R.id.myPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
        assertEquals("two", shared(activity));
        assertEquals(R.drawable.btn_unfavourite, icon(activity));

        shadowOf(activity).clickMenuItem(R.id.favourite);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("three;two;", kept());
        assertEquals(R.drawable.btn_favourite, icon(activity));

        shadowOf(activity).clickMenuItem(R.id.favourite);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("three;", kept());
        assertEquals(R.drawable.btn_unfavourite, icon(activity));

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("three", shared(activity));
        assertEquals(R.drawable.btn_favourite, icon(activity));
    }

    @Test
    public void swipeWithNothingEverKeptShowsNotKept() throws Exception {
        CategoryDetail activity = open("0");
        ((ViewPager) activity.findViewById(R.id.myPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.btn_unfavourite, icon(activity));

        shadowOf(activity).clickMenuItem(R.id.favourite);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("two;", kept());
    }
}
