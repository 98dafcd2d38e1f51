package com.aldadex.noteios;

import android.app.Application;

/**
 * The application object, kept in a static field so that code without a context (the database)
 * can reach it.
 */
public class App extends Application {

    private static App myApp;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
    }

    /**
     * Null until the application's onCreate has run.
     */
    public static App getMyApp() {
        return myApp;
    }
}
