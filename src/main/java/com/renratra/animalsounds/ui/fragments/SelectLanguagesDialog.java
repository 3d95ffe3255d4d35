/*
 * Shows a bottom sheet that lists the active languages from MyDatabase as checkboxes, and each
 * toggle is written to the database at once. Closing by the close button or by cancelling hands
 * the action string given at construction back to the close listener, so the caller knows which
 * request ended. The adapter holds the very same list object as the dialog, so the list must be
 * refilled before the adapter is created in setRecyclerView.
 */
package com.renratra.animalsounds.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renratra.animalsounds.MyDatabase;
import com.renratra.animalsounds.databinding.BottomSheetLayoutBinding;
import com.renratra.animalsounds.databinding.ItemSelectLanguagesBinding;
import com.renratra.animalsounds.listeners.OnBottomSheetDialogCloseListener;
import com.renratra.animalsounds.models.LanguageModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguagesDialog extends BottomSheetDialogFragment {

    /**
     * Shared by reference with the adapter; it is emptied and reloaded each time the view is
     * created.
     */
    public List<LanguageModel> languageList = new ArrayList<>();
    private BottomSheetLayoutBinding layout;
    private String action;
    private Context context;
    private OnBottomSheetDialogCloseListener onBottomSheetDialogCloseListener;

    /**
     * Android recreates fragments through this constructor, leaving context, action and listener
     * null, which is why every listener call is guarded.
     */
    public SelectLanguagesDialog() {
        // Required empty public constructor
    }

    /**
     * The action string is never read here, only passed back unchanged to the listener on close.
     */
    public SelectLanguagesDialog(Context context, String action, OnBottomSheetDialogCloseListener onBottomSheetDialogCloseListener) {
        this.context = context;
        this.onBottomSheetDialogCloseListener = onBottomSheetDialogCloseListener;
        this.action = action;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onBottomSheetDialogCloseListener != null) {
            onBottomSheetDialogCloseListener.onClose(action);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = BottomSheetLayoutBinding.inflate(getLayoutInflater());

        // Clearing first keeps a recreated view from listing each language twice.
        languageList.clear();
        languageList.addAll(MyDatabase.getAllActiveLanguage());
        setRecyclerView();
        layout.close.setOnClickListener(view -> {
            dismiss();
            if (onBottomSheetDialogCloseListener != null) {
                onBottomSheetDialogCloseListener.onClose(action);
            }
        });
        return layout.getRoot();
    }

    private void setRecyclerView() {
        // Row count changes never resize the list view itself, which lets RecyclerView skip
        // relayout on item updates.
        layout.recLanguages.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layout.recLanguages.setLayoutManager(manager);
        // The adapter gets the same list instance, so edits made through it change the dialog's
        // list too.
        LanguageListAdapter adapter = new LanguageListAdapter(languageList, context);
        layout.recLanguages.setItemAnimator(new DefaultItemAnimator());
        layout.recLanguages.setAdapter(adapter);
    }

    public static class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
        public List<LanguageModel> languageList;
        Context context;

        public LanguageListAdapter(List<LanguageModel> languageList, Context context) {
            this.languageList = languageList;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Attached to the parent only by RecyclerView later, hence false for attachToRoot.
            ItemSelectLanguagesBinding itemGrid = ItemSelectLanguagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(itemGrid);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            LanguageModel model = languageList.get(position);
            // setChecked also fires the holder's change listener, which writes the value back to
            // the database; the listener keeps the model current, so that is the user's last choice.
            holder.itemGrid.cbSelectLanguage.setChecked(model.isSelected());
            holder.itemGrid.cbSelectLanguage.setText(model.getLanguage());

        }

        @Override
        public int getItemCount() {
            // Zero active languages gives an empty list and no rows.
            return languageList.size();
        }

        @SuppressWarnings("CanBeFinal")
        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemSelectLanguagesBinding itemGrid;

            public ViewHolder(ItemSelectLanguagesBinding itemGrid) {
                super(itemGrid.getRoot());

                this.itemGrid = itemGrid;
                // Set once per holder, not per bind, so getAdapterPosition picks the row the
                // holder shows at the moment of the change rather than the row it first showed.
                itemGrid.cbSelectLanguage.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    LanguageModel model = languageList.get(getAdapterPosition());
                    model.setSelected(isChecked);
                    // Each toggle writes straight to the database by id, with no batching or undo.
                    MyDatabase.updateLanguage(model.getId(), isChecked);
                });
            }
        }
    }
}
