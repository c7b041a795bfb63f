/*
 * Mapping step whose mode decides the work. Mode 0 takes a MediaSegment and posts its duration to
 * the GifEncodeViewModel. It reads the first frame's size and resizes every frame to that size
 * with the scale factor. Each frame is saved to a temp file, and the function returns the list of
 * ImageItems. Any other mode generates a QR code from the ScanQRViewModel's content, colour and
 * optional logo, then returns the result of saving it to a temp file.
 */
package app.image.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.barcode.QrCodeGenerator;
import app.image.OpenCvUtils;
import app.image.TempImageFiles;
import app.model.ImageItem;
import app.model.MediaSegment;

import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;
import com.ms.mvvmpower.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * GIF帧尺寸调整与二维码生成
 */
public final class ImageProcessFunction implements u12a.u52a {

    public final int mode;
    public final BaseViewModel viewModel;
    /**
     * Passed unchanged to OpenCvUtils.resizeWithBackground in mode 0, and to
     * QrCodeGenerator.createQrWithLogo in other modes.
     */
    public final int scale;

    public ImageProcessFunction(final BaseViewModel viewModel, final int scale, final int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
        this.scale = scale;
    }

    @Override
    public Object apply(Object source) {
        final BaseViewModel viewModel = this.viewModel;
        final int scale = this.scale;

        switch (mode) {
            case 0: {
                MediaSegment segment = (MediaSegment) source;
                // 通知UI时长
                ((GifEncodeViewModel) viewModel).durationData.postValue(segment.duration);
                // 获取第一张图片的宽高
                int width = 0;
                int height = 0;
                List<ImageItem> mediaList = new ArrayList<ImageItem>();
                // pathList must hold at least one path, since get(0) throws on an empty list. If
                // the first file cannot be decoded, no frame is resized and an empty list is
                // returned.
                Bitmap firstBitmap = BitmapFactory.decodeFile(segment.pathList.get(0));
                if (firstBitmap != null) {
                    width = firstBitmap.getWidth();
                    height = firstBitmap.getHeight();
                    // 回收Bitmap
                    firstBitmap.recycle();


                    // 依次对缓存的图片进行大小调整
                    for (Iterator<String> it = segment.pathList.iterator(); it.hasNext(); ) {
                        String prevPath = it.next();
                        File prevFile = new File(prevPath);

                        Bitmap bitmap = OpenCvUtils.INSTANCE.resizeWithBackground(prevPath, width, height, scale);

                        // 保存 bitmap 到 disk
                        String path = TempImageFiles.INSTANCE.saveBitmapToTempFile(prevFile.getName(), bitmap);
                        // Every frame is recorded with the first frame's size, so a 320x240 first
                        // frame gives 320x240 for each item.
                        mediaList.add(new ImageItem(path, width, height));
                    }
                }
                return mediaList;
            }
            default: {

                String key = (String) source;

                // 生成二维码
                ScanQRViewModel itemVM = (ScanQRViewModel) viewModel;

                Bitmap qrCode = null;

                // qrResultText is read as the file path of the logo; when it is null, the code is
                // drawn without one.
                if (itemVM.qrResultText.get() != null) {
                    // 贴图
                    qrCode = BitmapFactory.decodeFile(itemVM.qrResultText.get());
                    qrCode = QrCodeGenerator.createQrWithLogo(itemVM.contentText.get(), scale, itemVM.qrColor, qrCode);
                } else {
                    // 不带贴图的二维码
                    qrCode = QrCodeGenerator.createQrWithLogo(itemVM.contentText.get(), scale, itemVM.qrColor, null);
                }

                // 保存 bitmap 到 disk
                return TempImageFiles.saveBitmapToTemp(TempImageFiles.INSTANCE, Objects.requireNonNull(qrCode), String.format("qr_code_temp_%s.jpg", Arrays.copyOf(new Object[]{System.currentTimeMillis()}, 1)));
            }
        }
    }
}
