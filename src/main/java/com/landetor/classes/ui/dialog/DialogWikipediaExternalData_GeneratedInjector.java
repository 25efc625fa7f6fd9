/*
 * Hilt_DialogWikipediaExternalData.inject casts the component to this type and calls it once per
 * dialog.
 */
package com.landetor.classes.ui.dialog;

/**
 * Entry point through which DialogWikipediaExternalData receives its injected fields.
 */
public interface DialogWikipediaExternalData_GeneratedInjector {
  void injectDialogWikipediaExternalData(DialogWikipediaExternalData dialogWikipediaExternalData);
}
