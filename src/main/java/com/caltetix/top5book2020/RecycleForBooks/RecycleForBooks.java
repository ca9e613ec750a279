/*
 * Builds the books list screen: a vertical LinearLayoutManager places the rows and a new
 * BooksAdapter supplies their titles and the book each one opens.
 */
package com.caltetix.top5book2020.RecycleForBooks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetix.top5book2020.R;

/**
 * The books list: one row for each bundled book; tapping a row opens that book's screen.
 */
public class RecycleForBooks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_for_books);
        RecyclerView booksList = findViewById(R.id.books_list);
        // Without a layout manager RecyclerView skips layout, so no rows would appear.
        booksList.setLayoutManager(new LinearLayoutManager(this));
        booksList.setAdapter(new BooksAdapter());
    }
}
