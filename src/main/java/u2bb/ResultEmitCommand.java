/*
 * Publishes the current result text on the view model's resultEvent so that its observers receive
 * it.
 */
package u2bb;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import com.ms.mvvmpower.event.SingleLiveEvent;
import app.util.StringUtils;

public final class ResultEmitCommand implements VoidCallback {

    public final WritingResultVM vm;

    public ResultEmitCommand(WritingResultVM writingResultVM) {
        vm = writingResultVM;
    }

    @Override
    public void call() {
        String text = (String) vm.resultText.get();
        // Null or empty text emits nothing, so observers never receive an empty result from this
        // command.
        if (StringUtils.isNullOrEmpty(text)) {
            return;
        }
        SingleLiveEvent<String> event = vm.resultEvent;
        u796.u52a.Ԯ(text);
        event.setValue(text);
    }
}
