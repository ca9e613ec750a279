/*
 * Shows the start layout and makes its one button start RecycleForBooks through an explicit
 * Intent.
 */
package com.caltetix.top5book2020;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetix.top5book2020.RecycleForBooks.RecycleForBooks;

/**
 * The start screen: the app's name and one button that opens the books list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // setContentView must run first, because before it findViewById returns null and this line
        // would throw.
        findViewById(R.id.books_button).setOnClickListener(
                view -> startActivity(new Intent(this, RecycleForBooks.class)));
    }
}
