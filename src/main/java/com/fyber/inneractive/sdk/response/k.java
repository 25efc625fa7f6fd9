/*
 * Copies the values of one ad response's headers onto the ad state held by the request context,
 * and builds the impression data reported for the ad. The constructor keeps the response. a(b)
 * reads every header through the lookup helper a(Map, l), parses the numeric ones, and writes the
 * results to fields of context.a and to context.b. The timeout, display type, banner duration and
 * video signal get defaults when their header is absent or unparsable. Several optional fields are
 * written only when their header is non-empty, so they keep any earlier value otherwise.
 */
package com.fyber.inneractive.sdk.response;

import android.text.TextUtils;

import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.network.l;
import com.fyber.inneractive.sdk.network.m;
import com.fyber.inneractive.sdk.util.IAlog;
import com.fyber.inneractive.sdk.util.q;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Reads the ad response headers and applies their values to the loaded ad data
 */
public class k implements j
{
	/**
	 * Response given to the constructor; a(b) takes its header map from p(), and a() reports
	 * through d().
	 */
	public final m a;


	public k(m response)
	{
		this.a = response;
	}


	/**
	 * Extract header value by key
	 */
	public final String a(Map<String, String> responseHeaders, l header)
	{
		// Lookup uses the lowercased key, so the map must hold lowercase keys; an absent header
		// yields null.
		String key = header.key.toLowerCase();
		String value = responseHeaders.get(key);
		// Each lookup is logged twice, once as debug and once under the RESPONSE_HEADER tag,
		// whether or not a value was found.
		IAlog.d("%s%s extracted from response header: %s", IAlog.a(this), key, value);
		IAlog.a(1, null, "%s %s : %s", "RESPONSE_HEADER", key, value);
		return value;
	}

