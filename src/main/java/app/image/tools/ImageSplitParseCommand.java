/*
 * On call, records this row's position as the model's selectedIndex, then sends the texts of all
 * rowItems, converted by ImageSplitUtils.buildSplitList, through progressEvent.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.split.ImageSplitUtils;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

import java.util.ArrayList;

/**
 * 选中分割项并提交文本列表
 */
public final class ImageSplitParseCommand implements VoidCallback {
    public final ImageSplitViewModel model;
    public final ImageSplitItemViewModel item;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param model viewModel
     * @param item item
     */
    public ImageSplitParseCommand(ImageSplitViewModel model, ImageSplitItemViewModel item) {
        this.model = model;
        this.item = item;
    }

    @Override
    public void call() {
        String orderText = (String) item.order.get();
        // order holds a one-based label, so "3" becomes selectedIndex 2 and a null label gives -1.
        // A non-numeric label makes parseInt throw NumberFormatException.
        int selected = orderText != null ? Integer.parseInt(orderText) : 0;
        model.selectedIndex = selected - 1;
        ArrayList<String> listData = new ArrayList<>();
        for (ImageSplitItemViewModel imageSplitItemViewModel : model.rowItems) {
            String text = (String) imageSplitItemViewModel.text.get();
            // Rows with null text are left out of the list passed on.
            if (text != null) {
                listData.add(text);
            }
        }
        ArrayList buildSplitList = ImageSplitUtils.buildSplitList(listData);
        model.progressEvent.setValue(buildSplitList);
    }
}
