/*
 * Routes one network observer's callbacks to one of several screens, chosen by index: 0 closes a
 * loading dialog and runs a VIP dialog callback, 1 streams an AI chat reply into a chat item, 2
 * fills a PDF page list, 3 streams writing into a result screen, and any other value streams into
 * the writing screen. For the streaming screens, onData passes each chunk to handleResult, which
 * appends it to the text already shown. onComplete or showErrorMessage then finishes the job by
 * re-enabling submit and saving or replacing the text. The runtime types of target and extra must
 * match the index, or the casts throw ClassCastException.
 */
package app.listener;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.data.model.ContentEntity;
import app.data.model.ResultResponse;
import app.dialog.LoadingDialog;
import app.image.AppPrefs;
import app.image.tools.ChatItemViewModel;
import app.image.tools.PdfItemViewModel;
import json.JsonUtil;
import app.model.ChatMessage;
import app.model.ChatResponse;
import app.model.DocumentInfo;
import app.net.callback.BaseObserver;
import uedf.AiWritingRepository;
import app.text.StringUtil;
import app.util.ContextHolder;
import app.util.Logger;
import app.util.StringUtils;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.dialog.VipDialog;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

import java.util.List;

public final class DialogActionCallback extends BaseObserver {
    // Selects which caller's callbacks this observer handles.
    public final int index;
    /**
     * Receiver of the result, whose type depends on index: LoadingDialog for 0, AIChatViewModel
     * for 1, PDFToImageViewModel for 2, WritingResultVM for 3, and WritingVM for anything else.
     */
    public final Object target;
    /**
     * Per-index companion value: the VipDialog for 0, the ChatItemViewModel being filled for 1,
     * the List of DocumentInfo to show for 2, and the String stored through setSend for 3 and
     * above.
     */
    public final Object extra;

    public DialogActionCallback(int index, Object target, Object extra) {
        super();
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Finishes a streamed result; indexes 0 and 2 have no case here, so nothing happens for them.
     */
    @Override
    public final void onComplete() {
        switch (index) {
            case 1: {
                AIChatViewModel vm = (AIChatViewModel) target;
                ChatItemViewModel msgModel = (ChatItemViewModel) extra;
                ChatResponse path = msgModel.item;
                // Sending is re-enabled and the reply is marked successful before it is
                // serialized, so the saved JSON records a finished reply.
                vm.sendEnabled.set(Boolean.TRUE);
                path.setSuccess(true);
                ChatMessage chatMessage = new ChatMessage();
                // The whole reply, holding all content accumulated by handleResult, is stored as
                // JSON in preferences.
                chatMessage.setJson(JsonUtil.toJson(path));
                AppPrefs.saveChatMessage(chatMessage);
                msgModel.updateItem(path);
                vm.updateEvent.call();
                break;
            }
            case 3: {
                WritingResultVM vm = (WritingResultVM) target;
                // canSubmit returns to true on completion and on error alike, so another request
                // can be made either way.
                vm.canSubmit = true;
                ContentEntity contentEntity = new ContentEntity();
                long j = vm.historyId;
                // A positive historyId is reused as the entity id, so historyId 12 saves with id
                // 12, while 0 or a negative value leaves the id unset.
                if (j > 0) {
                    contentEntity.setId(j);
                }
                contentEntity.setSend((String) extra);
                // resultText holds everything appended by handleResult, so it is read here only
                // after streaming has ended.
                contentEntity.setGenerateContent((String) vm.resultText.get());
                AiWritingRepository.insert(contentEntity);
                // Each finished generation adds one to the free writing count; the error path does
                // not.
                AppPrefs.incrementFreeWritingCount();
                vm.loading.set(Boolean.FALSE);
                vm.scrollEvent.setValue(Boolean.TRUE);
                break;
            }
            case 4: {
                WritingVM vm = (WritingVM) target;
                vm.canSubmit = true;
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setSend((String) extra);
                contentEntity.setGenerateContent((String) vm.resultText.get());
                AiWritingRepository.insert(contentEntity);
                AppPrefs.incrementFreeWritingCount();
                // The free-usage tips are refreshed after the count changes, so they show the new
                // total.
                vm.refreshFreeTips();
                vm.resultVisible.set(Boolean.FALSE);
                vm.finishEvent.setValue(Boolean.TRUE);
                break;
            }
        }
    }

    /**
     * Error handling per index; any index outside 0 to 3 falls into the WritingVM branch.
     */
    @Override
    public final void showErrorMessage(String message) {
        switch (index) {
            case 0: {
                // The loading dialog is dismissed and the VIP callback still runs on error, so the
                // flow continues just as it does in onData.
                super.showErrorMessage(message);
                ((LoadingDialog) target).dismiss();
                ((VipDialog) extra).callback.invoke();
                break;
            }
            case 1: {
                AIChatViewModel vm = (AIChatViewModel) target;
                ChatItemViewModel msgReceived = (ChatItemViewModel) extra;
                Logger.logError("it:" + Thread.currentThread().getName());
                vm.sendEnabled.set(Boolean.TRUE);
                ChatResponse item = msgReceived.item;
                // The reply is marked failed and its content overwritten, which discards any
                // partial text streamed so far; it is then saved the same way as a success.
                item.setSuccess(false);
                item.setContent(ContextHolder.getString2(R.string.server_busy));
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setJson(JsonUtil.toJson(item));
                AppPrefs.saveChatMessage(chatMessage);
                msgReceived.updateItem(item);
                vm.updateEvent.call();
                break;
            }
            case 2: {
                super.showErrorMessage(message);
                ((PDFToImageViewModel) target).dismissDialog();
                break;
            }
            case 3: {
                WritingResultVM vm = (WritingResultVM) target;
                vm.canSubmit = true;
                vm.loading.set(Boolean.FALSE);
                // The server-busy message replaces any partial result text instead of being
                // appended to it.
                vm.resultText.set(ContextHolder.getString2(R.string.server_busy));
                vm.scrollEvent.setValue(Boolean.TRUE);
                break;
            }
            default: {
                WritingVM vm = (WritingVM) target;
                vm.canSubmit = true;
                vm.resultVisible.set(Boolean.FALSE);
                vm.resultText.set(ContextHolder.getString2(R.string.server_busy));
                vm.finishEvent.setValue(Boolean.TRUE);
                break;
            }
        }
    }

    /**
     * Chat and writing indexes forward data to handleResult; index 0 ignores data, and index 2
     * reads its pages from extra rather than from data.
     */
    @Override
    public final void onData(Object data) {
        switch (index) {
            case 0: {
                ((LoadingDialog) target).dismiss();
                ((VipDialog) extra).callback.invoke();
                break;
            }
            case 1: {
                handleResult((ResultResponse) data);
                break;
            }
            case 2: {
                PDFToImageViewModel vm = (PDFToImageViewModel) target;
                vm.dismissDialog();
                ObservableArrayList observableArrayList = vm.imageList;
                // The list is cleared before refilling so repeated calls do not duplicate entries,
                // and an empty page list sets errorEvent to true.
                observableArrayList.clear();
                List<DocumentInfo> list = (List<DocumentInfo>) extra;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    observableArrayList.add(new PdfItemViewModel(vm, (DocumentInfo) list.get(i)));
                }
                vm.errorEvent.setValue(observableArrayList.isEmpty());
                break;
            }
            case 3: {
                handleResult((ResultResponse) data);
                break;
            }
            default: {
                handleResult((ResultResponse) data);
                break;
            }
        }
    }

