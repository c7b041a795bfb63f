package com.dratefen.toolbox.mvvm.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.UiGifEncodeBinding;
import com.dratefen.toolbox.mvvm.ui.adapter.ImageDraggableAdapter;
import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import uede.AdDisplay;
import app.ui.callbacks.ActivityHolder;
import app.ui.callbacks.GifEncodeCallback;
import app.ui.callbacks.GifEncodeClickListener;
import app.ui.callbacks.GifEncodeFocusListener;
import app.ui.callbacks.GifEncodeRefreshTask;
import app.ui.callbacks.LiveDataObserver;
import app.image.ResultDispatcher;
import uedf.ImageTask;
import app.listener.ListItemClickListener;
import u1cf.u52c_2;
import u1cf.u780_2;
import com.canhub.cropper.CropImageView.ScaleType;
import u6d5.u52e_2;
import u7d9.u528_2;
import ue40.u783_2;
import ue40.u788_2;
import app.util.Display;
import app.util.Logger;
import util.RxSchedulers;
import app.util.StringUtils;
import app.image.tools.ImageProcessFunction;

@StabilityInferred(parameters = 0)
public class GifEncodeUI extends BaseActivity<UiGifEncodeBinding, GifEncodeViewModel> {
    public static final int $stable = 8;
    public final int paddingPx = Display.dpToPx(10f);
    public int displayWidth;
    public int displayHeight;
    public int imageWidth;
    public int imageHeight;
    public int reserved;
    public final ImageDraggableAdapter imageAdapter = new ImageDraggableAdapter();
    public int circleColor = Color.BLACK;
    /**
     * Starts at 1000, the same value the speed seek bar is given first. restartTimer treats any
     * negative value as 0.
     */
    public long intervalMillis = 1000;
    public u528_2 timerDisposable;


    @Override
    public final int getLayoutId() {
        return R.layout.ui_gif_encode;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initData() {
        AdDisplay.showDefaultBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);

        String gifPath = getIntent().getStringExtra("gif_path");
        // A missing extra becomes "", so the single emptiness check below covers both null and
        // empty. Either way the method returns before the dialog is shown or any work starts.
        if (gifPath == null) {
            gifPath = "";
        }
        if (StringUtils.isNullOrEmpty(gifPath)) {
            return;
        }
        GifEncodeViewModel viewModel = getViewModel();
        // The colour is read once here. Changing circleColor later does not affect a run already
        // started.
        int color = circleColor;
        viewModel.showDialog(App.Companion.getString(R.string.text_processing_wait));
        u783_2 frames = new u783_2(u52c_2.ԭ(gifPath), u788_2.Ϳ, 0);
        // Results are delivered on the main scheduler, so the consumer may touch views and the
        // dialog.
        new u783_2(frames, new ImageProcessFunction(viewModel, color, 0), 0)
                .Ԩ(RxSchedulers.main())
                .ՠ(new app.image.tools.GifEncodeCallback(viewModel, 1));
    }



