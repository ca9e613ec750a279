/*
 * Robolectric tests of navigation from the home screen: its button must start RecycleForBooks, and
 * each of the seven list rows must show its title and start its own book activity. Started
 * activities are not run. The shadow only records each Intent, and getNextStartedActivity takes
 * them off in the order they were started.
 */
package com.caltetix.top5book2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetix.top5book2020.Books.Kewkol;
import com.caltetix.top5book2020.Books.PrayerBook;
import com.caltetix.top5book2020.Books.Quraan;
import com.caltetix.top5book2020.Books.SecretBook;
import com.caltetix.top5book2020.Books.Things;
import com.caltetix.top5book2020.Books.WavesBook;
import com.caltetix.top5book2020.Books.Yellow;
import com.caltetix.top5book2020.RecycleForBooks.RecycleForBooks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void homeButtonOpensBooksList() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.books_button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecycleForBooks.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachBookRowOpensItsOwnScreen() {
        // These arrays repeat BooksAdapter's in the same order, so any reordering there must be
        // made here too.
        String[] titles = {"كويكول", "فاتتني صلاة", "القرآن الكريم", "السر", "عن أشياء تؤلمك",
                "أمواج أكما", "بنو الأصفر"};
        Class<?>[] screens = {Kewkol.class, PrayerBook.class, Quraan.class, SecretBook.class,
                Things.class, WavesBook.class, Yellow.class};
        RecycleForBooks list = Robolectric.setupActivity(RecycleForBooks.class);
        RecyclerView rows = list.findViewById(R.id.books_list);
        // The count is checked first, so a longer or shorter list fails here instead of passing on
        // its first rows alone.
        assertEquals(7, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // A row that is off screen has no view holder. Scrolling to it and then idling the
            // main looper lays it out; otherwise findViewHolderForAdapterPosition returns null.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView row = (TextView) rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], row.getText().toString());
            row.performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
