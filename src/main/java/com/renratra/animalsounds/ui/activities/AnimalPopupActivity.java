/*
 * Shows one animal as a popup over the previous screen, plays its sound through the shared
 * Global.myMediaPlayer and lists its name in each selected language. The animal's image, sound,
 * comma-separated names and list position come from the launching Intent and are kept across
 * recreation through the saved-instance Bundle. Lifecycle callbacks coordinate playback: onResume
 * starts the sound only on a fresh start, while onPause pauses it and shuts down text-to-speech.
 * When a sound finishes with auto-play on, the activity advances through HomeFragment.animalList
 * by itself. Tapping a language row speaks that name aloud.
 */
package com.renratra.animalsounds.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.renratra.animalsounds.MyDatabase;
import com.renratra.animalsounds.R;
import com.renratra.animalsounds.databinding.ActivityAnimalPopupBinding;
import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.recyclerviewhelper.RecyclerViewClickListener;
import com.renratra.animalsounds.recyclerviewhelper.RecyclerViewTouchListener;
import com.renratra.animalsounds.ui.fragments.HomeFragment;
import com.renratra.animalsounds.uttils.Global;
import com.renratra.animalsounds.uttils.SessionManager;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

//	יצירת מחלקה עבור פעילות הפופ-אפ
public class AnimalPopupActivity extends Activity {
    private ActivityAnimalPopupBinding layout;
    /**
     * Index of the current animal in HomeFragment.animalList; auto-play moves it forward by one
     * after each sound.
     */
    private int position;
    private int animalImageResId;
    private int animalSoundResId;
    /**
     * Holds every translation as one comma-separated string, where the translation for a language
     * sits at that language's id minus one.
     */
    private String name = "";
    // יצירת משתנה TextToSpeech
    private TextToSpeech textToSpeech;
    //	יצירת משתנה לבדיקת האם הפעילות נמצאת בפעילות רקע
    private boolean isActivityOnPaused = false;
    //	יצירת משתנה לרשימת שמות בעלי החיים
    public List<LanguageModel> animalNameList = new ArrayList<>();
    //יצירת משתנה של מתאם לשמות בעלי החיים
    private AnimalNameAdapter adapter;

    //  הגדרה של מתאם עבור שמות בעלי חיים
    public class AnimalNameAdapter extends RecyclerView.Adapter<AnimalNameAdapter.ViewHolder> {
        /**
         * Holds the same list instance as the activity's animalNameList, so refilling that list
         * before a notify updates the rows.
         */
        public List<LanguageModel> animalNameList;
        Context context;

        // ViewHolder עבור שמות בעלי חיים
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public ViewHolder(View view) {
                super(view);
                textView = view.findViewById(R.id.row_animal_name);
            }
        }

        public AnimalNameAdapter(List<LanguageModel> animals, Context context) {
            this.animalNameList = animals;
            this.context = context;
        }

        // יצירת ViewHolder חדש
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_animal_name, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Reads the activity's current name field rather than a stored copy, so
         * notifyDataSetChanged after auto-advance relabels the rows for the new animal. For
         * example, name "Cat,Chat,Gato" with language id 2 and code "fr-FR" gives "FR : Chat".
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                final LanguageModel languageModel = animalNameList.get(position);

