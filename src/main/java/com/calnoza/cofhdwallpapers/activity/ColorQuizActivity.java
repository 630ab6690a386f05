/*
 * Runs a tap-the-colour quiz. nextQuestion draws a name from COLOURS into question and shows it,
 * and each swatch's click handler passes its own fixed colour name to answer. answer compares that
 * name with question. On a match it raises the local count and posts an earn request tagged "Color
 * Quiz"; otherwise it shows the right colour in a toast. Either way a new question is drawn at
 * once, without waiting for the server's reply, so the user can keep tapping while earn requests
 * are still in flight.
 */
package com.calnoza.cofhdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnoza.cofhdwallpapers.Application;
import com.calnoza.cofhdwallpapers.R;
import com.calnoza.cofhdwallpapers.utils.ApiClient;

import org.json.JSONObject;

import java.util.Random;

/**
 * The colour quiz: textQuestion names a colour and the user taps its swatch. A right answer earns
 * the Color Quiz credits at the server; a wrong one names the right colour. Then the next question.
 */
public class ColorQuizActivity extends Activity {

    /**
     * The names here must equal, letter for letter, the strings the click handlers pass to answer,
     * because answer matches with equals. A colour added here also needs a swatch whose handler
     * passes the same string, or it can be asked but never answered right.
     */
    private static final String[] COLOURS = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple",
            "Teal", "Green", "Maroon", "Grey", "Lime", "Blue", "Yellow", "Black", "Peach"};

    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.btnAqua)
    ImageView btnAqua;
    @BindView(R.id.btnPink)
    ImageView btnPink;
    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;
    @BindView(R.id.btnRed)
    ImageView btnRed;
    @BindView(R.id.btnSilver)
    ImageView btnSilver;
    @BindView(R.id.btnOlive)
    ImageView btnOlive;
    @BindView(R.id.btnPurple)
    ImageView btnPurple;
    @BindView(R.id.btnTeal)
    ImageView btnTeal;
    @BindView(R.id.btnGreen)
    ImageView btnGreen;
    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;
    @BindView(R.id.btnGrey)
    ImageView btnGrey;
    @BindView(R.id.btnLime)
    ImageView btnLime;
    @BindView(R.id.btnBlue)
    ImageView btnBlue;
    @BindView(R.id.btnYellow)
    ImageView btnYellow;
    @BindView(R.id.btnBlack)
    ImageView btnBlack;
    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;

    private final Random random = new Random();
    /**
     * The colour now being asked. onCreate sets it before any swatch can be tapped, so answer
     * never compares against null.
     */
    private String question;
    /**
     * Counts right answers in this instance only, starting at 0. It is raised before the server
     * answers, so it also counts answers whose earn request fails.
     */
    private int rightAnswers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which Android enforces by
        // throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.color_quiz);
        // Binding after setContentView lets ButterKnife find the swatch views and wire the
        // @OnClick methods.
        ButterKnife.bind(this);
        txtAppbarList.setText("Color Quiz");
        nextQuestion();
    }

    private void nextQuestion() {
        // nextInt(16) gives 0 to 15 with equal chance, so every entry can come up and the same
        // colour can be asked twice in a row.
        question = COLOURS[random.nextInt(COLOURS.length)];
        textQuestion.setText(question);
    }

    private void answer(String colour) {
        // This is an exact, case-sensitive match. For example, the swatch that passes "Navy Blue"
        // is right only when question is "Navy Blue".
        if (colour.equals(question)) {
            rightAnswers++;
            txtRightAns.setText("Right answers: " + rightAnswers);
            ApiClient.post(this, "earn", new ApiClient.Callback() {
                @Override
                public void onSuccess(JSONObject response) {
                    Toast.makeText(ColorQuizActivity.this, "Right! " + response.optString("message"), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(String message) {
                    Toast.makeText(ColorQuizActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }, "user_id", Application.preferences.getUserId(), "tag", "Color Quiz");
        } else {
            Toast.makeText(this, "Wrong, that is " + colour + ". The right colour was " + question + ".", Toast.LENGTH_SHORT).show();
        }
        // This runs after the wrong-answer text was built, so that message still names the colour
        // just asked, not the new one.
        nextQuestion();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.btnAqua)
    public void onclickAqa() {
        answer("Aqua");
    }

    @OnClick(R.id.btnPink)
    public void onclickPink() {
        answer("Pink");
    }

    /**
     * Passes "Navy Blue", with its space, to match the COLOURS entry, whatever the view id spells.
     */
    @OnClick(R.id.btnNaviBlue)
    public void onclickbtnNaviBlue() {
        answer("Navy Blue");
    }

    @OnClick(R.id.btnRed)
    public void onclickbtnRed() {
        answer("Red");
    }

    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver() {
        answer("Silver");
    }

    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive() {
        answer("Olive");
    }

    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple() {
        answer("Purple");
    }

    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal() {
        answer("Teal");
    }

    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen() {
        answer("Green");
    }

    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon() {
        answer("Maroon");
    }

    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey() {
        answer("Grey");
    }

    @OnClick(R.id.btnLime)
    public void onclickbtnLime() {
        answer("Lime");
    }

    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue() {
        answer("Blue");
    }

    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow() {
        answer("Yellow");
    }

    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack() {
        answer("Black");
    }

    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch() {
        answer("Peach");
    }
}
