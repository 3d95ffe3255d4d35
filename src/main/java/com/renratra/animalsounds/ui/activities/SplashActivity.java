/*
 * Shows a full-screen splash for two seconds, then opens MainActivity and finishes itself. On the
 * first launch, as judged by the SessionManager data-save flag, it seeds MyDatabase with ten
 * languages before the delay starts.
 */
package com.renratra.animalsounds.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renratra.animalsounds.MyDatabase;
import com.renratra.animalsounds.databinding.ActivitySplashBinding;
import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.uttils.Global;
import com.renratra.animalsounds.uttils.SessionManager;

public class SplashActivity extends AppCompatActivity {

    // Holds the pending hand-over, so that a recreated splash does not open MainActivity twice.
    private Handler handler;

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this precedes inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Global.makeFullScreen(this);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Seeding runs on the main thread before the timer is posted.
        if (!SessionManager.getInstance(this).isDataSave())
            initLanguageList();
        launchNextScreen();

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Ids run from 1 to 10, and only id 1 starts with its flag true. The data-save flag is set
     * only after all ten saves, so an interrupted run seeds again on the next launch.
     */
    private void initLanguageList() {
        MyDatabase.saveLanguage(new LanguageModel(1, "English", true, "en"));
        MyDatabase.saveLanguage(new LanguageModel(2, "ગુજરાતી", false, "gu-IN"));
        MyDatabase.saveLanguage(new LanguageModel(3, "हिंदी", false, "hi-IN"));
        MyDatabase.saveLanguage(new LanguageModel(4, "普通话", false, "zh"));
        MyDatabase.saveLanguage(new LanguageModel(5, "Española", false, "es-ES"));
        MyDatabase.saveLanguage(new LanguageModel(6, "Français", false, "fr-FR"));
        MyDatabase.saveLanguage(new LanguageModel(7, "عربي", false, "ar-AE"));
        MyDatabase.saveLanguage(new LanguageModel(8, "বাংলা", false, "bn-IN"));
        MyDatabase.saveLanguage(new LanguageModel(9, "Pусский", false, "ru-RU"));
        MyDatabase.saveLanguage(new LanguageModel(10, "Português", false, "pt-BR"));

        SessionManager.getInstance(this).setKeyDataSave(true);
    }

    /**
     * finish after startActivity takes the splash off the back stack, so back from MainActivity
     * does not return here.
     */
    private void launchNextScreen() {
        handler = new Handler();
        handler.postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }, 2000);
    }

}
