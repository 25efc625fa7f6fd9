/*
 * Shows a single ringtone with a play/stop preview, a favourite state and actions to set it as
 * ringtone, alarm, notification or contact ringtone, or to save it. setCurrentRingtoneData wires
 * the buttons from the navigation argument. Each set-as tap passes connectivity, category-lock and
 * permission gates before it calls the view model. The view model's LiveData then drives the
 * spinners, the download pop-up, the ad or rate prompt and the analytics events. The last clicked
 * URL, name and set-as type are shared state: they are saved across recreation and reused by the
 * fragment result listener, the retry callback and the contact-picker result.
 */
package com.landetor.ringtones.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.RateHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentSingleRingtoneBinding
import com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observers are registered in onViewCreated. Click handlers are attached once the ringtone
 * argument is bound. Most reactions are driven by LiveData from SingleRingtoneViewModel and from
 * the activity-scoped InterFragmentCommunicationModel.
 */
class SingleRingtoneFragment :
  BaseFragment<FragmentSingleRingtoneBinding, SingleRingtoneViewModel>(R.layout.fragment_single_ringtone) {
  /**
   * SharedPreferences key. Once it is stored as true, showPopUpWhenDownloadIsFinished no longer
   * shows the save pop-up.
   */
  val DOWNLOAD_POP_UP_SHOWN_PREFS_KEY = "DOWNLOAD_POP_UP_SHOWN_PREFS_KEY"

  /**
   * Scoped to the activity, so events posted here reach whatever observes the shared model outside
   * this fragment.
   */
  private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
  private val args: SingleRingtoneFragmentArgs by navArgs()
  private lateinit var rewordedVideoManager: RewordedVideoHelper
  private lateinit var adsManager: AdsManager
  private lateinit var utils: Utils
  private lateinit var rateHelper: RateHelper

  private lateinit var ringtonesRepository: RingtonesRepository
  private lateinit var musicService: MusicService
  private lateinit var permissionsManager: PermissionsManager
  private lateinit var downloadManager: DownloadManager
  private lateinit var inappHelper: InAppHelper
  private lateinit var appEventsHelper: AppEventsHelper

  /**
   * This URL, the name below and the type are the inputs that ContinueToSetAsFunction and
   * retryFunctionSetAs act on. They are written only by setLastClickedRingtoneData, before the
   * permission check.
   */
  private var lastClickedRingtoneUrl = ""
  private var lastClickeRingtoneName = ""
  /**
   * Also picks which button shows a spinner in onDownloadSoundStateChanged and which counter
   * logEventForSetAs increments.
   */
  private var lastSetAsInvokeType: SetAsType? = SetAsType.NONE
  var categoryNameOnEnglish = ""
  private var ringtoneCatId = ""
  private var numOfItemsLabel = ""
  /**
   * Assigned inside the coroutine in onViewCreated. FireGoPremiumDialog and
   * fireCategoryUnlockedDialog read its image_url, so they need that lookup to have finished
   * first.
   */
  private lateinit var categoryItem: CategoryRTItem
  /**
   * Starts as true, so taps made before ConnectionLiveData first emits are treated as online.
   */
  private var isOnline = true
  /**
   * Replaced by categoryLockTypeReceived. It is compared against CategoryLockTypeEnum values in
   * the set-as gate and in unlockCategory.
   */
  private var lockType = 1
  private var categoryIsLocked = false
  private var isUserPremium = false

  /**
   * Pulls each collaborator from the Hilt entry point on the application. onInitDataBinding passes
   * these fields to the view model, so this must run first; otherwise reading a lateinit field
   * throws UninitializedPropertyAccessException.
   */
  override fun onInitDependencyInjection() {
    val dependencies = EntryPoints.get(
      requireActivity().application, DynamicModuleDependencies::class.java
    )
    rewordedVideoManager = dependencies.rewardedVideoHelper()
    adsManager = dependencies.adsManager()
    appEventsHelper = dependencies.appEventsHelper()
    utils = dependencies.utils()
    rateHelper = dependencies.rateHelper()
    ringtonesRepository = dependencies.ringtonesRepository()
    musicService = dependencies.musicService()
    permissionsManager = dependencies.permissionsManager()
    downloadManager = dependencies.downloadManager()
    inappHelper = dependencies.inAppHelper()
  }

  /**
   * The viewModels() delegate gives a view model scoped to this fragment. It receives its
   * collaborators through initDependencies rather than a constructor, together with the
   * application context. It is then bound to the layout's viewModel variable.
   */
  override fun onInitDataBinding() {
    val mViewModel: SingleRingtoneViewModel by viewModels()
    mViewModel.initDependencies(
      ringtonesRepository,
      musicService,
      permissionsManager,
      downloadManager,
      inappHelper,
      requireContext().applicationContext,
      appEventsHelper,
      utils,
    )
    viewModel = mViewModel
    viewBinding.viewModel = viewModel
  }

  /**
   * Asks the ads manager to load or attach its ads each time the fragment becomes visible.
   */
  override fun onStart() {
    super.onStart()
    adsManager.loadSetAsInterstitialIfNeeded()
    adsManager.addFixBottomAd()
    adsManager.loadBannerAd()
    adsManager.loadRewardedAd()
    adsManager.loadScreenChangeInterstitialIfNeeded()
    adsManager.addBottomSetAs()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Result of the contact pick started for setting a contact ringtone
    if (requestCode == SingleRingtoneViewModel.CHOOSE_RINGTONE_CONTACT) {
      if (resultCode == Activity.RESULT_OK) {
        // The contact id is taken as the last path segment of the picked URI. The name and URL
        // come from the fields saved when the contact option was tapped.
        val uri = data?.data
        val id = uri?.lastPathSegment
        viewModel.changeContactRingtone(id, lastClickeRingtoneName, lastClickedRingtoneUrl, uri)
        logEventForSetAs()
      }
      // Runs on both a successful pick and a cancel, so the ad or rate prompt follows every
      // contact flow. The set-as event is logged only on success.
      FireSetAsAd()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops preview playback when the view goes away, so audio does not outlive the screen.
    viewModel.stopSounds()
  }

  override fun onDestroy() {
    super.onDestroy()
    try {
      viewModel.stopSounds()
    } catch (e: Exception) {
    }
  }

  /**
   * Keeps the pending set-as request across recreation, so a permission result or retry that
   * arrives after recreation still knows what to set.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("lastClickedRingtoneUrl", lastClickedRingtoneUrl)
    outState.putString("lastClickeRingtoneName", lastClickeRingtoneName)
    outState.putSerializable("lastSetAsInvokeType", lastSetAsInvokeType)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Raises the root view's Z so it draws above sibling views with a lower translation Z.
    ViewCompat.setTranslationZ(requireView(), 101f)
    NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)

    val ringtonesConnectionLiveData = ConnectionLiveData(requireCompatActivity())
    // A null emission is ignored and keeps the previous connectivity value.
    ringtonesConnectionLiveData.observe(viewLifecycleOwner) { isOnline: Boolean? ->
      if (isOnline != null) this.isOnline = isOnline
    }
    // Restored before setCurrentRingtoneData and before the listeners below, so any later set-as
    // continuation reads the restored values.
    if (savedInstanceState != null) {
      lastClickedRingtoneUrl = savedInstanceState.getString("lastClickedRingtoneUrl").toString()
      lastClickeRingtoneName = savedInstanceState.getString("lastClickeRingtoneName").toString()
      lastSetAsInvokeType =
        savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?
    }

    setCurrentRingtoneData(args.ringtoneItem)
    observe(
      viewModel.favStateChangedByUser, this@SingleRingtoneFragment::favStateChangedByUser
    )
    observe(viewModel.exoPlayerState, this::onExoPlayerStateChanged)
    observe(viewModel.favoriteStateChanged, this::refreshFavoriteButton)
    viewModel.exoPlayerStateError.observe(viewLifecycleOwner
    ) { fireErrorDialogMusicPlayer() }
    observe(viewModel.durationProgress, this::songProgressChanged)

    // Expects the string name of a SetAsType constant under autoSetAction, for example "RINGTONE",
    // which valueOf maps back to the enum. An unknown name makes valueOf throw
    // IllegalArgumentException. A missing value does nothing.
    setFragmentResultListener("requestKey") { _, bundle ->
      val result = bundle.getString("autoSetAction")
      if (result != null) {
        val setAsTypeReturnedEnum: SetAsType = SetAsType.valueOf(result)
        ContinueToSetAsFunction(setAsTypeReturnedEnum)
      }
    }

    // The category id and item are looked up in sequence on the main dispatcher. The observers for
    // the English name, the lock flag and the lock type can only be registered after the id is
    // known, so they are added inside this coroutine.
    lifecycleScope.launch(Dispatchers.Main) {
      ringtoneCatId = viewModel.ReturnCatId(args.ringtoneItem.id)
      categoryItem =
        viewModel.getCategoryByCategoryId(ringtoneCatId, Utils.getCurrentLocale(requireContext()))
      // Stored as text for labelling. It is read only here.
      numOfItemsLabel = categoryItem.number_of_ringtones.toString()

      observe(viewModel.getCategoryNameInEnglish(categoryItem.id)) { englishCategoryName ->
        categoryNameOnEnglish = englishCategoryName
      }
      observe(
        viewModel.IscategoryLocked(ringtoneCatId),
        this@SingleRingtoneFragment::refreshCategoryLockState
      )
      observe(
        viewModel.getCategoryLockType(ringtoneCatId),
        this@SingleRingtoneFragment::categoryLockTypeReceived
      )
    }

    // These observers don't depend on the category lookup, so they are registered right away
    // instead of inside the coroutine.
    observe(viewModel.isUserPremium(), this::isUserPremiumStateChanged)
    observe(viewModel.downloadState, this::onDownloadSoundStateChanged)
    observe(viewModel.typeOfSetAsType, this::typeOfSetAsChanged)
    observe(rewordedVideoManager.videoAdState, this::rewordedVideoStateChanged)
    handleOnBackPressed()
  }

  private fun refreshFavoriteButton(favorite: Boolean) {
    viewBinding.isFavorite = favorite
    viewBinding.executePendingBindings()
  }

  /**
   * Shows the check mark on the option that just succeeded, then posts NONE to reset the one-shot
   * value. When NONE comes back, it falls into the else branch and the guard below stops it from
   * posting again, which prevents an endless loop.
   */
  private fun typeOfSetAsChanged(setAsType: SetAsType) {
    when (setAsType) {
      SetAsType.RINGTONE -> viewBinding.includeSetAsOptions.ringtoneCheck.visibility =
        View.VISIBLE

      SetAsType.CONTACT -> viewBinding.includeSetAsOptions.contactCheck.visibility = View.VISIBLE
      SetAsType.ALARM -> viewBinding.includeSetAsOptions.alarmCheck.visibility = View.VISIBLE
      SetAsType.NOTIFICATION -> viewBinding.includeSetAsOptions.notificationCheck.visibility =
        View.VISIBLE

      SetAsType.DOWNLOAD -> viewBinding.includeSetAsOptions.downloadCheck.visibility = View.VISIBLE
      else -> {}
    }
    if (setAsType != SetAsType.NONE) viewModel.typeOfSetAsType.postValue(SetAsType.NONE)
  }

  /**
   * A completed rewarded video shows the unlocked dialog and marks the category as unlocked in the
   * view model.
   */
  private fun rewordedVideoStateChanged(rewordedVideoStates: RewordedVideoUIStates) {
    if (rewordedVideoStates == RewordedVideoUIStates.Reworded) {
      fireCategoryUnlockedDialog()
      viewModel.updateCategoryLockState(ringtoneCatId, false)
    }
  }

  private fun handleOnBackPressed() {
    // Registered with viewLifecycleOwner, so the callback is removed with the view. While the
    // download pop-up is open, the first back press only closes it. A second back press shows the
    // screen-change ad and pops the back stack.
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        /*Handle back button press*/
        if (viewBinding.includeSetAsOptions.downloadPopup.visibility == View.VISIBLE) {
          viewBinding.includeSetAsOptions.downloadPopup.visibility = View.GONE
        } else {
          adsManager.showAdOnScreenChange()
          findNavController().popBackStack()
        }
      }
    }

    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner, onBackPressedCallback
    )
  }

  /**
   * Replays a set-as action with the stored URL and name, without repeating the connectivity, lock
   * or permission gates. NONE does nothing. CONTACT passes this fragment so the contact pick can
   * return to onActivityResult.
   */
  private fun ContinueToSetAsFunction(
    setAsTypeReturnedEnum: SetAsType
  ) {
    when (setAsTypeReturnedEnum) {
      SetAsType.RINGTONE -> {
        viewModel.setAsRingtone(lastClickedRingtoneUrl, lastClickeRingtoneName)
      }

      SetAsType.CONTACT -> viewModel.setAsContact(
        lastClickedRingtoneUrl, lastClickeRingtoneName, this
      )

      SetAsType.ALARM -> viewModel.setAsAlarm(lastClickedRingtoneUrl, lastClickeRingtoneName)
      SetAsType.NOTIFICATION -> viewModel.setAsNotification(
        lastClickedRingtoneUrl, lastClickeRingtoneName
      )

      SetAsType.DOWNLOAD -> viewModel.saveSound(lastClickeRingtoneName, lastClickedRingtoneUrl)
      else -> {}
    }
  }

  private fun setUpPlayerButtons(ringtone: RingtoneItem) {
    // The offline check comes before playback, so no stream is started without a connection.
    // Whether playback starts or stops is decided by the view model.
    viewBinding.includePlayer.playBtn.setOnClickListener { v: View ->
      if (!isOnline) {
        fireNoInternetDialog()
        return@setOnClickListener
      }
      viewModel.playStopSounds(ringtone)
    }
  }

  private fun setUpSetAsOptions(ringtoneUrl: String, name: String) {
    // Returning false lets the touch carry on to normal handling. performClick on ACTION_UP keeps
    // click semantics. Any touch event, including the first down, closes an open download pop-up
    // and hides this collider view.
    viewBinding.popUpColliderForClick.setOnTouchListener { view: View, event: MotionEvent ->
      /*we want the onClick() to work as well*/
      if (event.action == MotionEvent.ACTION_UP) {
        view.performClick()
      }
      /* dismiss popup when user taps bellow popup as well*/
      if (viewBinding.includeSetAsOptions.downloadPopup.visibility == View.VISIBLE) {
        viewBinding.includeSetAsOptions.downloadPopup.visibility = View.GONE
        viewBinding.popUpColliderForClick.visibility = View.GONE
      }
      false
    }

    // Every option follows the same order: log the tap, stop the preview, check connectivity,
    // check the category lock, store the request, check permissions, then act. The request is
    // stored before the permission check, so the permissions screen and the later fragment result
    // can resume with the same URL, name and type.
    viewBinding.includeSetAsOptions.setAsRingtoneWrap.setOnClickListener { v: View? ->
      logClickOnSetAsClick()
      viewModel.stopSounds()
      if (!isOnline) {
        fireNoInternetDialog()
        return@setOnClickListener
      }
      // Blocks the action only when all three hold: the flag is set, the user is not premium, and
      // the lock type is not FREE. For example, with a PREMIUM lock type and a non-premium user,
      // unlockCategory posts GoProFromDialog instead of setting anything.
      if (categoryIsLocked && !isUserPremium && lockType != CategoryLockTypeEnum.FREE.value) {
        unlockCategory()
        return@setOnClickListener
      }
      setLastClickedRingtoneData(ringtoneUrl, name, SetAsType.RINGTONE)
      if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
          requireActivity(), SetAsType.RINGTONE
        )
      ) {
        navigateToPermissionsFragment()
        return@setOnClickListener
      }
      viewModel.setAsRingtone(ringtoneUrl, name)
    }

    viewBinding.includeSetAsOptions.setAsAlarmWrap.setOnClickListener { v: View? ->
      logClickOnSetAsClick()
      viewModel.stopSounds()
      if (!isOnline) {
        fireNoInternetDialog()
        return@setOnClickListener
      }
      if (categoryIsLocked && !isUserPremium && lockType != CategoryLockTypeEnum.FREE.value) {
        unlockCategory()
        return@setOnClickListener
      }
      setLastClickedRingtoneData(ringtoneUrl, name, SetAsType.ALARM)
      if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
          requireActivity(), SetAsType.ALARM
        )
      ) {
        navigateToPermissionsFragment()
        return@setOnClickListener
      }
      viewModel.setAsAlarm(ringtoneUrl, name)
    }

    viewBinding.includeSetAsOptions.setAsSmsNotifWrap.setOnClickListener { v: View? ->
      logClickOnSetAsClick()
      viewModel.stopSounds()
      if (!isOnline) {
        fireNoInternetDialog()
        return@setOnClickListener
      }
      if (categoryIsLocked && !isUserPremium && lockType != CategoryLockTypeEnum.FREE.value) {
        unlockCategory()
        return@setOnClickListener
      }
      setLastClickedRingtoneData(ringtoneUrl, name, SetAsType.NOTIFICATION)
      if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
          requireActivity(), SetAsType.NOTIFICATION
        )
      ) {
        navigateToPermissionsFragment()
        return@setOnClickListener
      }
      viewModel.setAsNotification(ringtoneUrl, name)
    }

    viewBinding.includeSetAsOptions.setAsContactWrap.setOnClickListener { v: View? ->
      logClickOnSetAsClick()
      viewModel.stopSounds()
      if (!isOnline) {
        fireNoInternetDialog()
        return@setOnClickListener
      }
      if (categoryIsLocked && !isUserPremium && lockType != CategoryLockTypeEnum.FREE.value) {
        unlockCategory()
        return@setOnClickListener
      }
      setLastClickedRingtoneData(ringtoneUrl, name, SetAsType.CONTACT)
      if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
          requireActivity(), SetAsType.CONTACT
        )
      ) {
        navigateToPermissionsFragment()
        return@setOnClickListener
      }
      // The fragment is passed along so the contact picker result comes back to onActivityResult.
      // That path logs the event and fires the ad there, not in onDownloadSoundStateChanged.
      viewModel.setAsContact(ringtoneUrl, name, this)
    }

    viewBinding.includeSetAsOptions.downloadWrap.setOnClickListener { v: View? ->
      logClickOnSetAsClick()
      viewModel.stopSounds()
      if (!isOnline) {
        fireNoInternetDialog()
        return@setOnClickListener
      }
      if (categoryIsLocked && !isUserPremium && lockType != CategoryLockTypeEnum.FREE.value) {
        unlockCategory()
        return@setOnClickListener
      }
      setLastClickedRingtoneData(ringtoneUrl, name, SetAsType.DOWNLOAD)
      if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
          requireActivity(), SetAsType.DOWNLOAD
        )
      ) {
        navigateToPermissionsFragment()
        return@setOnClickListener
      }
      viewModel.saveSound(name, ringtoneUrl)
    }
  }

  /**
   * Names are stripped of special characters and cut to 40 characters for the analytics
   * parameters. For example, a 55-character name keeps only its first 40. The ringtone name comes
   * from the shared lastUsedRingtone, not from the last clicked name. An extra event is logged
   * when the item id is in the external-ringtone list.
   */
  private fun logClickOnSetAsClick() {
    var modifiedCategoryNameForAnalytics = Utils.specialCharactersRemover(
      categoryNameOnEnglish
    )
    if (modifiedCategoryNameForAnalytics.length > 40) {
      modifiedCategoryNameForAnalytics = modifiedCategoryNameForAnalytics.substring(0, 40)
    }
    var modifiedRingtoneNameForAnalytics = Utils.specialCharactersRemover(
      lastUsedRingtone.name
    )
    if (modifiedRingtoneNameForAnalytics.length > 40) {
      modifiedRingtoneNameForAnalytics = modifiedRingtoneNameForAnalytics.substring(0, 40)
    }
    appEventsHelper.logEvent(
      listOf(AppEventsHelper.AnalyticsType.Firebase),
      false,
      "set_rt_click",
      AppEventsHelper.ParameterObject("cat_name", modifiedCategoryNameForAnalytics),
      AppEventsHelper.ParameterObject("rngt_name", modifiedRingtoneNameForAnalytics)
    )

    appEventsHelper.logEvent(
      listOf(AppEventsHelper.AnalyticsType.Firebase),
      false,
      "used_ringtone",
      AppEventsHelper.ParameterObject("item_id", args.ringtoneItem.id)
    )
    if (appEventsHelper.listOfExternalRingtonesIDs.contains(args.ringtoneItem.id)) {
      appEventsHelper.logEvent(
        listOf(AppEventsHelper.AnalyticsType.Firebase),
        false,
        "used_ringtone_external",
        AppEventsHelper.ParameterObject("item_id", args.ringtoneItem.id)
      )
    }
  }

  /**
   * The flag is written before the pop-up is shown, so the pop-up appears at most once per stored
   * preferences. Below Android Q, the text has its {{FILE_PATH}} placeholder replaced with the
   * package name followed by /Ringtones. From Q on, a fixed string is used.
   */
  private fun showPopUpWhenDownloadIsFinished() {
    val prefs = requireContext().getSharedPreferences(
      requireContext().packageName, Context.MODE_PRIVATE
    )
    if (!prefs.getBoolean(DOWNLOAD_POP_UP_SHOWN_PREFS_KEY, false)) {
      prefs.edit().putBoolean(DOWNLOAD_POP_UP_SHOWN_PREFS_KEY, true).apply()

      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        viewBinding.includeSetAsOptions.popupText.text = requireContext().resources.getString(
          com.landetor.core.R.string.download_finished_popup_text_older_versions
        ).replace(
          "{{FILE_PATH}}", "${requireContext().packageName}/Ringtones"
        )
      } else {
        viewBinding.includeSetAsOptions.popupText.text =
          requireContext().resources.getString(com.landetor.core.R.string.download_finished_popup_text)
      }
      // The full-screen collider becomes visible with the pop-up, so a tap anywhere can dismiss it
      // through the touch listener.
      viewBinding.popUpColliderForClick.visibility = View.VISIBLE
      // Starts fully transparent and fades in over 200 ms. setListener(null) clears any listener
      // left on the view's animator from an earlier animation.
      viewBinding.includeSetAsOptions.downloadPopup.alpha = 0f
      viewBinding.includeSetAsOptions.downloadPopup.visibility = View.VISIBLE
      viewBinding.includeSetAsOptions.downloadPopup.animate().alpha(1f)
        .setDuration(200)
        .setListener(null)
    }
  }

  /**
   * Retry callback for the set-as error dialog. It replays the stored request through
   * ContinueToSetAsFunction, which skips the lock and permission gates.
   */
  private fun retryFunctionSetAs() {
    if (lastSetAsInvokeType != null) ContinueToSetAsFunction(lastSetAsInvokeType!!)
  }

  private fun goToWifiSettings() {
    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
  }

  /**
   * Retry callback for the player error dialog. It asks the view model to replay its last URL.
   */
  private fun retryFunctionMusicPlayer() {
    viewModel.RetryPlayingLastUrl()
  }

  /**
   * The cancel callbacks here and below do nothing; they exist because the dialog events require a
   * function for each button.
   */
  private fun cancelFunctionSetAs() {}

  private fun cancelFunctionMusicPlayer() {}

  private fun cancelFunctionNoInternet() {
  }

  private fun onInternetConnected() {}

  /**
   * The dialog is not shown here; the event and its Wi-Fi-settings, cancel and connected callbacks
   * are posted to the shared model for its observer.
   */
  private fun fireNoInternetDialog() {
    communicationModel.moduleNavigation.postValue(
      NavigationUserEvents.NoInternetConnection(
        this@SingleRingtoneFragment::goToWifiSettings,
        this@SingleRingtoneFragment::cancelFunctionNoInternet,
        this@SingleRingtoneFragment::onInternetConnected,
        true
      )
    )
  }

  private fun fireErrorDialogSetAs() {
    communicationModel.moduleNavigation.postValue(
      NavigationUserEvents.ErrorGettingDataEvent(
        this@SingleRingtoneFragment::retryFunctionSetAs,
        this@SingleRingtoneFragment::cancelFunctionSetAs,
        true
      )
    )
  }

  private fun fireErrorDialogMusicPlayer() {
    communicationModel.moduleNavigation.postValue(
      NavigationUserEvents.ErrorGettingDataEvent(
        this@SingleRingtoneFragment::retryFunctionMusicPlayer,
        this@SingleRingtoneFragment::cancelFunctionMusicPlayer,
        true
      )
    )
  }

  /**
   * FREE does nothing. The set-as gate already excludes FREE, so from those handlers this branch
   * is not reached. VIDEO_LOCK and any unknown value open the go-premium dialog. PREMIUM posts a
   * go-pro event to the shared model.
   */
  private fun unlockCategory() {
    when (lockType) {
      CategoryLockTypeEnum.FREE.value -> {}
      CategoryLockTypeEnum.VIDEO_LOCK.value -> FireGoPremiumDialog()
      CategoryLockTypeEnum.PREMIUM.value -> {
        communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
      }

      else -> FireGoPremiumDialog()
    }
  }

  /**
   * Only Buffering shows the spinner and only Playing shows the stop icon. Ended, Error, Idle,
   * Ready and Stop all return to the play icon.
   */
  private fun onExoPlayerStateChanged(exoPlayerState: ExoPlayerState) {
    when (exoPlayerState) {
      ExoPlayerState.Buffering -> setUILoadState()
      ExoPlayerState.Ended -> setUIStopState()
      ExoPlayerState.Error -> setUIStopState()
      ExoPlayerState.Idle -> setUIStopState()
      ExoPlayerState.Playing -> setUIPlayState()
      ExoPlayerState.Ready -> setUIStopState()
      ExoPlayerState.Stop -> setUIStopState()
      else -> {}
    }
  }

  private fun setUIPlayState() {
    viewBinding.includePlayer.playBtn.setImageResource(com.landetor.common.R.drawable.ic_single_ringtone_stop)
    viewBinding.includePlayer.progressBar.visibility = View.INVISIBLE
  }

  private fun setUIStopState() {
    viewBinding.includePlayer.playBtn.setImageResource(com.landetor.common.R.drawable.ic_single_ringtone_play)
    viewBinding.includePlayer.progressBar.visibility = View.INVISIBLE
  }

  /**
   * Clears the button image so that only the progress spinner is visible while buffering.
   */
  private fun setUILoadState() {
    viewBinding.includePlayer.playBtn.setImageDrawable(null)
    viewBinding.includePlayer.progressBar.visibility = View.VISIBLE
  }

  /**
   * Also writes the companion-level lastUsedRingtone, which logClickOnSetAsClick and
   * songProgressChanged read. isFavorite is true whenever the item's favorite field is non-null.
   */
  private fun setCurrentRingtoneData(ringtoneItem: RingtoneItem) {
    lastUsedRingtone = ringtoneItem
    viewBinding.ringtone = ringtoneItem
    viewBinding.isFavorite = ringtoneItem.favorite != null
    viewBinding.executePendingBindings()
    setUpSetAsOptions(ringtoneItem.ringtone_url, ringtoneItem.name)
    setUpPlayerButtons(ringtoneItem)
  }

  /**
   * While the player is inactive, the text falls back to the ringtone's own duration instead of
   * the progress string.
   */
  private fun songProgressChanged(progress: String) {
    if (viewModel.isExoPlayerActive()) {
      viewBinding.ringtoneSingleDuration.text = progress
    } else {
      viewBinding.ringtoneSingleDuration.text = lastUsedRingtone.duration
    }
  }

  /**
   * Started: disables user interaction and swaps the icon of the button matching
   * lastSetAsInvokeType for a spinner. Finished: restores that icon (DOWNLOAD also shows the
   * one-time pop-up), resets the state to idle, re-enables interaction, then fires the ad and logs
   * the event unless the type is CONTACT. Failed: restores every icon, resets the state, fires the
   * ad and opens the retry dialog.
   */
  private fun onDownloadSoundStateChanged(downloadSoundState: DownloadSoundState) {
    if (downloadSoundState.isDownloadStarted()) {
      NavigationStateManager.userInteractionState.postValue(
        UserInteractionEnabledState.DisabledUserInteraction
      )
      when (lastSetAsInvokeType) {
        SetAsType.RINGTONE -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsRt.visibility = View.VISIBLE
          viewBinding.includeSetAsOptions.ringtoneIcon.visibility = View.INVISIBLE
        }

        SetAsType.CONTACT -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsContact.visibility = View.VISIBLE
          viewBinding.includeSetAsOptions.contactIcon.visibility = View.INVISIBLE
        }

        SetAsType.ALARM -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsAlarm.visibility = View.VISIBLE
          viewBinding.includeSetAsOptions.alarmIcon.visibility = View.INVISIBLE
        }

        SetAsType.NOTIFICATION -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsNotif.visibility = View.VISIBLE
          viewBinding.includeSetAsOptions.notificationIcon.visibility = View.INVISIBLE
        }

        SetAsType.DOWNLOAD -> {
          viewBinding.includeSetAsOptions.downloadProgressBar.visibility = View.VISIBLE
          viewBinding.includeSetAsOptions.downloadIcon.visibility = View.INVISIBLE
        }

        else -> {}
      }
      return
    } else if (downloadSoundState.isDownloadFinished()) {
      when (lastSetAsInvokeType) {
        SetAsType.RINGTONE -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsRt.visibility = View.INVISIBLE
          viewBinding.includeSetAsOptions.ringtoneIcon.visibility = View.VISIBLE
        }

        SetAsType.CONTACT -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsContact.visibility = View.INVISIBLE
          viewBinding.includeSetAsOptions.contactIcon.visibility = View.VISIBLE
        }

        SetAsType.ALARM -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsAlarm.visibility = View.INVISIBLE
          viewBinding.includeSetAsOptions.alarmIcon.visibility = View.VISIBLE
        }

        SetAsType.NOTIFICATION -> {
          viewBinding.includeSetAsOptions.downloadProgressSatAsNotif.visibility = View.INVISIBLE
          viewBinding.includeSetAsOptions.notificationIcon.visibility = View.VISIBLE
        }

        SetAsType.DOWNLOAD -> {
          viewBinding.includeSetAsOptions.downloadProgressBar.visibility = View.INVISIBLE
          viewBinding.includeSetAsOptions.downloadIcon.visibility = View.VISIBLE
          showPopUpWhenDownloadIsFinished()
        }

        else -> {}
      }
      // Posting idle afterwards keeps the finished state from being handled twice when the
      // LiveData redelivers its value.
      viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)
      NavigationStateManager.userInteractionState.postValue(
        UserInteractionEnabledState.EnabledUserInteraction
      )
      // CONTACT is skipped because onActivityResult already fires the ad and logs the event once
      // the contact has been picked.
      if (lastSetAsInvokeType != SetAsType.CONTACT) FireSetAsAd()
      if (lastSetAsInvokeType != SetAsType.CONTACT) logEventForSetAs()
    } else if (downloadSoundState.isDownloadFailed()) {
      resetProgressBarIconOnSeAsError()
      viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)
      NavigationStateManager.userInteractionState.postValue(
        UserInteractionEnabledState.EnabledUserInteraction
      )
      FireSetAsAd()
      fireErrorDialogSetAs()
    }
  }

  /**
   * Resets all five buttons, not just the current one, so no spinner is left behind whatever the
   * stored type was.
   */
  private fun resetProgressBarIconOnSeAsError() {
    viewBinding.includeSetAsOptions.downloadProgressSatAsRt.visibility = View.INVISIBLE
    viewBinding.includeSetAsOptions.downloadProgressSatAsContact.visibility = View.INVISIBLE
    viewBinding.includeSetAsOptions.downloadProgressSatAsAlarm.visibility = View.INVISIBLE
    viewBinding.includeSetAsOptions.downloadProgressSatAsNotif.visibility = View.INVISIBLE
    viewBinding.includeSetAsOptions.downloadProgressBar.visibility = View.INVISIBLE
    viewBinding.includeSetAsOptions.ringtoneIcon.visibility = View.VISIBLE
    viewBinding.includeSetAsOptions.contactIcon.visibility = View.VISIBLE
    viewBinding.includeSetAsOptions.alarmIcon.visibility = View.VISIBLE
    viewBinding.includeSetAsOptions.notificationIcon.visibility = View.VISIBLE
    viewBinding.includeSetAsOptions.downloadIcon.visibility = View.VISIBLE
  }

  /**
   * Either the rate-app dialog or the set-as ad appears, never both. The ad is shown after a 300
   * ms delay in the view's lifecycle scope, so it is cancelled if the view is destroyed during the
   * wait.
   */
  private fun FireSetAsAd() {
    val fireRateAppDialog =
      rateHelper.checkRateCondition(requireContext(), RateHelper.RateLocation.SET_AS)
    if (fireRateAppDialog) {
      communicationModel.moduleNavigation.postValue(NavigationUserEvents.RateAppDialog)
    } else {
      viewLifecycleOwner.lifecycleScope.launch {
        delay(300)
        adsManager.showAdOnSetAs(AdsManager.AdModuleType.RINGTONE_TYPE)
      }
    }
  }

  /**
   * Uses the category image, so categoryItem must already be assigned by the coroutine in
   * onViewCreated; otherwise the lateinit read throws.
   */
  private fun FireGoPremiumDialog() {
    var lockedCategoryForDialog = requireContext().resources.getString(
      com.landetor.core.R.string.promo_notif_unlock_for_free
    )
    val goPremiumDialog = DialogGoPremium()
    val data = Bundle()
    data.putString("dialogLabel", lockedCategoryForDialog)
    data.putString("categoryImage", categoryItem.image_url)
    goPremiumDialog.arguments = data
    goPremiumDialog.show(
      childFragmentManager, BaseDialogClass.Companion.DialogTags.GoPremium.toString()
    )
  }

  /**
   * Besides the dialog, posts a confetti event to the shared model.
   */
  private fun fireCategoryUnlockedDialog() {
    var unlockedCategoryForDialog =
      requireActivity().resources.getString(com.landetor.core.R.string.unlocked_all_content)

    val categoryUnlockedDialog = DialogCategoryUnlocked()
    val data = Bundle()
    data.putString("categoryName", unlockedCategoryForDialog)
    data.putString("categoryImage", categoryItem.image_url)
    categoryUnlockedDialog.setArguments(data)
    categoryUnlockedDialog.show(
      childFragmentManager, BaseDialogClass.Companion.DialogTags.CategoryUnlockedDialog.toString()
    )
    communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
  }

  /**
   * Sends the pending action name and the ringtone id in the bundle, so the permissions screen can
   * hand the action back through the fragment result.
   */
  private fun navigateToPermissionsFragment() {
    appEventsHelper.logEvent(
      listOf(AppEventsHelper.AnalyticsType.Firebase),
      false,
      "permissions_screen_imp",
    )
    val bundle = Bundle()
    bundle.putString("setAsAction", lastSetAsInvokeType.toString())
    bundle.putString("ringtoneID", args.ringtoneItem.id)

    // Only the action present in the current navigation graph succeeds
    try {
      findNavController().navigate(
        R.id.action_global_permissionsFragment, bundle
      )
    } catch (e: Exception) {
    }
    try {
      findNavController().navigate(
        R.id.action_global_permissionsFragmentFavorites, bundle
      )
    } catch (e: Exception) {
    }
    try {
      findNavController().navigate(
        R.id.action_global_permissionsFragmentSearch, bundle
      )
    } catch (e: Exception) {
    }
  }

  /**
   * Each counter is incremented before it is read, so the logged numbers include this set. For
   * example, a third alarm set logs number_of_set 3 under set_as_alarm. The total counter goes
   * through the same increment and is logged under set_as_anything. Names are trimmed to 40
   * characters as in logClickOnSetAsClick.
   */
  private fun logEventForSetAs() {
    utils.storeNumOfRngtSetAnything()
    val numOfRngAnything = utils.returnNumOfRngtSetAnything()
    var modifiedCatName = Utils.specialCharactersRemover(categoryNameOnEnglish)
    if (modifiedCatName.length > 40) {
      modifiedCatName = modifiedCatName.substring(0, 40)
    }
    var modifiedRingtoneName = Utils.specialCharactersRemover(lastClickeRingtoneName)
    if (modifiedRingtoneName.length > 40) {
      modifiedRingtoneName = modifiedRingtoneName.substring(0, 40)
    }

    var typeForAnalytics = ""
    var numOfRngtByTypeForAnalytics = 0
    when (lastSetAsInvokeType) {
      SetAsType.RINGTONE -> {
        utils.storeNumOfRngtSetRingtone()
        numOfRngtByTypeForAnalytics = utils.returnNumOfRngtSetRingtone()
        typeForAnalytics = "set_as_ringtone"
      }

      SetAsType.CONTACT -> {
        utils.storeNumOfRngtSetContact()
        numOfRngtByTypeForAnalytics = utils.returnNumOfRngtSetContact()
        typeForAnalytics = "set_as_contact"
      }

      SetAsType.ALARM -> {
        utils.storeNumOfRngtSetAlarm()
        numOfRngtByTypeForAnalytics = utils.returnNumOfRngtSetAlarm()
        typeForAnalytics = "set_as_alarm"
      }

      SetAsType.NOTIFICATION -> {
        utils.storeNumOfRngtSetNotif()
        numOfRngtByTypeForAnalytics = utils.returnNumOfRngtSetNotif()
        typeForAnalytics = "set_as_notif"
      }

      SetAsType.DOWNLOAD -> {
        utils.storeNumOfRngtSetSave()
        numOfRngtByTypeForAnalytics = utils.returnNumOfRngtSetSave()
        typeForAnalytics = "set_as_save"
      }

      else -> {}
    }

    appEventsHelper.logEvent(
      listOf(AppEventsHelper.AnalyticsType.Firebase),
      false,
      typeForAnalytics,
      AppEventsHelper.ParameterObject("number_of_set", numOfRngtByTypeForAnalytics),
      AppEventsHelper.ParameterObject("cat_name", modifiedCatName),
      AppEventsHelper.ParameterObject("rngt_name", modifiedRingtoneName)
    )
    appEventsHelper.logEvent(
      listOf(AppEventsHelper.AnalyticsType.Firebase),
      false,
      "set_as_anything",
      AppEventsHelper.ParameterObject("total_number_of_set", numOfRngAnything),
      AppEventsHelper.ParameterObject("cat_name", modifiedCatName),
      AppEventsHelper.ParameterObject("rngt_name", modifiedRingtoneName)
    )
  }

  /**
   * A toast is shown only when the ringtone was added; removing it from favourites shows nothing.
   */
  private fun favStateChangedByUser(setedAsFav: Boolean) {
    if (setedAsFav) {
      Toast.makeText(requireActivity(), com.landetor.core.R.string.added_to_favorites_toast, Toast.LENGTH_SHORT)
        .show()
    }
  }

  private fun categoryLockTypeReceived(lockType: Int) {
    this.lockType = lockType
  }

  private fun isUserPremiumStateChanged(isUserPremium: Boolean) {
    this.isUserPremium = isUserPremium
  }

  private fun refreshCategoryLockState(categoryIsLocked: Boolean) {
    this.categoryIsLocked = !categoryIsLocked
  }

  /**
   * Parameters shadow the fields, so this. is needed for the assignments.
   */
  private fun setLastClickedRingtoneData(
    lastClickedRingtoneUrl: String,
    lastClickeRingtoneName: String,
    lastSetAsInvokeType: SetAsType
  ) {
    this.lastClickedRingtoneUrl = lastClickedRingtoneUrl
    this.lastClickeRingtoneName = lastClickeRingtoneName
    this.lastSetAsInvokeType = lastSetAsInvokeType
  }

  companion object {
    /**
     * Held in the companion object, so it is shared by every instance of this fragment and keeps
     * the last bound ringtone until another instance overwrites it.
     */
    lateinit var lastUsedRingtone: RingtoneItem
  }
}
