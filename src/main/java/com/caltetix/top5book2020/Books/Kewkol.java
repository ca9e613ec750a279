/*
 * Shows a bundled PDF in a vertically scrolling PDFView and reopens it at the page the reader
 * left. onPause saves the current zero-based page index to the private preferences file under this
 * book's key, and onResume reads it into value and reloads the document so defaultPage opens
 * there. Each page change updates the title with a one-based position and, on a fixed set of page
 * indices, shows a short toast naming the section that starts there. The options menu leads to the
 * book list, the main screen or a share chooser.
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

public class Kewkol extends AppCompatActivity implements OnPageChangeListener {
    /**
     * Name of the PDF that fromAsset opens from the app's bundled assets.
     */
    public static final String SAMPLE_FILE = "kewkol.pdf";
    private PDFView pdfView;
    private SharedPreferences s_sharedPreferences;
    /**
     * Zero-based page index read from preferences; it is still 0 when onCreate runs its load, so
     * that first load always starts at the first page.
     */
    private int value;
    /**
     * Shared by every menu branch, so it only ever holds the most recently built intent.
     */
    Intent intent;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_for_books,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true tells the framework the item was handled; any other id goes to the
        // superclass.
        switch (item.getItemId()){
            case R.id.books_page:
                intent = new Intent(Kewkol.this, RecycleForBooks.class);
                startActivity(intent);
                return true;
            case R.id.main_page:
                intent = new Intent(Kewkol.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.share_app:
                // Plain-text send wrapped in createChooser, so the system shows the app picker
                // every time instead of going straight to a remembered default.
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
        // The same file is used by the other book screens; the k_ key prefix keeps this book's
        // position apart from theirs.
        s_sharedPreferences = getSharedPreferences("my_save_file",MODE_PRIVATE);
        value = s_sharedPreferences.getInt("k_page_number",0);
        // defaultPage only takes effect when a document is loaded, so the PDF is reloaded here;
        // onResume runs after onCreate, so this load replaces the one started there.
        displayFromAsset(SAMPLE_FILE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        s_sharedPreferences = getSharedPreferences("my_save_file",MODE_PRIVATE);
        SharedPreferences.Editor editor = s_sharedPreferences.edit();
        // getCurrentPage returns the same zero-based index that defaultPage takes, so the value is
        // restored without adjustment.
        editor.putInt("k_page_number",pdfView.getCurrentPage());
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

        // Vertical scrolling with fling and snap so a swipe settles on a page boundary,
        // annotations drawn, a draggable scroll handle, 25 dp between pages, and this activity
        // receiving page-change callbacks.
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
        // page is zero-based, so 1 is added for display: index 0 of a 400-page file reads 1 / 400.
        setTitle(String.format("%s %s / %s", " كويكول", page + 1, pageCount));

        // Indices are zero-based too, so this fires when the title shows page 4; only exact
        // equality triggers a toast, and the chain matches at most one index per callback.
        if (page==3){
            Toast.makeText(getApplicationContext(), "الفصل الأول", Toast.LENGTH_SHORT).show();
        }
        else if (page==31){
            Toast.makeText(getApplicationContext(), "الفصل الثاني", Toast.LENGTH_SHORT).show();
        }
        else if (page==59){
            Toast.makeText(getApplicationContext(), "الفصل الثالث", Toast.LENGTH_SHORT).show();
        }
        else if (page==90){
            Toast.makeText(getApplicationContext(), "الفصل الرابع", Toast.LENGTH_SHORT).show();
        }
        else if (page==113){
            Toast.makeText(getApplicationContext(), "الفصل الخامس", Toast.LENGTH_SHORT).show();
        }
        else if (page==140){
            Toast.makeText(getApplicationContext(), "الفصل السادس", Toast.LENGTH_SHORT).show();
        }
        else if (page==188){
            Toast.makeText(getApplicationContext(), "الفصل السابع", Toast.LENGTH_SHORT).show();
        }
        else if (page==209){
            Toast.makeText(getApplicationContext(), "الفصل الثامن", Toast.LENGTH_SHORT).show();
        }
        else if (page==220){
            Toast.makeText(getApplicationContext(), "الفصل التاسع", Toast.LENGTH_SHORT).show();
        }
        else if (page==231){
            Toast.makeText(getApplicationContext(), "الفصل العاشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==239){
            Toast.makeText(getApplicationContext(), "الفصل الحادي عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==249){
            Toast.makeText(getApplicationContext(), "الفصل الثاني عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==291){
            Toast.makeText(getApplicationContext(), "الفصل الثالث عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==304){
            Toast.makeText(getApplicationContext(), "الفصل الرابع عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==308){
            Toast.makeText(getApplicationContext(), "الفصل الخامس عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==327){
            Toast.makeText(getApplicationContext(), "الفصل السادس عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==343){
            Toast.makeText(getApplicationContext(), "الفصل السابع عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==355){
            Toast.makeText(getApplicationContext(), "الفصل الثامن عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==362){
            Toast.makeText(getApplicationContext(), "الفصل التاسع عشر", Toast.LENGTH_SHORT).show();
        }
        else if (page==372){
            Toast.makeText(getApplicationContext(), "الفصل العشرون", Toast.LENGTH_SHORT).show();
        }
    }


}
