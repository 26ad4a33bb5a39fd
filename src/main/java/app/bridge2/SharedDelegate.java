/*
 * Adapts one object to many callback interfaces. Each constructor stores a value in target, and
 * most instance methods cast target to the type they need, so an instance only serves the methods
 * that match what it was built with. The methods fall into groups: WebView messages that start and
 * finish ad sessions, camera capture and JPEG building, RecyclerView layout and item animation,
 * caption descriptor parsing, settings and report continuations, permission results, bottom sheet
 * insets, reflective construction, barcode encoding, digest updates and analytics session
 * tracking. In the session group, checkAppForeground and updateSession set a pending start flag
 * that startNewSession clears.
 */
package app.bridge2;

import holders.ItemOffset;

import imaging.EncodingException;
import imaging.ImageProxyData;

import fragments.PermissionRequest;
import fragments.FragmentHost;

import quirks.ProcessingOptions;
import quirks.QuirkRegistry;

import exifutil.ExifHolder;
import exifutil.ExifUtils;

import measurement.CrashlyticsController;
import measurement.EventLogger;
import measurement.AnalyticsEvents;
import measurement.LoggerSet;
import measurement.ScopedCallback;
import measurement.CrashlyticsHolder;
import measurement.SessionCore;
import measurement.SessionData;

import futures.CompleterFuture;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

import media.MediaPacket;

import formats.FormatBuilder;
import formats.MimeTypes;
import formats.Format;

import checks.Checks;

import platform.BuildCompat;
import platform.PlatformInfo;

import bytes.ByteReader;

import app.paywall.CaptureResultRunnable;
import app.paywall.CameraFragment;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import recycler.RecyclerView;

import com.google.android.gms.internal.ads.On;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.vB;
import sheets.BottomSheetBehavior;
import com.google.gson.internal.ObjectConstructor;

import recycler.ItemAnimator;
import recycler.RecyclerLayoutManager;
import recycler.RecyclerLayoutParams;
import recycler.RecyclerViewHolder;
import recycler.RecyclerCallback;

import session.ElementSource;
import session.SessionElement;
import session.SessionElementImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import provider.ViewBinder;
import androidx.activity.result.ActivityResultCallback;
import imagecache.KeyDigestUpdater;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import concurrent.ResultSink;
import writer.EventSink;

