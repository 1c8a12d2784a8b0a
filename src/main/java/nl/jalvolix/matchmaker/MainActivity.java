package nl.jalvolix.matchmaker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    TextView tvInstructions;
    TextView tvResult;

    EditText EtNameOne;
    EditText EtNameTwo;

    String NameOne;
    String NameTwo;

    int LegeInvoer;

    Animation anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvInstructions = findViewById(R.id.tvInstructions);
        tvResult = findViewById(R.id.tvResult);

        tvResult.setTextColor(Color.WHITE);

        tvInstructions.setText("Welkom!");
        tvResult.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent CreateSettings = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(CreateSettings);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void Heart_Animation() {
        anim = AnimationUtils.loadAnimation(this, R.anim.heart);
        ImageView heart = findViewById(R.id.IVHeart);
        heart.startAnimation(anim);
    }

    public void onClickCalculateMatch(View view) {
        Button calculateButton = (Button) view;
        SharedPreferences Settings = getSharedPreferences("settings", 0);
        int selectedCalc = Settings.getInt("calctype", 0);
        // The calctype preference selects the formula and defaults to 0. Any value other than 0 or
        // 1 leaves the screen unchanged.
        switch (selectedCalc) {
            case 0:
                FirstCalculate();
                break;
            case 1:
                SecondCalculate();
                break;
            default:
                break;
        }
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Sums the character codes of only the first min(length) characters of each name, so extra
     * characters in the longer name are ignored.
     */
    public void FirstCalculate() {
        EtNameOne = findViewById(R.id.etNameOne);
        EtNameTwo = findViewById(R.id.etNameTwo);

        NameOne = EtNameOne.getText().toString().toLowerCase();
        NameTwo = EtNameTwo.getText().toString().toLowerCase();

        // The toast appears only when both names are empty; with one name empty the loops run zero
        // times and the result is 100.
        if (isNullOrEmpty(NameOne) && isNullOrEmpty(NameTwo)) {
            Context context = getApplicationContext();
            CharSequence text = "Uw invoer is leeg!";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();
        } else {
            Heart_Animation();

            int minAmount;
            int asciiValue1, asciiValue2;
            int totalValue1 = 0, totalValue2 = 0;

            int A = NameOne.length();
            int B = NameTwo.length();

            minAmount = Math.min(A, B);

            for (int i = 0; i < minAmount; i++) {
                asciiValue1 = NameOne.charAt(i);
                totalValue1 = totalValue1 + asciiValue1;
            }
            for (int i = 0; i < minAmount; i++) {
                asciiValue2 = NameTwo.charAt(i);
                totalValue2 = totalValue2 + asciiValue2;
            }

            // Worked example: "ab" gives 97+98=195 and "ac" gives 97+99=196, so the result is
            // 100-1=99. A large difference can push it below zero.
            int percentage = 100 - Math.abs(totalValue2 - totalValue1);

            tvResult = findViewById(R.id.tvResult);
            tvResult.setText("Klassieke berekening: " + String.valueOf(percentage) + "%");

            tvInstructions.setText("Passen " + NameOne + " en " + NameTwo + " bij elkaar?");
        }
    }

    public void SecondCalculate() {
        EtNameOne = findViewById(R.id.etNameOne);
        EtNameTwo = findViewById(R.id.etNameTwo);

        String firstName = EtNameOne.getText().toString().toLowerCase();
        String secondName = EtNameTwo.getText().toString().toLowerCase();
        if (isNullOrEmpty(firstName) && isNullOrEmpty(secondName)) {
            Context context = getApplicationContext();
            CharSequence text = "Uw invoer is leeg!";
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();
        } else {
            Heart_Animation();

            String Fraze = "aeouy";
            String Fraze2 = "love";

            int score; //score die alle karakters samen weegt

            // Each pair of vowel scores always totals the same way: the first name gives
            // 50+10*present and the second gives 100-10*present, so each pair is 50..100.
            int Punten1 = CountChars(Fraze, firstName, false); //Aantal klinkers uit Fraze die in de naam voorkomen
            int Score1 = Punten1 * 20; //Score van aanwezige klinkers
            int Punten2 = CountChars(Fraze, secondName, false); //Aantal klinkers uit Fraze die in de naam voorkomen
            int Score2 = Punten2 * 10; //Score van aanwezige klinkers
            int Punten3 = CountChars(Fraze, firstName, true); //Aantal klinkers uit Fraze die niet in de naam voorkomen
            int Score3 = Punten3 * 10; //Score van ontbrekende klinkers
            int Punten4 = CountChars(Fraze, secondName, true); //Aantal klinkers uit Fraze die niet in de naam voorkomen
            int Score4 = Punten4 * 20; //Score van ontbrekende klinkers
            // "love" repeats o and e from Fraze, so those letters also score here. The first name
            // adds 0..80 and the second adds 0..20.
            int Punten5 = CountChars(Fraze2, firstName, false); //Aantal letters van Fraze2 die in de naam voorkomen
            int Score5 = Punten5 * 20; //Score van aanwezige letters
            int Punten6 = CountChars(Fraze2, secondName, false); //Aantal letters van Fraze2 die in de naam voorkomen
            int Score6 = Punten6 * 5; //Score van aanwezige letters

            int S1 = Score1 + Score2 + Score3 + Score4 + Score5 + Score6; //Score totaal kar

            // Lengths come from the EditText content before lowercasing. When they are equal, 20
            // is added, so the total ranges from 100 to 320.
            int C1 = EtNameOne.length(); //lengte van de input (naam)
            int C2 = EtNameTwo.length(); //lengte van de input (naam)

            if (C1 == C2) {
                score = S1 + 20;
            } else {
                score = S1;
            }

            tvResult = findViewById(R.id.tvResult);
            tvInstructions.setText("Passen " + firstName + " en " + secondName + " bij elkaar?");
            tvResult.setText("Volgens Bram zijn berekening: " + String.valueOf(score) + " Punten");
        }
    }

    /**
     * Returns how many characters of SearchTerm occur in, or with countMissing are missing from,
     * SearchString. The two counts always add up to SearchTerm.length(), and a repeated letter in
     * SearchTerm counts every time.
     */
    private int CountChars(String SearchTerm, String SearchString, boolean countMissing) {
        int Match = 0;
        int NoMatch = 0;
        // Tel per letter van SearchTerm of die in SearchString voorkomt (Match) of niet (NoMatch)
        for (int i = 0; i < SearchTerm.length(); i++) {
            // contains() is case-sensitive. It matches here only because callers lowercase the
            // names and pass lowercase terms.
            if (SearchString.contains(SearchTerm.substring(i, i + 1)))
                Match += 1;
            else
                NoMatch += 1;
        }

        if (countMissing) {
            return NoMatch;
        } else {
            return Match;
        }
    }
}
