/*
 * Runs the launcher and the category screen against a MockWebServer on the fixed local address
 * that the app's script URL uses, so CatagoryVideoActivity's real request and parsing code run.
 * Replies arrive off the main thread, so waitFor polls a condition while idling the main looper.
 * The success case checks the request path, the progress view and the rows; the failure case
 * covers no server, an empty 204 reply and a body that is not JSON.
 */
package com.belnonex.funnyvideos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnonex.funnyvideos.R;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher's categories and one category's video list, loaded from the script URL that
 * src/test/res points at 127.0.0.1:18089.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    private void serve(MockResponse response) throws Exception {
        server = new MockWebServer();
        server.enqueue(response);
        // The port is fixed because the script URL in the test resources names it, and a second
        // server cannot bind it until the previous one is shut down.
        server.start(InetAddress.getByName("127.0.0.1"), 18089);
    }

    private static CatagoryVideoActivity openCategory(int categoryId) {
        Intent intent = new Intent().putExtra("cat_id", categoryId);
        return Robolectric.buildActivity(CatagoryVideoActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds; each round runs the main looper's queued
        // tasks, where network results are delivered, and the final assertion then fails with
        // "timed out".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    @Test
    public void launcherListsCategoriesAndOpensOneWithItsTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.rvCategories);
        assertEquals(14, categories.getAdapter().getItemCount());

        layOut(categories);
        categories.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CatagoryVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("cat_id", -1));

        ActivityController<CatagoryVideoActivity> category =
                Robolectric.buildActivity(CatagoryVideoActivity.class, started).setup();
        // cat_id 3 gives the fourth title of MainActivity's array, Fails.
        assertEquals("Fails", category.get().getSupportActionBar().getTitle());
        category.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(category.get().isFinishing());
    }

    @Test
    public void categoryListsItsVideosAndPlaysOne() throws Exception {
        serve(new MockResponse().setBody("{\"Hot Prank\":[{\"id\":\"abc123\",\"detail\":\"First prank\"},"
                + "{\"id\":\"def456\",\"detail\":\"Second prank\"}]}"));
        CatagoryVideoActivity activity = openCategory(1);
        RecyclerView list = activity.findViewById(R.id.rvCatVideo);
        // The adapter is set only after a reply parses, and the bad JSON case below relies on the
        // same thing.
        waitFor(() -> list.getAdapter() != null);
        // cat_id 1 maps to the Hot Prank tab.
        assertEquals("/exec?sheet=Hot%20Prank", server.takeRequest().getPath());
        // The progress view ends INVISIBLE on success and on unparsable JSON, but GONE after a
        // connection failure, so its visibility tells the outcomes apart.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lo).getVisibility());

        layOut(list);
        layOut(list);
        // Videos sit at positions 1 and 2, one after their list index, which matches the ad row at
        // 0 in VideoAdapterTest.
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("First prank", ((TextView) first.findViewById(R.id.tvCatVideo)).getText().toString());
        View second = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Second prank", ((TextView) second.findViewById(R.id.tvCatVideo)).getText().toString());

        first.findViewById(R.id.ivCatVideo).performClick();
        Intent play = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("abc123", play.getStringExtra("Video_Id"));
        assertEquals("First prank", play.getStringExtra("Video_Title"));
    }

    @Test
    public void failedLoadsShowWhyOrLeaveTheListEmpty() throws Exception {
        // No server has been started yet, so the connection is refused; the test requires only a
        // non-empty toast, not its wording.
        CatagoryVideoActivity down = openCategory(0);
        waitFor(() -> down.findViewById(R.id.lo).getVisibility() == View.GONE);
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);

        // A 204 has no body, which Retrofit hands over as null, and that leads to the "Data not
        // received" message.
        serve(new MockResponse().setResponseCode(204));
        openCategory(0);
        waitFor(() -> "Data not received".equals(ShadowToast.getTextOfLatestToast()));
        server.shutdown();

        serve(new MockResponse().setBody("<html>not the sheet</html>"));
        CatagoryVideoActivity badJson = openCategory(0);
        // Blocks until the request arrives, so the wait below sees the state after the load began,
        // not before it.
        server.takeRequest();
        waitFor(() -> badJson.findViewById(R.id.lo).getVisibility() == View.INVISIBLE);
        assertNull(((RecyclerView) badJson.findViewById(R.id.rvCatVideo)).getAdapter());
    }
}
