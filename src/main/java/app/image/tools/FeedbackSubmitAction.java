package app.image.tools;

import app.binding.command.VoidCallback;
import app.image.AppPrefs;
import app.network.RequestHelper;
import app.request.FeedbackRequest;
import app.util.StringUtils;
import app.util.ToastHelper;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.ui.LoginUI;
import com.dratefen.toolbox.mvvm.vm.FeedbackVM;

/**
 * 提交意见反馈
 */
public final class FeedbackSubmitAction implements VoidCallback {

    public final FeedbackVM viewModel;


    public FeedbackSubmitAction(final FeedbackVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {

        // Without a logged-in user id the feedback has no sender, so show the tip and open the
        // login screen instead.
        if (AppPrefs.getLoginUser().getId() == null) {
            ToastHelper.showResource(R.string.not_login_tips);
            viewModel.startActivity(LoginUI.class, null);
            return;
        }

        final String text = viewModel.content.get();
        // 判断内容是否为空
        if (StringUtils.isNullOrEmpty(text)) {
            ToastHelper.showResource(R.string.please_enter_question);
            return;
        }
        // Content shorter than 5 characters is rejected; e.g. 4 characters shows the too-short tip
        // and sends nothing.
        if (text.length() < 5) {
            ToastHelper.showResource(R.string.less_than_words_tips);
            return;
        }

        FeedbackRequest request = new FeedbackRequest();
        request.setUserId(AppPrefs.getLoginUser().getId());
        request.setDescription(text);

        viewModel.showDialog("请稍后...");
        // 52：默认参数掩码
        RequestHelper.request(
                () -> RequestHelper.getApiService().submitFeedback(request),
                (data) -> {
                    // Only success is handled here; the error handler is passed as null.
                    viewModel.onSubmitSuccess();
                },
                null,
                viewModel,
                52
        );
    }
}
