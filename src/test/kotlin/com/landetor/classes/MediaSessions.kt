/*
 * Two Robolectric shadows share the companion map. Each MediaSession registers under its token
 * when it is constructed. A MediaController's sendCommand looks up its session by token and calls
 * the session callback's onCommand directly, on the calling thread, with no binder in between.
 */
package com.landetor.classes

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.ResultReceiver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * What Android's media session service does for an app's own controller, which Robolectric leaves out:
 * a controller's command reaches the callback of the session of its token.
 */
@Implements(MediaSession::class)
class RoutedMediaSession : ShadowMediaSession() {
    /**
     * Robolectric injects the real MediaSession that this shadow stands for.
     */
    @RealObject
    private lateinit var session: MediaSession

    @Implementation
    protected fun __constructor__(context: Context, tag: String, sessionInfo: Bundle?) {
        // The real constructor runs first, so sessionToken exists when the session is registered.
        Shadow.invokeConstructor(MediaSession::class.java, session, ClassParameter.from(Context::class.java, context),
            ClassParameter.from(String::class.java, tag), ClassParameter.from(Bundle::class.java, sessionInfo))
        sessions[session.sessionToken] = session
    }

    companion object {
        /**
         * Process-wide and never cleared, so sessions stay registered across tests.
         */
        val sessions = mutableMapOf<MediaSession.Token, MediaSession>()
    }
}

@Implements(MediaController::class)
class RoutedMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) {
        // getValue throws if no session was constructed for the controller's token. The session's
        // mCallback field holds an object whose own mCallback is the app's MediaSession.Callback;
        // both are read by reflection.
        val handler = ReflectionHelpers.getField<Any>(RoutedMediaSession.sessions.getValue(controller.sessionToken), "mCallback")
        // A null args becomes an empty Bundle, so onCommand never receives null.
        ReflectionHelpers.getField<MediaSession.Callback>(handler, "mCallback").onCommand(command, args ?: Bundle(), cb)
    }
}
