package com.honeywell.raesystems.microrae;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import apiserver.StubApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part under Robolectric, which does not follow what the app starts: it runs the
 * main looper, the services and the activities that the app asks for.
 */
final class Host {
    private static final long TIMEOUT_MS = 20000;

    private Host() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs DataService until it stops itself, then destroys it as Android would. */
    static void runDataService() throws InterruptedException {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started == null || !DataService.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("DataService was not started: " + started);
        }
        ServiceController<DataService> service = Robolectric.buildService(DataService.class, started).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("DataService did not finish");
            }
            idle();
            Thread.sleep(20);
        }
        service.destroy();
        idle();
    }

    /** Waits for the activity that `from` starts, possibly from another thread, and returns its intent. */
    static Intent nextStartedActivity(Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no activity was started");
            }
            idle();
            Thread.sleep(20);
        }
        return next;
    }

    /** Runs the launcher as Android would (the application first) and follows it into MainActivity. */
    static MainActivity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null) {
            runDataService();
        }
        Intent main = nextStartedActivity(splash);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Taps a top-level row of MainActivity's drawer and lets its screen appear. */
    static void openRow(MainActivity main, int row) {
        ExpandableListView rows = (ExpandableListView) main.findViewById(R.id.drawerList);
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle();
    }

    /** Runs the stub API server around each test. */
    static final class StubServer extends ExternalResource {
        StubApiServer server;

        @Override
        protected void before() throws Exception {
            server = StubApiServer.start();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }
}
