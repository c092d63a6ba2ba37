/*
 * Builds ProductInfoVH objects, giving each the inflater, the parent, an ImageBinder and a
 * PdfDownloader. Both collaborators are drawn from their own Providers on every creation. The
 * constructor checks the two providers, and createViewHolder checks the values they supply.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.contract.PdfDownloader;

import imageloader.ImageBinder;

import javax.inject.Provider;

import viewholderfactory.ViewHolderFactory;

public final class ProductInfoViewHolderFactory implements ViewHolderFactory {
  private final Provider<ImageBinder> imageBinderProvider;

  private final Provider<PdfDownloader> attachmentUtilsProvider;

  public ProductInfoViewHolderFactory(Provider<ImageBinder> imageBinderProvider,
      Provider<PdfDownloader> attachmentUtilsProvider) {
    this.imageBinderProvider = (Provider<ImageBinder>) checkProvided(imageBinderProvider, 1);
    // Constructor arguments are numbered 1 and 2 in the null checks.
    this.attachmentUtilsProvider = (Provider<PdfDownloader>) checkProvided(attachmentUtilsProvider, 2);
  }

  @Override
  public ProductInfoVH create(LayoutInflater _layoutInflater, ViewGroup _parent) {
    return createViewHolder(_layoutInflater, _parent);
  }

  public ProductInfoVH createViewHolder(LayoutInflater _layoutInflater, ViewGroup _parent) {
    // Each call fetches a fresh value from both providers. The checks report index 1 for the
    // inflater, 3 for the image binder and 4 for the downloader; the parent is passed through
    // unchecked.
    return new ProductInfoVH((LayoutInflater) checkProvided(_layoutInflater, 1), _parent, (ImageBinder) checkProvided(imageBinderProvider.get(), 3), (PdfDownloader) checkProvided(attachmentUtilsProvider.get(), 4));
  }

  /**
   * Returns the checked value unchanged so the casts above can wrap the call.
   */
  private static Object checkProvided(Object instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
