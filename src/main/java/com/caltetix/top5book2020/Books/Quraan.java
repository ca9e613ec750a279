/*
 * Shows a bundled PDF in a vertically scrolling PDFView and restores the last page viewed. onPause
 * stores the zero-based current page under the q_ key in the preferences file the other book
 * screens also use, and onResume reads it back and reloads so the viewer opens there. No page
 * listener is registered, so the title is never changed by this screen and no section toasts
 * appear. The options menu is handled the same way as in the other book screens.
 */
package com.caltetix.top5book2020.Books;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetix.top5book2020.MainActivity;
import com.caltetix.top5book2020.R;
import com.caltetix.top5book2020.RecycleForBooks.RecycleForBooks;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

public class Quraan extends AppCompatActivity {
    public static final String SAMPLE_FILE = "quraan.pdf";
    private PDFView pdfView;
    private SharedPreferences s_sharedPreferences;
    /**
     * Zero-based start page for defaultPage; 0 until onResume reads the saved value.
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
        // A handled item returns true to stop further menu handling; other ids go to the
        // superclass.
        switch (item.getItemId()){
            case R.id.books_page:
                intent = new Intent(Quraan.this, RecycleForBooks.class);
                startActivity(intent);
                return true;
            case R.id.main_page:
                intent = new Intent(Quraan.this, MainActivity.class);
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
        // A missing key yields 0, so a first visit starts at the first page.
        value = s_sharedPreferences.getInt("q_page_number",0);
        displayFromAsset(SAMPLE_FILE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        s_sharedPreferences = getSharedPreferences("my_save_file",MODE_PRIVATE);
        SharedPreferences.Editor editor = s_sharedPreferences.edit();
        // Storing the zero-based index means it can be passed straight back to defaultPage on
        // resume.
        editor.putInt("q_page_number",pdfView.getCurrentPage());
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_book);
        pdfView = findViewById(R.id.pdfview);
        displayFromAsset(SAMPLE_FILE);
    }

    public void displayFromAsset(String assetFileName) {
        // No onPageChange callback is attached here, and the class does not implement the
        // listener, so page moves update neither the title nor any toast.
        pdfView.fromAsset(SAMPLE_FILE)
                .defaultPage(value) //index of default page
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableAnnotationRendering(true)
                .pageFling(true)
                .pageSnap(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(25) // in dp
                .load();
    }

}
