/*
 * Turns the lists produced by a FileDownloader's pending actions into one new flat list, then
 * replaces the drained field with CropIcons.INSTANCE. Id 0 reads the items field and any other id
 * reads altItems.
 */
package app.action;

import java.util.ArrayList;
import java.util.List;

import app.collection.CollectionHelper;
import app.collection.CropIcons;
import functional.callback.Action;

public final class ListFlattenTask implements Action {
    public final int id;
    public final FileDownloader downloader;

    public ListFlattenTask(FileDownloader fileDownloader, int i) {
        this.id = i;
        this.downloader = fileDownloader;
    }

    @Override
    public final Object invoke() {
        FileDownloader fileDownloader = this.downloader;
        int i = this.id;
        List list;
        ArrayList arrayList;
        switch (i) {
            case 0:
                list = fileDownloader.items;
                arrayList = new ArrayList();
                int length = list.size();
                // Each element must be an Action whose invoke returns a List, and results are
                // appended in order, so actions yielding [1, 2] and [3] give [1, 2, 3].
                for (int i2 = 0; i2 < length; i2++) {
                    CollectionHelper.addAll((List) ((Action) list.get(i2)).invoke(), arrayList);
                }
                // The field is swapped only after every action has run, so if one action throws,
                // the original list stays in place.
                fileDownloader.items = CropIcons.INSTANCE;
                return arrayList;
            default:
                list = fileDownloader.altItems;
                arrayList = new ArrayList();
                int altLength = list.size();
                for (int i2 = 0; i2 < altLength; i2++) {
                    CollectionHelper.addAll((List) ((Action) list.get(i2)).invoke(), arrayList);
                }
                fileDownloader.altItems = CropIcons.INSTANCE;
                return arrayList;
        }
    }
}
