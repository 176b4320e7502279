package com.fentevo.snowboxx2018;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests: waiting for Volley answers and finding views. */
public class TestUtil {

    /** Idles the main looper for about the given time, so network answers get delivered. */
    public static void settle(long millis) throws InterruptedException {
        // Waits in wall-clock time: answers from background threads are posted to the main looper,
        // which runs only when idled.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle delivers what was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All views with the given id under root, in layout order. */
    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> findAll(View root, int id) {
        List<T> found = new ArrayList<>();
        // root itself counts; results come depth-first, parent before children.
        if (root.getId() == id) {
            found.add((T) root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(TestUtil.<T>findAll(group.getChildAt(i), id));
            }
        }
        return found;
    }
}
