/*
 * Robolectric tests of the seven book screens, each reached by tapping its row in the books list.
 * They check the page restored from the book's own preference key, the page count, the title with
 * its page number, the banner, saving on pause, chapter toasts and the options menu. Every test
 * goes through openFromList, which waits until the PDF view has pages before it touches the
 * screen.
 */
package com.caltetix.top5book2020.Books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetix.top5book2020.MainActivity;
import com.caltetix.top5book2020.R;
import com.caltetix.top5book2020.RecycleForBooks.RecycleForBooks;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Each book screen, started as a tap on its row in the books list starts it. */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest {
    /**
     * Preference keys in list order, one per book; the first test proves that each screen reads
     * and writes only its own key.
     */
    private static final String[] KEYS = {"k_page_number", "p_page_number", "q_page_number",
            "s_page_number", "t_page_number", "w_page_number", "y_page_number"};
    private static final int[] PAGE_COUNTS = {400, 220, 20, 200, 200, 300, 20};
    /** The title each screen sets before the page, none for Quraan. */
    private static final String[] TITLES = {" كويكول", "فاتتني صلاة", null, " السر",
            "عن أشياء تؤلمك", " أمواج أكما", "بنو الأصفر"};

    /**
     * The tests expect each screen to keep its current page in this preferences file, under its
     * key from KEYS.
     */
    private final SharedPreferences saved = RuntimeEnvironment.getApplication()
            .getSharedPreferences("my_save_file", Context.MODE_PRIVATE);

    /**
     * Taps the given row in a fresh list, then builds the recorded Intent's activity with that
     * Intent and runs it through create, start and resume. Robolectric only records the start and
     * does not run the activity itself.
     */
    private static ActivityController<? extends Activity> openFromList(int row) throws Exception {
        RecycleForBooks list = Robolectric.setupActivity(RecycleForBooks.class);
        RecyclerView rows = list.findViewById(R.id.books_list);
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ActivityController<? extends Activity> book = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup();
        PDFView pdf = book.get().findViewById(R.id.pdfview);
        // The page count stays 0 until the document has loaded. The loop idles the looper and
        // sleeps 10 ms, up to 1000 times, which is about ten seconds. On timeout it returns
        // anyway, and the caller's asserts then fail.
        for (int i = 0; i < 1000 && pdf.getPageCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return book;
    }

    @Test
    public void eachBookReopensAtItsOwnPageAndSavesItOnPause() throws Exception {
        for (int row = 0; row < KEYS.length; row++) {
            // Each key gets a different seed, its index plus one, so a screen that read another
            // book's key would open at the wrong page.
            SharedPreferences.Editor editor = saved.edit().clear();
            for (int key = 0; key < KEYS.length; key++) {
                editor.putInt(KEYS[key], key + 1);
            }
            editor.commit();
            ActivityController<? extends Activity> book = openFromList(row);
            PDFView pdf = book.get().findViewById(R.id.pdfview);
            // For row 3 the seed under s_page_number is 4, so that screen must open at zero-based
            // page 4.
            assertEquals(row + 1, pdf.getCurrentPage());
            assertEquals(PAGE_COUNTS[row], pdf.getPageCount());
            if (TITLES[row] != null) {
                // The title counts pages from one: row 0 opens at page 1, so its title must end in
                // " 2 / 400".
                assertEquals(TITLES[row] + " " + (row + 2) + " / " + PAGE_COUNTS[row],
                        book.get().getTitle().toString());
            }
            // Only these two screens are expected to show the banner; every other screen must
            // leave adView1 GONE.
            boolean hasBanner = book.get() instanceof PrayerBook || book.get() instanceof WavesBook;
            assertEquals(hasBanner ? View.VISIBLE : View.GONE,
                    book.get().findViewById(R.id.adView1).getVisibility());

            // After a jump to page 10 and a pause, only the open book's key may read 10, and every
            // other key must keep its seed.
            pdf.jumpTo(10);
            book.pause();
            for (int key = 0; key < KEYS.length; key++) {
                assertEquals(KEYS[key], key == row ? 10 : key + 1, saved.getInt(KEYS[key], -1));
            }
        }
    }

    @Test
    public void chapterStartsShowTheirToastAndOtherPagesNone() throws Exception {
        // row in the books list, a chapter's first page, its toast, and a page that starts none
        Object[][] cases = {{0, 3, "الفصل الأول", 4}, {1, 219, "الخاتمة", 218},
                {3, 171, "الفصل التاسع", 170}, {4, 188, "الفصل التاسع", 187},
                {5, 272, "الفصل الأخير", 271}};
        for (Object[] chapter : cases) {
            // An emptied preferences file must open each book at page 0, so chapter pages are
            // reached by jumping from the start.
            saved.edit().clear().commit();
            PDFView pdf = openFromList((int) chapter[0]).get().findViewById(R.id.pdfview);
            assertEquals(0, pdf.getCurrentPage());

            // Toasts are cleared before each jump, so each check sees only that jump. The fourth
            // value is the page just before the chapter start.
            ShadowToast.reset();
            pdf.jumpTo((int) chapter[1]);
            assertEquals(chapter[2], ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            pdf.jumpTo((int) chapter[3]);
            assertEquals(0, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void menuOpensBooksListHomeAndShare() throws Exception {
        for (int row = 0; row < KEYS.length; row++) {
            Activity book = openFromList(row).get();
            // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to inflate into, so its
            // items can then be found by id.
            Menu menu = new PopupMenu(book, book.getWindow().getDecorView()).getMenu();
            assertTrue(book.onCreateOptionsMenu(menu));

            assertTrue(book.onOptionsItemSelected(menu.findItem(R.id.books_page)));
            assertEquals(RecycleForBooks.class.getName(),
                    shadowOf(book).getNextStartedActivity().getComponent().getClassName());
            assertTrue(book.onOptionsItemSelected(menu.findItem(R.id.main_page)));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(book).getNextStartedActivity().getComponent().getClassName());
            // Share must wrap a plain-text ACTION_SEND Intent in a chooser, with text that starts
            // with the app's store page address.
            assertTrue(book.onOptionsItemSelected(menu.findItem(R.id.share_app)));
            Intent chooser = shadowOf(book).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                    .startsWith("https://play.google.com/store/apps/details?id="));
        }
    }
}
