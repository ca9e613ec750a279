/*
 * Shows one bundled PDF book with a vertically scrolling viewer and reopens it at the last page
 * read. onCreate builds the view and does a first load. onResume reads the saved page index from
 * the shared preferences file and reloads the viewer at that page. onPause writes the viewer's
 * current page back under the "t_page_number" key. Each page change updates the title bar and, at
 * a few fixed page indexes, shows a short toast; the options menu navigates to other screens or
 * shares a text.
 */
package com.caltetix.top5book2020.Books;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.caltetix.top5book2020.MainActivity;
import com.caltetix.top5book2020.R;
import com.caltetix.top5book2020.RecycleForBooks.RecycleForBooks;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

public class Things extends AppCompatActivity implements
        OnPageChangeListener {

    private PDFView pdfView;
    private SharedPreferences s_sharedPreferences;
    /**
     * Page index to open at; it stays 0 until onResume reads the saved value, and it is passed to
     * defaultPage on every load.
     */
    private int value;

    /**
     * Reused by every menu branch; each branch overwrites it before starting an activity.
     */
    Intent intent;

    /**
     * Asset path inside the APK; every load in this class opens this file.
     */
    public static final String SAMPLE_FILE = "things.pdf";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Same menu resource as the other book screens, so the item ids handled below are shared.
        menuInflater.inflate(R.menu.menu_for_books, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the book list screen as a new activity on top of this one; this screen is not
            // finished.
            case R.id.books_page:
                intent = new Intent(this, RecycleForBooks.class);
                startActivity(intent);
                return true;
            case R.id.main_page:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // Builds a plain-text send intent and wraps it in a chooser, so the user always picks
            // the target app even if a default is set.
            case R.id.share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "your subject here");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.rewayat.mawso3a");
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;
            // Ids not handled here fall through to the framework, which handles items such as the
            // home button.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //SharedPreference for page number

        s_sharedPreferences = getSharedPreferences("my_save_file", Context.MODE_PRIVATE);
        // Returns 0 when the key is absent, so the first visit opens page one.
        value = s_sharedPreferences.getInt("t_page_number", 0);
        // Reloads after every resume so the viewer jumps to the page read back just above.
        displayFromAsset(SAMPLE_FILE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        s_sharedPreferences = getSharedPreferences("my_save_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s_sharedPreferences.edit();

        // getCurrentPage is zero-based, the same base that defaultPage expects, so the stored
        // value can be fed back unchanged.
        editor.putInt("t_page_number", pdfView.getCurrentPage());

        // apply writes asynchronously and reports no result; the in-memory value is visible to the
        // next getInt at once.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_book);
        pdfView = findViewById(R.id.pdfview);
        // On a fresh start value is still 0 here; onResume runs next and reloads at the saved
        // page.
        displayFromAsset(SAMPLE_FILE);

    }

    public void displayFromAsset(String assetFileName) {
        // Vertical scrolling with fling and snap moves one page at a time, with a 25 dp gap and a
        // draggable scroll handle; this activity receives page changes.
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
        // The page is zero-based, so index 3 of a 200-page file shows "4 / 200" after the book
        // name.
        setTitle(String.format("%s %s / %s", "عن أشياء تؤلمك", page + 1, pageCount));
        // Only these exact indexes trigger a toast; every other page just updates the title.
        if (page == 3) {
            Toast.makeText(getApplicationContext(), "الفصل الأول", Toast.LENGTH_SHORT).show();
        } else if (page == 35) {
            Toast.makeText(getApplicationContext(), "الفصل الثاني", Toast.LENGTH_SHORT).show();
        } else if (page == 47) {
            Toast.makeText(getApplicationContext(), "الفصل الثالث", Toast.LENGTH_SHORT).show();
        } else if (page == 97) {
            Toast.makeText(getApplicationContext(), "الفصل الرابع", Toast.LENGTH_SHORT).show();
        } else if (page == 119) {
            Toast.makeText(getApplicationContext(), "الفصل الخامس", Toast.LENGTH_SHORT).show();
        } else if (page == 140) {
            Toast.makeText(getApplicationContext(), "الفصل السادس", Toast.LENGTH_SHORT).show();
        } else if (page == 156) {
            Toast.makeText(getApplicationContext(), "الفصل السابع", Toast.LENGTH_SHORT).show();
        } else if (page == 164) {
            Toast.makeText(getApplicationContext(), "الفصل الثامن", Toast.LENGTH_SHORT).show();
        } else if (page == 188) {
            Toast.makeText(getApplicationContext(), "الفصل التاسع", Toast.LENGTH_SHORT).show();
        }

    }

}