                if (holder.textView != null) {
                    List<String> asList = Arrays.asList(name.split(","));
                    // The code must have at least two characters; otherwise the exception is
                    // caught below and the row keeps whatever text it had.
                    String languageShort = languageModel.getLanguageCode().toUpperCase().substring(0, 2);
                    holder.textView.setText(String.format("%s : %s", languageShort, asList.get(languageModel.getId() - 1)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return animalNameList.size();
        }
    }

    // פונקציה שקוראת כאשר הפעילות חוזרת מהמצב הפסקה
    @Override
    protected void onResume() {
        super.onResume();
        try {
            Log.d("AnimalPopUpActivity", "onResume");

            // Builds a new TextToSpeech engine on each resume, since onPause shuts the previous
            // one down.
            setupTextToSpeech();

            // The flag is true only when resuming after a pause, so returning from background
            // leaves the sound stopped and shows the play icon; the first resume after onCreate
            // plays it.
            if (isActivityOnPaused) {
                // עצירת הצליל
                Global.myMediaPlayer.stopSong();
                layout.ivPlay.setVisibility(View.VISIBLE);
            } else {
                layout.ivPlay.setVisibility(View.GONE);
                playAnimalSound();
            }
            // אתחול התצוגות ורענון המתאם
            initViews();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            // Cleared last so the next resume without a pause in between counts as a fresh start.
            isActivityOnPaused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // פונקציה שקוראת כאשר הפעילות נעשית במצב הפסקה
    @Override
    public void onPause() {
        super.onPause();
        try {
            Log.d("AnimalPopUpActivity", "onPause");

            // Set before pausing the player so a completion callback that fires now sees the flag
            // and does not auto-advance.
            isActivityOnPaused = true;
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }

            if (Global.myMediaPlayer != null)
                // השהיית הצליל
                Global.myMediaPlayer.pauseSong();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // פונקציה שקוראת כאשר הפעילות נהרסת
    @Override
    protected void onDestroy() {
        Log.d("AnimalPopUpActivity", "onDestroy");

        // עצירת הצליל
        if (Global.myMediaPlayer != null) {
            // Stops the shared player so the sound does not keep playing after the popup is gone.
            Global.myMediaPlayer.stopSong();
        }

        super.onDestroy();
    }

    // פונקציה שקוראת כאשר הפעילות נוצרת
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("AnimalPopUpActivity", "onCreate");

        layout = ActivityAnimalPopupBinding.inflate(getLayoutInflater());
        setContentView(layout.getRoot());

        // A transparent window background lets the previous screen show around the popup.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must run before the list and recycler setup, which read name through the adapter.
        getIntentValues(getIntent());

        // Cleared first so a second onCreate on the same instance does not duplicate the language
        // rows.
        animalNameList.clear();
        animalNameList.addAll(MyDatabase.getSelectedLanguages());
        setRecyclerView();
    }

    // פונקציה שקוראת כאשר מצב הפעילות נשמר
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putInt("Position", position);
        outState.putInt("ImageResId", animalImageResId);
        outState.putInt("SoundResId", animalSoundResId);
        outState.putString("Name", name);
        outState.putBoolean("isActivityOnPaused", isActivityOnPaused);
        super.onSaveInstanceState(outState);
    }

    // פונקציה שקוראת כאשר הפעילות משוחזרת מתוך המצב השמור
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        position = savedInstanceState.getInt("Position");
        animalImageResId = savedInstanceState.getInt("ImageResId");
        animalSoundResId = savedInstanceState.getInt("SoundResId");
        name = savedInstanceState.getString("Name");
        isActivityOnPaused = savedInstanceState.getBoolean("isActivityOnPaused");

        // אתחול המשתנים והממשק של הפעילות
        initViews();
        // השמעת קול החיה
        playAnimalSound();

        super.onRestoreInstanceState(savedInstanceState);
    }

    // הגדרת רשימת שמות בעלי החיים בשפות שנבחרו
    private void setRecyclerView() {
        layout.recAnimalLanguages.setHasFixedSize(true);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layout.recAnimalLanguages.setLayoutManager(layoutManager);
        adapter = new AnimalNameAdapter(animalNameList, this);
        layout.recAnimalLanguages.setItemAnimator(new DefaultItemAnimator());
        layout.recAnimalLanguages.setAdapter(adapter);

        layout.recAnimalLanguages.addOnItemTouchListener(new RecyclerViewTouchListener(this, layout.recAnimalLanguages, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                LanguageModel languageModel = animalNameList.get(position);
                // Uses the same id minus one lookup as the row label, so the spoken word matches
                // the text shown; the local name shadows the field, hence the qualified access.
                String name = Arrays.asList(AnimalPopupActivity.this.name.split(",")).get(languageModel.getId()-1);
                speakWord(name, languageModel.getLanguageCode());
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    private void setupTextToSpeech() {
        try {
            // The engine is set up asynchronously; English is only a starting locale, since
            // speakWord switches to the tapped row's language.
            textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(new Locale("en"));
                    // Relative to the normal value of 1.0, this gives a lower voice and slower
                    // speech.
                    textToSpeech.setPitch(0.5f);
                    textToSpeech.setSpeechRate(0.8f);
                }
            }, "com.google.android.tts");
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // השמעת קול החיה
    private void playAnimalSound() {
        try {

            if (Global.myMediaPlayer != null) {
                Global.myMediaPlayer.playSound(this, animalSoundResId, () -> {
                    // The completion callback can arrive after the user has left the screen;
                    // returning here stops the auto-play chain.
                    if (isActivityOnPaused) {
                        return;
                    }

                    if (SessionManager.getInstance(AnimalPopupActivity.this).isAutoPlay()) {
                        // With five animals, position 3 advances to 4 after the delay, while at
                        // position 4, the last, the popup closes instead.
                        if (position != HomeFragment.animalList.size() - 1) {
                            // The one-second pause separates consecutive animals; fields are
                            // updated inside the delayed task so the next sound reads the new
                            // resource id.
                            new Handler().postDelayed(() -> {

                                position += 1;

                                layout.ivPlay.setVisibility(View.GONE);
                                animalSoundResId = HomeFragment.animalList.get(position).getSoundResourceId();
                                animalImageResId = HomeFragment.animalList.get(position).getImageResourceId();
                                name = HomeFragment.animalList.get(position).getName();
                                // אתחול המשתנים והממשק של הפעילות
                                if (!isActivityOnPaused) {
                                    initViews();
                                    playAnimalSound();
                                    adapter.notifyDataSetChanged();
                                }

                            }, 1000);
                        } else {
                            onBackPressed();
                        }
                    } else {
                        onBackPressed();
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValues(Intent intent) {
        try {
            // Defaults apply when the extra is absent; position falls back to the first animal.
            animalImageResId = intent.getIntExtra("imageResourceId", R.drawable.ic_round_image_24);
            animalSoundResId = intent.getIntExtra("soundResourceId", R.drawable.img_cat);
            name = intent.getStringExtra("name");
            position = intent.getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Initialize views
    private void initViews() {
        try {
            layout.ivAnimalPhoto.setImageResource(animalImageResId);
            // Tapping the background around the popup closes it.
            layout.lnrRoot.setOnClickListener(view -> onBackPressed());
            layout.ivAnimalPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo toggles playback: a playing sound is stopped and the play icon
                    // shown, otherwise the sound restarts and the icon is hidden.
                    if (Global.myMediaPlayer.isPlaying()) {
                        Global.myMediaPlayer.stopSong();
                        layout.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        layout.ivPlay.setVisibility(View.GONE);
                        playAnimalSound();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the animal sound so speech is not mixed with it, and shows the play icon so tapping
     * the photo can restart the sound.
     */
    private void speakWord(String name, String languageCode) {
        if (Global.myMediaPlayer != null) {
            Global.myMediaPlayer.stopSong();
        }
        layout.ivPlay.setVisibility(View.VISIBLE);
        textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
        // QUEUE_FLUSH drops any speech still pending from an earlier tap.
        textToSpeech.speak(name, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Stops the shared player after the activity finishes so its sound does not carry over to
        // the previous screen.
        if (Global.myMediaPlayer != null) {
            Global.myMediaPlayer.stopSong();
        }
    }
}
