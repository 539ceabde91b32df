/*
 * Draws a two-colour gradient, running left to right, as a view background.
 */
package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 左右渐变色的背景条
 */
public class azashRoundGradientView extends View {

    public azashRoundGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMainBackGroundColor(String startColor, String endColor) {
        setBackground(gradient(startColor, endColor));
    }

    static GradientDrawable gradient(String startColor, String endColor) {
        // Each colour goes through Color.parseColor, so it must be #RRGGBB, #AARRGGBB or a
        // recognised colour name, or an IllegalArgumentException is thrown. The title bar reuses
        // this builder.
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
    }
}
