package com.zalterix.rental.operator.testing;

import static com.zalterix.rental.operator.testing.Wait.settle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Screen steps of the area tests: start an activity, read a text, a list's adapter and its shown rows. */
public final class Screens {
    private Screens() {
    }

    /** Starts the activity with the intent and brings it to the resumed, visible state. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; replies it asks
        // for still need Wait to run the main looper.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        // A missing id gives a NullPointerException and a view of another type a
        // ClassCastException, so a wrong id fails the test at once.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id below root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The BaseQuickAdapter of the activity's RecyclerView with this id. */
    public static BaseQuickAdapter<?, ?> adapter(Activity activity, int recyclerId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
    }

    /** The BaseQuickAdapter of the RecyclerView with this id below root. */
    public static BaseQuickAdapter<?, ?> adapter(View root, int recyclerId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
    }

    /** One value of each item of the list with this id below root, in order. */
    @SuppressWarnings("unchecked")
    public static <T> List<String> items(View root, int recyclerId, Function<T, String> value) {
        List<String> values = new ArrayList<>();
        // The cast is unchecked: an item that is not a T fails only when value uses it.
        for (T item : (List<T>) adapter(root, recyclerId).getData()) {
            values.add(value.apply(item));
        }
        return values;
    }

    /** The shown row at position of the activity's RecyclerView with this id. */
    public static View row(Activity activity, int recyclerId, int position) {
        return row((RecyclerView) activity.findViewById(recyclerId), position);
    }

    /** The shown row at position: waits for the item, scrolls to it and waits until the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        // Waiting for the count first keeps position in range for the scroll and the holder
        // lookup.
        settle(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout; the holder exists only after the looper has run
        // that layout pass.
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
