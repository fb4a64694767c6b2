package com.Data.business.bandhu.mybb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Runs the app's screens against a MockWebServer that the app's settings point at. Each test says
 * what the backend answers for each call (by the last segment of its path); anything else is 404.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** A status that makes the server drop the connection, so the call fails as with no network. */
    static final int NO_NETWORK = -1;

    private static MockWebServer server;
    private static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startBackend() throws IOException {
        answers.clear();
        requests.clear();
        if (server != null) {
            return;
        }
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                MockResponse answer = answers.get(path.substring(path.lastIndexOf('/') + 1));
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // ServiceGenerator reads its setting once, when the first screen is built.
        System.setProperty("backend.api_url", server.url("/api/rest/").toString());
        System.setProperty("backend.journal_url", server.url("/journal/").toString());
    }

    /** The backend answers the named call with {"data": [rows]}; single quotes stand for double. */
    static void answer(String name, String rows) {
        answer(name, 200, "{\"data\": [" + rows.replace('\'', '"') + "]}");
    }

    static void answer(String name, int code, String body) {
        answers.put(name, code == NO_NETWORK
                ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                : new MockResponse().setResponseCode(code).setBody(body));
    }

    static RecordedRequest request(final String name) {
        await(() -> find(name) != null);
        return find(name);
    }

    private static RecordedRequest find(String name) {
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().endsWith("/" + name)) {
                return request;
            }
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return launch(screen, intent).get();
    }

    /** Starts the screen and returns the controller that takes it through the rest of its life. */
    static <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    /** Runs the main looper, as a device would, until the condition holds (answers arrive on it). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 12000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The list once its adapter is set, laid out tall enough to hold every row. */
    static RecyclerView list(Activity activity, int id) {
        final RecyclerView list = activity.findViewById(id);
        await(() -> list.getAdapter() != null);
        relayout(list);
        return list;
    }

    /** Taps a home button and returns the home list once it holds that many loaded rows. */
    static RecyclerView homeList(MainActivity home, int button, final int rows) {
        home.findViewById(button).performClick();
        final RecyclerView list = home.findViewById(R.id.rv_home);
        await(() -> list.getAdapter().getItemCount() == rows);
        relayout(list);
        return list;
    }

    static void relayout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        if (screen != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }
}
