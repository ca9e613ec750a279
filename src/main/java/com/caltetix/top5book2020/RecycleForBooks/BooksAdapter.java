/*
 * Feeds the books list from two parallel fixed arrays, so one position picks both the title a row
 * shows and the activity its tap starts. RecyclerView reads getItemCount, inflates rows in
 * onCreateViewHolder and fills them in onBindViewHolder. The two arrays must keep the same length
 * and order.
 */
package com.caltetix.top5book2020.RecycleForBooks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetix.top5book2020.Books.Kewkol;
import com.caltetix.top5book2020.Books.PrayerBook;
import com.caltetix.top5book2020.Books.Quraan;
import com.caltetix.top5book2020.Books.SecretBook;
import com.caltetix.top5book2020.Books.Things;
import com.caltetix.top5book2020.Books.WavesBook;
import com.caltetix.top5book2020.Books.Yellow;
import com.caltetix.top5book2020.R;

/**
 * Rows of the books list: each shows a book's title and starts the screen at the same index.
 */
public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.BookHolder> {
    /**
     * Only this array sets the row count, so a shorter SCREENS would throw
     * ArrayIndexOutOfBoundsException when a trailing row is tapped, not when it is shown.
     */
    private static final String[] TITLES = {"كويكول", "فاتتني صلاة", "القرآن الكريم", "السر",
            "عن أشياء تؤلمك", "أمواج أكما", "بنو الأصفر"};
    private static final Class<?>[] SCREENS = {Kewkol.class, PrayerBook.class, Quraan.class,
            SecretBook.class, Things.class, WavesBook.class, Yellow.class};

    static class BookHolder extends RecyclerView.ViewHolder {
        final TextView title;

        BookHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds only while book_row's root view is a TextView; passing false lets
        // RecyclerView attach the row itself.
        return new BookHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        holder.title.setText(TITLES[position]);
        // Each bind replaces the listener, so a recycled row opens the book for the position it
        // now shows.
        holder.title.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), SCREENS[position])));
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}
