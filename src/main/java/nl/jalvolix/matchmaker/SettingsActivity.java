/*
 * Lets the user pick the score formula: positions of the buttons in the radio group are the
 * calctype values, read from the "settings" preferences on creation to check the matching button
 * and written back on each click.
 */
package nl.jalvolix.matchmaker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SettingsActivity extends AppCompatActivity {
    RadioGroup rgCalcType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        rgCalcType = findViewById(R.id.rgCalcType);

        // De knoppen staan in de volgorde van calctype: 0 klassiek, 1 Bram
        SharedPreferences Settings = getSharedPreferences("settings", 0);
        ((RadioButton) rgCalcType.getChildAt(Settings.getInt("calctype", 0))).setChecked(true);
    }

    public void onClickCalcType(View view) {
        SharedPreferences Settings = getSharedPreferences("settings", 0);
        // The clicked button's position becomes the stored calctype; apply() updates the in-memory
        // preferences at once, so a later read of "calctype" already sees it.
        Settings.edit().putInt("calctype", rgCalcType.indexOfChild(view)).apply();
    }
}
