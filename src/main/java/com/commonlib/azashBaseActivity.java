/*
 * Base activity for screens. onCreate sets the layout a subclass names, binds its annotated views,
 * and then runs initView and initData in that order, so both hooks see bound views and a set k0. s
 * changes the status bar by bit flags. J and C show and dismiss one progress dialog, which is
 * created on first use and then reused; C before any J does nothing.
 */
package com.commonlib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 页面基类：设置布局，绑定控件，再 initView、initData
 */
public abstract class azashBaseActivity extends Activity {
    public Context k0;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k0 = this;
        // The layout must be set before binding, because binding looks views up in the content
        // view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 状态栏样式：1 内容延伸到状态栏下，2 状态栏透明，3 两者都有
     */
    public void s(int mode) {
        // The flags combine: mode 3 passes both tests (3 & 1 = 1 and 3 & 2 = 2), and mode 0
        // changes nothing.
        if ((mode & 1) != 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if ((mode & 2) != 0) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 显示加载框
     */
    public void J() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void C() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
