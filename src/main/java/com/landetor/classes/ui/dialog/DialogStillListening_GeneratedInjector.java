/*
 * Hilt_DialogStillListening.inject casts the dialog's component to this type and calls it at most
 * once per instance.
 */
package com.landetor.classes.ui.dialog;

/**
 * Entry point through which DialogStillListening receives its injected fields.
 */
public interface DialogStillListening_GeneratedInjector {
  void injectDialogStillListening(DialogStillListening dialogStillListening);
}
