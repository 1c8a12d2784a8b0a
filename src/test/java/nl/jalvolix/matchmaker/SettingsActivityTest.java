/*
 * Checks that a formula picked in SettingsActivity reaches MainActivity through the shared
 * preferences, reusing MainActivityTest's calculate and result helpers. It also checks that
 * reopening the settings shows the stored choice.
 */
package nl.jalvolix.matchmaker;

import static nl.jalvolix.matchmaker.MainActivityTest.calculate;
import static nl.jalvolix.matchmaker.MainActivityTest.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    static RadioGroup openSettings() {
        // Every call creates a new SettingsActivity, whose onCreate checks the button for the
        // stored calctype.
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        return activity.findViewById(R.id.rgCalcType);
    }

    @Test
    public void pickedFormulaIsUsedByTheNextCalculation() {
        // Clicking the second button stores calctype 1; the parts listed below sum to 150 for
        // "love", 90 for "bram" and 20 for equal lengths, 260 in all.
        openSettings().getChildAt(1).performClick();
        // "love": e,o present (40), a,u,y missing (30), all of "love" (80); "bram": a present (10),
        // e,o,u,y missing (80); equal lengths add 20
        assertEquals("Volgens Bram zijn berekening: 260 Punten", result(calculate("love", "bram")));

        RadioGroup group = openSettings();
        // A fresh activity checks the button read back from preferences.
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
        // Picking the first button again stores calctype 0 and restores the classic result.
        group.getChildAt(0).performClick();
        assertEquals("Klassieke berekening: 99%", result(calculate("ab", "ac")));
    }
}
