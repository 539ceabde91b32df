/*
 * Title bar for web pages, with back, close and refresh buttons and a title. Clicks go to an
 * OnTitleButtonListener when one is set. Without one, back and close finish the activity given to
 * setFinishActivity, and refresh does nothing. The background can be a colour gradient or an image
 * fetched from a URL on a worker thread, and one text colour applies to all four text views.
 */
package com.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.R;
import com.commonlib.manager.azashThreadManager;
import com.commonlib.util.azashScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 网页标题栏：返回、关闭、标题、刷新
 */
public class azashWebviewTitleBar extends LinearLayout implements View.OnClickListener {
    private final TextView backBt;
    private final TextView closeBt;
    private final TextView titleView;
    private final TextView refreshBt;
    private Activity finishActivity;
    private OnTitleButtonListener listener;

    public azashWebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        //状态栏透明，标题栏让出状态栏的高度
        setPadding(0, azashScreenUtils.n(context), 0, 0);
        // Attaches the layout under this bar, so findViewById on the bar reaches its buttons and
        // title.
        inflate(context, R.layout.azashinclude_webview_title_bar, this);
        backBt = findViewById(R.id.title_back);
        closeBt = findViewById(R.id.title_close);
        titleView = findViewById(R.id.title_content);
        refreshBt = findViewById(R.id.title_refresh);
        backBt.setOnClickListener(this);
        closeBt.setOnClickListener(this);
        refreshBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Any click that is neither back nor close counts as refresh; only the three buttons
            // carry this listener.
            if (v == backBt) {
                listener.a();
            } else if (v == closeBt) {
                listener.b();
            } else {
                listener.c();
            }
        } else if (v != refreshBt && finishActivity != null) {
            finishActivity.finish();
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setFinishActivity(Activity activity) {
        finishActivity = activity;
    }

    public void setOnTitleButtonClickListener(OnTitleButtonListener listener) {
        this.listener = listener;
    }

    public void setLeftBtState(boolean showBack, boolean showClose, boolean showRefresh) {
        // GONE also removes the button's space from the layout, while VISIBLE restores it.
        backBt.setVisibility(showBack ? VISIBLE : GONE);
        closeBt.setVisibility(showClose ? VISIBLE : GONE);
        refreshBt.setVisibility(showRefresh ? VISIBLE : GONE);
    }

    /**
     * 渐变背景和文字颜色
     */
    public void setBackground(String startColor, String endColor, String wordsColor) {
        // This overload takes strings, unlike View.setBackground(Drawable), which it calls with
        // the built gradient.
        setBackground(azashRoundGradientView.gradient(startColor, endColor));
        setWordsColor(wordsColor);
    }

    /**
     * 网络图片背景和文字颜色
     */
    public void setBackgroundImg(final String imageUrl, String wordsColor) {
        // The text colour is applied at once, while the image arrives later.
        setWordsColor(wordsColor);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A malformed URL throws MalformedURLException, which is an IOException, so it is
                // logged like a network failure and the background stays as it was.
                try (InputStream in = new URL(imageUrl).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data that is not an image, and then nothing
                    // changes.
                    if (bitmap != null) {
                        // The drawable is set on the main thread, because views may be touched
                        // only there.
                        azashThreadManager.a().e(new Runnable() {
                            @Override
                            public void run() {
                                setBackground(new BitmapDrawable(getResources(), bitmap));
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.w("WebviewTitleBar", "background image " + imageUrl + ": " + e);
                }
            }
        }).start();
    }

    private void setWordsColor(String wordsColor) {
        // Null or empty keeps the current colours. Otherwise all four text views get the same
        // parsed colour.
        if (TextUtils.isEmpty(wordsColor)) {
            return;
        }
        int color = Color.parseColor(wordsColor);
        backBt.setTextColor(color);
        closeBt.setTextColor(color);
        titleView.setTextColor(color);
        refreshBt.setTextColor(color);
    }

    public interface OnTitleButtonListener {
        /**
         * 返回
         */
        void a();

        /**
         * 关闭
         */
        void b();

        /**
         * 刷新
         */
        void c();
    }
}
