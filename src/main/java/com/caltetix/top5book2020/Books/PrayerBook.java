/*
 * Displays a bundled PDF with a banner ad above or beside it, and remembers the reading position
 * across pauses. onPause writes the zero-based current page to the shared preferences file under
 * the p_ key; onResume reads it back into value and reloads the PDF so defaultPage applies.
 * onPageChanged, registered during loading, refreshes the title with a one-based page counter and
 * shows a toast at each section's first page index. The menu offers the book list, the main screen
 * and text sharing.
 */
package com.caltetix.top5book2020.Books;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetix.top5book2020.MainActivity;
import com.caltetix.top5book2020.R;
import com.caltetix.top5book2020.RecycleForBooks.RecycleForBooks;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PrayerBook extends AppCompatActivity implements OnPageChangeListener{
    public static final String SAMPLE_FILE = "pray.pdf";
    private PDFView pdfView;
    private SharedPreferences s_sharedPreferences;
    /**
     * Restored zero-based page; defaults to 0 when no position has been saved under p_page_number.
     */
    private int value;
    Intent intent;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_for_books,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.books_page:
                intent = new Intent(PrayerBook.this, RecycleForBooks.class);
                startActivity(intent);
                return true;
            case R.id.main_page:
                intent = new Intent(PrayerBook.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT,"your subject here");
                intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.books");
                startActivity(Intent.createChooser(intent,"Share using"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        s_sharedPreferences = getSharedPreferences("my_save_file",MODE_PRIVATE);
        // The default of 0 opens the first page on a first visit.
        value = s_sharedPreferences.getInt("p_page_number",0);
        displayFromAsset(SAMPLE_FILE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        s_sharedPreferences = getSharedPreferences("my_save_file",MODE_PRIVATE);
        SharedPreferences.Editor editor = s_sharedPreferences.edit();
        // Saved on every pause, so switching to another screen through the menu also records the
        // position.
        editor.putInt("p_page_number",pdfView.getCurrentPage());
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_book);
        // The ad view comes from the same all_book layout that holds the PDF view; a default
        // request is built and loaded once per creation.
        AdView adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Must be assigned before displayFromAsset, which calls methods on pdfView.
        pdfView = findViewById(R.id.pdfview);
        displayFromAsset(SAMPLE_FILE);
    }

    public void displayFromAsset(String assetFileName) {

         // Each call builds and loads a fresh configuration, so the start page is whatever value
         // holds at that moment.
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
        // Title shows the page as one-based: index 14 is displayed as 15 out of pageCount.
        setTitle(String.format("%s %s / %s", "فاتتني صلاة", page + 1, pageCount));
        // Unlike the Kewkol screen, index 0 is in the list, so a toast appears whenever the
        // callback reports the first page.
        if (page==0){
            Toast.makeText(getApplicationContext(), "الفصل الأول", Toast.LENGTH_SHORT).show();
        }
        else if (page==6){
            Toast.makeText(getApplicationContext(), "الفصل الثاني", Toast.LENGTH_SHORT).show();
        }
        else if (page==14){
            Toast.makeText(getApplicationContext(), "الفصل الثالث", Toast.LENGTH_SHORT).show();
        }
        else if (page==25){
            Toast.makeText(getApplicationContext(), "الفصل الرابع", Toast.LENGTH_SHORT).show();
        }
        else if (page==43){
            Toast.makeText(getApplicationContext(), "الفصل الخامس", Toast.LENGTH_SHORT).show();
        }
        else if (page==56){
            Toast.makeText(getApplicationContext(), "الفصل السادس", Toast.LENGTH_SHORT).show();
        }
        else if (page==75){
            Toast.makeText(getApplicationContext(), "الفصل السابع", Toast.LENGTH_SHORT).show();
        }
        else if (page==101){
            Toast.makeText(getApplicationContext(), "الفصل الثامن", Toast.LENGTH_SHORT).show();
        }
        else if (page==131){
            Toast.makeText(getApplicationContext(), "الفصل التاسع", Toast.LENGTH_SHORT).show();
        }
        else if (page==141){
            Toast.makeText(getApplicationContext(), "الفصل العاشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==149){
            Toast.makeText(getApplicationContext(), "الفصل الحادي عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==157){
            Toast.makeText(getApplicationContext(), "الفصل الثاني عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==176){
            Toast.makeText(getApplicationContext(), "الفصل الثالث عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==188){
            Toast.makeText(getApplicationContext(), "الفصل الرابع عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==219){
            // The last entry carries a closing-section label rather than a numbered chapter; it
            // fires only if the document has at least 220 pages.
            Toast.makeText(getApplicationContext(), "الخاتمة", Toast.LENGTH_SHORT).show();
        }
    }
}