	@Override
	public void a(b context)
	{
		e adState = context.a;

		adState.B = false;

		IAConfigManager.M.x.e = false;

		ImpressionData impressionData = new ImpressionData();
		Map<String, String> security = this.a.p();

		String adTypeStr = a(security, l.RETURNED_AD_TYPE);
		String errorCode = a(security, l.ERROR_CODE);
		String sessionId = a(security, l.SESSION_ID);
		String contentId = a(security, l.CONTENT_ID);
		String publisherId = a(security, l.PUBLISHER_ID);
		String width = a(security, l.WIDTH);
		String height = a(security, l.HEIGHT);
		String sdkImpressionUrl = a(security, l.SDK_IMPRESSION_URL);
		String sdkClickUrl = a(security, l.SDK_CLICK_URL);
		String adTimeout = a(security, l.AD_TIMEOUT);
		String adCompletionUrl = a(security, l.AD_COMPLETION_URL);
		// The ad unit id is stored on the context itself and copied to adState.m further down, so
		// both end up with the same value.
		context.b = a(security, l.AD_UNIT_ID);
		String adUnitType = a(security, l.AD_UNIT_TYPE);
		String adUnitDisplayTypeStr = a(security, l.AD_UNIT_DISPLAY_TYPE);
		String adNetwork = a(security, l.AD_NETWORK);
		String adNetworkId = a(security, l.AD_NETWORK_ID);
		String creativeId = a(security, l.CREATIVE_ID);
		String adDomain = a(security, l.AD_DOMAIN);
		String appBundle = a(security, l.APP_BUNDLE);
		String campaignId = a(security, l.CAMPAIGN_ID);
		String cpmValue = a(security, l.CPM_VALUE);
		String cpmCurrency = a(security, l.CPM_CURRENCY);
		impressionData.setCpmValue(cpmValue);
		impressionData.setCurrency(cpmCurrency);


		String bannerMrcPercent = a(security, l.BANNER_MRC_PERCENT);
		String bannerMrcDuration = a(security, l.BANNER_MRC_DURATION);
		String bannerMrcImpressionUrl = a(security, l.BANNER_MRC_IMPRESSION_URL);

		String interstitialSkipMode = a(security, l.INTERSTITIAL_SKIP_MODE);

		String igniteInstallUrl = a(security, l.IGNITE_INSTALL_URL);
		String igniteMode = a(security, l.IGNITE_MODE);

		String bundleLauncher = a(security, l.APP_BUNDLE_LAUNCHER);
		String brandBidderEndCard = a(security, l.BRAND_BIDDER_SHOW_ENDCARD);
		String brandBidderCtaText = a(security, l.BRAND_BIDDER_CTA_TEXT);

		String mraidVideoSignal = a(security, l.MRAID_VIDEO_SIGNAL);

		// keep the raw response headers
		if (context.b()) {
			// The whole map is kept only when context.b() is true; otherwise p_2 keeps whatever it
			// held before.
			context.a.p_2 = security;
		}

		// ad timeout in minutes, 20 when missing or not a number
		long timeout = 20L;
		try {
			timeout = Long.parseLong(adTimeout);
		} catch (NumberFormatException ignored) {
		}
		adState.b = timeout;
		// Expiry is adState.c plus the timeout converted to milliseconds: a header of 30 adds
		// 1,800,000 ms, and the default of 20 adds 1,200,000 ms.
		adState.a = adState.c + TimeUnit.MINUTES.toMillis(timeout);

		impressionData.setImpressionId(sessionId);
		impressionData.setDemandSource(adNetwork);

		adState.d = contentId;
		adState.y = appBundle;

		// Numeric headers are parsed only when non-empty; a null or empty value leaves the demand
		// id or state field untouched.
		if (!TextUtils.isEmpty(adNetworkId)) {
			impressionData.setDemandId(Long.valueOf(adNetworkId));
		}

		if (!TextUtils.isEmpty(adTypeStr)) {
			adState.g = Integer.valueOf(adTypeStr);
		}

		if (!TextUtils.isEmpty(width)) {
			adState.e = Integer.valueOf(width);
		}

		if (!TextUtils.isEmpty(height)) {
			adState.f = Integer.valueOf(height);
		}

		adState.k_3 = sdkImpressionUrl;
		adState.l = sdkClickUrl;
		adState.o_2 = adCompletionUrl;

		adState.m = context.b;

		try {
			// A value that fromValue rejects with IllegalArgumentException falls back to
			// INTERSTITIAL.
			adState.n = UnitDisplayType.fromValue(adUnitDisplayTypeStr);
		}
		catch (IllegalArgumentException e) {
			adState.n = UnitDisplayType.INTERSTITIAL;
		}

		// Optionals
		if (!TextUtils.isEmpty(creativeId)) {
			impressionData.setCreativeId(creativeId);
		}

		if (!TextUtils.isEmpty(adDomain)) {
			impressionData.setAdvertiserDomain(adDomain);
		}

		if (!TextUtils.isEmpty(campaignId)) {
			impressionData.setCampaignId(campaignId);
		}

		// Add the country code to impression data
		impressionData.setCountry(com.fyber.inneractive.sdk.util.j.g());

		// The impression data is attached only after its optional fields and country are filled
		// in.
		adState.r = impressionData;

		adState.t = q.a(bannerMrcPercent, 0);

		// -1 marks a missing or unparsable duration; a header of "1.5" stores 1.5.
		float fDuration = -1.0f;
		if (!TextUtils.isEmpty(bannerMrcDuration)) {
			try {
				fDuration = Float.parseFloat(bannerMrcDuration);
			} catch (NumberFormatException ignored) {
			}
		}
		adState.u = fDuration;
		adState.v = bannerMrcImpressionUrl;

		adState.w = q.a(interstitialSkipMode, -1);

		// These fields are overwritten only by a non-empty header, so a missing header keeps
		// whatever the state already held.
		if (!TextUtils.isEmpty(igniteInstallUrl)) {
			adState.E = igniteInstallUrl;
		}
		if (!TextUtils.isEmpty(igniteMode)) {
			adState.a(com.fyber.inneractive.sdk.ignite.k.a(igniteMode));
		}

		if (!TextUtils.isEmpty(bundleLauncher)) {
			adState.G = bundleLauncher;
		}

		if (!TextUtils.isEmpty(brandBidderEndCard)) {
			adState.C = brandBidderEndCard;
		}
		if (!TextUtils.isEmpty(brandBidderCtaText)) {
			adState.D = brandBidderCtaText;
		}

		// True for "1" or for "true" in any letter case; Boolean.parseBoolean returns false for
		// null, so a missing header gives false.
		adState.H = "1".equals(mraidVideoSignal) || Boolean.parseBoolean(mraidVideoSignal);
	}

	@Override
	public String a()
	{
		// Returns the string form of the wrapped response's d().
		return a.d().toString();
	}
}
