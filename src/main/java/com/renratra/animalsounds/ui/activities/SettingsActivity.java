/*
 * Shows the settings screen and writes each change straight to SessionManager or MyDatabase.
 * onCreate binds three switches to stored flags and wires the About and suggestion entries. It
 * also fills three rows of chips with language names: the pronunciation row from
 * MyDatabase.getSelectedLanguages, and the app and foreign rows from the codes SessionManager
 * stores. Tapping a row opens the matching bottom sheet with this activity as its close listener.
 * When that sheet closes, onClose receives the sheet's action string and rebuilds only that row.
 */
package com.renratra.animalsounds.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renratra.animalsounds.MyDatabase;
import com.renratra.animalsounds.R;
import com.renratra.animalsounds.databinding.ActivitySettingsBinding;
import com.renratra.animalsounds.listeners.OnBottomSheetDialogCloseListener;
import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.ui.fragments.SelectAppLanguageBSDialog;
import com.renratra.animalsounds.ui.fragments.SelectForeignLanguageBSDialog;
import com.renratra.animalsounds.ui.fragments.SelectLanguagesDialog;
import com.renratra.animalsounds.uttils.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingsActivity extends AppCompatActivity implements OnBottomSheetDialogCloseListener {

    private ActivitySettingsBinding binding;
    /**
     * Kept so that onPause can dismiss this sheet; the field is replaced each time the
     * pronunciation row is tapped.
     */
    private SelectLanguagesDialog selectLanguagesDialog;
    private SelectAppLanguageBSDialog selectAppLanguage;
    private SelectForeignLanguageBSDialog selectForeignLanguage;

    /**
     * Each bottom sheet calls this on cancel or on a close-button tap, passing the action string
     * given to its constructor. The matching row is emptied first because the set methods only
     * append TextViews, so every reopening would otherwise duplicate the names. Any action other
     * than the first two, such as ForeignLanguageSelection, falls through to the foreign row.
     * Exceptions are printed and swallowed, which can leave the row empty.
     */
    @Override
    public void onClose(String action) {
        try {
            if (action.equals("MultiLanguageSelection")) {
                binding.PronunciationSelectLanguage.removeAllViews();
                ArrayList<LanguageModel> list = new ArrayList<>(MyDatabase.getSelectedLanguages());
                // Keep at least one pronunciation language selected
                if (list.size() == 0) {
                    // Id 1 is the English row seeded in SplashActivity. An empty selection
                    // therefore falls back to English, and setSelectedLanguages rereads the
                    // database, so the chip appears.
                    MyDatabase.updateLanguage(1, true);
                }
                setSelectedLanguages();
            } else if (action.equals("AppLanguageSelection")) {
                binding.NativeSelectLanguage.removeAllViews();
                setSelectAppLanguage();
            } else {
                binding.ForeignSelectLanguage.removeAllViews();
                setSelectForeignLanguage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        // Each switch helper reads the stored flag before attaching its listener, so the initial
        // setChecked does not write back to SessionManager.
        setAutoRefresh();
        setAutoPlay();
        setInfiniteScrolling();
        setAboutUs();
        setSuggestion();
        setSelectedLanguages();
        setSelectAppLanguage();
        setSelectForeignLanguage();

        // Each tap builds a fresh sheet. The action strings for the first two sheets must match
        // the ones onClose compares, or their rows are never refreshed.
        binding.lnrPronunciationLanguages.setOnClickListener(view -> {
            selectLanguagesDialog = new SelectLanguagesDialog(SettingsActivity.this, "MultiLanguageSelection", this);
            selectLanguagesDialog.show(getSupportFragmentManager(), "LanguagesBottomSheet");

        });

        binding.lnrNativeLanguage.setOnClickListener(view -> {
            selectAppLanguage = new SelectAppLanguageBSDialog(SettingsActivity.this, "AppLanguageSelection", this);
            selectAppLanguage.show(getSupportFragmentManager(), "NativeAppLanguage");
        });

        binding.lnrForeignLanguage.setOnClickListener(view -> {
            selectForeignLanguage = new SelectForeignLanguageBSDialog(SettingsActivity.this, "ForeignLanguageSelection", this);
            selectForeignLanguage.show(getSupportFragmentManager(), "ForeignAppLanguage");
        });

    }

    /**
     * Shows one chip with the display name of the stored app-language code. getLanguageByCode must
     * return a model for that code, because getLanguage is called on the result directly.
     */
    private void setSelectAppLanguage() {
        String language = MyDatabase.getLanguageByCode(SessionManager.getInstance(this).getAppLanguage()).getLanguage();

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // setMargins takes raw pixels, so the chip gets 10 px above and to its right at any screen
        // density. The params object is already attached, so the change still applies.
        layoutParams.setMargins(0, 10, 10, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        textView.setText(language);
        textView.setBackground(getResources().getDrawable(R.drawable.textview_boarder));
        binding.NativeSelectLanguage.addView(textView);
    }

    /**
     * Builds the same chip as setSelectAppLanguage, but from the stored foreign-language code.
     */
    private void setSelectForeignLanguage() {
        String language = MyDatabase.getLanguageByCode(SessionManager.getInstance(this).getForeignLanguage()).getLanguage();
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        layoutParams.setMargins(0, 10, 10, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        textView.setText(language);
        textView.setBackground(getResources().getDrawable(R.drawable.textview_boarder));
        binding.ForeignSelectLanguage.addView(textView);
    }

    /**
     * Adds one chip per selected language, in the order MyDatabase returns them; an empty list
     * adds nothing. It appends without clearing, so callers empty PronunciationSelectLanguage
     * first, as onClose does.
     */
    public void setSelectedLanguages() {
        List<LanguageModel> list = new ArrayList<>(MyDatabase.getSelectedLanguages());
        for (int i = 0; i < list.size(); i++) {
            String language = list.get(i).getLanguage();
            TextView textView = new TextView(SettingsActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            layoutParams.setMargins(0, 10, 10, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            textView.setText(language);
            textView.setBackground(getResources().getDrawable(R.drawable.textview_boarder));
            binding.PronunciationSelectLanguage.addView(textView);
        }
    }

    /**
     * Same pattern as the other switch helpers: set the switch from the stored value, then persist
     * every toggle immediately.
     */
    private void setAutoPlay() {
        binding.autoPlay.setChecked(SessionManager.getInstance(this).isAutoPlay());
        binding.autoPlay.setOnCheckedChangeListener((compoundButton, b) -> SessionManager.getInstance(SettingsActivity.this).setKeyAutoPlay(b));
    }

    private void setAutoRefresh() {
        binding.autoRefresh.setChecked(SessionManager.getInstance(this).isAutoRefresh());
        binding.autoRefresh.setOnCheckedChangeListener((compoundButton, b) -> SessionManager.getInstance(SettingsActivity.this).setKeyAutoRefresh(b));
    }

    private void setInfiniteScrolling() {
        binding.infiniteScrolling.setChecked(SessionManager.getInstance(this).isInfiniteScrolling());
        binding.infiniteScrolling.setOnCheckedChangeListener((compoundButton, b) -> SessionManager.getInstance(SettingsActivity.this).setKeyInfiniteScrolling(b));
    }

    private void setAboutUs() {
        binding.tvAboutAs.setOnClickListener(view -> {
            startActivity(new Intent(SettingsActivity.this, AboutUsActivity.class));
        });
    }

    /**
     * The navigation arrow goes through onBackPressed so it behaves like the system back key.
     */
    private void setupToolbar() {
        binding.switchToolbar.setTitle("Settings");
        setSupportActionBar(binding.switchToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.switchToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * The SENDTO selector with a bare mailto URI limits the chooser to email apps. The SEND intent
     * carries the recipient, the subject and an empty body as extras.
     */
    private void setSuggestion() {
        binding.tvSuggestion.setOnClickListener(view -> {
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion For Animal Sounds App");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.setSelector(selectorIntent);

            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        });
    }

    /**
     * Only the pronunciation sheet is dismissed here. dismiss does not go through onCancel, so no
     * onClose refresh follows.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (selectLanguagesDialog != null) {
            selectLanguagesDialog.dismiss();
        }
    }
}
