/*
 * Holds typed references to every view of the set-as options layout, so screens reach them without
 * findViewById. A subclass finds the views in the inflated layout and passes them to the protected
 * constructor, which stores each in a final field; after that the fields never change. The layout
 * declares no variables, so the class adds no setters and keeps no binding state beyond what
 * ViewDataBinding keeps.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for view_single_ringtone_set_as_options: the set-as buttons of the single ringtone screen (ringtone,
 * alarm, notification, contact, download), each with its icon, its progress and its done mark, and the popup shown
 * after a download. The layout has no variables.
 */
public abstract class ViewSingleRingtoneSetAsOptionsBinding extends ViewDataBinding {
  /**
   * The 22 view fields are listed in alphabetical order of their names, and the constructor takes
   * them in that same order. ViewSingleRingtoneSetAsOptionsBindingImpl passes bindings[1] to
   * bindings[22] in this order, so reordering one side alone assigns views to the wrong fields or
   * fails a cast.
   */
  @NonNull
  public final android.widget.ImageView alarmCheck;

  @NonNull
  public final android.widget.ImageView alarmIcon;

  @NonNull
  public final android.widget.ImageView contactCheck;

  @NonNull
  public final android.widget.ImageView contactIcon;

  @NonNull
  public final android.widget.ImageView downloadCheck;

  @NonNull
  public final android.widget.ImageView downloadIcon;

  /**
   * Five fields are ConstraintLayouts: downloadPopup, downloadWrap and the four setAs wraps.
   * Callers can therefore show or hide a whole container, children included, with one visibility
   * change.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout downloadPopup;

  /**
   * There are five ProgressBars: downloadProgressBar and the four downloadProgressSatAs fields.
   * Like every field here, each type must match the cast that
   * ViewSingleRingtoneSetAsOptionsBindingImpl applies to its slot, so changing a view's type in
   * the layout means changing it in both places.
   */
  @NonNull
  public final android.widget.ProgressBar downloadProgressBar;

  @NonNull
  public final android.widget.ProgressBar downloadProgressSatAsAlarm;

  @NonNull
  public final android.widget.ProgressBar downloadProgressSatAsContact;

  @NonNull
  public final android.widget.ProgressBar downloadProgressSatAsNotif;

  @NonNull
  public final android.widget.ProgressBar downloadProgressSatAsRt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout downloadWrap;

  @NonNull
  public final android.widget.ImageView notificationCheck;

  @NonNull
  public final android.widget.ImageView notificationIcon;

  @NonNull
  public final android.widget.TextView popupText;

  @NonNull
  public final android.widget.ImageView ringtoneCheck;

  @NonNull
  public final android.widget.ImageView ringtoneIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout setAsAlarmWrap;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout setAsContactWrap;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout setAsRingtoneWrap;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout setAsSmsNotifWrap;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Each view argument is stored exactly as given, with no null check.
   */
  protected ViewSingleRingtoneSetAsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView alarmCheck, android.widget.ImageView alarmIcon, android.widget.ImageView contactCheck, android.widget.ImageView contactIcon, android.widget.ImageView downloadCheck, android.widget.ImageView downloadIcon, androidx.constraintlayout.widget.ConstraintLayout downloadPopup, android.widget.ProgressBar downloadProgressBar, android.widget.ProgressBar downloadProgressSatAsAlarm, android.widget.ProgressBar downloadProgressSatAsContact, android.widget.ProgressBar downloadProgressSatAsNotif, android.widget.ProgressBar downloadProgressSatAsRt, androidx.constraintlayout.widget.ConstraintLayout downloadWrap, android.widget.ImageView notificationCheck, android.widget.ImageView notificationIcon, android.widget.TextView popupText, android.widget.ImageView ringtoneCheck, android.widget.ImageView ringtoneIcon, androidx.constraintlayout.widget.ConstraintLayout setAsAlarmWrap, androidx.constraintlayout.widget.ConstraintLayout setAsContactWrap, androidx.constraintlayout.widget.ConstraintLayout setAsRingtoneWrap, androidx.constraintlayout.widget.ConstraintLayout setAsSmsNotifWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCheck = alarmCheck;
    this.alarmIcon = alarmIcon;
    this.contactCheck = contactCheck;
    this.contactIcon = contactIcon;
    this.downloadCheck = downloadCheck;
    this.downloadIcon = downloadIcon;
    this.downloadPopup = downloadPopup;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressSatAsAlarm = downloadProgressSatAsAlarm;
    this.downloadProgressSatAsContact = downloadProgressSatAsContact;
    this.downloadProgressSatAsNotif = downloadProgressSatAsNotif;
    this.downloadProgressSatAsRt = downloadProgressSatAsRt;
    this.downloadWrap = downloadWrap;
    this.notificationCheck = notificationCheck;
    this.notificationIcon = notificationIcon;
    this.popupText = popupText;
    this.ringtoneCheck = ringtoneCheck;
    this.ringtoneIcon = ringtoneIcon;
    this.setAsAlarmWrap = setAsAlarmWrap;
    this.setAsContactWrap = setAsContactWrap;
    this.setAsRingtoneWrap = setAsRingtoneWrap;
    this.setAsSmsNotifWrap = setAsSmsNotifWrap;
  }
}
