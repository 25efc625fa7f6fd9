/*
 * The dialog's component implements this, and inject() casts the component to it.
 */
package com.landetor.common.ui.universal.fragments;

/**
 * Entry point through which DialogGoPremium receives its injected fields.
 */
public interface DialogGoPremium_GeneratedInjector {
  void injectDialogGoPremium(DialogGoPremium dialogGoPremium);
}
