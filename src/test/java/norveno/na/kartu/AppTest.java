/*
 * Robolectric tests that drive the activities through clicks and the shared preferences, then
 * check the screens that result. Clicks only record the intent they start. A test then builds the
 * target activity from that recorded intent to follow the same path the app takes. Together they
 * cover these steps: the start screen saving a country, the per-country offer card, offers_list
 * closing without a country, the offer link reaching the WebView, and information rendering its
 * text and closing on Up.
 */
package norveno.na.kartu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * commit() writes synchronously, so an activity set up on the next line reads the value; the
     * preferences start empty in each test.
     */
    private static void saveCountry(String country) {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(offers_list.APP_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(offers_list.APP_PREFERENCES_COUNTRY, country).commit();
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The Up arrow is android.R.id.home. True means the activity handled it, and isFinishing shows
     * that it called finish().
     */
    private static void assertUpCloses(AppCompatActivity activity) {
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startSavesCountryAndOpensItsOffers() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnUa).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(offers_list.class.getName(), started.getComponent().getClassName());

        // Building offers_list from the recorded intent proves the country came through
        // preferences: UA gives "1%".
        offers_list offers = Robolectric.buildActivity(offers_list.class, started).setup().get();
        assertEquals("1%", text(offers, R.id.percent));

        main.findViewById(R.id.btnInfo).performClick();
        assertEquals(information.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offersShowOneCardPerOfferOfTheSavedCountry() {
        // Each row holds a country code, then the percent text and sum text expected on that
        // country's single card.
        String[][] countries = {{"RU", "0%", "до 100 000 ₽"}, {"UA", "1%", "до 12 000 ₴"}, {"KZ", "2%", "до 250 000 ₸"}};
        for (String[] country : countries) {
            saveCountry(country[0]);
            offers_list offers = Robolectric.setupActivity(offers_list.class);
            assertFalse(offers.isFinishing());
            assertEquals(1, ((LinearLayout) offers.findViewById(R.id.offersList)).getChildCount());
            assertEquals(country[1], text(offers, R.id.percent));
            assertEquals(country[2], text(offers, R.id.sum2));
        }
    }

    @Test
    public void offersCloseWithoutCountryAndOnUp() {
        // No country has been saved yet in this test, so offers_list finishes straight away.
        assertTrue(Robolectric.setupActivity(offers_list.class).isFinishing());
        saveCountry("RU");
        assertUpCloses(Robolectric.setupActivity(offers_list.class));
    }

    @Test
    public void offerButtonOpensItsLinkInBrowser() {
        saveCountry("RU");
        offers_list offers = Robolectric.setupActivity(offers_list.class);
        offers.findViewById(R.id.btnUrl).performClick();
        Intent started = shadowOf(offers).getNextStartedActivity();
        assertEquals(browser.class.getName(), started.getComponent().getClassName());
        // The expected address for the RU offer, reused below to check that the WebView loaded
        // exactly what the intent carried.
        String url = "https://pxl.leads.su/click/YOUR_CLICK_ID_RU?aff_sub3=norveno.na.kartu";
        assertEquals(url, started.getStringExtra("url"));

        browser page = Robolectric.buildActivity(browser.class, started).setup().get();
        // The shadow records the argument of loadUrl without any network access.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void informationShowsConditionsAndClosesOnUp() {
        information info = Robolectric.setupActivity(information.class);
        assertEquals("Назад", info.getSupportActionBar().getTitle());
        String shown = text(info, R.id.tvText);
        assertTrue(shown.contains("Условия выдачи кредита"));
        // The heading text appears but the raw tag does not, so the conditions are rendered from
        // HTML rather than shown as markup.
        assertFalse(shown.contains("<h2"));
        assertUpCloses(info);
    }
}
