package com.dratefen.toolbox.databinding;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data binding layer under Robolectric: a generated binding finds its layout's views, its
 * bindings run on the main looper, and a bound list's changes reach the RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindingMapsTheLayoutsViewsAndRunsItsBindings() {
        // The view tree of layout_seekbar_des as inflated: root tag and the ids R.java gives.
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/layout_seekbar_des_0");
        TextView desc = new TextView(context);
        desc.setId(R.id.tvDesc);
        LinearLayout row = new LinearLayout(context);
        EditText input = new EditText(context);
        input.setId(R.id.etInput);
        SeekBar seekbar = new SeekBar(context);
        seekbar.setId(R.id.seekbarInput);
        root.addView(desc);
        root.addView(row);
        row.addView(input);
        row.addView(seekbar);

        LayoutSeekbarDesBinding binding = new LayoutSeekbarDesBindingImpl(root, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(input, binding.input);
        assertSame(seekbar, binding.seekbar);
        assertSame(desc, binding.descText);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void listChangesReachTheRecyclerView() {
        RecyclerView recyclerView = new RecyclerView(context);
        ObservableArrayList<String> items = new ObservableArrayList<>();
        RecyclerBinding.bind(recyclerView, new ItemBinding((itemBinding, item) -> itemBinding.layoutRes = R.layout.item_function), items);
        List<String> events = new ArrayList<>();
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("removed " + positionStart);
            }
        });

        items.add("a");
        items.add("b");
        items.remove(0);

        assertEquals(List.of("inserted 0", "inserted 1", "removed 0"), events);
        assertEquals(1, recyclerView.getAdapter().getItemCount());
        assertEquals(R.layout.item_function, recyclerView.getAdapter().getItemViewType(0));
    }
}