    // Appends a streamed chunk to the target, stripping "**" and "###" markdown markers.
    public final void handleResult(ResultResponse resultResponse) {
        switch (this.index) {
            case 1: {
                AIChatViewModel vm = (AIChatViewModel) target;
                ChatItemViewModel msgReceived = (ChatItemViewModel) extra;
                ChatResponse item = msgReceived.item;
                item.setId(resultResponse.getId());
                // Reasoning takes priority: a chunk with non-blank reasoning has only that part
                // appended, and its content field is ignored for that chunk.
                if (StringUtils.isNotBlank(resultResponse.getReasoningContent())) {
                    String reasoningContent = resultResponse.getReasoningContent();
                    // Markers are removed from each chunk on its own, so a "**" split across two
                    // chunks as "*" and "*" stays in the text; for example, the chunk "**Plan**"
                    // appended to "Step " gives "Step Plan".
                    String reasoning = StringUtil.replace(StringUtil.replace(reasoningContent, "**", ""), "###", "");
                    StringBuilder sb = StringUtils.isNullOrEmpty(item.getReasoningContent()) ? new StringBuilder() : new StringBuilder(item.getReasoningContent());
                    item.setReasoningContent(sb.append(reasoning).toString());
                    msgReceived.updateReasoning(item);
                    vm.updateEvent.call();
                } else if (!StringUtils.isNullOrEmpty(resultResponse.getContent())) {
                    String content = resultResponse.getContent();
                    String replace = StringUtil.replace(StringUtil.replace(content, "**", ""), "###", "");
                    // Accumulation starts from the item's current content, or from empty when that
                    // is null or empty, so chunks join in arrival order.
                    StringBuilder sb = StringUtils.isNullOrEmpty(item.getContent()) ? new StringBuilder() : new StringBuilder(item.getContent());
                    item.setContent(sb.append(replace).toString());
                    msgReceived.updateItem(item);
                    vm.updateEvent.postValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                WritingResultVM vm = (WritingResultVM) target;
                if (!StringUtils.isNullOrEmpty(resultResponse.getContent())) {
                    String content = resultResponse.getContent();
                    String replace = StringUtil.replace(StringUtil.replace(content, "**", ""), "###", "");
                    ObservableField observableField = vm.resultText;
                    StringBuilder sb;
                    if (StringUtils.isNullOrEmpty((String) observableField.get())) {
                        sb = new StringBuilder();
                    } else {
                        String current = (String) observableField.get();
                        sb = current != null ? new StringBuilder(current) : new StringBuilder();
                    }
                    // The loading indicator turns off on the first non-empty chunk; scrollEvent is
                    // false while streaming and set true on completion or error.
                    vm.loading.set(Boolean.FALSE);
                    observableField.set(sb.append(replace).toString());
                    vm.scrollEvent.setValue(Boolean.FALSE);
                }
                break;
            }
            default: {
                WritingVM vm = (WritingVM) target;
                if (!StringUtils.isNullOrEmpty(resultResponse.getContent())) {
                    String content = resultResponse.getContent();
                    String replace = StringUtil.replace(StringUtil.replace(content, "**", ""), "###", "");
                    ObservableField observableField = vm.resultText;
                    StringBuilder sb;
                    if (StringUtils.isNullOrEmpty((String) observableField.get())) {
                        sb = new StringBuilder();
                    } else {
                        String current = (String) observableField.get();
                        sb = current != null ? new StringBuilder(current) : new StringBuilder();
                    }
                    // Every chunk keeps resultVisible and finishEvent false; only onComplete or
                    // showErrorMessage sets finishEvent to true.
                    vm.resultVisible.set(Boolean.FALSE);
                    observableField.set(sb.append(replace).toString());
                    vm.finishEvent.setValue(Boolean.FALSE);
                }
                break;
            }
        }
    }
}
