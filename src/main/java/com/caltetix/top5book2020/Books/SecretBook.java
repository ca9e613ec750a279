/*
 * Shows a bundled PDF and keeps the reader's place between visits. onPause writes the zero-based
 * current page to the shared preferences file under the s_ key, and onResume reads it into value
 * and reloads so defaultPage opens at that index. onPageChanged updates the title with a one-based
 * page counter and, on certain page indices, toasts the name of the section beginning there,
 * starting with an introduction at index 0. The menu opens the book list, the main screen or a
 * share chooser.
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

public class SecretBook extends AppCompatActivity implements OnPageChangeListener {
    public static final String SAMPLE_FILE = "secret.pdf";
    private PDFView pdfView;
    private SharedPreferences s_sharedPreferences;
    /**
     * Zero-based page to open at; set from s_page_number in onResume.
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
        // True marks the item as handled; unknown ids are passed to the superclass.
        switch (item.getItemId()){
            case R.id.books_page:
                intent = new Intent(SecretBook.this, RecycleForBooks.class);
                startActivity(intent);
                return true;
            case R.id.main_page:
                intent = new Intent(SecretBook.this, MainActivity.class);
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
        // Read on each resume, so returning from another screen reopens the page saved in the last
        // onPause.
        value = s_sharedPreferences.getInt("s_page_number",0);
        displayFromAsset(SAMPLE_FILE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        s_sharedPreferences = getSharedPreferences("my_save_file",MODE_PRIVATE);
        SharedPreferences.Editor editor = s_sharedPreferences.edit();
        // apply writes the change in the background, so pausing does not wait for disk.
        editor.putInt("s_page_number",pdfView.getCurrentPage());
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_book);
        // Must come before displayFromAsset, which uses pdfView.
        pdfView = findViewById(R.id.pdfview);
        displayFromAsset(SAMPLE_FILE);
    }

    public void displayFromAsset(String assetFileName) {

        // Loading registers this activity for page changes, which drives the title and toast
        // updates.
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

        // One is added because page is zero-based: index 0 shows as 1 / pageCount.
        setTitle(String.format("%s %s / %s", " السر", page + 1, pageCount));
        // An exact match on the current index selects the toast; index 0 labels the introduction
        // and index 4, shown as page 5, the first chapter.
        if (page==0){
            Toast.makeText(getApplicationContext(), "المقدمة", Toast.LENGTH_SHORT).show();
        }
        else if (page==4){
            Toast.makeText(getApplicationContext(), "الفصل الأول", Toast.LENGTH_SHORT).show();
        }
        else if (page==31){
            Toast.makeText(getApplicationContext(), "الفصل الثاني", Toast.LENGTH_SHORT).show();
        }
        else if (page==49){
            Toast.makeText(getApplicationContext(), "الفصل الثالث", Toast.LENGTH_SHORT).show();
        }
        else if (page==80){
            Toast.makeText(getApplicationContext(), "الفصل الرابع", Toast.LENGTH_SHORT).show();
        }
        else if (page==107){
            Toast.makeText(getApplicationContext(), "الفصل الخامس", Toast.LENGTH_SHORT).show();
        }
        else if (page==125){
            Toast.makeText(getApplicationContext(), "الفصل السادس", Toast.LENGTH_SHORT).show();
        }
        else if (page==138){
            Toast.makeText(getApplicationContext(), "الفصل السابع", Toast.LENGTH_SHORT).show();
        }
        else if (page==156){
            Toast.makeText(getApplicationContext(), "الفصل الثامن", Toast.LENGTH_SHORT).show();
        }
        else if (page == 171) {
            Toast.makeText(getApplicationContext(), "الفصل التاسع", Toast.LENGTH_SHORT).show();
        }
    }
}
