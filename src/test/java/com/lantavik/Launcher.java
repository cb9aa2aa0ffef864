/*
 * Builds MainActivity under Robolectric with whatever api.url is set, or the default local
 * address, waits up to the await limit for a first row, and prints each shown row as name: result;
 * it asserts nothing, so a missing server only prints a notice.
 */
package com.lantavik;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app on Robolectric, its host here, and prints the rows it shows
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws InterruptedException {
        RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerview1);
        if (!MainActivityTest.await(() -> list.getChildCount() > 0)) {
            System.out.println("No row came");
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(MainActivityTest.row(list, i));
        }
    }
}
