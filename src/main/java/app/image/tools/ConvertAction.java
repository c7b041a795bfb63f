/*
 * Starts a conversion run on a PDFToImageViewModel. For the "word" file type it shows a progress
 * dialog and runs a PdfPageWriterTask wrapped in a TaskObservable, with a mode-1
 * ConvertProgressSubscriber updating the dialog text and closing it. For any other type it
 * collects the non-null rows of imageList. It shows a tip when there are none and otherwise posts
 * their count to progressEvent.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.command.VoidCallback;
import kotlin.jvm.internal.Intrinsics;
import observable.TaskObservable;
import util.SchedulerProvider;
import app.util.ToastHelper;

public final class ConvertAction implements VoidCallback {

    public final PDFToImageViewModel model;

    public ConvertAction(PDFToImageViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {
        PDFToImageViewModel model = this.model;
        if (Intrinsics.areEqual(model.fileType, "word")) {
            // The first dialog text shows "1" over imageList size minus one. With five entries it
            // reads 1 and 4, the same total that mode 1 of ConvertProgressSubscriber uses in its
            // later updates.
            String s1 = String.format(App.Companion.getString(R.string.text_converting), Arrays.copyOf(new Object[]{"1", Integer.valueOf(model.imageList.size() - 1)}, 2));
            Intrinsics.checkNotNullExpressionValue(s1, "format(...)");
            model.showDialog(s1);

            final PdfPageWriterTask water = new PdfPageWriterTask(model, 0);
            TaskObservable taskObservable = new TaskObservable(water, 1);

            // The task runs on the io scheduler and reports on the main thread (the dialog's live
            // data takes its close there). Mode 1 updates the progress text and only closes the
            // dialog when done.
            taskObservable.subscribeOn(SchedulerProvider.io()).observeOn(util.RxSchedulers.main()).subscribe(new ConvertProgressSubscriber(model, 1));
            // Returning here keeps the word path from also reaching the row count and posting
            // progressEvent.
            return;
        }
        ArrayList<PdfItemViewModel> data = new ArrayList<>();
        int size = model.imageList.size();
        for (int i = 0; i < size; i++) {
            // Every entry of imageList is cast to PdfItemViewModel, so another row type would
            // throw ClassCastException here; null entries are skipped.
            PdfItemViewModel item = (PdfItemViewModel) model.imageList.get(i);
            if (item != null) {
                data.add(item);
            }
        }
        // An empty imageList, or one holding only nulls, ends at the tip.
        if (data.isEmpty()) {
            ToastHelper.showResource(R.string.select_pdf_tips);
        } else {
            // The posted value is the number of non-null rows; three rows post 3.
            model.progressEvent.setValue(data.size());
        }
    }
}
