/*
 * Application class that enables MultiDex. On start it passes itself, null and an empty completion
 * listener to t2.b().c, then stores itself in a static field that getInstance reads.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import e.g.b.a.a.a0.a.t2;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class MyAppClass extends MultiDexApplication {

    public static MyAppClass instance;

    @Override
    public void onCreate() {
        super.onCreate();

        OnInitializationCompleteListener adListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        t2.b().c(this, null, adListener);

        instance = this;

        getResources();
    }

    /**
     * Returns null until onCreate has run. The inner block locks MyAppClass.class, the same lock
     * the static synchronized method already holds, so it adds no waiting.
     */
    public static synchronized MyAppClass getInstance() {
        MyAppClass myApplication;
        synchronized (MyAppClass.class) {
            myApplication = instance;
        }
        return myApplication;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super, so the base context is attached when MultiDex installs.
        MultiDex.install(this);
    }
}
