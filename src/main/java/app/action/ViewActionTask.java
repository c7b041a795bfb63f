/*
 * Runs one of the cases 0 to 11 or the default branch, chosen by id, casting the two untyped
 * arguments to the types that case needs. Some cases work directly on view-model lists or launch a
 * camera intent and return UnitValue.INSTANCE. The PDF, watermark and ID-card cases first show a
 * wait dialog, then start a GifDecodeTask whose outcome goes to a dispatcher or callback bound to
 * the same view model. Case 11 and the default branch instead return whatever their API service
 * call returns.
 */
package app.action;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.databinding.ObservableArrayList;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.app.db.AppDB;
import com.dratefen.toolbox.mvvm.ui.CameraUI;
import com.dratefen.toolbox.mvvm.ui.ImageToPdfUI;
import com.dratefen.toolbox.mvvm.ui.ScoreboardListUI;
import com.dratefen.toolbox.mvvm.ui.ScoreboardUI;
import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;
import com.dratefen.toolbox.mvvm.ui.WritingHistoryListUI;
import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;
import com.dratefen.toolbox.mvvm.vm.ImageToPdfVM;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;
import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network.RequestHelper;
import app.collage.CollageType;
import app.collage2.ShapeData;
import collect.EmptyList;
import app.collection.IterableHelper;
import app.common.NullChecks;
import app.data.model.ScoreEntity;
import app.functional.Pair;
import app.functional.UnitValue;
import app.image.AppUtils;
import app.image.BitmapUtils;
import app.image.ResultDispatcher;
import app.image.TaskMapper;
import app.image.tools.IdCardExportCallback;
import app.image.tools.IdCardExportFunction;
import app.image.tools.ImagesToPdf;
import app.image.tools.ScoreboardDeleteAction;
import app.image.tools.ScoreboardErrorHandler;
import app.image.tools.ScoreboardItemViewModel2;
import u2bb.ScoreboardLoadTask;
import app.image.tools.WatermarkItemViewModel;
import u2bb.WritingHistoryItemVM;
import app.channel.ShapeTarget;
import app.lang.ImageUtils;
import app.meta.Descriptor;
import app.model.HistoryRecord;
import app.model.MarkInfo;
import app.model.WatermarkConfig;
import app.reflect.KClass;
import app.request.ScanRequest;
import app.source.ImageSource;
import app.task.GifDecodeTask;
import app.template.TemplateItem;
import app.util.ColorSpaceHolder;
import app.util.ContextHolder;
import functional.callback.Action;
import functional.callback.Callback1;

/**
 * Runs one of several UI actions, chosen by the id given at construction.
 */
public final class ViewActionTask implements Action {
    /**
     * Values 0 to 11 have their own branch; every other value, negative ones included, runs the
     * default branch.
     */
    public final int id;
    public final Object first;   // First parameter (type depends on operation)
    public final Object second;  // Second parameter (type depends on operation)

