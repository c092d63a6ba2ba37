package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The list of React Native packages that React Native's autolinking writes into an app at build
 * time. This build has no autolinking step, so it holds the core package only; DbaRnPackages adds
 * the app's own native modules after it.
 */
public class PackageList {
    private final Application application;

    public PackageList(Application application) {
        this.application = application;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
    }
}
