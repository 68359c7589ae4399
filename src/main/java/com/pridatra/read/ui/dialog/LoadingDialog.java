/*
 * Non-cancelable dialog holding a Lottie animation that plays while shown and pauses on dismiss;
 * the animation view is looked up in onCreate, which Dialog runs during the first show.
 */
package com.pridatra.read.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.pridatra.read.R;

public class LoadingDialog extends Dialog {

    private LottieAnimationView animationView;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lotti_dialog);

        // This runs after the constructor, so neither back nor an outside tap cancels the dialog
        // despite the earlier touch-outside setting.
        setCancelable(false);
        animationView = findViewById(R.id.animation_view);
    }

    @Override
    public void show() {
        super.show();
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animationView != null) {
            animationView.pauseAnimation();
        }
    }
}
