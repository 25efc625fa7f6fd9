/*
 * Puts in place, for every test application, what has to exist before the app starts: split
 * resources, routing of the content hosts to the local ContentServer, granted permissions, a bound
 * measurement service and Picasso's provider. HostPart.install is the single entry.
 * TestApplication calls it before its own onCreate, and AppStart calls it before each launch, so
 * every step has to tolerate a second run: FeatureSplits returns early once splitNames is set, and
 * ContentHosts starts its server only on the first read.
 */
package com.landetor.classes

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.loader.ResourcesLoader
import android.content.res.loader.ResourcesProvider
import com.google.android.gms.measurement.AppMeasurementService
import com.landetor.stubs.content.ContentServer
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Properties
import javax.net.ssl.HttpsURLConnection

/**
 * Test-side host part (what Android's package manager does for an installed app with feature splits): makes
 * the split APKs that tools/aapt.sh builds (com.landetor.ringtones 0x7e, com.landetor.wallpapers 0x7d) part of
 * the application's resources. It names them in ApplicationInfo, as the package manager does, and adds one
 * ResourcesLoader with ResourcesProvider.loadFromSplit for each. Activities built afterwards share them.
 */
object FeatureSplits {
    /**
     * Loaded once, on first use. The key splits holds the comma-separated split names, and each
     * name is also a key whose value is that split's APK path.
     */
    private val props: Properties by lazy {
        Properties().apply {
            val stream = FeatureSplits::class.java.getResourceAsStream("/feature-splits.properties")
                ?: error("feature-splits.properties is not on the test class path (tools/aapt.sh writes it)")
            stream.use { load(it) }
        }
    }
    /**
     * Split on commas without trimming, so the property must list the names without spaces.
     */
    private val names: List<String> get() = props.getProperty("splits").split(',')

    fun install(context: Context) {
        val app = context.applicationContext ?: context
        // A non-null splitNames marks the splits as installed; without this check, every launch
        // would add another loader with the same providers.
        if (app.applicationInfo.splitNames != null) return
        val info = app.applicationInfo
        info.splitNames = names.toTypedArray()
        info.splitSourceDirs = names.map { props.getProperty(it) }.toTypedArray()
        // The public source dirs are the same array as the source dirs.
        info.splitPublicSourceDirs = info.splitSourceDirs
        // One loader carries a provider for each split, and adding it to the application's
        // resources makes their entries resolvable there.
        val loader = ResourcesLoader()
        for (name in names) loader.addProvider(ResourcesProvider.loadFromSplit(app, name))
        app.resources.addLoaders(loader)
    }
}

/**
 * Test-side host part for the network (what name resolution does on a phone): the content hosts that the code names
 * are pointed at the content stand-in on this machine (stubs/java/.../ContentServer.java, started once) through the
 * JVM's proxy setting, and its certificate is trusted. Other hosts go where they went before.
 */
object ContentHosts {
    /**
     * With by lazy, the first read starts the server and swaps the JVM's proxy selector; later
     * reads return the same server.
     */
    val server: ContentServer by lazy {
        ContentServer.start(File("stubs/content")).also { server ->
            val others = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host in ContentServer.HOSTS) listOf(Proxy(Proxy.Type.HTTP, server.address())) else others.select(uri)

                override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) = others.connectFailed(uri, sa, e)
            })
            // HTTPS through HttpsURLConnection takes the server's client SSL context; the
            // trust-store step covers connections that do not use that default factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().socketFactory)
            server.trustInDefaultTrustStore()
        }
    }
}

/**
 * What Android does for an installed app before its application starts: its normal permissions are granted, its
 * own services bind (Robolectric gives no binder, so Firebase Analytics' measurement service is bound here), the
 * feature splits are in place, the content hosts resolve (to the content stand-in) and Picasso's provider is created.
 */
object HostPart {
    fun install(app: Application) {
        // Granted on the shadow application, as the package manager grants normal permissions at
        // install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        // A created service's binder is registered for its component, so a bindService call for
        // that component connects to this binder.
        val measurement = Robolectric.buildService(AppMeasurementService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AppMeasurementService::class.java),
            measurement.onBind(Intent("com.google.android.gms.measurement.START"))
        )
        FeatureSplits.install(app)
        // Reading the lazy property starts the server the first time.
        ContentHosts.server
        // Android creates the manifest's providers before the application starts, Robolectric only when a resolver
        // asks for one: Picasso's is asked for by nobody, it hands Picasso.get() its context when it is created
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
    }
}

/**
 * The application the tests of the library code run (robolectric.properties): the host part is in place before
 * it starts. Tests of the app shell and the program start run the app's own BaseApplication instead
 * (@Config(application = BaseApplication::class)) and put the host part in place before MainActivity starts.
 */
open class TestApplication : Application() {
    override fun onCreate() {
        // HostPart goes in before super.onCreate, so the splits and host routing exist while the
        // application initialises.
        HostPart.install(this)
        super.onCreate()
    }
}
