package com.al.haramain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.al.haramain.R;
import com.al.haramain.common.SessionManager;

/**
 * Asks for the language of the gallery and video screens and stores it as language_id ("en" or "ar"), the value
 * those screens send and read (also under the name preference_domain).
 */
public class DialogLanguageSelect extends DialogFragment {

    Button btnEnglish;
    Button btnArabic;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_language_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void chooseEnglish() {
        choose("en");
    }

    void chooseArabic() {
        choose("ar");
    }

    private void choose(String languageId) {
        SessionManager.getInstance().setString(getString(R.string.language_id), languageId);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
