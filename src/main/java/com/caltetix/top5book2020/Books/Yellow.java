/*
 * Shows one bundled PDF book in a vertically scrolling viewer and reopens it at the last page
 * read. onCreate finds the viewer and loads the file once. onResume reads the saved page from the
 * shared preferences file and reloads the viewer there. onPause saves the current page under
 * "y_page_number". Page changes only update the title bar.
 */
package com.caltetix.top5book2020.Books;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.caltetix.top5book2020.MainActivity;
import com.caltetix.top5book2020.R;
import com.caltetix.top5book2020.RecycleForBooks.RecycleForBooks;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

public class Yellow extends AppCompatActivity implements
        OnPageChangeListener {

    private PDFView pdfView;
    private SharedPreferences s_sharedPreferences;
    /**
     * Page index passed to defaultPage; it is 0 until onResume reads the stored position.
     */
    private int value;

    /**
     * Holds whichever intent the last menu branch built.
     */
    Intent intent;

    /**
     * Asset path that every load in this class opens.
     */
    public static final String SAMPLE_FILE = "yellow.pdf";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_for_books, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Starts the book list screen without finishing this one.
            case R.id.books_page:
                intent = new Intent(this, RecycleForBooks.class);
                startActivity(intent);
                return true;
            case R.id.main_page:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // Sends a fixed plain-text message through a chooser so the user picks the app.
            case R.id.share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "your subject here");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.rewayat.mawso3a");
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //SharedPreference for page number

        s_sharedPreferences = getSharedPreferences("my_save_file", Context.MODE_PRIVATE);
        // An absent key yields 0, which opens the first page.
        value = s_sharedPreferences.getInt("y_page_number", 0);
        // Reloads at the page just read; the load in onCreate could not know it.
        displayFromAsset(SAMPLE_FILE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        s_sharedPreferences = getSharedPreferences("my_save_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s_sharedPreferences.edit();

        // Zero-based index straight from the viewer, matching what defaultPage expects on the next
        // resume.
        editor.putInt("y_page_number", pdfView.getCurrentPage());

        // apply saves asynchronously without reporting failure.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_book);
        pdfView = findViewById(R.id.pdfview);
        // Runs with value still 0 on a fresh start; onResume reloads right after.
        displayFromAsset(SAMPLE_FILE);

    }

    public void displayFromAsset(String assetFileName) {
        // Vertical scrolling with fling and snap, a 25 dp page gap, a scroll handle, and this
        // activity as page listener.
        pdfView.fromAsset(SAMPLE_FILE)
                .defaultPage(value)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .pageFling(true)
                .pageSnap(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(25) // in dp
                .load();
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // Adds 1 to the zero-based index, so index 0 of a 150-page file shows "1 / 150".
        setTitle(String.format("%s %s / %s", "بنو الأصفر", page + 1, pageCount));
    }

}