import transport.TransportFactory;
import com.google.firebase.inject.Provider;
import analytics.AnalyticsBridge;
import app.bridge.MultiAdapter;
import barcode.BarcodeWriter;
import pools.Pool;
import capture.ImageCaptureResult;
import requests.ProcessingRequest;
import encoding.AppContextHolder;
import codec.EncodingError;
import exif.ExifReader;
import app.analytics.Analytics;
import ports.MessagePort;
import boundary.BoundaryProxy;
import messages.WebMessage;
import settings.AppSettings;
import crashlytics.SettingsFetcher;
import crashlytics.SettingsHolder;
import crashlytics.StreamUtils;
import taskutil.Tasks;
import reflect.ConstructorDescriber;
import access.ReflectionAccess;
import formatutil.BarcodeUtils;
import matrix.BitMatrix;
import sheets.SheetCallback;
import sheets.SheetDialog;
import clock.TimeSource;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharedDelegate implements WebMessageListenerBoundaryInterface, ViewBinder,
        ActivityResultCallback, KeyDigestUpdater, ResultSink, EventSink, SuccessContinuation, OnApplyWindowInsetsListener,
        ObjectConstructor, RecyclerCallback, ElementSource, ImageAnalysis.Analyzer {

    /**
     * The single shared state of the object. Its runtime type decides which methods work: a method
     * whose cast does not match what the constructor stored throws ClassCastException, and the
     * no-argument constructor leaves it null.
     */
    public Object target;

    /** Sync group of the SurfaceView preview that the camera's frame update joins. */
    public android.window.SurfaceSyncGroup syncGroup;

    public SharedDelegate() {
    }
    /**
     * Stores the value as given, for callers whose method casts it later, such as a Constructor
     * for construct or a File for readCachedSettings.
     */
    public SharedDelegate(Object value) {
        this.target = value;
    }
    /**
     * Target must be a Provider whose get returns a Context. A new TransportFactory is built on
     * each call, bound to the fixed event destination name.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider) target).get();
        return new TransportFactory(context, TransportFactory.VERSION, "com.google.android.datatransport.events");
    }
    /**
     * Backs logAnalyticsEvent, which casts target back to AnalyticsBridge.
     */
    public SharedDelegate(Context context) {
        this.target = new AnalyticsBridge(context, null);
    }
    /**
     * Variant 3 wraps the JPEG metadata quirk in a MultiAdapter for buildJpegResult, which takes
     * its plain copy path when the wrapped quirk is null. Every other variant stores the capture
     * session quirk object itself.
     */
    public SharedDelegate(QuirkRegistry quirkRegistry, int variant) {
        switch (variant) {
            case 3:
                MultiAdapter multiAdapter = new MultiAdapter();
                multiAdapter.wrapped = (IncorrectJpegMetadataQuirk) quirkRegistry.getQuirk(
                        IncorrectJpegMetadataQuirk.class);
                this.target = multiAdapter;
                break;
            default:
                this.target = (CaptureSessionOnClosedNotCalledQuirk) quirkRegistry.getQuirk(
                        CaptureSessionOnClosedNotCalledQuirk.class);
                break;
        }
    }

    /**
     * Target must be a SessionElementImpl array. An index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public SessionElement get(int index) {
        return ((SessionElementImpl[]) target)[index];
    }

    /**
     * Picks the target by variant. Unlisted variants, including zero, get an 8-byte buffer,
     * exactly one long wide, which update reuses for every digest call.
     */
    public SharedDelegate(int variant) {
        switch (variant) {
            case 11:
                this.target = new BarcodeWriter(0);
                break;
            case 21:
                this.target = new Pool();
                break;
            case 22:
                this.target = new HashSet();
                break;
            case 28:
                this.target = new CopyOnWriteArrayList();
                break;
            default:
                this.target = ByteBuffer.allocate(8);
        }
    }

    /**
     * Encodes the YUV frame to JPEG with the crop, quality and rotation in one step. It then
     * rebuilds the result so that size, crop rectangle and transform describe the cropped JPEG
     * rather than the full frame.
     */
    public static ImageCaptureResult convertYuvToJpeg(ProcessingRequest processingRequest)
            throws EncodingException {

        ImageCaptureResult imageCaptureResult = processingRequest.imageResult;
        ImageProxyData yuvImageProxy = (ImageProxyData) imageCaptureResult.data;
        Rect cropRect = imageCaptureResult.cropRect;
        byte[] jpegData;
        try {
            jpegData = AppContextHolder.encodeJpeg(yuvImageProxy, cropRect,
                    processingRequest.quality, imageCaptureResult.rotationDegrees);
        } catch (EncodingError e) {
            // Encoder failures are rethrown as EncodingException so callers handle a single
            // failure type.
            throw new EncodingException("Failed to encode the image to JPEG.", e);
        }
        ExifHolder exif;
        ByteArrayInputStream bis = new ByteArrayInputStream(jpegData);
        try {
            // Exif is parsed back from the freshly encoded bytes, so the result carries the
            // metadata that the encoder wrote.
            exif = new ExifHolder(new ExifReader(bis));
        } catch (IOException e) {
            throw new EncodingException("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // The JPEG is already cropped, so its size is the crop size and its crop rectangle starts
        // at the origin. For example, a 640 by 480 crop gives size 640x480 and rect (0, 0, 640,
        // 480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        int rotationDegrees = imageCaptureResult.rotationDegrees;
        RectF unitRect = ExifUtils.UNIT_RECT;
        // The transform is copied so the request's own matrix is not changed. It is then shifted
        // by the crop offset: with a crop at left 100 and top 50, a point that mapped to (100, 50)
        // now maps to (0, 0) in the cropped image.
        Matrix matrix = new Matrix(imageCaptureResult.transform);
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        ProcessingOptions processingOptions = imageCaptureResult.options;
        return new ImageCaptureResult(
                jpegData, exif, ImageFormat.JPEG, size, rect, rotationDegrees, matrix,
                processingOptions);
    }

    /**
     * The child's start edge includes its item decoration inset and left margin. For example, left
     * 40, decor inset 4 and margin 8 give 40 - 4 - 8 = 28.
     */
    @Override
    public int getChildStart(View view) {
        return view.getLeft() - ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.left -
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public int getParentStart() {
        // Target must be the RecyclerLayoutManager. The parent's start is its left padding, so
        // this callback measures only in left-to-right terms.
        return ((RecyclerLayoutManager) target).getPaddingLeft();
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerLayoutManager) target).getChildAt(index);
    }

    // Reads caption service descriptors (tag 134) into formats; other tags are skipped.
    public List extractCaptions(MediaPacket mediaPacket) {
        // Target is the list returned when no record with tag 134 is found. The first such record
        // replaces it with a new list.
        List ccData = (List) target;
        ByteReader reader = new ByteReader((byte[]) mediaPacket.data);
        int endOfPayloadPosition;
        // Each record is a tag byte, a length byte and that many payload bytes, until the packet
        // is used up.
        while(reader.remaining() > 0){
            int headerByte1 = reader.readUnsignedByte();
            int payloadType = reader.readUnsignedByte();
            // The record end is fixed before any payload is read, so the setPosition below skips
            // unknown tags and also any bytes a 134 record leaves unread.
            endOfPayloadPosition = reader.position + payloadType;
            if(headerByte1 == 134){
                ccData = new ArrayList<>();
                int service_mask = reader.readUnsignedByte();
                int service_length;
                // The low five bits give the service count, so 0xE3 yields 3 services.
                int service_count = service_mask & 31;
                for(int iterator=0;iterator<service_count;iterator++) {
                    String language = reader.readString(3, StandardCharsets.UTF_8);
                    service_length = reader.readUnsignedByte();

                    // For a service byte of 0x85, the top bit is set, so the service is digital on
                    // channel 0x85 & 0x3F = 5. A byte of 0x05 gives the other mime type on channel
                    // 1.
                    boolean isDigitalService = (service_length & 0x80) != 0;
                    String mime = isDigitalService?"application/cea-708" : "application/cea-608";
                    int channel = isDigitalService ? (service_length & 0x3F) : 1;
                    byte flags = (byte) reader.readUnsignedByte();
                    // After the flags byte, one more byte is skipped, so each service entry takes
                    // 3 + 1 + 1 + 1 = 6 bytes.
                    reader.skipBytes(1);
                    List<byte[]> initializationData = null;
                    if (isDigitalService) {
                        boolean isWideAspectRatio = (flags & 0x40) != 0;
                        // Only digital services get initialization data: a single byte that is 1
                        // when flag bit 0x40 is set and 0 otherwise.
                        byte[] data = isWideAspectRatio ? new byte[] {1} : new byte[] {0};
                        initializationData = Collections.singletonList(data);
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypes.normalize(mime);
                    formatBuilder.label = language;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initializationData = initializationData;
                    Format format = new Format(formatBuilder);
                    ccData.add(format);
                }
            }
            reader.setPosition(endOfPayloadPosition);
        }
        return ccData;
    }

    /**
     * Events are sent only on Android Q or newer. On older versions they are dropped without any
     * log.
     */
    public void logAnalyticsEvent(String name, Bundle bundle) {
        PlatformInfo platformInfo = PlatformInfo.instance;
        if (!BuildCompat.isAtLeastQ()) {
            return;
        }

        ((AnalyticsBridge) target).logEvent(name, bundle);
    }

    /**
     * Target must be a CameraFragment. The failure is logged through Analytics before the fragment
     * is notified with runnable kind 0.
     */
    public void reportFailure(EncodingException e) {
        Analytics.log(e);
        // Post back to the UI thread only while the fragment is still attached.
        CameraFragment cameraFragment = (CameraFragment) target;
        if (cameraFragment.isAttached()) {
            cameraFragment.requireActivity().runOnUiThread(new CaptureResultRunnable(cameraFragment, 0));
        }
    }

    /**
     * The capture analyzer of a CameraFragment target: the frame becomes the capture result kept
     * for the screen of the current mode, then CaptureResultRunnable kind 1 opens that screen. A
     * frame that cannot be read goes to reportFailure.
     */
    @Override
    public void analyze(ImageProxy image) {
        CameraFragment cameraFragment = (CameraFragment) target;
        try {
            cameraFragment.keepCapture(image);
        } catch (RuntimeException e) {
            // The frame is closed here because keepCapture did not finish with it, so its buffer
            // is released before the failure is reported.
            image.close();
            reportFailure(new EncodingException("Failed to read the captured frame.", e));
            return;
        }
        // The attached check keeps requireActivity from being called on a detached fragment, which
        // would throw.
        if (cameraFragment.isAttached()) {
            cameraFragment.requireActivity().runOnUiThread(new CaptureResultRunnable(cameraFragment, 1));
        }
    }

    /**
     * Target must be the RecyclerView, and its W0 field must hold an ItemAnimator. The holder is
     * made non-recyclable before any animation is queued.
     */
    public void animateChange(RecyclerViewHolder oldHolder,
                                    ItemOffset preInfo,
                                    ItemOffset postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        oldHolder.setIsRecyclable(false);
        ItemAnimator itemAnimator = (ItemAnimator) recyclerView.W0;
        boolean animating;
        // A move animation is tried only when pre-layout info exists and the top-left corner
        // changed. If preInfo is null or the position is the same, the holder takes the addition
        // path.
        if (preInfo != null
                && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            animating = itemAnimator.animateMove(oldHolder,
                    preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            // Queue the holder as an addition, starting fully transparent.
            itemAnimator.resetAnimation(oldHolder);
            View oldHolderItemView = oldHolder.itemView;
            oldHolderItemView.setAlpha(0);
            itemAnimator.pendingAdditions.add(oldHolder);
            animating = true;
        }
        // X() on the RecyclerView runs only when something was queued or animateMove reported that
        // it animates.
        if (animating) {
            recyclerView.X();
        }
    }

    @Override
    public int getParentEnd() {
        // With width 1080 and right padding 16, the parent's end is 1064.
        return ((RecyclerLayoutManager) target).width - ((RecyclerLayoutManager) target).getPaddingRight();
    }

    @Override
    public String[] getSupportedFeatures() {
        // Tells the WebView side that this listener accepts both string and array buffer payloads.
        return new String[] {
                "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"
        };
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageObject, Uri sourceOrigin,
                              boolean isMainFrame, InvocationHandler replyProxy) {
        // The incoming message and each of its ports arrive as raw invocation handlers and are
        // wrapped in typed boundary proxies.
        WebMessageBoundaryInterface messageBoundaryInterface =
                (WebMessageBoundaryInterface) BoundaryProxy.create(
                        WebMessageBoundaryInterface.class, messageObject);
        InvocationHandler[] inputPorts = messageBoundaryInterface.getPorts();
        MessagePort[] outputPorts = new MessagePort[inputPorts.length];
        for (int i = 0; i < inputPorts.length; i++) {
            final MessagePort port = new MessagePort();
            WebMessagePortBoundaryInterface boundaryInterface =
                    (WebMessagePortBoundaryInterface) BoundaryProxy.create(
                            WebMessagePortBoundaryInterface.class, inputPorts[i]);
            port.boundaryInterface = boundaryInterface;
            outputPorts[i] = port;
        }

        WebMessage message;
        // Without payload support, the legacy string accessor is used. With it, payload type 0 is
        // read as a string and type 1 as an array buffer.
        if (!FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            message = new WebMessage(messageBoundaryInterface.getData());
        } else {
            WebMessagePayloadBoundaryInterface payload =
                    (WebMessagePayloadBoundaryInterface) BoundaryProxy.create(
                            WebMessagePayloadBoundaryInterface.class,
                            messageBoundaryInterface.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    message = new WebMessage(payload.getAsString());
                    break;
                case 1:
                    message = new WebMessage(payload.getAsArrayBuffer());
                    break;
                default:
                    message = null;
                    break;
            }
        }
        // Payload types other than 0 and 1 produce no message, and the call returns before any
        // reply proxy is created.
        if (message == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface jsReplyProxy =
                (JsReplyProxyBoundaryInterface) BoundaryProxy.create(
                        JsReplyProxyBoundaryInterface.class, replyProxy);
        // getOrCreatePeer links the reply proxy to a peer object; the callback it is given
        // supplies that peer when none exists yet.
        JsReplyProxy replyProxy2 = (JsReplyProxy) jsReplyProxy.getOrCreatePeer(
                new ScopedCallback(8, jsReplyProxy));

        On on = (On) target;
        ms jsBridge = (ms) on.b;

        String data = null;
        int type = message.type;
        // Only string messages are handled further. An array buffer message throws
        // IllegalStateException here.
        if (type != 0) {
            throw new IllegalStateException("Wrong data accessor type detected. "
                    + (type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String")
                    + " expected, but got "
                    + "String");
       }
        data = message.data;

        try {
            // The message must be JSON such as
            // {"method":"finishSession","data":{"adSessionId":"s1"}}. A missing key or bad JSON is
            // caught below and only logged.
            JSONObject jsMessage = new JSONObject(data);
            String method = jsMessage.getString("method");
            JSONObject dataObject = jsMessage.getJSONObject("data");
            String adSessionId = dataObject.getString("adSessionId");
            if (method.equals("startSession")) {
                // startSession hands the id to ms.e and returns. Methods other than the two named
                // ones are ignored.
                ms.e(jsBridge, adSessionId);

                return;
            }

            if (method.equals("finishSession")) {
                // finishSession looks up the id in the HashMap held in d. A known entry has a()
                // called and is then removed, so a repeated finish for the same id does nothing.
                HashMap hashMap = (HashMap) jsBridge.d;
                is removed = (is) hashMap.get(adSessionId);
                if (removed != null) {
                    removed.a();
                    hashMap.remove(adSessionId);
                }
            }
        } catch (JSONException e) {
            vB.k("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }
    /**
     * Target must be the RecyclerView. preInfo must not be null, while a null postInfo falls back
     * to the view's current left and top.
     */
    public void animateMove(RecyclerViewHolder holder, ItemOffset preInfo,
                                  ItemOffset postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;

        // The holder is first taken out of the scrap list through c and passed to h, and only then
        // made non-recyclable for the animation.
        recyclerView.c.unscrapView(holder);
        recyclerView.h(holder);
        holder.setIsRecyclable(false);
        ItemAnimator itemAnimator = (ItemAnimator) recyclerView.W0;
        boolean animating = false;
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        View view = holder.itemView;
        int toLeft = postInfo == null ? view.getLeft() : postInfo.left;
        int toTop = postInfo == null ? view.getTop() : postInfo.top;
        // A removed holder, or one that did not move, is queued as a pending removal instead of
        // being moved.
        if (holder.isRemoved() || (fromX == toLeft && fromY == toTop)) {
            itemAnimator.resetAnimation(holder);
            itemAnimator.pendingRemovals.add(holder);
            animating = true;
        } else {
             // The view is laid out at the destination first, so animateMove starts from the old
             // offset and animates toward the new layout.
             view.layout(toLeft, toTop, toLeft + view.getWidth(),
                    toTop + view.getHeight());
            animating = itemAnimator.animateMove(holder, fromX, fromY, toLeft, toTop);
        }
        if (animating) {
            recyclerView.X();
       }
    }
    @Override
    public int getChildEnd(View view) {
        // The child's end edge includes its right decoration inset and right margin. For example,
        // right 200, inset 4 and margin 8 give 212.
        return view.getRight() + ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.right +
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // Target must be a CompleterFuture. The check allows only one completer to be attached, so
        // a second call fails.
        CompleterFuture future = (CompleterFuture) target;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        // The returned string is only a label for the future, built from this object's own
        // toString.
        return "ListFuture[" + this + "]";
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(keyBytes);
        // The buffer is shared across calls, so it is locked while it is reset to position 0,
        // written and read back. Without the reset, a second putLong would overflow the 8-byte
        // buffer.
        synchronized (this.target) {
            ((ByteBuffer) target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(longValue.longValue()).array());
        }
    }

    @Override
    public Task then(Object o) {
        AppSettings appSettings = (AppSettings) o;
        final SettingsFetcher settingsFetcher = ((SettingsHolder) target).fetcher;

        // Null settings give an already-completed task with a null result, so no reports are sent.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        final Task pending;
        final Task reportsSent;
        pending = SettingsFetcher.processPending(settingsFetcher);
        reportsSent = settingsFetcher.reportSender.sendReports(settingsFetcher.worker.executor, null);
        return Tasks.whenAll(Arrays.asList(pending, reportsSent));
    }

    /**
     * Copies the first plane's whole buffer as JPEG bytes. When the metadata quirk is present, any
     * bytes before an embedded start-of-image marker are cut off. Exif must already be set on the
     * request, or requireNonNull throws.
     */
    public ImageCaptureResult buildJpegResult(ProcessingRequest processingRequest, int format) {
        ImageCaptureResult imageCaptureResult = processingRequest.imageResult;
        MultiAdapter multiAdapter = (MultiAdapter) target;
        ImageProxyData yuvImageProxy = (ImageProxyData) imageCaptureResult.data;
        final ByteBuffer buffer;
        final int capacity;
        byte[] jpegData;
        int startOfImage;
        if (multiAdapter.wrapped != null) {
            buffer = yuvImageProxy.getPlanes()[0].getBuffer();
            capacity = buffer.capacity();
            jpegData = new byte[capacity];
            buffer.rewind();
            buffer.get(jpegData);
            startOfImage = findPaddedDataStart(jpegData);
            // A start of 0 still copies the buffer from the beginning to its limit. With -1, the
            // full capacity-sized copy is kept unchanged.
            if (startOfImage != -1) {
                jpegData = Arrays.copyOfRange(jpegData, startOfImage, buffer.limit());
            }
        } else {
            buffer = yuvImageProxy.getPlanes()[0].getBuffer();
            jpegData = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(jpegData);
        }
        ExifHolder exif = (ExifHolder) Objects.requireNonNull(imageCaptureResult.exif);
        Size size = imageCaptureResult.size;
        Rect cropRect = imageCaptureResult.cropRect;
        int rotationDegrees = imageCaptureResult.rotationDegrees;
        Matrix matrix = imageCaptureResult.transform;
        ProcessingOptions processingOptions = imageCaptureResult.options;
        return new ImageCaptureResult(jpegData, exif, format, size,
                cropRect, rotationDegrees, matrix, processingOptions);
    }

    // Walks the marker segments after the start of image. Returns 0 when they lead to a
    // start-of-scan marker, otherwise the offset of a later 0xFFD8 marker, or -1 if none.
    private static int findPaddedDataStart(byte[] data) {
        // The search starts at 2 to skip the start-of-image marker. Each segment is two marker
        // bytes followed by a big-endian length that counts the length bytes themselves.
        int searchIndex = 2;
        int endIndex = data.length;
        // The bound leaves room for the marker and length bytes. For example, a segment at index 2
        // with length 0x0010 moves the search to 2 + 2 + 16 = 20.
        while (searchIndex + 4 <= endIndex) {
            int markerCode = data[searchIndex] & 0xff;
            // A byte other than 0xFF means the segments are broken, so the walk stops and falls
            // back to scanning for 0xFFD8.
            if (markerCode != 0xff) {
                break;
            }
            if (data[searchIndex + 1] == (byte) 0xda) {
                return 0;
            }
            int segmentStart = searchIndex + 2;
            int segmentLength = ((data[segmentStart] & 0xff) << 8) | (data[segmentStart + 1] & 0xff);
            searchIndex = segmentStart + segmentLength;
        }
        return find0xFFD8ImageStart(data, 2, endIndex);
    }

    private static int find0xFFD8ImageStart(byte[] data, int start, int end) {
        // The bound keeps i + 1 below end, so a 0xFF in the last byte is not read past.
        for (int i = start; i + 1 < end; i++) {
            if (data[i] == (byte) 0xff && data[i + 1] == (byte) 0xd8) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) target;
        try {
            //create a default instance using the no-argument constructor
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '"
                    + ConstructorDescriber.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The cause is unwrapped so the exception thrown by the constructor itself is
            // reported, not the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '"
                    + ConstructorDescriber.describe(constructor) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            ReflectionAccess access = ConstructorDescriber.ACCESS;
            throw new RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.11.0)."
                            + " Certain ReflectionAccessFilter features require "
                            + "Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, "
                            + "report this to the Gson maintainers.",
                    e);
        }
    }

    @Override
    public BitMatrix encode(String s, int i, EnumMap enumMap) {
        // Only format id 15 is accepted. For example, "12345678901" becomes "012345678901" and is
        // passed to the wrapped BarcodeWriter with id 8.
        if (i != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(BarcodeUtils.nameOf(i)));
        }
        return ((BarcodeWriter) target).encode("0" + s, 8, enumMap);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        SheetDialog sheetDialog = (SheetDialog) target;
        // The old callback is removed from the behavior's W list first, so stale insets stop being
        // applied.
        if (sheetDialog.edgeToEdgeCallback != null) {
            sheetDialog.behavior.W.remove(sheetDialog.edgeToEdgeCallback);
        }
        sheetDialog.edgeToEdgeCallback = new SheetCallback(sheetDialog.sheetView, insets);
        sheetDialog.edgeToEdgeCallback.applyToWindow(sheetDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
        SheetCallback bottomSheetCallback = sheetDialog.edgeToEdgeCallback;
        ArrayList arrayList = bottomSheetBehavior.W;
        // The contains check keeps the same callback from being registered twice.
        if (!arrayList.contains(bottomSheetCallback)) {
            arrayList.add(bottomSheetCallback);
        }
        return insets;
    }
    /**
     * Grants map to 0 and denials to -1, in the map's iteration order. The oldest pending request
     * is taken and its active fragment gets the result; with none, only a warning is logged.
     */
    @Override
    public void onActivityResult(Object f) {

        Map map = (Map) f;
        FragmentHost fragmentHost = (FragmentHost) target;
        // Keys and values are read from the same unchanged map, so permissions[i] lines up with
        // result[i]. Every value must be a Boolean.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList resultValues = new ArrayList(map.values());
        int[] result = new int[resultValues.size()];
        for (int i = 0; i < resultValues.size(); i++) {
            result[i] = ((Boolean) resultValues.get(i)).booleanValue() ? 0 : -1;
        }

        // Requests are answered in the order they were made, oldest first. The record is removed
        // even when its fragment is no longer active.
        PermissionRequest requestPermissionsRecord =
                (PermissionRequest) fragmentHost.pendingRequests.pollFirst();
        if (requestPermissionsRecord == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = requestPermissionsRecord.who;
        Object fragment = fragmentHost.fragmentStore.findActive(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment "
                    + who);
            return;
        }
        ((androidx.fragment.app.Fragment) fragment).onRequestPermissionsResult(
                requestPermissionsRecord.requestCode, permissions, result);
    }

    /**
     * Reads and parses the cached settings file.
     *
     * @return The cached settings, or null if there are none or they cannot be read.
     */
    public JSONObject readCachedSettings() {
        // The stream is closed on every path, and a read or parse failure returns null after
        // logging.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        JSONObject fileObject = null;
        {
            // loggable is read once, so the debug message depends on the log level at entry.
            if (loggable) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }
            FileInputStream settingsStream = null;
            try {
                File settingsFile = (File) target;
                // A missing file returns null before any stream is opened. closeOrLog is then
                // given a null stream.
                if (!settingsFile.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v(
                                "FirebaseCrashlytics",
                                "Settings file does not exist.",
                                null);
                    }
                    StreamUtils.closeOrLog(settingsStream, "Error while closing settings cache file.");
                    return null;
                }
                settingsStream = new FileInputStream(settingsFile);

                String fileContent = StreamUtils.readStream(settingsStream);
                // If reading or parsing fails, fileObject stays null, and that null is returned
                // after the stream is closed.
                fileObject = new JSONObject(fileContent);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            } catch (Throwable localThrowable) {
                StreamUtils.closeOrLog(settingsStream, "Error while closing settings cache file.");
               throw localThrowable;
            }
            StreamUtils.closeOrLog(settingsStream, "Error while closing settings cache file.");

            return fileObject;
        }
    }

    /**
     * Target must be the CrashlyticsController. A new session starts only when the last one has
     * timed out by wall time and the process is in the foreground.
     */
    public void checkAppForeground() {
        CrashlyticsController crashlyticsController = (CrashlyticsController) target;
        crashlyticsController.checkThread();
        SessionCore sessionCore = (SessionCore) crashlyticsController.core;
        SessionData sessionData = sessionCore.data;
        SessionCore.checkData(sessionData);
        final TimeSource timeProvider = sessionCore.clock;
        // getClass is called only so that a null clock throws NullPointerException here.
        timeProvider.getClass();
        boolean timedOut = sessionData.hasTimedOut(System.currentTimeMillis());

        if (timedOut) {
            final SessionData sessionData1 = sessionCore.data;
            SessionCore.checkData(sessionData1);
            // The start is marked pending even when the app is in the background. A later
            // updateSession then sees the flag and starts the session.
            sessionData1.startPending.set(true);
            final ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);

            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                final LoggerSet loggerSet = sessionCore.logger;
                SessionCore.checkLogger(loggerSet);
                loggerSet.verbose.log("Detected application was in foreground");
                timeProvider.getClass();
                startNewSession(System.currentTimeMillis());
            }
        }
    }

    public void dispatchLog(int priority, String message, List args, boolean isEphemeral, boolean useRawProxy) {
        // Target must be a CrashlyticsHolder. The priority picks a logger, and the argument count
        // picks the log overload.
        CrashlyticsHolder container = (CrashlyticsHolder) target;
        SessionCore sessionCore = (SessionCore) container.core;
        LoggerSet loggerSet = sessionCore.logger;
        SessionCore.checkLogger(loggerSet);

        final EventLogger logger;
        // Priorities start at 1.
        switch (priority - 1) {
            case 0:
                logger = loggerSet.debug;
                break;
            case 1:
                if (isEphemeral) {
                    logger = loggerSet.serviceError;
                } else {
                    logger = (useRawProxy) ?
                            loggerSet.error :
                            loggerSet.localError;
                }
                break;
            case 3:
                logger = loggerSet.verbose;
                break;
            case 4:
                if (isEphemeral) {
                    logger = loggerSet.serviceWarning;
                } else {
                    logger = (!useRawProxy) ?
                            loggerSet.localWarning :
                            loggerSet.warning;
                }
                break;
            default:
                logger = loggerSet.info;
                break;
        }
        // Only one to three arguments are passed on. An empty list, or one with more than three,
        // logs the message alone.
        switch (args.size()) {
            case 1:
                logger.log(args.get(0), message);
                break;
            case 2:
                logger.log(message, args.get(0), args.get(1));
                break;
            case 3:
                logger.log(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                logger.log(message);
                break;
        }
    }

    /**
     * Target must be the CrashlyticsController, checked for thread and readiness. A timeout at
     * this timestamp marks a pending start and resets the stored session before activity is
     * recorded.
     */
    public void updateSession(long timestamp) {
        CrashlyticsController crashlyticsController = (CrashlyticsController) target;
        crashlyticsController.checkThread();
        crashlyticsController.checkReady();
        SessionCore sessionCore = (SessionCore) crashlyticsController.core;
        SessionData sessionData = sessionCore.data;
        SessionCore.checkData(sessionData);
        boolean timedOut = sessionData.hasTimedOut(timestamp);
        if (timedOut) {
            SessionCore.checkData(sessionData);
            sessionData.startPending.set(true);
            sessionCore.sessionStore().resetSession();
        }
        SessionCore.checkData(sessionData);
        // Activity is recorded before the pending check, so the timeout test on the next call
        // measures from this timestamp.
        sessionData.lastActivity.set(timestamp);
        // The flag may also still be set from checkAppForeground or from an earlier start that was
        // skipped, so a session can start here even without a new timeout.
        if (sessionData.startPending.get()) {
            startNewSession(timestamp);
        }
    }

    public void startNewSession(long timestamp) {
        CrashlyticsController crashlyticsController = (CrashlyticsController) target;
        crashlyticsController.checkThread();
        SessionCore sessionCore = (SessionCore) crashlyticsController.core;
        // When sessions are disabled, this returns at once and the pending flag stays set, so a
        // later call retries the start.
        if (!sessionCore.isEnabled()) {
            return;
        }
        SessionData sessionData = sessionCore.data;
        SessionCore.checkData(sessionData);
        sessionData.lastActivity.set(timestamp);
        TimeSource timeProvider = sessionCore.clock;
        timeProvider.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoggerSet loggerSet = sessionCore.logger;
        SessionCore.checkLogger(loggerSet);
        loggerSet.verbose.log(elapsedRealtime, "Session started, time");
        // The session id is the timestamp in whole seconds. For example, 12345678 ms gives id
        // 12345.
        long sessionId = timestamp / 1000;
        AnalyticsEvents events = sessionCore.events;
        SessionCore.checkEvents(events);
        events.setProperty(timestamp, Long.valueOf(sessionId), "auto", "_sid");
        SessionCore.checkData(sessionData);
        sessionData.sessionId.set(sessionId);
        // The pending flag is cleared only after the new id is stored, so updateSession does not
        // start the session a second time.
        sessionData.startPending.set(false);
        final Bundle sessionParams = new Bundle();
        sessionParams.putLong("_sid", sessionId);
        SessionCore.checkEvents(events);
        events.logEvent(timestamp, sessionParams, "auto", "_s");
        final String referrer = sessionData.referrer.get();
        // The referrer event is logged only when a non-empty referrer is stored. A null referrer
        // counts as empty.
        if (!TextUtils.isEmpty(referrer)) {
            final Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", referrer);
            SessionCore.checkEvents(events);
            events.logEvent(timestamp, referrerParams, "auto", "_ssr");
        }
    }
}
