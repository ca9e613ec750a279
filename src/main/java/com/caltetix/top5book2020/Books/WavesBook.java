/*
 * Shows one bundled PDF book with a vertically scrolling viewer, a banner ad, and
 * resume-at-last-page behaviour. onCreate loads the ad, finds the viewer and does a first load.
 * onResume reads the saved page index from the preferences file and reloads the viewer there.
 * onPause stores the current page under "w_page_number". The file, "my_save_file", also holds the
 * other book screens' keys ("t_page_number", "y_page_number"), so each book keeps its own
 * position. Page changes update the title and show a label toast at nineteen fixed page indexes.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WavesBook extends AppCompatActivity implements
        OnPageChangeListener {

    private PDFView pdfView;

    /**
     * Reused by each menu branch; it is overwritten before every startActivity.
     */
    Intent intent;

    private SharedPreferences s_sharedPreferences;

    /**
     * Page index used as defaultPage; 0 until onResume has read the stored value.
     */
    private int value;

    /**
     * Asset path inside the APK that every load in this class opens.
     */
    public static final String SAMPLE_FILE = "waves.pdf";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the shared book menu, so the ids handled below match the other book screens.
        menuInflater.inflate(R.menu.menu_for_books, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Starts the book list screen on top; this activity stays on the back stack.
            case R.id.books_page:
                intent = new Intent(this, RecycleForBooks.class);
                startActivity(intent);
                return true;
            // Starts the main screen as a new activity rather than returning to an existing one.
            case R.id.main_page:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            // Plain-text send intent shown through a chooser, so the user always picks the
            // receiving app.
            case R.id.share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "your subject here");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.rewayat.mawso3a");
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;
            default:
                // Unhandled ids go to the framework default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //SharedPreference for page number

        s_sharedPreferences = getSharedPreferences("my_save_file", Context.MODE_PRIVATE);
        // Missing key gives 0, so the first visit opens the first page.
        value = s_sharedPreferences.getInt("w_page_number", 0);
        // Reloading here applies the value just read, since the load in onCreate ran before it was
        // known.
        displayFromAsset(SAMPLE_FILE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The preferences are fetched again here rather than relying on the field, so onPause does
        // not depend on onResume having run.
        s_sharedPreferences = getSharedPreferences("my_save_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s_sharedPreferences.edit();

        // Stores the zero-based index from the viewer, the same base defaultPage reads, so no
        // conversion is needed on restore.
        editor.putInt("w_page_number", pdfView.getCurrentPage());

        // apply queues the disk write and returns at once, keeping onPause quick.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_book);

        // The banner is requested once per creation with a default request; resuming does not
        // reload it.
        AdView adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        pdfView = findViewById(R.id.pdfview);
        // First load with value still 0 on a fresh start; onResume follows and reloads at the
        // saved page.
        displayFromAsset(SAMPLE_FILE);

    }

    public void displayFromAsset(String assetFileName) {
        // Configures vertical scrolling with fling and snap, one page per gesture, a 25 dp page
        // gap and a scroll handle, and registers this activity for page changes.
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
        // The page index is zero-based, so index 272 of a 280-page file shows "273 / 280" after
        // the book name.
        setTitle(String.format("%s %s / %s", " أمواج أكما", page + 1, pageCount));
        // The checks are exact matches, so a label appears only when landing on one of these
        // indexes; skipping past one with the scroll handle shows nothing.
        if (page == 0) {
            Toast.makeText(getApplicationContext(), "الفصل الأول", Toast.LENGTH_SHORT).show();
        } else if (page == 5) {
            Toast.makeText(getApplicationContext(), "الفصل الثاني", Toast.LENGTH_SHORT).show();
        } else if (page == 15) {
            Toast.makeText(getApplicationContext(), "الفصل الثالث", Toast.LENGTH_SHORT).show();
        } else if (page == 34) {
            Toast.makeText(getApplicationContext(), "الفصل الرابع", Toast.LENGTH_SHORT).show();
        } else if (page == 45) {
            Toast.makeText(getApplicationContext(), "الفصل الخامس", Toast.LENGTH_SHORT).show();
        } else if (page == 59) {
            Toast.makeText(getApplicationContext(), "الفصل السادس", Toast.LENGTH_SHORT).show();
        } else if (page == 76) {
            Toast.makeText(getApplicationContext(), "الفصل السابع", Toast.LENGTH_SHORT).show();
        } else if (page == 86) {
            Toast.makeText(getApplicationContext(), "الفصل الثامن", Toast.LENGTH_SHORT).show();
        } else if (page == 102) {
            Toast.makeText(getApplicationContext(), "الفصل التاسع", Toast.LENGTH_SHORT).show();
        } else if (page == 116) {
            Toast.makeText(getApplicationContext(), "الفصل العاشر", Toast.LENGTH_SHORT).show();
        } else if (page == 126) {
            Toast.makeText(getApplicationContext(), "الفصل الحادي عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 139) {
            Toast.makeText(getApplicationContext(), "الفصل الثاني عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 155) {
            Toast.makeText(getApplicationContext(), "الفصل الثالث عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 166) {
            Toast.makeText(getApplicationContext(), "الفصل الرابع عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 189) {
            Toast.makeText(getApplicationContext(), "الفصل الخامس عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 207) {
            Toast.makeText(getApplicationContext(), "الفصل السادس عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 228) {
            Toast.makeText(getApplicationContext(), "الفصل السابع عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 258) {
            Toast.makeText(getApplicationContext(), "الفصل الثامن عشر", Toast.LENGTH_SHORT).show();
        } else if (page == 272) {
            Toast.makeText(getApplicationContext(), "الفصل الأخير", Toast.LENGTH_SHORT).show();
        }

    }


}
