/*
 * Static setters that each store one dependency, null included, directly into a
 * FullScreenImageActivity field, overwriting any earlier value.
 */
package com.pellavio.app.brilelor2.activity;

import imageloader.ImageBinder;

import com.pellavio.app.brilelor2.controllers.HomeNavigationTracker;

public abstract class FullScreenImageActivityFieldInjector {
   public static void injectController(FullScreenImageActivity instance, HomeNavigationTracker controller) {
      instance.controller = controller;
   }

   public static void injectImageBinder(FullScreenImageActivity instance, ImageBinder imageBinder) {
      instance.imageBinder = imageBinder;
   }
}
