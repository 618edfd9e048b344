package com.alrotra.collector.document;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Screen-test steps for the document screens: the intent the app sends to them, and entering behind their stops. */
public final class Docs {

    private Docs() {
    }

    /** Starts a screen with an intent; its onCreate's "online?" check stops (README), the rest of its start goes on. */
    public static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        try {
            c.create();
        } catch (NullPointerException onlineCheck) {
            // NetworkUtils.isOnline: hidden service name
        }
        return c.start().postCreate(null).resume().visible().get();
    }

    /** The intent the application's document row (ApplicationDetailFragment2) sends to the document screen. */
    public static Intent detailsIntent(int documentId, int applicationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDoucmentDetails.class);
        Bundle extras = new Bundle();
        extras.putInt("}{sx\u007f", documentId);
        intent.putStringArrayListExtra("}zt{s", new ArrayList<String>());
        extras.putInt("}{sxy", applicationId);
        intent.putExtras(extras);
        return intent;
    }

    /** Opens the document screen and, as onCreate does when online, loads the document into it. */
    public static ViewDoucmentDetails openDetails(int documentId, int applicationId) throws InterruptedException {
        ViewDoucmentDetails screen = start(ViewDoucmentDetails.class, detailsIntent(documentId, applicationId));
        screen.loadDocumentDetails();
        waitFor(() -> fragment(screen) != null && fragment(screen).getView() != null);
        return screen;
    }

    public static DocumentDetailFragment fragment(ViewDoucmentDetails screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentById(com.alrotra.collector.R.id.content_layout);
        return (DocumentDetailFragment) f;
    }

    /** Idles until the condition holds; an event-tracking stop (hidden date format, README) ends only that step. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (IllegalArgumentException trackEventStop) {
                // AppUtils.trackEvent
            } catch (NullPointerException onlineCheck) {
                // a recreated screen's onCreate
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
