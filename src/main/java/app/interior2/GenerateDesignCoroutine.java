package app.interior2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import async.Launcher;
import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;

import com.mineto.wallpaper.ui.interior.InteriorDesignActivity;
import com.mineto.wallpaper.ui.interior.InteriorResultActivity;

import kotlin.coroutines.Continuation;
import functions.Invokable1;
import app.model.Palette;
import app.model.Style;
import app.model.RoomType;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Triggers design generation for the selected room, style, and palette.
 *
 * <p>If both required selections are available, the coroutine updates the
 * UI state, opens the result activity, and starts the image upload flow.</p>
 *
 * <p>Otherwise, it notifies the user to complete the selection.</p>
 */
public final class GenerateDesignCoroutine extends SuspendLambda implements Invokable1 {

    public final InteriorDesignActivity activity;

    public final Bitmap bitmap;

    /**
     * Creates a new {@link GenerateDesignCoroutine}.
     *
     * @param activity the host activity owning the interior design flow
     * @param bitmap the source bitmap used to generate the design
     * @param continuation the continuation for coroutine resumption
     */
    public GenerateDesignCoroutine(InteriorDesignActivity activity, Bitmap bitmap, Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    /**
     * Creates the coroutine continuation for this suspending block.
     *
     * @param continuation the continuation for coroutine resumption
     * @return the continuation used to resume execution
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new GenerateDesignCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Always runs on a fresh copy so the remembered block stays reusable.
        GenerateDesignCoroutine generate = (GenerateDesignCoroutine) create(continuation);
        Object unit = UnitValue.INSTANCE;
        // The result is dropped; this block never suspends, so it finishes inline.
        generate.invokeSuspend(unit);
        return unit;
    }

    /**
     * Applies the generation action or shows a validation message.
     *
     * @param obj the coroutine input value
     * @return the coroutine result
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        InteriorDesignViewModel vm = InteriorDesignViewModel.Companion.getInstance();
        RoomType selectedRoom = vm.getSelectedRoomType().getValue();
        Style selectedStyle = vm.getSelectedStyle().getValue();
        Palette selectedPalette = vm.getSelectedPalette().getValue();
        // Room and style are required; the palette may be null and is passed on as is.
        if (selectedRoom == null || selectedStyle == null) {
            Toast.makeText(activity, "Please select both room and style before generating", Toast.LENGTH_SHORT).show();
        } else {
            MutableStateFlow imageState = vm.getStatusState();
            // Set loading and clear any old result before the result screen opens, so it never
            // shows stale output.
            imageState.setValue(LoadingState.instance);
            vm.getResult().setValue(null);
            Intent it = new Intent(activity, InteriorResultActivity.class);
            activity.startActivity(it);
            // The upload runs in the activity's lifecycle scope and is cancelled with it.
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            Launcher.launch(scope, null, null, new ImageUploadCoroutine(bitmap, vm, selectedPalette, selectedRoom, selectedStyle, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
