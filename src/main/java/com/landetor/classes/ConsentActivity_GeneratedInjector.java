/*
 * Hilt_ConsentActivity.inject casts the activity component to this and calls it.
 */
package com.landetor.classes;

/**
 * Entry point through which ConsentActivity receives its injected fields.
 */
public interface ConsentActivity_GeneratedInjector {
  void injectConsentActivity(ConsentActivity consentActivity);
}