    /**
     * Arguments come in the order id, first, second; if an argument has the wrong type for the
     * chosen case, invoke throws ClassCastException.
     */
    public ViewActionTask(int i, Object p1, Object p2) {
        this.id = i;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Object arg2 = this.second;
        Object arg1 = this.first;
        switch (i) {
            case 0:
                // Wrap the pair into a single-element result
                return ImageUtils.wrap(new Pair((Descriptor) arg1, (KClass) arg2));
            case 1:
                // Setup collage template with photo items
                CollageType collageType = (CollageType) arg1;
                List photos = (List) arg2;
                Object result;
                // With no template or no shape list, EmptyList.INSTANCE is returned instead of a
                // new list.
                TemplateItem mTemplateItem = collageType.templateItem;
                // For example, a template with three shapes and photos [p0, p1, p2] yields those
                // three shapes with paths p0, p1 and p2; the result is sized from the shapes, not
                // from the photos.
                if (mTemplateItem != null) {
                    Iterable shapes = mTemplateItem.photoItemList;
                    if (shapes != null) {
                        // Assign each path to the shape at the same position
                        result = new ArrayList(IterableHelper.capacityOf(shapes));
                        int index = 0;
                        for (Object item : shapes) {
                            int nextIndex = index + 1;
                            // Guards against the int index wrapping negative after
                            // Integer.MAX_VALUE shapes; the throw null ends the branch if
                            // checkIndexOverflow returns.
                            if (index < 0) {
                                ImageUtils.checkIndexOverflow();
                                throw null;
                            }
                            // Shapes are changed in place, so the template's own list sees the new
                            // paths as well.
                            ShapeData shapeData = (ShapeData) item;
                            // If photos has fewer entries than shapes, get throws and the error
                            // goes to the handler; unless that handler throws, the shape keeps its
                            // earlier path and is still added.
                            try {
                                shapeData.path = (String) photos.get(index);
                            } catch (Throwable e) {
                                com.bumptech.glide.u52c_2.Ԯ(e);
                            }
                            ((ArrayList) result).add(shapeData);
                            index = nextIndex;
                        }
                        return result;
                    }
                }
                result = EmptyList.INSTANCE;
                return result;
            case 2:
                // Set shape for rendering target
                ((ShapeTarget) arg1).setShape((RoundedCornerShape) arg2);
                return UnitValue.INSTANCE;
            case 3:
                // Invoke callback with the list
                Callback1 callback1 = (Callback1) arg1;
                List items = (List) arg2;
                // A null callback is allowed and only skips the call.
                if (callback1 != null) {
                    callback1.invoke(items);
                }
                return UnitValue.INSTANCE;
            case 4:
                // Generate PDF from images with loading dialog
                ImageToPdfUI imageToPdfUI = (ImageToPdfUI) arg1;
                List images = (List) arg2;
                int imageToPdfStable = ImageToPdfUI.$stable;
                ImageToPdfVM imageToPdfVM = (ImageToPdfVM) imageToPdfUI.getViewModel();
                NullChecks.checkNotNullParameter(images, "imagePath");
                // The dialog is shown before the task starts; ResultDispatcher code 9 receives the
                // task's outcome on this same view model.
                imageToPdfVM.showDialog(App.Companion.getString(R.string.generating_pdf));
                ImageSource pdfSource = ImageSource.of(images);
                ImagesToPdf imagesToPdf = ImagesToPdf.INSTANCE;
                // The task pairs the image source with ImagesToPdf and is subscribed on the value
                // from ColorSpaceHolder.createDefaultColorSpace(); nothing is awaited, so invoke
                // returns at once.
                new GifDecodeTask(pdfSource, imagesToPdf, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ResultDispatcher(imageToPdfVM, 9));
                return UnitValue.INSTANCE;
            case 5:
                // Delete scoreboard by ID
                ScoreboardListUI scoreboardListUI = (ScoreboardListUI) arg1;
                Long scoreboardId = (Long) arg2;
                int scoreboardListStable = ScoreboardListUI.$stable;
                ScoreboardListVM scoreboardListVM = (ScoreboardListVM) scoreboardListUI.getViewModel();
                // Unboxing throws NullPointerException when the id argument is null.
                long id = scoreboardId;
                scoreboardListVM.showDialog("请稍后...");
                // The request gets a ScoreboardLoadTask for the id, plus ScoreboardDeleteAction
                // and ScoreboardErrorHandler code 2, both bound to the same view model, followed
                // by null and 56.
                RequestHelper.request(new ScoreboardLoadTask(id), new ScoreboardDeleteAction(scoreboardListVM, id), new ScoreboardErrorHandler(scoreboardListVM, 2), null, 56);
                return UnitValue.INSTANCE;
            case 6:
                // Remove scoreboard from list if matches
                ScoreboardUI scoreboardUI = (ScoreboardUI) arg1;
                ScoreEntity entity = (ScoreEntity) arg2;
                int scoreboardStable = ScoreboardUI.$stable;
                ScoreboardVM scoreboardVM = (ScoreboardVM) scoreboardUI.getViewModel();
                NullChecks.checkNotNullParameter(entity, "entity");
                ObservableArrayList observableArrayList = scoreboardVM.entries;
                // Scans by index for the first ScoreboardItemViewModel2 whose entity equals the
                // given one, skipping other item types; for example, entries [header, A, B] with
                // an entity equal to B's remove position 2.
                int size = observableArrayList.size();
                int position = 0;
                while (true) {
                    if (position < size) {
                        Object item = observableArrayList.get(position);
                        if (item instanceof ScoreboardItemViewModel2) {
                            if (NullChecks.areEqual(entity, ((ScoreboardItemViewModel2) item).entity)) {
                                // Only a removal triggers fetchOnlineScoreboards, and the break
                                // stops the scan once the list has shrunk; when nothing matches,
                                // the list is left untouched.
                                observableArrayList.remove(position);
                                scoreboardVM.fetchOnlineScoreboards();
                                break;
                            }
                        }
                        position++;
                    } else {
                        break;
                    }
                }
                return UnitValue.INSTANCE;
            case 7:
                // Apply watermark with configuration
                WatermarkTextUI watermarkTextUI = (WatermarkTextUI) arg1;
                WatermarkConfig config = (WatermarkConfig) arg2;
                int watermarkStable = WatermarkTextUI.$stable;
                WatermarkTextViewModel watermarkTextViewModel = (WatermarkTextViewModel) watermarkTextUI.getViewModel();
                NullChecks.checkNotNullParameter(config, "info");
                // Collects the media path of every WatermarkItemViewModel in styleItems, in list
                // order; other item kinds add nothing, so paths may be empty.
                ArrayList paths = new ArrayList();
                Iterator it = watermarkTextViewModel.styleItems.iterator();
                NullChecks.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    MultiItemViewModel<?> next = (MultiItemViewModel<?>) it.next();
                    if (next instanceof WatermarkItemViewModel) {
                        String mediaPath = AppUtils.getMediaPath(((WatermarkItemViewModel) next).watermark);
                        paths.add(mediaPath);
                    }
                }
                watermarkTextViewModel.showDialog(App.Companion.getString(R.string.in_process_wait));
                ImageSource watermarkSource = ImageSource.of(config);
                // TaskMapper code 2 receives the view model and the collected paths, and
                // ResultDispatcher code 15 delivers the result to the same view model.
                TaskMapper taskMapper = new TaskMapper(2, watermarkTextViewModel, paths);
                new GifDecodeTask(watermarkSource, taskMapper, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ResultDispatcher(watermarkTextViewModel, 15));
                return UnitValue.INSTANCE;
            case 8:
                // Delete writing history item by ID
                WritingHistoryListUI writingHistoryListUI = (WritingHistoryListUI) arg1;
                Long historyId = (Long) arg2;
                int writingHistoryStable = WritingHistoryListUI.$stable;
                WritingHistoryVM writingHistoryVM = (WritingHistoryVM) writingHistoryListUI.getViewModel();
                // A null id fails here, before the list is touched.
                NullChecks.checkNotNull(historyId);
                long recordId = historyId;
                ObservableArrayList historyItems = writingHistoryVM.historyItems;
                Iterator historyIterator = historyItems.iterator();
                NullChecks.checkNotNullExpressionValue(historyIterator, "iterator(...)");
                // Only the first item whose entity id matches is handled: it is removed from the
                // observable list, then deleted through AppDB.
                while (historyIterator.hasNext()) {
                    MultiItemViewModel<?> historyItem = (MultiItemViewModel<?>) historyIterator.next();
                    if (historyItem instanceof WritingHistoryItemVM) {
                        if (((WritingHistoryItemVM) historyItem).entity.getId() == recordId) {
                            historyItems.remove(historyItem);
                            AppDB.Companion.delete(((WritingHistoryItemVM) historyItem).entity);
                            // The break is required, because after historyItems.remove the
                            // ArrayList-based iterator would throw ConcurrentModificationException
                            // on its next call to next().
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 9:
                // Export ID card image based on action type
                IdCardFragment idCardFragment = (IdCardFragment) arg1;
                Integer actionType = (Integer) arg2;
                int idCardStable = IdCardFragment.$stable;
                IdCardImageVM idCardImageVM = (IdCardImageVM) idCardFragment.getViewModel();
                // Unboxing needs a non-null action type. Mode 2 uses IdCardExportFunction and
                // IdCardExportCallback with code 0, and any other value, such as 1 or 3, uses code
                // 1; both paths show the same wait dialog and export the same markInfo.
                int mode = actionType;
                MarkInfo markInfo = idCardFragment.markInfo;
                // markInfo comes from the fragment, not from the arguments, and must be set before
                // this case runs.
                NullChecks.checkNotNullParameter(markInfo, "markInfo");
                if (mode == 2) {
                    idCardImageVM.showDialog(ContextHolder.getString2(R.string.in_process_wait));
                    ImageSource markSource = ImageSource.of(markInfo);
                    IdCardExportFunction idCardExportFunction = new IdCardExportFunction(idCardImageVM, 0);
                    new GifDecodeTask(markSource, idCardExportFunction, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new IdCardExportCallback(idCardImageVM, 0));
                } else {
                    idCardImageVM.showDialog(ContextHolder.getString2(R.string.in_process_wait));
                    ImageSource markSource = ImageSource.of(markInfo);
                    IdCardExportFunction idCardExportFunction2 = new IdCardExportFunction(idCardImageVM, 1);
                    new GifDecodeTask(markSource, idCardExportFunction2, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new IdCardExportCallback(idCardImageVM, 1));
                }
                return UnitValue.INSTANCE;
            case 10:
                // Launch camera for scanning with content type
                IdCardFragment idCardFragment2 = (IdCardFragment) arg1;
                String contentType = (String) arg2;
                int idCardStable2 = IdCardFragment.$stable;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                Intent intent = new Intent(idCardFragment2.requireActivity(), CameraUI.class);
                intent.putExtra("contentType", contentType);
                // The launch goes through the fragment's pickLauncher, so any result is handled
                // there and this method returns at once.
                idCardFragment2.pickLauncher.launch(intent);
                return UnitValue.INSTANCE;
            case 11:
                // Scan image for translation with API request
                ScanImageTrVM scanImageTrVM = (ScanImageTrVM) arg1;
                String imagePath = (String) arg2;
                // The source and target languages are read from the view model at call time.
                ScanRequest request = new ScanRequest();
                request.setSource(scanImageTrVM.sourceLanguage);
                request.setTarget(scanImageTrVM.targetLanguage);
                BitmapUtils.INSTANCE.getClass();
                NullChecks.checkNotNullParameter(imagePath, "path");
                // The file is decoded in full, re-encoded as JPEG at quality 100 and turned into
                // Base64 with flag 0, which is Base64.DEFAULT and inserts line breaks.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                String encodeToString;
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    encodeToString = Base64.encodeToString(baos.toByteArray(), 0);
                } catch (Throwable e) {
                    // On failure the stream is closed with the error attached and the original
                    // exception is rethrown; on success it is closed below with null.
                    try {
                        throw e;
                    } finally {
                        ImageUtils.closeFinally(baos, e);
                    }
                }
                ImageUtils.closeFinally(baos, null);
                // The bitmap is recycled only after encoding succeeds, and its pixels must not be
                // used after that.
                bitmap.recycle();
                NullChecks.checkNotNull(encodeToString);
                request.setData(encodeToString);
                // Returns whatever the API service's scan call returns for the filled request.
                return RequestHelper.getApiService().scan(request);
            default:
                // Update history record title
                HistoryRecord record = (HistoryRecord) arg1;
                String newName = (String) arg2;
                // Builds a new record instead of editing the given one, copying only id and result
                // and setting the new title, then returns the result of saveScoreboard for it.
                HistoryRecord updated = new HistoryRecord();
                updated.setId(record.getId());
                updated.setResult(record.getResult());
                updated.setTitle(newName);
                return RequestHelper.getApiService().saveScoreboard(updated);
        }
    }
}
