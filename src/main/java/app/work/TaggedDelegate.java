/*
 * One class serves many unrelated roles: the int tag picked at construction decides what object
 * delegate holds, and most methods cast delegate to the type their role needs, so a call meant for
 * another role fails with ClassCastException. For example, tag 10 holds an EnumMap of consent
 * sources used by setSource, setSourceFromCode and toString, tag 5 a 4-byte buffer for update, and
 * tag 22 a header map for setCacheControl. Constructors store a given delegate, build one from an
 * argument, or get one from createDelegate by tag; tag 6 also runs configurePreview.
 */
package app.work;

import activityresult.ActivityResultData;
import activityresult.ResultCallback;

import adloader.BannerLoader;

import adresult.AdResult;

import ads.AdRequestParams;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase_Impl;

import async.SuccessStep;
import async.Task;

import asyncutil.Results;

import camera.PreviewUseCase;

import cameraconfig.CameraConfig;
import cameraconfig.CaptureType;
import cameraconfig.ConfigBundle;
import cameraconfig.ConfigOption;
import cameraconfig.ConfigReader;
import cameraconfig.EditableConfig;
import cameraconfig.MutableConfigBundle;
import cameraconfig.OutputConfig;
import cameraconfig.PreviewConfig;
import cameraconfig.QuirkRegistry;
import cameraconfig.UseCaseConfig;
import cameraconfig.UseCaseConfigBuilder;

import cameratarget.TargetOptions;

import collect.CollectionHelpers;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.n3;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.p3_2;

import compat.BroadcastCompat;

import crashlytics.ReportController;

import drm.CryptoSettings;
import drm.SessionEvents;

import emojicompat.EmojiLoader;

import emojistate.FixedState;
import emojistate.LoadStateCallback;

import fragment.FragmentRegistry;
import fragment.LaunchedFragmentInfo;
import fragment.OwnedComponent;

import http.RequestHeaders;

import imagecache.KeyDigestUpdater;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.Registrar;

import listeners.TaggedListener;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.ControllerHolder;
import measurement.EventLogger;
import measurement.MeasurementPrefs;
import measurement.NetworkResultCallback;
import measurement.ResponseHandler;
import measurement.ResponseListener;
import measurement.SessionCore;

import media.SessionMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import platform.PlatformInfo;

import playback.PlaybackIds;
import playback.Player;

import quirks.KnownQuirks;

import settings.AppSettings;

import state.MutableObservableState;
import state.ObservableState;
import state.StateFactory;

