/*
 * Drives the colour quiz, reached from the task screen, against the local server that AppTestCase
 * starts. The right-answer test finds the answer by matching the question text to a colour name
 * and tapping the swatch at the same index. The wrong-answer test taps, for each colour, a swatch
 * other than the one asked, then checks that the toast names both colours and that no credits are
 * earned.
 */
package com.calnoza.cofhdwallpapers;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.calnoza.cofhdwallpapers.activity.ColorQuizActivity;
import com.calnoza.cofhdwallpapers.activity.CreaditHistoyActivity;
import com.calnoza.cofhdwallpapers.models.CreaditHistory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class QuizTest extends AppTestCase {

    /**
     * Parallel to SWATCHES: the colour at index i is the question text for which swatch i is the
     * right answer, so the two orders must match.
     */
    private static final String[] COLOURS = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple",
            "Teal", "Green", "Maroon", "Grey", "Lime", "Blue", "Yellow", "Black", "Peach"};
    private static final int[] SWATCHES = {R.id.btnAqua, R.id.btnPink, R.id.btnNaviBlue, R.id.btnRed, R.id.btnSilver,
            R.id.btnOlive, R.id.btnPurple, R.id.btnTeal, R.id.btnGreen, R.id.btnMaroon, R.id.btnGrey, R.id.btnLime,
            R.id.btnBlue, R.id.btnYellow, R.id.btnBlack, R.id.btnPeatch};

    private static String question(ColorQuizActivity quiz) {
        return ((TextView) quiz.findViewById(R.id.textQuestion)).getText().toString();
    }

    private static ColorQuizActivity openQuiz() throws Exception {
        MainActivity main = login(newEmail());
        tap(main.findViewById(R.id.btnQuiz));
        return next(main, ColorQuizActivity.class);
    }

    @Test
    public void rightAnswerEarnsCredits() throws Exception {
        ColorQuizActivity quiz = openQuiz();
        // indexOf gives -1 for a question text missing from COLOURS, which then fails as an array
        // index.
        tap(quiz.findViewById(SWATCHES[Arrays.asList(COLOURS).indexOf(question(quiz))]));
        waitForToast("Right!");
        // A new account starts at 0, so one right answer is worth 2 credits.
        assertEquals("2", Application.preferences.getNetBalance());
        assertEquals("Right answers: 1", ((TextView) quiz.findViewById(R.id.txtRightAns)).getText().toString());

        CreaditHistoyActivity history = Robolectric.buildActivity(CreaditHistoyActivity.class).setup().get();
        ListView list = history.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Color Quiz", ((CreaditHistory) list.getAdapter().getItem(0)).getTagName());
    }

    @Test
    public void wrongAnswerNamesTheRightColourAndEachSwatchAnswersItsOwn() throws Exception {
        ColorQuizActivity quiz = openQuiz();
        for (int i = 0; i < COLOURS.length; i++) {
            // If the question is already colour i, tapping swatch i would be right. The test
            // instead taps the next swatch, a wrong answer (Peach at 15 wraps to Aqua at 0), until
            // the question changes.
            while (question(quiz).equals(COLOURS[i])) {
                tap(quiz.findViewById(SWATCHES[(i + 1) % SWATCHES.length]));
            }
            String asked = question(quiz);
            tap(quiz.findViewById(SWATCHES[i]));
            assertEquals("Wrong, that is " + COLOURS[i] + ". The right colour was " + asked + ".", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("0", Application.preferences.getNetBalance());
        assertEquals("Right answers: 0", ((TextView) quiz.findViewById(R.id.txtRightAns)).getText().toString());
    }
}
