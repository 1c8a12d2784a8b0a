/*
 * Robolectric tests that drive MainActivity through its views. useFormula stores calctype in the
 * preferences that SettingsActivity also uses, calculate creates a fresh activity, fills both
 * names and clicks the button, and result reads the result text. Tests that want a formula other
 * than the classic one call useFormula before calculate; without it no calctype is stored.
 */
package nl.jalvolix.matchmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void useFormula(int calctype) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is in place before calculate creates the
        // activity.
        context.getSharedPreferences("settings", 0).edit().putInt("calctype", calctype).commit();
    }

    /**
     * Each call sets up a new activity, so results never carry over from an earlier calculation.
     */
    static MainActivity calculate(String nameOne, String nameTwo) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((EditText) activity.findViewById(R.id.etNameOne)).setText(nameOne);
        ((EditText) activity.findViewById(R.id.etNameTwo)).setText(nameTwo);
        activity.findViewById(R.id.btnCalculate).performClick();
        return activity;
    }

    static String result(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvResult)).getText().toString();
    }

    @Test
    public void classicMatchSumsTheCharacterCodes() {
        MainActivity activity = calculate("ab", "ac");
        assertEquals("Klassieke berekening: 99%", result(activity));
        assertEquals("Passen ab en ac bij elkaar?",
                ((TextView) activity.findViewById(R.id.tvInstructions)).getText().toString());
        // Showing a result also starts an animation on the heart image.
        assertNotNull(activity.findViewById(R.id.IVHeart).getAnimation());
    }

    @Test
    public void bramsMatchScoresLettersAndLengths() {
        // Calctype 1 is Bram's formula; by the parts listed below, Lotte scores 40 + 30 + 60 = 130
        // and Bram 10 + 80 = 90, giving 220.
        useFormula(1);
        // lotte: e,o present (40), a,u,y missing (30), l,o,e of "love" (60);
        // bram: a present (10), e,o,u,y missing (80), no letter of "love"; lengths differ
        assertEquals("Volgens Bram zijn berekening: 220 Punten", result(calculate("Lotte", "Bram")));
    }

    @Test
    public void emptyNamesShowAToastForEitherFormula() {
        // Both formulas are tried in one test, overwriting the stored calctype on each pass.
        for (int calctype = 0; calctype <= 1; calctype++) {
            useFormula(calctype);
            MainActivity activity = calculate("", "");
            // The toast replaces any result, so the result text stays empty for either formula.
            assertEquals("Uw invoer is leeg!", ShadowToast.getTextOfLatestToast());
            assertEquals("", result(activity));
        }
    }

    @Test
    public void unknownCalctypeLeavesTheScreenUnchanged() {
        // A calctype of 2 matches neither formula; only the empty result text is checked.
        useFormula(2);
        assertEquals("", result(calculate("ab", "ac")));
    }

    @Test
    public void settingsMenuItemStartsSettingsActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Welkom!", ((TextView) activity.findViewById(R.id.tvInstructions)).getText().toString());
        assertNotNull(activity.getSupportActionBar());
        // A PopupMenu supplies a bare Menu to inflate the options into, because the test calls
        // onCreateOptionsMenu itself.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_settings));
        // The shadow records the intent passed to startActivity, so its component shows which
        // screen was opened.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
