/*
 * Checks MainActivity against a MockWebServer. Each test starts with an activity that has loaded
 * two records from GET /singh, then drives the pull-to-refresh listener and checks the rows after
 * a 404, after a new list and after the server is shut down. The api.url system property links the
 * activity to the server and is cleared after each test. await and row are shared with Launcher.
 */
package com.lantavik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MockWebServer server = new MockWebServer();
    RecyclerView list;
    SwipeRefreshLayout refreshLayout;

    // Idles the main looper until the condition holds, for at most five seconds
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Each of the 250 rounds advances the looper clock 10 ms, running any callbacks Retrofit
        // posted to the main thread, and sleeps 10 ms so the HTTP call on its background thread
        // can finish: about 2.5 s of each.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    static String row(RecyclerView list, int position) {
        // Reads visible children, not adapter positions, so it only works while the rows fit on
        // screen.
        return list.getChildAt(position).<TextView>findViewById(android.R.id.text1).getText() + ": "
                + list.getChildAt(position).<TextView>findViewById(android.R.id.text2).getText();
    }

    @Before
    public void startWithTwoRecords() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"name\":\"Asha\",\"result\":\"42\"},{\"name\":\"Ravi\",\"result\":\"17\"}]"));
        server.start();
        // Set before the activity is built, since getClient reads the property each time it is
        // called.
        System.setProperty("api.url", server.url("/").toString());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerview1);
        refreshLayout = activity.findViewById(R.id.refreshLayout);
        assertTrue(await(() -> list.getChildCount() == 2));
        // Takes the start-up request, so the next takeRequest returns the first refresh's request.
        assertEquals("/singh", server.takeRequest().getPath());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("api.url");
        server.shutdown();
    }

    void refresh() throws Exception {
        refreshLayout.setRefreshing(true);
        // setRefreshing does not call the listener, so the test reads the private mListener field
        // and calls it as a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refreshLayout, "mListener").onRefresh();
        assertTrue(refreshLayout.isRefreshing());
        assertTrue(await(() -> !refreshLayout.isRefreshing()));
    }

    @Test
    public void showsTheRecordsTheApiAnswers() {
        assertEquals("Asha: 42", row(list, 0));
        assertEquals("Ravi: 17", row(list, 1));
    }

    @Test
    public void refreshShowsEachAnswerAndKeepsTheRowsWhenTheServerIsGone() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        refresh();
        // A 404 leaves the body null, which the adapter shows as no rows.
        assertTrue(await(() -> list.getChildCount() == 0));

        server.enqueue(new MockResponse().setBody("[{\"name\":\"Meera\",\"result\":\"88\"}]"));
        refresh();
        assertTrue(await(() -> list.getChildCount() == 1));
        assertEquals("Meera: 88", row(list, 0));
        // This is the request made by the 404 refresh, the second one recorded.
        assertEquals("/singh", server.takeRequest().getPath());

        server.shutdown();
        refresh();
        assertTrue(await(() -> !ShadowLog.getLogsForTag("TAG").isEmpty()));
        // Gives any late callback time to run before checking that the old row is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Meera: 88", row(list, 0));
    }
}