    @Override
    public final void initViewObservable() {
        getBinding().colorCircle.setCircleColor(circleColor);
        getViewModel().doneEvent.observe(this, new LiveDataObserver(new GifEncodeCallback(this, 0), 5));
        getViewModel().errorEvent.observe(this, new LiveDataObserver(new GifEncodeCallback(this, 1), 5));
        getViewModel().progressEvent.observe(this, new LiveDataObserver(new GifEncodeCallback(this, 2), 5));
        getBinding().rightClickListenerHolder.setRightClickListener(new GifEncodeClickListener(this, 0));

        // Maximum 4000 and start value 1000. The start value matches the default intervalMillis.
        getBinding().speedSeekBar.setMaxProgress(4000);
        getBinding().speedSeekBar.setProgress(1000);
        getBinding().speedSeekBar.setDesc(getString(R.string.text_speed));
        getBinding().speedSeekBar.setSeekBarListener(new ActivityHolder(this, 1));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(imageAdapter);
        imageAdapter.Ԫ(R.id.ivClose);
        imageAdapter.Ԫ = new ListItemClickListener(this, 1);
        imageAdapter.ԯ().Ԫ = new GifEncodeRefreshTask(this);


        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(new GifEncodeFocusListener(this));
        getBinding().cropView.setOnCropImageCompleteListener(new androidx.compose.ui.text.input.u52a());
        getBinding().previewView.setOnClickListener(new GifEncodeClickListener(this, 1));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The preview timer would otherwise keep decoding frames after the screen has gone.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    public final void restartTimer() {
        // Stops any running tick sequence before a new one is built, so two timers are not left
        // ticking.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Periodic ticks starting immediately, handled on the main scheduler
        TimeUnit unit = TimeUnit.MILLISECONDS;
        u780_2 scheduler = u52e_2.Ϳ;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The period is clamped, so a negative interval (for example -5) becomes 0.
        ue40.u780_2 ticks = new ue40.u780_2(0L, Math.max(0L, intervalMillis), unit, scheduler);
        new u783_2(ticks, new ImageTask(this, 5), 0)
                .Ԩ(RxSchedulers.main())
                .ՠ(new ResultDispatcher(this, 2));

    }

    /**
     * Fits the decoded image inside the screen width and the preview container height, each minus
     * paddingPx, and keeps the aspect ratio. The path must decode to a bitmap, and the container
     * must already be laid out. Otherwise its height is 0 and both bounds are negative.
     */
    public final void showPreview(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        //预览图快高
        int displayMaxWidth = Display.screenWidth - this.paddingPx;
        int displayMaxHeight = getBinding().previewContainer.getHeight() - this.paddingPx;
        int layoutWidth = displayMaxWidth;
        int layoutHeight = displayMaxHeight;
        //根据长宽比设置预览图的快高(确保预览图不会超出生成的预览宽高)
        if (bitmap.getWidth() > bitmap.getHeight()) {
            // Example: maxWidth 1050 and a 2000x1000 image give a height of 1050 / 2000 * 1000 =
            // 525.
            layoutHeight = (int) ((float) layoutWidth / bitmap.getWidth() * bitmap.getHeight());
        } else {
            layoutWidth = (int) ((float) layoutHeight / bitmap.getHeight() * bitmap.getWidth());
        }
        // The first pass only fits the longer side, so the other side can still overflow. Example:
        // with bounds 1050x600, a 1200x1000 image first gets 1050x875. The height clamp below then
        // makes it 720x600.
        if (layoutWidth > displayMaxWidth) {
            layoutWidth = displayMaxWidth;
            layoutHeight = (int) ((float) layoutWidth / bitmap.getWidth() * bitmap.getHeight());
        }
        if (layoutHeight > displayMaxHeight) {
            layoutHeight = displayMaxHeight;
            layoutWidth = (int) ((float) layoutHeight / bitmap.getHeight() * bitmap.getWidth());
        }
        getBinding().cropView.getLayoutParams().width = layoutWidth;
        getBinding().cropView.getLayoutParams().height = layoutHeight;
        getBinding().imageView.setImageBitmap(bitmap);
        getBinding().imageView.getLayoutParams().width = layoutWidth;
        getBinding().imageView.getLayoutParams().height = layoutHeight;
        // Both the source size and the on-screen size are kept. Their ratio, imageWidth /
        // displayWidth, converts preview coordinates to source pixels.
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        displayWidth = layoutWidth;
        displayHeight = layoutHeight;

        // A blank bitmap exactly the size of the preview makes the crop view match imageView.
        // ARGB_8888 uses 4 bytes per pixel, so 1050x525 is about 2.2 MB.
        Bitmap mBitmap = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888);
        getBinding().cropView.setScaleType(ScaleType.FIT_CENTER);
        getBinding().cropView.setImageBitmap(mBitmap);
        Logger.logError("width:" + layoutWidth + ",height:" + layoutHeight);
        // The crop area starts out covering the whole preview.
        Rect initialCropRect = new Rect();
        initialCropRect.set(0,
                0,
                layoutWidth,
                layoutHeight);
        getBinding().cropView.setCropRect(initialCropRect);
    }

}
