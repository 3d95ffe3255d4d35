package com.renratra.animalsounds.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renratra.animalsounds.R;
import com.renratra.animalsounds.databinding.ActivityAboutUsBinding;
import com.renratra.animalsounds.uttils.Global;

import java.util.Objects;

//הגדרת המחלקה AboutUsActivity, שיורשת מהמחלקה AppCompatActivity
public class AboutUsActivity extends AppCompatActivity {
    //  משתנה פרטי מסוג ActivityAboutUsBinding, שנקרא layout
    private ActivityAboutUsBinding layout;


    //	פונקציה זו נקראת כאשר הפעילות נוצרת
// @param savedInstanceState: המידע הנשמר
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //	קריאה למתודת העל
        super.onCreate(savedInstanceState);

        // יצירת אובייקט של ActivityAboutUsBinding
        layout = ActivityAboutUsBinding.inflate(getLayoutInflater());

        //	הגדרת התצוגה של הפעילות
        setContentView(layout.getRoot());
        // Toolbar setup must come after setContentView, because it reads the toolbar from the
        // inflated layout.
        setupToolbar();
        initViews();
    }

    private void initViews() {
        // כפתור אתר החברה
        layout.tvCompanyWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label's displayed text doubles as the link, so the string shown must be a
                // full URI with a scheme; changing the label changes where this opens.
                Uri uri = Uri.parse(layout.tvCompanyWebsite.getText().toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // כפתור "דרג אותנו"
        layout.tvRateUs.setOnClickListener(view -> {
            Global.goToRateUsPage(AboutUsActivity.this);
        });
    }



    // פונקציה להגדרת ה-toolbar
    private void setupToolbar() {
        setSupportActionBar(layout.appBar.toolbar);
        // getSupportActionBar() is non-null only after setSupportActionBar() on the previous line,
        // so keep this order.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.title_about_us));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow acts like Back. Control still falls through to super, whose result is
            // returned.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
