/*
 * Static helpers that assign injected dependencies straight into a BelviRaActivity's fields; each
 * call overwrites the field with the given value, null included.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui;

import app.ui.contract.PdfDownloader;

import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader;

public abstract class BelviRaMembersInjector {
  public static void injectAmazonS3Uploader(BelviRaActivity instance,
      AmazonS3Uploader amazonS3Uploader) {
    instance.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectAttachmentUtils(BelviRaActivity instance,
      PdfDownloader attachmentUtils) {
    instance.attachmentUtils = attachmentUtils;
  }
}
