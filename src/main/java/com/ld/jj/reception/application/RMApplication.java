/*
 * Sets up app-wide state. A static block registers default header and footer builders for every
 * SmartRefreshLayout. onCreate stores the singleton and starts the utility library and the X5 web
 * core, and attachBaseContext installs MultiDex. getGlideOption hands out one shared Glide options
 * object.
 */
package com.ld.jj.reception.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.ld.jj.reception.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.smtt.sdk.QbSdk;

public class RMApplication extends Application {
    private static RMApplication instance;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Applies to each layout given the default header: content stays in place while the
            // header is pulled and ignores touches during refresh or load.
            layout.setEnableHeaderTranslationContent(false);
            layout.setDisableContentWhenLoading(true);
            layout.setDisableContentWhenRefresh(true);
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.transparent);
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setDisableContentWhenLoading(true);
            layout.setDisableContentWhenRefresh(true);
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    public static RMApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until onCreate reaches this line.
        instance = this;
        Utils.init(this);

        // x5内核初始化
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("QbSdk", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d("QbSdk", "onCoreInitFinished");
            }
        };
        // Results arrive through the callback above, which only logs them.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private RequestOptions requestOptions;

    public RequestOptions getGlideOption(int errorPic) {
        // Created once and then reused: each call overwrites placeholder and error on the same
        // object, so a caller still holding an earlier reference also sees the new image.
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
            requestOptions.dontAnimate();
        }
        requestOptions.placeholder(errorPic);
        requestOptions.error(errorPic);
        return requestOptions;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in secondary dex files can load by
        // the time onCreate uses them.
        MultiDex.install(this);
    }
}