// Multi-purpose adapter: the tag selects the role, the delegate holds the state for that role.
public class TaggedDelegate implements ConfigReader, KeyDigestUpdater, UseCaseConfigBuilder, ResultCallback,
        NetworkResultCallback, ResponseListener, SuccessStep, n3, nw {

    /**
     * Besides the constructors, only getConfig and toString read this, so changing it later
     * affects just those two.
     */
    public int tag;

    /**
     * Its runtime type must match what the called method casts it to; for tag 1 it is null when
     * the quirk is absent.
     */
    public Object delegate;

    /**
     * Also used by the int constructor once createDelegate has built the delegate.
     */
    public TaggedDelegate(int tag, Object delegate) {
        this.tag = tag;
        this.delegate = delegate;
    }

    public TaggedDelegate(int tag, boolean flag) {
        this.tag = tag;
    }

    /**
     * Tag and delegate are set before the listener is registered, so the registrar only ever sees
     * a fully assigned object.
     */
    public TaggedDelegate(Registrar registrar, ControllerHolder holder) {
        tag = 8;
        delegate = holder;
        registrar.register(new TaggedListener(1, this));
    }

    public TaggedDelegate(EnumMap sources) {
        tag = 10;
        // A fresh EnumMap keyed by ConsentType receives the entries, so later setSource calls
        // leave the caller's map untouched.
        EnumMap copy = new EnumMap<>(ConsentType.class);
        delegate = copy;
        copy.putAll(sources);
    }

    public TaggedDelegate(WorkDatabase_Impl database) {
        tag = 0;
        delegate = database;
        new WorkDatabaseAdapter(database, 3);
    }

    public TaggedDelegate(RequestHeaders headers) {
        this.tag = 22;
        // Rebuilds the headers in a LinkedHashMap, which keeps name order, with each value
        // collection turned into a mutable list; setCacheControl later casts this map.
        Map fields = headers.fields;
        Map map = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            map.put(entry.getKey(), CollectionHelpers.toMutableList((Collection) entry.getValue()));
        }
        delegate = map;
    }

    public TaggedDelegate(int tag) {
        // createDelegate must be static because no instance method may run before this(...); tag 6
        // then gets preview defaults on its new bundle.
        this(tag, createDelegate(tag));
        if (tag == 6) {
            configurePreview((MutableConfigBundle) delegate);
        }
    }

    public TaggedDelegate(QuirkRegistry quirks) {
        tag = 1;
        // Without the legacy AE FPS range quirk in the registry, delegate stays null; otherwise it
        // is the quirk's a field.
        AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
        if (quirk == null) {
            delegate = null;
        } else {
            delegate = quirk.a;
        }
    }

    public TaggedDelegate(EditText text) {
        tag = 3;
        delegate = new EditTextHelper(text);
    }

    public TaggedDelegate(MutableConfigBundle config) {
        // The caller's bundle becomes delegate, so configurePreview reads and writes one object.
        this(6, config);
        configurePreview(config);
    }

    /**
     * Any tag not listed, including 0 and 4, gets the ExtraCroppingQuirk from the KnownQuirks
     * registry.
     */
    private static Object createDelegate(int tag) {
        switch (tag) {
            case 5:
                // Exactly one int's worth of bytes; update reuses this buffer on every call.
                return ByteBuffer.allocate(4);
            case 6:
                return MutableConfigBundle.create();
            case 10:
                return new EnumMap<>(ConsentType.class);
            case 15:
                return new Task();
            case 16:
                {
                    // The request starts with one test device id; addNetworkExtras can remove it
                    // again.
                    AdRequestParams params = new AdRequestParams();
                    params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    return params;
                }
            case 19:
                return new Player(0);
            case 20:
                return PlatformInfo.getApplicationContext()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
            case 27:
                return new AtomicReference<>(null);
            default:
                return (ExtraCroppingQuirk) KnownQuirks.registry.get(ExtraCroppingQuirk.class);
        }
    }

    private void configurePreview(MutableConfigBundle config) {
        // A target class already in the bundle must be PreviewUseCase; retrieve throws
        // IllegalArgumentException for unset options, which counts as unset, and any other class
        // is rejected.
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Object targetName = null;
        Object targetClass = null;
        try {
            targetClass = config.retrieve(targetClassOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        Class configuredClass = (Class) targetClass;
        if (configuredClass != null && !configuredClass.equals(PreviewUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
        }
        ((MutableConfigBundle) delegate).insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
        // Writing PreviewUseCase here cannot clash, since any conflicting class was rejected
        // above.
        MutableConfigBundle bundle = (MutableConfigBundle) delegate;
        bundle.insert(TargetOptions.TARGET_CLASS, PreviewUseCase.class);
        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        try {
            targetName = bundle.retrieve(targetNameOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        // Unnamed configs get the PreviewUseCase canonical name, a dash and a random UUID, so
        // separate previews get distinct names.
        if (targetName == null) {
            String name = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((MutableConfigBundle) delegate).insert(TargetOptions.TARGET_NAME, name);
        }
        ConfigOption modeOption = OutputConfig.MODE;
        // -1 means unset, whether the option is missing or explicitly -1; either way mode 2 is
        // inserted, while any other value, e.g. 0, is kept.
        Object mode = -1;
        try {
            mode = config.retrieve(modeOption);
        } catch (IllegalArgumentException e) {
            // option not set, keep the -1 default
        }
        if (((Integer) mode).intValue() == -1) {
            config.insert(OutputConfig.MODE, 2);
        }
    }

    /**
     * Expects tag 16: the bundle is stored under the AdMobAdapter class name, and a true
     * _emulatorLiveAds flag drops the default test device id.
     */
    public void addNetworkExtras(Bundle bundle) {
        AdRequestParams params = (AdRequestParams) delegate;
        params.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        if (bundle.getBoolean("_emulatorLiveAds")) {
            params.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public SessionMetrics getMetrics() {
        return null;
    }

    public CryptoSettings getCryptoSettings() {
        return (CryptoSettings) delegate;
    }

    /**
     * A load state of 1 gives a fixed true state; otherwise a mutable state starting at false is
     * returned after a LoadStateCallback holding it and this instance is registered.
     */
    public ObservableState getEmojiLoadState() {
        EmojiLoader loader = EmojiLoader.get();
        if (loader.getLoadState() == 1) {
            return new FixedState(true);
        }
        MutableObservableState state = StateFactory.mutableState(Boolean.FALSE);
        loader.registerCallback(new LoadStateCallback(state, this));
        return state;
    }

    public UUID getSchemeId() {
        return PlaybackIds.DEFAULT_UUID;
    }

    public int getSize() {
        return 1;
    }

    public void acquire(SessionEvents events) {
    }

    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    /**
     * Expects tag 22: Locale.ROOT lowercasing yields cache-control under any device locale, and
     * put replaces earlier values with the single new one.
     */
    public void setCacheControl(String value) {
        Map headers = (LinkedHashMap) delegate;
        String key = "Cache-Control".toLowerCase(Locale.ROOT);
        headers.put(key, android.support.v4.media.session.a_2.z(new String[]{value}));
    }

    /**
     * Codes map as -30 to TCF, -20 and 0 both to API, -10 to MANIFEST, 30 to INITIALIZATION, and
     * anything else, e.g. 10, to UNSET; the result replaces any entry for that type.
     */
    public void setSourceFromCode(ConsentType type, int code) {
        ConsentSource source;
        switch (code) {
            case -30:
                source = ConsentSource.TCF;
                break;
            case -20:
                source = ConsentSource.API;
                break;
            case -10:
                source = ConsentSource.MANIFEST;
                break;
            case 0:
                source = ConsentSource.API;
                break;
            case 30:
                source = ConsentSource.INITIALIZATION;
                break;
            default:
                source = ConsentSource.UNSET;
                break;
        }
        ((EnumMap) delegate).put(type, source);
    }

    public void setSource(ConsentType type, ConsentSource source) {
        ((EnumMap) delegate).put(type, source);
    }

    /**
     * Feeds the key bytes, then the int as four big-endian bytes, e.g. 1 as 00 00 00 01; a null
     * value adds nothing, not even the key. The shared buffer is locked and rewound first: without
     * position(0) a second putInt would overflow its four bytes, and without the lock concurrent
     * callers could mix bytes.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        Integer number = (Integer) value;
        if (number == null) {
            return;
        }
        digest.update(keyBytes);
        synchronized ((ByteBuffer) delegate) {
            ((ByteBuffer) delegate).position(0);
            digest.update(((ByteBuffer) delegate).putInt(number.intValue()).array());
        }
    }

    /**
     * Tag 4 returns delegate as a CameraConfig; any other tag casts it to ConfigBundle.
     */
    @Override
    public CameraConfig getConfig() {
        switch (tag) {
            case 4:
                return (CameraConfig) delegate;
            default:
                return (ConfigBundle) delegate;
        }
    }

    @Override
    public EditableConfig getEditableConfig() {
        return (MutableConfigBundle) delegate;
    }

    /**
     * Expects the tag 6 bundle prepared by configurePreview, wrapped via ConfigBundle.from in a
     * PreviewConfig.
     */
    @Override
    public UseCaseConfig getUseCaseConfig() {
        return new PreviewConfig(ConfigBundle.from((MutableConfigBundle) delegate));
    }

    /**
     * Only 200, 204 and 304 pass; e.g. a 404 logs a warning with status and error and stops.
     */
    @Override
    public void onNetworkResult(int status, Throwable error, byte[] body) {
        SessionCore core = (SessionCore) delegate;
        if (status != 200 && status != 204 && status != 304) {
            EventLogger logger = core.logger;
            SessionCore.ensureLoggerReady(logger);
            logger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
            return;
        }
        // An accepted status with a non-null error skips this block and reaches the same warning
        // at the end.
        if (error == null) {
            MeasurementPrefs prefs = core.prefs;
            EventLogger logger = core.logger;
            SessionCore.ensureInitialized(prefs);
            // Marked as checked before the body is inspected, so empty or malformed responses also
            // count as checked.
            prefs.deepLinkChecked.set(true);
            if (body != null && body.length != 0) {
                String response = new String(body);
                try {
                    JSONObject json = new JSONObject(response);
                    // Missing keys default to empty strings and 0.0, so a response without
                    // deeplink ends at the empty-link log.
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        SessionCore.ensureLoggerReady(logger);
                        logger.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    String adSource = json.optString("gad_source", "");
                    double timestamp = json.optDouble("timestamp", 0.0);
                    Bundle params = new Bundle();
                    OwnedComponent linkComponent = core.linkComponent;
                    SessionCore.ensureInitialized(linkComponent);
                    SessionCore owner = (SessionCore) linkComponent.owner;
                    if (!TextUtils.isEmpty(deepLink)) {
                        Context context = owner.context;
                        // The link counts as valid only if some installed activity handles
                        // ACTION_VIEW for its URI; otherwise the validation warning below is
                        // logged.
                        List<ResolveInfo> activities = context.getPackageManager()
                                .queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)), 0);
                        if (activities != null && !activities.isEmpty()) {
                            // gbraid and gad_source are added only when present, gclid always,
                            // even empty; the event is logged before saving, so it stays logged if
                            // saving fails.
                            if (!TextUtils.isEmpty(gbraid)) {
                                params.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(adSource)) {
                                params.putString("gad_source", adSource);
                            }
                            params.putString("gclid", gclid);
                            params.putString("_cis", "ddp");
                            core.events.logEvent(params, "auto", "_cmp");
                            if (TextUtils.isEmpty(deepLink)) {
                                return;
                            }
                            try {
                                SharedPreferences.Editor editor = context.getSharedPreferences(
                                        "google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                                editor.putString("deeplink", deepLink);
                                // The timestamp is stored as the double's raw long bits, so
                                // readers convert back with Double.longBitsToDouble.
                                editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                // A failed commit returns before the broadcast, so a broadcast
                                // follows only a saved link.
                                if (!editor.commit()) {
                                    return;
                                }
                            } catch (RuntimeException e) {
                                EventLogger ownerLogger = ((SessionCore) linkComponent.owner).logger;
                                SessionCore.ensureLoggerReady(ownerLogger);
                                ownerLogger.error.logFailure(e, "Failed to persist Deferred Deep Link. exception");
                                return;
                            }
                            Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            Context appContext = owner.context;
                            // Below API level 34 a plain broadcast is sent; from 34 on it goes
                            // through BroadcastCompat with options from
                            // BroadcastOptions.makeBasic.
                            if (Build.VERSION.SDK_INT < 34) {
                                appContext.sendBroadcast(intent);
                                return;
                            }
                            BroadcastCompat.sendWithOptions(appContext, intent,
                                    BroadcastCompat.configure(BroadcastOptions.makeBasic()).toBundle());
                            return;
                        }
                    }
                    SessionCore.ensureLoggerReady(logger);
                    logger.warning.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid,
                            deepLink);
                    return;
                } catch (JSONException e) {
                    // Malformed JSON is logged as an error, and nothing is stored or broadcast.
                    SessionCore.ensureLoggerReady(logger);
                    logger.error.logFailure(e, "Failed to parse the Deferred Deep Link response. exception");
                }
                return;
            }
            // Reached when the body is null or has zero length.
            SessionCore.ensureLoggerReady(logger);
            logger.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        EventLogger logger = core.logger;
        SessionCore.ensureLoggerReady(logger);
        logger.warning.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
    }

    /**
     * Expects tag 8. Null settings only log a warning; otherwise, after checkReady on the holder's
     * controller, reports for the session id are sent and unsentReports is completed with null.
     * Both paths return a completed null task, so the chain continues either way.
     */
    @Override
    public Task then(Object result) {
        AppSettings settings = (AppSettings) result;
        ControllerHolder holder = (ControllerHolder) delegate;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Results.completed(null);
        }
        ReportController controller = (ReportController) holder.controller;
        ReportController.checkReady(controller);
        controller.reportSender.send(controller.sessionInfo.id, null);
        controller.unsentReports.setResult(null);
        return Results.completed(null);
    }

    /**
     * Takes the last pending launch request from the registry, finds its fragment by stored key
     * and passes the saved request code with the result's code and data; a missing request or
     * fragment only logs a warning.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResultData data = (ActivityResultData) result;
        FragmentRegistry registry = (FragmentRegistry) delegate;
        LaunchedFragmentInfo request = (LaunchedFragmentInfo) registry.pendingRequests.pollLast();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String key = request.fragmentKey;
        int requestCode = request.requestCode;
        Fragment fragment = registry.store.find(key);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + key);
            return;
        }
        fragment.onActivityResult(requestCode, data.resultCode, data.data);
    }

    /**
     * Passes every argument unchanged to the ResponseHandler in delegate.
     */
    @Override
    public void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((ResponseHandler) delegate).handleResponse(url, status, error, body, headers);
    }

    /**
     * For tag 10, returns 1 followed by each ConsentType's source code in enum order, writing
     * UNSET's code for missing entries; e.g. with nothing set it is 1 plus UNSET's code once per
     * type. Other tags use Object's form, which configurePreview puts in its error message.
     */
    @Override
    public String toString() {
        switch (tag) {
            case 10:
                {
                    StringBuilder builder = new StringBuilder("1");
                    for (ConsentType type : ConsentType.values()) {
                        ConsentSource source = (ConsentSource) ((EnumMap) delegate).get(type);
                        if (source == null) {
                            source = ConsentSource.UNSET;
                        }
                        builder.append(source.code);
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Forwards the event to the delegate's d method.
     */
    @Override
    public void x(p3_2 event) {
        ((md) delegate).d(event);
    }

    public void release(SessionEvents events) {
    }

    /**
     * Expects a Player delegate, as tag 19 creates; the flag is added only when condition is true.
     */
    public void addIf(int flag, boolean condition) {
        Player player = (Player) delegate;
        if (condition) {
            player.add(flag);
        }
    }

    /**
     * Asks the BannerLoader for a BANNER load with its own context and an empty Bundle, then
     * awaits the returned future and casts its result to AdResult.
     */
    @Override
    public AdResult zza() {
        BannerLoader loader = (BannerLoader) delegate;
        return (AdResult) loader.load(loader.context, null, "BANNER", null, null, 0, null, new Bundle(), null).future.await();
    }
}
