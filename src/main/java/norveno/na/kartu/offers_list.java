/*
 * Builds a screen of loan offers for the country code saved in the private preferences file.
 * onCreate reads that code and picks the matching fixed array of offers. It inflates one offer row
 * per entry into a vertical container, and ValuesOffer fills each row's views and wires its
 * button. The button opens the browser activity with the offer's link. If no recognised code is
 * stored, the screen closes at once. The up arrow and back key also close it.
 */
package norveno.na.kartu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class offers_list extends AppCompatActivity {

    /**
     * Name of the preferences file and the key under which the country code is stored. Only "RU",
     * "UA" and "KZ" produce a list.
     */
    public static final String APP_PREFERENCES = "settings";
    public static final String APP_PREFERENCES_COUNTRY = "country";

    private static final int CHOOSE_COUNTRY = 0;
    private SharedPreferences mSettings;

    /**
     * An inner class, not a static one, because its constructor calls the activity's getResources.
     * Instances can only be built once the activity has resources, as in onCreate.
     */
    class OfferInfo {
        String Percent;
        Drawable Logo;
        String Sum;
        String Sum2;
        String Days;
        String Age;
        String Url;

        OfferInfo(String Percent, int Logo, String Sum, String Sum2, String Days, String Age, String Url) {
            this.Percent = Percent;
            // Resolves the drawable resource id immediately, so each OfferInfo holds a loaded
            // image rather than an id.
            this.Logo = getResources().getDrawable(Logo);
            this.Sum = Sum;
            this.Sum2 = Sum2;
            this.Days = Days;
            this.Age = Age;
            this.Url = Url;
        }
    }

    /**
     * All three arrays are built when allOffers is constructed, so every country's logos are
     * loaded even though onCreate shows just one array. Each array currently holds a single offer.
     */
    class allOffers {
        OfferInfo offersArrayRu[] =
                        {new OfferInfo("0%",R.drawable.banando,
                                "до 100 000 ₽", "до 100 000 ₽",
                                "62 дня", "от 18 лет",
                                "https://pxl.leads.su/click/YOUR_CLICK_ID_RU?aff_sub3=norveno.na.kartu")};
        OfferInfo offersArrayUa[] = {new OfferInfo("1%",R.drawable.creditplus,
                "до 10 000 ₴", "до 12 000 ₴",
                "62 дня", "от 18 лет до 65 лет",
                "https://pxl.leads.su/click/YOUR_CLICK_ID_UA?aff_sub3=norveno.na.kartu")};
        OfferInfo offersArrayKz[] = {new OfferInfo("2%",R.drawable.kredit7,
                "до 250 000 ₸", "до 250 000 ₸",
                "62 дня", "от 18 лет до 65 лет",
                "https://pxl.leads.su/click/YOUR_CLICK_ID_KZ?aff_sub3=norveno.na.kartu")};
    }

    /**
     * Fills one inflated offer row from Offer. The row layout must contain the views logo,
     * percent, sum, sum2, days, age and btnUrl, because a missing id leaves a null view and the
     * following setter fails.
     */
    void ValuesOffer(View offer, OfferInfo Offer) {
        ImageView logo = offer.findViewById(R.id.logo);
        logo.setImageDrawable(Offer.Logo);

        TextView percent = offer.findViewById(R.id.percent);
        percent.setText(Offer.Percent);

        TextView sum = offer.findViewById(R.id.sum);
        sum.setText(Offer.Sum);

        TextView sum2 = offer.findViewById(R.id.sum2);
        sum2.setText(Offer.Sum2);

        TextView days = offer.findViewById(R.id.days);
        days.setText(Offer.Days);

        TextView age = offer.findViewById(R.id.age);
        age.setText(Offer.Age);

        Button btnUrl = offer.findViewById(R.id.btnUrl);
        // The listener captures this row's Offer, so each button opens its own link.
        btnUrl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), browser.class);
                // The link travels under the extra key "url".
                intent.putExtra("url", Offer.Url);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_list);
        //вывод кнопки назад в ActionBar
        ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        ab.setTitle("Вернуться назад");

        // Created after super.onCreate so the OfferInfo constructors can reach resources.
        allOffers array = new allOffers();
        //чтение данніх из настроек
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // "none" is returned when no country was ever saved, and it falls through to the final
        // else.
        String countryPreference = mSettings.getString(APP_PREFERENCES_COUNTRY, "none");


        // The comparison is case-sensitive. "ru" would not match and would close the screen.
        if (countryPreference.equals("RU")) {
            LinearLayout offersList = findViewById(R.id.offersList);
            for (int i = 0; i < array.offersArrayRu.length; i++) {
                // Inflating with a null root drops the layout attributes set on the row's root in
                // XML. addView then gives the row LinearLayout's default layout params.
                View offer = getLayoutInflater().inflate(R.layout.offer, null);
                ValuesOffer(offer, array.offersArrayRu[i]);
                offersList.addView(offer);
            }
        } else if (countryPreference.equals("UA")) {
            LinearLayout offersList = findViewById(R.id.offersList);
            for (int i = 0; i < array.offersArrayUa.length; i++) {
                View offer = getLayoutInflater().inflate(R.layout.offer, null);
                ValuesOffer(offer, array.offersArrayUa[i]);
                offersList.addView(offer);
            }
        } else if (countryPreference.equals("KZ")) {
            LinearLayout offersList = findViewById(R.id.offersList);
            for (int i = 0; i < array.offersArrayKz.length; i++) {
                View offer = getLayoutInflater().inflate(R.layout.offer, null);
                ValuesOffer(offer, array.offersArrayKz[i]);
                offersList.addView(offer);
            }
        } else {
            // With no known country there is nothing to show, so the activity closes and the
            // previous screen returns.
            finish();
        }
    }

    //функция нажатия кноки Назад в ActionBar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes only this activity, and returning true stops further handling of
            // the item.
            case android.R.id.home:
                // app icon in action bar clicked; go home
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //функция нажатия кноки Назад
    @Override
    public void onBackPressed() {
        // Only delegates, so back finishes the activity as usual.
        super.onBackPressed();
    }
}
