/*
 * Checks the generated binding for the main layout. Inflating into a parent attaches the root as
 * its first child, and each field is the same view the parent finds by its id. Binding an empty
 * FrameLayout fails instead.
 */
package com.lantavik.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lantavik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {
    @Test
    public void inflateGivesTheLayoutsViewsAndBindNamesAMissingOne() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding.refreshLayout, parent.findViewById(R.id.refreshLayout));
        assertSame(binding.recyclerview1, parent.findViewById(R.id.recyclerview1));
        assertSame(binding.textview1, parent.findViewById(R.id.textview1));

        // The empty frame has none of the layout's ids; the expected message names recyclerview1
        // as the missing view that bind reports.
        Exception e = assertThrows(NullPointerException.class, () -> ActivityMainBinding.bind(new FrameLayout(parent.getContext())));
        assertEquals("Missing required view with ID: com.lantavik:id/recyclerview1", e.getMessage());
    }
}
