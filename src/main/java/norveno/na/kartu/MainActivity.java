/*
 * Each country button on the start screen stores a country code in the private preferences under
 * offers_list's keys, then opens offers_list, which reads that code back to choose its offers. The
 * preference write must happen before the start, because offers_list only ever gets the country
 * through preferences and never through the intent. A separate button opens the information
 * screen.
 */
package norveno.na.kartu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start: the user picks a country, which is saved where offers_list reads it, and the
 * offers open. Another button opens the loan conditions.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The three buttons differ only in the code stored, so a new country needs a button in the
        // layout plus one line here.
        ChooseCountry(R.id.btnRu, "RU");
        ChooseCountry(R.id.btnUa, "UA");
        ChooseCountry(R.id.btnKz, "KZ");

        findViewById(R.id.btnInfo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), information.class));
            }
        });
    }

    //сохранение страны в настройках и переход к предложениям
    void ChooseCountry(int buttonId, String country) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // apply() writes to disk later but updates the in-memory preferences at once, so
                // offers_list, started on the next line, already sees the new country.
                getSharedPreferences(offers_list.APP_PREFERENCES, Context.MODE_PRIVATE).edit()
                        .putString(offers_list.APP_PREFERENCES_COUNTRY, country).apply();
                startActivity(new Intent(getApplicationContext(), offers_list.class));
            }
        });
    }
}
