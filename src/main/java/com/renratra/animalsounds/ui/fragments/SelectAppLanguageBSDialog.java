/*
 * Bottom sheet that lists the active languages from MyDatabase and lets the user pick the app
 * language by tapping a row. A tap stores that row's language code in SessionManager and rebinds
 * the list, and the adapter then checks the radio button whose code equals the stored one. Closing
 * by back, an outside tap or the close button reports the action string to the listener.
 * SettingsActivity uses that report to redraw its app-language chip.
 */
package com.renratra.animalsounds.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renratra.animalsounds.MyDatabase;
import com.renratra.animalsounds.databinding.DialogSelectAppLanguageLayoutBinding;
import com.renratra.animalsounds.databinding.ItemAppSelectLanguageBinding;
import com.renratra.animalsounds.listeners.OnBottomSheetDialogCloseListener;
import com.renratra.animalsounds.models.LanguageModel;
import com.renratra.animalsounds.recyclerviewhelper.RecyclerViewClickListener;
import com.renratra.animalsounds.recyclerviewhelper.RecyclerViewTouchListener;
import com.renratra.animalsounds.uttils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectAppLanguageBSDialog extends BottomSheetDialogFragment {

    private Context context;
    private String action;
    private OnBottomSheetDialogCloseListener onBottomSheetDialogCloseListener;
    private DialogSelectAppLanguageLayoutBinding layout;
    public List<LanguageModel> languageList = new ArrayList<>();

    /**
     * The framework uses this no-argument constructor when it recreates the fragment. In that case
     * context, action and listener stay null, which is why the listener is null-checked before
     * each call.
     */
    public SelectAppLanguageBSDialog() {
    }

    public SelectAppLanguageBSDialog(Context context, String action, OnBottomSheetDialogCloseListener onBottomSheetDialogCloseListener) {
        this.context = context;
        this.onBottomSheetDialogCloseListener = onBottomSheetDialogCloseListener;
        this.action = action;
    }


    /**
     * Back and outside taps reach this method, but dismiss() does not. That is why the close
     * button calls onClose itself.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onBottomSheetDialogCloseListener != null) {
            onBottomSheetDialogCloseListener.onClose(action);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DialogSelectAppLanguageLayoutBinding.inflate(getLayoutInflater());

        // The list is cleared before refilling, so a recreated view shows each active language
        // once instead of appending a second copy.
        languageList.clear();
        languageList.addAll(MyDatabase.getAllActiveLanguage());

        setRecyclerView();
        layout.close.setOnClickListener(view -> {
            this.dismiss();
            if (onBottomSheetDialogCloseListener != null) {
                onBottomSheetDialogCloseListener.onClose(action);
            }
        });

        return layout.getRoot();
    }

    private void setRecyclerView() {
        layout.recLanguages.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layout.recLanguages.setLayoutManager(mLayoutManager);
        // The adapter holds the same list instance as the fragment, so a click position indexes
        // the row that was drawn.
        LanguageListAdapter mAdapter = new LanguageListAdapter(languageList, context);
        layout.recLanguages.setItemAnimator(new DefaultItemAnimator());
        layout.recLanguages.setAdapter(mAdapter);

        layout.recLanguages.addOnItemTouchListener(new RecyclerViewTouchListener(context, layout.recLanguages, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Example: tapping a row whose code is hi-IN stores hi-IN. The full rebind that
                // follows unchecks the previously stored row and checks this one.
                SessionManager.getInstance(context).setAppLanguage(languageList.get(position).getLanguageCode());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    public static class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
        public List<LanguageModel> languageList;
        Context context;

        public LanguageListAdapter(List<LanguageModel> languageList, Context context) {
            this.languageList = languageList;
            this.context = context;
        }

        @NonNull
        @Override
        public LanguageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAppSelectLanguageBinding binding = ItemAppSelectLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageListAdapter.ViewHolder holder, final int position) {
            final LanguageModel languageModel = languageList.get(position);

            // Both branches set the state because view holders are recycled. A holder reused from
            // a checked row would otherwise keep its old check mark.
            if (SessionManager.getInstance(context).getAppLanguage().equals(languageModel.getLanguageCode())) {
                holder.itemGrid.rbSelectAppLanguage.setChecked(true);
            } else {
                holder.itemGrid.rbSelectAppLanguage.setChecked(false);
            }
            holder.itemGrid.rbSelectAppLanguage.setText(languageModel.getLanguage());
        }

        @Override
        public int getItemCount() {
            return languageList.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            ItemAppSelectLanguageBinding itemGrid;

            public ViewHolder(ItemAppSelectLanguageBinding binding) {
                super(binding.getRoot());
                itemGrid = binding;
            }
        }
    }
}
