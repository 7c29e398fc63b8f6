/*
 * Holds a loaded Google full-screen ad and shows or releases it by adType: 0 is a rewarded
 * interstitial, 1 an interstitial, and any other value an app-open ad. showScreen needs an
 * activity from the listener; without one nothing is shown and no event is sent. Each show builds
 * a fresh GoogleFullScreenCallback with the bridge, installs it for content events, routes paid
 * events through PaidEventListenerProxy, requests immersive mode and then shows. destroy unhooks
 * the callback and releases the bridge.
 */
package com.velvovik.adapters.google;

import android.app.Activity;
import android.os.RemoteException;

import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationScreenAd;

import unnamed.AppOpenImpl;
import unnamed.AppOpenRemote;
import unnamed.InterstitialBase;
import unnamed.InterstitialImpl;
import unnamed.PaidEventListenerProxy;
import unnamed.RemoteLog;
import unnamed.RewardedInterstitialBase;
import unnamed.RewardedInterstitialImpl;
import unnamed.RewardedInterstitialRemote;
import unnamed.UserTargeting;
import unnamed.VerificationOptions;

public final class GoogleFullScreenAd extends MediationBase implements MediationScreenAd {

	// Selects which kind of loaded ad is held in the ad field
	public final int adType;
	/**
	 * Bridge set by the loader after construction; may be null, and is handed to each callback.
	 */
	public AdBridge wrapper;
	/**
	 * Must be the class adType expects, or the casts in showScreen and destroy fail.
	 */
	public Object ad;

	public GoogleFullScreenAd(int adType) {
		this.adType = adType;
	}

	@Override
	public void showScreen(MediationAdListener manager) {
		switch (adType) {
		case 0: {
			RewardedInterstitialBase ad = (RewardedInterstitialBase) this.ad;
			Activity activity = manager.getActivity(this);
			if (activity != null) {
				GoogleFullScreenCallback callback = new GoogleFullScreenCallback(this, wrapper);
				RewardedInterstitialImpl impl = (RewardedInterstitialImpl) ad;
				// Installed before show so full-screen events from this show reach the new
				// callback.
				impl.callbackHolder.callback = callback;
				try {
					RewardedInterstitialRemote remote = impl.remote;
					if (remote != null) {
						// A RemoteException is logged, not thrown, so showing still goes ahead.
						remote.setPaidEventListener(new PaidEventListenerProxy(callback));
					}
				} catch (RemoteException e) {
					RemoteLog.log("#007 Could not call remote method.", e);
				}
				try {
					// Server custom data becomes verification options with the current user id, or
					// an empty id if none is set. Any throw here is swallowed so the ad still
					// shows.
					String customData = manager.getServerCustomData();
					if (customData != null) {
						String userId = UserTargeting.current.userId;
						if (userId == null) {
							userId = "";
						}
						try {
							RewardedInterstitialRemote remote = impl.remote;
							if (remote != null) {
								remote.setVerificationOptions(new VerificationOptions(userId, customData));
							}
						} catch (RemoteException e) {
							RemoteLog.log("#007 Could not call remote method.", e);
						}
					}
				} catch (Throwable ignored) {
				}
				try {
					RewardedInterstitialRemote remote = impl.remote;
					if (remote != null) {
						remote.setImmersiveMode(true);
					}
				} catch (RemoteException e) {
					RemoteLog.log("#007 Could not call remote method.", e);
				}
				// The callback also goes in as the reward listener, so onUserEarnedReward reaches
				// the unit.
				ad.show(activity, callback);
			}
			break;
		}
		case 1: {
			InterstitialBase ad = (InterstitialBase) this.ad;
			Activity activity = manager.getActivity(this);
			if (activity != null) {
				GoogleFullScreenCallback callback = new GoogleFullScreenCallback(this, wrapper);
				InterstitialImpl impl = (InterstitialImpl) ad;
				impl.callbackHolder.callback = callback;
				try {
					impl.remote.setPaidEventListener(new PaidEventListenerProxy(callback));
				} catch (RemoteException e) {
					RemoteLog.log("#007 Could not call remote method.", e);
				}
				try {
					impl.remote.setImmersiveMode(true);
				} catch (RemoteException e) {
					RemoteLog.log("#007 Could not call remote method.", e);
				}
				ad.show(activity);
			}
			break;
		}
		default: {
			AppOpenImpl ad = (AppOpenImpl) this.ad;
			Activity activity = manager.getActivity(this);
			if (activity != null) {
				GoogleFullScreenCallback callback = new GoogleFullScreenCallback(this, wrapper);
				// App-open ads take the callback through setContentCallback rather than the
				// callback holder.
				ad.setContentCallback(callback);
				AppOpenRemote remote = ad.remote;
				if (remote != null) {
					try {
						remote.setPaidEventListener(new PaidEventListenerProxy(callback));
					} catch (RemoteException e) {
						RemoteLog.log("#007 Could not call remote method.", e);
					}
				}
				if (remote != null) {
					try {
						remote.setImmersiveMode(true);
					} catch (RemoteException e) {
						RemoteLog.log("#007 Could not call remote method.", e);
					}
				}
				ad.show(activity);
			}
		}
		}
	}

	@Override
	public void destroy() {
		switch (adType) {
		case 0: {
			super.destroy();
			((RewardedInterstitialImpl) ad).callbackHolder.callback = null;
			break;
		}
		case 1: {
			super.destroy();
			((InterstitialImpl) ad).callbackHolder.callback = null;
			break;
		}
		default: {
			super.destroy();
			((AppOpenImpl) ad).setContentCallback(null);
		}}

		// The bridge is released for every type, and the field is cleared so a second destroy
		// skips it.
		AdBridge bridge = wrapper;
		if (bridge != null) {
			bridge.destroyAd();
		}
		wrapper = null;
	}
}
