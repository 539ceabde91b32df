/*
 * Horizontal progress bar for page loading that hides itself once progress reaches its maximum.
 */
package com.commonlib.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 网页顶部的加载进度条，加载完成后隐藏
 */
public class azashHProgressBarLoading extends ProgressBar {

    public azashHProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void updateProgress(int progress) {
        setProgress(progress);
        // With the default maximum of 100, 40 shows the bar and 100 hides it; a later lower value
        // shows it again.
        setVisibility(progress >= getMax() ? GONE : VISIBLE);
    }
}
