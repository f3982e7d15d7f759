/*
 * Robolectric tests that launch MainActivity, check that its inputs, button and outputs are
 * visible, and drive the calculation by filling the four coordinate fields and clicking the
 * button. The media setup in launch must run before the activity is built so the click player is
 * captured.
 */
package com.ixvara.tarek.distangil;

import static org.junit.Assert.*;

import android.media.MediaPlayer;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MediaPlayer click;
    MainActivity a;

    @Before
    public void launch() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.ixvara.tarek.distangil/" + R.raw.buttonclick), new ShadowMediaPlayer.MediaInfo(30, 0));
        // Stores the player the activity creates, so a test can check that clicking starts the
        // sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> click = player);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    String calculate(String... en) {
        // Arguments fill E1, N1, E2, N2 in that order; at least four are needed.
        EditText[] fields = {a.E1, a.N1, a.E2, a.N2};
        for (int i = 0; i < 4; i++) fields[i].setText(en[i]);
        a.findViewById(R.id.calc).performClick();
        return a.DST.getText() + " " + a.ANGD.getText() + " " + a.ANGM.getText() + " " + a.ANGS.getText();
    }

    @Test
    public void startShowsFieldsButtonAndOutputsBelowActionBar() {
        for (int id : new int[] {R.id.eno1, R.id.nno1, R.id.eno2, R.id.nno2, R.id.calc, R.id.dist, R.id.angld, R.id.anglm, R.id.angls}) {
            assertTrue(a.findViewById(id).isShown());
        }
        assertTrue(a.getSupportActionBar().isShowing());
    }

    @Test
    public void calculateClicksAndShowsTruncatedDistanceAndBearing() {
        // A change of −2 east and 3 north gives √13 ≈ 3.6055, shown as 3.605, and a bearing of 360
        // − atan(2/3) ≈ 326.3099°, which is 326° 18′ 35″ after truncation.
        assertEquals("3.605 326 18 35", calculate("0", "0", "-2", "3"));
        assertTrue(click.isPlaying());
        // Expecting the same text as before implies that an empty or unparsable field leaves the
        // earlier results shown.
        assertEquals("3.605 326 18 35", calculate("0", "0", "", "3"));
        assertEquals("3.605 326 18 35", calculate("-", "0", "-2", "."));
    }
}
